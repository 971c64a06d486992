/*
 * Wraps a Resultado and an AnularFactura as a bean Apache Axis maps to and from the XML type
 * AnularFacturaResponse, nesting the factura element under the AnularFactura XML type. The static
 * TypeDesc built at class load drives the bean serializer and deserializer. equals and hashCode
 * delegate to the nested objects' own equals and hashCode, guarded by per-instance flags against
 * cycles.
 */
package net.sydetia.integracion.svc;

/**
 * Reply of anularFactura: result and, on success, the cancellation data.
 */
public class AnularFacturaResponse  implements java.io.Serializable {
    /**
     * Compared with Resultado.equals when non-null; either field may be null, since both elements
     * are nillable.
     */
    private Resultado resultado;
 
    private AnularFactura factura;
 
    public AnularFacturaResponse() {
    }
 
 
    /**
     * Gets the resultado value for this AnularFacturaResponse.
     *
     * @return resultado
     */
    public Resultado getResultado() {
        return resultado;
    }
 
 
    /**
     * Sets the resultado value for this AnularFacturaResponse.
     *
     * @param resultado
     */
    public void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }
 
 
    /**
     * Gets the factura value for this AnularFacturaResponse.
     *
     * @return factura
     */
    public AnularFactura getFactura() {
        return factura;
    }
 
 
    /**
     * Sets the factura value for this AnularFacturaResponse.
     *
     * @param factura
     */
    public void setFactura(AnularFactura factura) {
        this.factura = factura;
    }
 
    /**
     * Set while equals runs so a nested comparison that reaches this object again returns early.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof AnularFacturaResponse)) return false;
        AnularFacturaResponse other = (AnularFacturaResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entered call: equal only to the object the outer call is already comparing.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // The guard is set before delegating to the nested equals, because that is where re-entry
        // could happen.
        __equalsCalc = obj;
        boolean _equals;
        // Null fields match only null fields; otherwise the nested type decides, e.g. two
        // responses with equal resultado whose factura objects hold the same numeroRegistro and
        // motivo compare equal.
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
    /**
     * 1 plus nested hashes: resultado null and a factura whose two fields are null give 1 + 1 = 2,
     * since AnularFactura.hashCode returns 1 in that case.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        // The flag is raised before calling the nested hashCode so a cycle back here yields 0
        // instead of overflowing the stack.
        __hashCodeCalc = true;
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
        new org.apache.axis.description.TypeDesc(AnularFacturaResponse.class, true);
 
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFacturaResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("resultado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "resultado"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "Resultado"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("factura");
        elemField.setXmlName(new javax.xml.namespace.QName("", "factura"));
        // Names the same XML type that AnularFactura declares for itself.
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFactura"));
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
        // Ignores mechType and builds a new BeanSerializer per call around the shared typeDesc.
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
