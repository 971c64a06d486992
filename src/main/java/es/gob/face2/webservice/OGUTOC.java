/*
 * Groups the three DIR3 units of one relation (organo gestor, unidad tramitadora and oficina
 * contable) as an Axis-mapped bean. It can be filled through the all-fields constructor or through
 * the setters. The static TypeDesc declares three nillable UnidadDir3 elements in that order, and
 * the Axis bean serializer and deserializer work from that description. equals and hashCode
 * delegate to UnidadDir3 for each role, with the same re-entrancy guards as the other beans.
 */
package es.gob.face2.webservice;

/**
 * One DIR3 relation: organo gestor, unidad tramitadora and oficina contable.
 */
public class OGUTOC  implements java.io.Serializable {
    private UnidadDir3 organoGestor;

    private UnidadDir3 unidadTramitadora;

    private UnidadDir3 oficinaContable;

    public OGUTOC() {
    }

    /**
     * Stores the three references as given, with no null checks. The no-argument constructor stays
     * available for code that builds an empty bean and fills it through the setters.
     */
    public OGUTOC(
           UnidadDir3 organoGestor,
           UnidadDir3 unidadTramitadora,
           UnidadDir3 oficinaContable) {
           this.organoGestor = organoGestor;
           this.unidadTramitadora = unidadTramitadora;
           this.oficinaContable = oficinaContable;
    }

    /**
     * Gets the organoGestor value for this OGUTOC.
     *
     * @return organoGestor
     */
    public UnidadDir3 getOrganoGestor() {
        return organoGestor;
    }

    /**
     * Sets the organoGestor value for this OGUTOC.
     *
     * @param organoGestor
     */
    public void setOrganoGestor(UnidadDir3 organoGestor) {
        this.organoGestor = organoGestor;
    }

    /**
     * Gets the unidadTramitadora value for this OGUTOC.
     *
     * @return unidadTramitadora
     */
    public UnidadDir3 getUnidadTramitadora() {
        return unidadTramitadora;
    }

    /**
     * Sets the unidadTramitadora value for this OGUTOC.
     *
     * @param unidadTramitadora
     */
    public void setUnidadTramitadora(UnidadDir3 unidadTramitadora) {
        this.unidadTramitadora = unidadTramitadora;
    }

    /**
     * Gets the oficinaContable value for this OGUTOC.
     *
     * @return oficinaContable
     */
    public UnidadDir3 getOficinaContable() {
        return oficinaContable;
    }

    /**
     * Sets the oficinaContable value for this OGUTOC.
     *
     * @param oficinaContable
     */
    public void setOficinaContable(UnidadDir3 oficinaContable) {
        this.oficinaContable = oficinaContable;
    }

    /**
     * Set to the other object for the length of one comparison, so a nested equals on this
     * instance answers by identity instead of recursing.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof OGUTOC)) return false;
        OGUTOC other = (OGUTOC) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each role must match, either both null or equal by UnidadDir3.equals. The checks
        // short-circuit, so a mismatch in organoGestor skips the other two.
        _equals = true &&
            ((this.organoGestor==null && other.getOrganoGestor()==null) ||
             (this.organoGestor!=null &&
              this.organoGestor.equals(other.getOrganoGestor()))) &&
            ((this.unidadTramitadora==null && other.getUnidadTramitadora()==null) ||
             (this.unidadTramitadora!=null &&
              this.unidadTramitadora.equals(other.getUnidadTramitadora()))) &&
            ((this.oficinaContable==null && other.getOficinaContable()==null) ||
             (this.oficinaContable!=null &&
              this.oficinaContable.equals(other.getOficinaContable())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while the hash is computed; a nested call in the meantime returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sums the hashes of the non-null roles onto 1, so all-null roles give 1. Because addition
        // ignores order, swapping two different units between organoGestor and oficinaContable
        // keeps the hash, even though equals then reports the objects as different.
        int _hashCode = 1;
        if (getOrganoGestor() != null) {
            _hashCode += getOrganoGestor().hashCode();
        }
        if (getUnidadTramitadora() != null) {
            _hashCode += getUnidadTramitadora().hashCode();
        }
        if (getOficinaContable() != null) {
            _hashCode += getOficinaContable().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(OGUTOC.class, true);

    static {
        // Registers the XML type name under which Axis maps this class.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "OGUTOC"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("organoGestor");
        elemField.setXmlName(new javax.xml.namespace.QName("", "organoGestor"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3"));
        // All three roles are nillable, so a missing unit is written as a nil element rather than
        // blocking serialization.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("unidadTramitadora");
        elemField.setXmlName(new javax.xml.namespace.QName("", "unidadTramitadora"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oficinaContable");
        elemField.setXmlName(new javax.xml.namespace.QName("", "oficinaContable"));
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
        // Returns a new BeanSerializer on each call, all sharing the one static TypeDesc.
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
