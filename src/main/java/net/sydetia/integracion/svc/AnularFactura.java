/*
 * Carries a cancellation's numeroRegistro and motivo strings as a bean that Apache Axis maps to
 * and from the XML type AnularFactura. The static block fills one shared TypeDesc, which
 * getSerializer and getDeserializer pass to every bean serializer and deserializer they create.
 * equals and hashCode work field by field and use per-instance flags to stop recursion that loops
 * back to the same object.
 */
package net.sydetia.integracion.svc;

/**
 * Cancellation data: registration number and the reason recorded by the service.
 */
public class AnularFactura  implements java.io.Serializable {
    /**
     * Sent as the nillable xsd:string element numeroRegistro; null counts as equal only to another
     * null.
     */
    private String numeroRegistro;
 
    private String motivo;
 
    public AnularFactura() {
    }
 
 
    /**
     * Gets the numeroRegistro value for this AnularFactura.
     *
     * @return numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }
 
 
    /**
     * Sets the numeroRegistro value for this AnularFactura.
     *
     * @param numeroRegistro
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }
 
 
    /**
     * Gets the motivo value for this AnularFactura.
     *
     * @return motivo
     */
    public String getMotivo() {
        return motivo;
    }
 
 
    /**
     * Sets the motivo value for this AnularFactura.
     *
     * @param motivo
     */
    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
 
    /**
     * Object under comparison while equals runs; non-null means the call re-entered itself through
     * a field comparison.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // instanceof is false for null, so a null argument already returns false here.
        if (!(obj instanceof AnularFactura)) return false;
        AnularFactura other = (AnularFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // On re-entry, report equality only for the object the outer call is comparing, which ends
        // endless recursion through cycles.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true &&
            ((this.numeroRegistro==null && other.getNumeroRegistro()==null) ||
             (this.numeroRegistro!=null &&
              this.numeroRegistro.equals(other.getNumeroRegistro()))) &&
            ((this.motivo==null && other.getMotivo()==null) ||
             (this.motivo!=null &&
              this.motivo.equals(other.getMotivo())));
        // Reset so the next call starts a fresh comparison.
        __equalsCalc = null;
        return _equals;
    }
 
    private boolean __hashCodeCalc = false;
    /**
     * Returns 1 plus the hash of each non-null field: both null gives 1; numeroRegistro "A" (hash
     * 65) with null motivo gives 66. A re-entered call returns 0.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getNumeroRegistro() != null) {
            _hashCode += getNumeroRegistro().hashCode();
        }
        if (getMotivo() != null) {
            _hashCode += getMotivo().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AnularFactura.class, true);
 
    static {
        // Runs once at class load, after the typeDesc initializer, so the accessors below only
        // ever see the finished description.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFactura"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("numeroRegistro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "numeroRegistro"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable lets a null field be written as an explicit nil element.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("motivo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "motivo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // mechType is unused; each call builds a new serializer sharing the one static TypeDesc.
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
