/*
 * Holds three UnidadDir3 references (organoGestor, unidadTramitadora and oficinaContable) as a
 * serializable bean mapped to the OGUTOC XML type. Equality and hashing are computed from the
 * three fields. Per-instance flags guard both methods against re-entrant calls through cyclic
 * object graphs, and both methods are synchronized because of that shared state. A static TypeDesc
 * describes each field as a nillable UnidadDir3 element with an unqualified XML name, and the
 * serializer and deserializer factories pass that description to the Axis bean serializer and
 * deserializer.
 */
package net.sydetia.integracion.svc;

public class OGUTOC  implements java.io.Serializable {
    private UnidadDir3 organoGestor;
 
    private UnidadDir3 unidadTramitadora;
 
    private UnidadDir3 oficinaContable;
 
    public OGUTOC() {
    }
 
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
     * Holds the object currently being compared while equals runs; a nested equals call on this
     * instance sees it set and answers by identity instead of recursing again.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // Rejects null and non-OGUTOC arguments before the cast.
        if (!(obj instanceof OGUTOC)) return false;
        OGUTOC other = (OGUTOC) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entry guard: during an outer comparison, this returns true only when the same object
        // is being compared again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or when this side's value equals the
        // other's; a null here against a non-null value on the other side fails.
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
        // Clears the guard so that later, non-nested calls compare the fields again.
        __equalsCalc = null;
        return _equals;
    }
 
    /**
     * Set while hashCode is computing; a nested call during that time returns 0 rather than
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash, so field order does not matter. For
        // example, hashes of 5, null and 7 give 1 + 5 + 7 = 13, and three null fields give 1.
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
        // Registers the bean under the OGUTOC XML type. The three element descriptors below follow
        // one pattern, and their field names must match the bean properties, because the bean
        // serializer and deserializer map elements through them.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "OGUTOC"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("organoGestor");
        elemField.setXmlName(new javax.xml.namespace.QName("", "organoGestor"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "UnidadDir3"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("unidadTramitadora");
        elemField.setXmlName(new javax.xml.namespace.QName("", "unidadTramitadora"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "UnidadDir3"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("oficinaContable");
        elemField.setXmlName(new javax.xml.namespace.QName("", "oficinaContable"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "UnidadDir3"));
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
        // Builds a new BeanSerializer on each call, sharing the static typeDesc.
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
        // Mirrors getSerializer, building a BeanDeserializer from the same typeDesc so that
        // reading and writing use identical element mappings.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
 
}
