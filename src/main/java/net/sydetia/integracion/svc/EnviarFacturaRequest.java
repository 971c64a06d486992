/*
 * Holds one invoice submission as three nullable properties and tells Axis how they map to
 * unqualified child elements of the EnviarFacturaRequest XML type. The stub sends it alone through
 * enviarFactura or as an array through enviarListadoFacturasOffLine. The static type descriptor,
 * filled once in the static block, drives both the bean serializer and the deserializer. equals
 * and hashCode compare by value, and per-instance flags stop them from recursing into themselves.
 */
package net.sydetia.integracion.svc;

/**
 * Request of enviarFactura: supplier e-mail, invoice file and annexes.
 */
public class EnviarFacturaRequest  implements java.io.Serializable {
    private String correo;
 
    private FacturaFile factura;
 
    /**
     * Sent as the ArrayOfAnexoFile type; for equals, a null array and an empty array are different
     * values, though both add nothing to the hash.
     */
    private AnexoFile[] anexos;
 
    public EnviarFacturaRequest() {
    }
 
 
    /**
     * Gets the correo value for this EnviarFacturaRequest.
     *
     * @return correo
     */
    public String getCorreo() {
        return correo;
    }
 
 
    /**
     * Sets the correo value for this EnviarFacturaRequest.
     *
     * @param correo
     */
    public void setCorreo(String correo) {
        this.correo = correo;
    }
 
 
    /**
     * Gets the factura value for this EnviarFacturaRequest.
     *
     * @return factura
     */
    public FacturaFile getFactura() {
        return factura;
    }
 
 
    /**
     * Sets the factura value for this EnviarFacturaRequest.
     *
     * @param factura
     */
    public void setFactura(FacturaFile factura) {
        this.factura = factura;
    }
 
 
    /**
     * Gets the anexos value for this EnviarFacturaRequest.
     *
     * @return anexos
     */
    public AnexoFile[] getAnexos() {
        return anexos;
    }
 
 
    /**
     * Sets the anexos value for this EnviarFacturaRequest.
     *
     * @param anexos
     */
    public void setAnexos(AnexoFile[] anexos) {
        this.anexos = anexos;
    }
 
    /**
     * Holds the object under comparison while equals runs, so a nested call that reaches this
     * instance again answers by identity instead of recursing.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized because the guard field is shared instance state; without the lock, two threads
     * comparing the same object would see each other's guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof EnviarFacturaRequest)) return false;
        EnviarFacturaRequest other = (EnviarFacturaRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A property matches when both sides are null, or when this side is non-null and equal to
        // the other's. anexos goes through Arrays.equals, so two distinct arrays that hold equal
        // AnexoFile objects in the same order count as equal.
        _equals = true &&
            ((this.correo==null && other.getCorreo()==null) ||
             (this.correo!=null &&
              this.correo.equals(other.getCorreo()))) &&
            ((this.factura==null && other.getFactura()==null) ||
             (this.factura!=null &&
              this.factura.equals(other.getFactura()))) &&
            ((this.anexos==null && other.getAnexos()==null) ||
             (this.anexos!=null &&
              java.util.Arrays.equals(this.anexos, other.getAnexos())));
        // Clearing the guard lets the next top-level comparison run in full rather than fall back
        // to identity.
        __equalsCalc = null;
        return _equals;
    }
 
    /**
     * Set while hashCode runs, so a cycle that leads back to this object contributes 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null part, wrapping on int overflow; with
        // every property null the result is 1.
        int _hashCode = 1;
        if (getCorreo() != null) {
            _hashCode += getCorreo().hashCode();
        }
        if (getFactura() != null) {
            _hashCode += getFactura().hashCode();
        }
        // Walks the array reflectively and adds the hash of each non-null element that is not
        // itself an array; an anexos array holding two nulls adds nothing, so it hashes like a
        // null anexos.
        if (getAnexos() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getAnexos());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getAnexos(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EnviarFacturaRequest.class, true);
 
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaRequest"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("correo");
        // Element names use the empty namespace, so the children are unqualified, while their
        // types point either at XML Schema or at the service namespace.
        elemField.setXmlName(new javax.xml.namespace.QName("", "correo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("factura");
        elemField.setXmlName(new javax.xml.namespace.QName("", "factura"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "FacturaFile"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("anexos");
        elemField.setXmlName(new javax.xml.namespace.QName("", "anexos"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfAnexoFile"));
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
