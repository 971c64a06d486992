/*
 * Wraps the SSPPResultadoConsultarFactura result of an invoice lookup. It maps the field _return
 * to the element return, because return cannot be a Java identifier. The BeanSerializer and
 * BeanDeserializer from the factory methods share the static TypeDesc that states this mapping.
 * equals and hashCode delegate to the result, with synchronized per-instance guards that end
 * re-entrant calls early.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Reply of consultarFactura; the result travels in the element "return".
 */
public class ConsultarFacturaResponse  implements java.io.Serializable {
    private SSPPResultadoConsultarFactura _return;

    public ConsultarFacturaResponse() {
    }


    /**
     * Gets the _return value for this ConsultarFacturaResponse.
     *
     * @return _return
     */
    public SSPPResultadoConsultarFactura get_return() {
        return _return;
    }


    /**
     * Sets the _return value for this ConsultarFacturaResponse.
     *
     * @param _return
     */
    public void set_return(SSPPResultadoConsultarFactura _return) {
        this._return = _return;
    }

    /**
     * Non-null only during a comparison, and then it holds the object being compared.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ConsultarFacturaResponse)) return false;
        ConsultarFacturaResponse other = (ConsultarFacturaResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant equals on this instance returns whether it was given the same object,
        // instead of comparing again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Both results null counts as equal. Otherwise this result must be non-null and its equals
        // must accept the other's, so null never matches a present result.
        _equals = true &&
            ((this._return==null && other.get_return()==null) ||
             (this._return!=null &&
              this._return.equals(other.get_return())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Makes a nested hashCode on this instance return 0 while the outer call is still computing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Gives 1 when there is no result, otherwise 1 plus the result's hash, with int
        // wrap-around.
        int _hashCode = 1;
        if (get_return() != null) {
            _hashCode += get_return().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConsultarFacturaResponse.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarFacturaResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        // Keeping the field name "_return" is what ties the element return to get_return and
        // set_return.
        elemField.setFieldName("_return");
        elemField.setXmlName(new javax.xml.namespace.QName("", "return"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFactura"));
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
        // mechType is unused, and each call yields a new serializer bound to the shared typeDesc.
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
        // If the reply has no return element, _return remains null.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
