/*
 * Declares the XML type ConsultarListadoFacturasResponse with no child elements, so a reply of
 * this type deserializes into an empty bean. Without fields, equals and hashCode remain Object's
 * identity-based versions. Each factory call builds a new BeanSerializer or BeanDeserializer
 * around the one static TypeDesc.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Reply of consultarListadoFacturas. The program reads none of its content, so it
 * carries no fields.
 */
public class ConsultarListadoFacturasResponse  implements java.io.Serializable {

    public ConsultarListadoFacturasResponse() {
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConsultarListadoFacturasResponse.class, true);

    static {
        // No ElementDesc is registered, so no child element of this type is bound to a property.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarListadoFacturasResponse"));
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
        // mechType is disregarded, and a new serializer sharing typeDesc is returned on every
        // call.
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
