/*
 * Carries the numeroRegistro and fechaRecepcion strings of a sent invoice as a bean Apache Axis
 * maps to and from the XML type EnviarFactura. Both are plain xsd:string elements, so
 * fechaRecepcion is passed through as text and never parsed as a date here. A static TypeDesc
 * drives serialization, and equals and hashCode compare the two strings with null-aware checks and
 * recursion guards.
 */
package net.sydetia.integracion.svc;

/**
 * Registration data of a sent invoice.
 */
public class EnviarFactura  implements java.io.Serializable {
    private String numeroRegistro;
 
    /**
     * No format is checked here; any string, or null, is accepted.
     */
    private String fechaRecepcion;
 
    public EnviarFactura() {
    }
 
 
    /**
     * Gets the numeroRegistro value for this EnviarFactura.
     *
     * @return numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }
 
 
    /**
     * Sets the numeroRegistro value for this EnviarFactura.
     *
     * @param numeroRegistro
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }
 
 
    /**
     * Gets the fechaRecepcion value for this EnviarFactura.
     *
     * @return fechaRecepcion
     */
    public String getFechaRecepcion() {
        return fechaRecepcion;
    }
 
 
    /**
     * Sets the fechaRecepcion value for this EnviarFactura.
     *
     * @param fechaRecepcion
     */
    public void setFechaRecepcion(String fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }
 
    /**
     * Object being compared while equals is on the stack; null when no comparison is running.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // Rejects null and other types before the cast, so the cast below cannot fail.
        if (!(obj instanceof EnviarFactura)) return false;
        EnviarFactura other = (EnviarFactura) obj;
        if (obj == null) return false;
        // The same reference is equal without touching the guard.
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Uses String.equals, so comparison is case-sensitive and exact; two null fechaRecepcion
        // values match.
        _equals = true &&
            ((this.numeroRegistro==null && other.getNumeroRegistro()==null) ||
             (this.numeroRegistro!=null &&
              this.numeroRegistro.equals(other.getNumeroRegistro()))) &&
            ((this.fechaRecepcion==null && other.getFechaRecepcion()==null) ||
             (this.fechaRecepcion!=null &&
              this.fechaRecepcion.equals(other.getFechaRecepcion())));
        __equalsCalc = null;
        return _equals;
    }
 
    private boolean __hashCodeCalc = false;
    /**
     * 1 plus each non-null string's hash: numeroRegistro null and fechaRecepcion "B" (hash 66)
     * give 67; two null fields give 1.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            // Returned only when hashCode re-enters itself on this instance.
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getNumeroRegistro() != null) {
            _hashCode += getNumeroRegistro().hashCode();
        }
        if (getFechaRecepcion() != null) {
            _hashCode += getFechaRecepcion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EnviarFactura.class, true);
 
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFactura"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("numeroRegistro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "numeroRegistro"));
        // Typed xsd:string, so numeroRegistro is written and read as text with no numeric
        // conversion.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fechaRecepcion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fechaRecepcion"));
        // fechaRecepcion is also xsd:string rather than a date type.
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
        // One new serializer per call; all share the static typeDesc, and mechType is ignored.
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
