/*
 * Carries the SSPPFactura to be sent, mapped by the static TypeDesc to the unqualified element
 * facturaWS of type SSPPFactura. The BeanSerializer and BeanDeserializer from the factory methods
 * read that mapping, so the invoice bean is written as a nested element through its own type's
 * mapping. equals and hashCode delegate to the invoice, with synchronized guards that stop
 * re-entrant calls on the same instance.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Request of enviarFactura: the invoice to register.
 */
public class EnviarFacturaRequest  implements java.io.Serializable {
    private SSPPFactura facturaWS;

    public EnviarFacturaRequest() {
    }


    /**
     * Gets the facturaWS value for this EnviarFacturaRequest.
     *
     * @return facturaWS
     */
    public SSPPFactura getFacturaWS() {
        return facturaWS;
    }


    /**
     * Sets the facturaWS value for this EnviarFacturaRequest.
     *
     * @param facturaWS
     */
    public void setFacturaWS(SSPPFactura facturaWS) {
        this.facturaWS = facturaWS;
    }

    /**
     * Holds the object under comparison while equals runs, so a nested call can detect the
     * re-entry.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof EnviarFacturaRequest)) return false;
        EnviarFacturaRequest other = (EnviarFacturaRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // During a comparison, a re-entrant equals returns identity with that object instead of
        // descending into facturaWS again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Both invoices null counts as equal. Otherwise this invoice must be non-null and its
        // equals must accept the other's, so a null invoice never matches a present one.
        _equals = true &&
            ((this.facturaWS==null && other.getFacturaWS()==null) ||
             (this.facturaWS!=null &&
              this.facturaWS.equals(other.getFacturaWS())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set during a hash computation so a nested call on this instance returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Gives 1 when facturaWS is null, otherwise 1 plus the invoice's hash, wrapping on int
        // overflow.
        int _hashCode = 1;
        if (getFacturaWS() != null) {
            _hashCode += getFacturaWS().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EnviarFacturaRequest.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "EnviarFacturaRequest"));
        // The element's XML type is the service's SSPPFactura type, not an XML Schema string, so
        // the nested invoice is handled by the serializer registered for that type.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("facturaWS");
        elemField.setXmlName(new javax.xml.namespace.QName("", "facturaWS"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFactura"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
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
        // mechType is not consulted, and a new serializer over the shared typeDesc is made each
        // time.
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
        // An absent facturaWS element leaves the field null in the resulting bean.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
