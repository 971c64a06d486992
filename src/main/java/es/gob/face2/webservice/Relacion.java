/*
 * Holds one relation as the directory endpoint sends it: the same three UnidadDir3 roles as
 * OGUTOC, under the short names og, ut and oc. Its only constructor takes no arguments, so
 * instances start empty and are filled through the setters. The TypeDesc maps the short names to
 * XML elements of type UnidadDir3. equals, hashCode and the Axis factories follow the OGUTOC
 * pattern, and the instanceof checks mean a Relacion never equals an OGUTOC that has the same
 * units.
 */
package es.gob.face2.webservice;

/**
 * DIR3 relation as the directory endpoint returns it (og, ut, oc).
 */
public class Relacion  implements java.io.Serializable {
    private UnidadDir3 og;

    private UnidadDir3 ut;

    private UnidadDir3 oc;

    public Relacion() {
    }

    /**
     * Gets the og value for this Relacion.
     *
     * @return og
     */
    public UnidadDir3 getOg() {
        return og;
    }

    /**
     * Sets the og value for this Relacion.
     *
     * @param og
     */
    public void setOg(UnidadDir3 og) {
        this.og = og;
    }

    /**
     * Gets the ut value for this Relacion.
     *
     * @return ut
     */
    public UnidadDir3 getUt() {
        return ut;
    }

    /**
     * Sets the ut value for this Relacion.
     *
     * @param ut
     */
    public void setUt(UnidadDir3 ut) {
        this.ut = ut;
    }

    /**
     * Gets the oc value for this Relacion.
     *
     * @return oc
     */
    public UnidadDir3 getOc() {
        return oc;
    }

    /**
     * Sets the oc value for this Relacion.
     *
     * @param oc
     */
    public void setOc(UnidadDir3 oc) {
        this.oc = oc;
    }

    /**
     * Tracks the object under comparison, so a re-entrant equals on this instance returns an
     * identity result instead of recursing.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Relacion)) return false;
        Relacion other = (Relacion) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // og, ut and oc must each be both null or equal via UnidadDir3.equals. For example, two
        // relations that differ only in oc are unequal.
        _equals = true &&
            ((this.og==null && other.getOg()==null) ||
             (this.og!=null &&
              this.og.equals(other.getOg()))) &&
            ((this.ut==null && other.getUt()==null) ||
             (this.ut!=null &&
              this.ut.equals(other.getUt()))) &&
            ((this.oc==null && other.getOc()==null) ||
             (this.oc!=null &&
              this.oc.equals(other.getOc())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A nested call during the computation returns 0, which stops recursion.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null unit's hash. Three null roles give 1, and a relation
        // with only og set hashes to 1 plus that unit's hash.
        int _hashCode = 1;
        if (getOg() != null) {
            _hashCode += getOg().hashCode();
        }
        if (getUt() != null) {
            _hashCode += getUt().hashCode();
        }
        if (getOc() != null) {
            _hashCode += getOc().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Relacion.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "Relacion"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        // The Java field name and the unqualified XML element name are the same short name, so
        // renaming a field means changing both here.
        elemField.setFieldName("og");
        elemField.setXmlName(new javax.xml.namespace.QName("", "og"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3"));
        // Nillable like the other two roles, so a relation lacking a unit still serializes.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ut");
        elemField.setXmlName(new javax.xml.namespace.QName("", "ut"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oc");
        elemField.setXmlName(new javax.xml.namespace.QName("", "oc"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // Builds a bean serializer driven by the static TypeDesc, so the element names og, ut and
        // oc come from the static block above.
        return
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
