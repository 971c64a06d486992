/*
 * Carries the outcome of a single invoice submission, a Resultado and an EnviarFactura, each
 * mapped to an unqualified, nillable child element of EnviarFacturaResponse. The stub's
 * enviarFactura receives it from Axis, which builds it through the bean deserializer using the
 * static type descriptor below. Value equality and hashing use the same re-entry guards as the
 * request bean and delegate to the two nested types.
 */
package net.sydetia.integracion.svc;

/**
 * Reply of enviarFactura: result and, on success, the registration data.
 */
public class EnviarFacturaResponse  implements java.io.Serializable {
    /**
     * Null when the reply omits the element or sends it as nil, so read it only after a null
     * check.
     */
    private Resultado resultado;
 
    /**
     * Decoded from the EnviarFactura XML type; it stays null whenever the reply carries no such
     * element.
     */
    private EnviarFactura factura;
 
    public EnviarFacturaResponse() {
    }
 
 
    /**
     * Gets the resultado value for this EnviarFacturaResponse.
     *
     * @return resultado
     */
    public Resultado getResultado() {
        return resultado;
    }
 
 
    /**
     * Sets the resultado value for this EnviarFacturaResponse.
     *
     * @param resultado
     */
    public void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }
 
 
    /**
     * Gets the factura value for this EnviarFacturaResponse.
     *
     * @return factura
     */
    public EnviarFactura getFactura() {
        return factura;
    }
 
 
    /**
     * Sets the factura value for this EnviarFacturaResponse.
     *
     * @param factura
     */
    public void setFactura(EnviarFactura factura) {
        this.factura = factura;
    }
 
    private Object __equalsCalc = null;
    /**
     * Two replies are equal when both fields match, with null matching only null; the nested
     * comparisons delegate to the equals of Resultado and EnviarFactura.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof EnviarFacturaResponse)) return false;
        EnviarFacturaResponse other = (EnviarFacturaResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // While a comparison is in progress, one that loops back into this instance answers by
        // identity, which cuts off cycles between nested beans.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true &&
            ((this.resultado==null && other.getResultado()==null) ||
             (this.resultado!=null &&
              this.resultado.equals(other.getResultado()))) &&
            ((this.factura==null && other.getFactura()==null) ||
             (this.factura!=null &&
              this.factura.equals(other.getFactura())));
        __equalsCalc = null;
        return _equals;
    }
 
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // For example, with resultado null and a factura whose hash is 40, the result is 1 + 40 =
        // 41.
        int _hashCode = 1;
        if (getResultado() != null) {
            _hashCode += getResultado().hashCode();
        }
        if (getFactura() != null) {
            _hashCode += getFactura().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EnviarFacturaResponse.class, true);
 
    static {
        // The field names here must match the Java property names exactly, because the bean
        // serializer pairs properties with element descriptors by name.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("resultado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "resultado"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "Resultado"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("factura");
        elemField.setXmlName(new javax.xml.namespace.QName("", "factura"));
        // Typed in the service namespace, so the stub's registered mapping for EnviarFactura
        // decides which class is built.
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFactura"));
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
