/*
 * Declares an Apache Axis bean with no properties for the XML type
 * ConsultarAdministracionesResponse, so the bean serializer has no fields to write; equals and
 * hashCode stay Object's identity versions.
 */
package net.sydetia.integracion.svc;

/**
 * Reply of consultarAdministraciones. No caller reads it, so only its XML type is declared here.
 */
public class ConsultarAdministracionesResponse  implements java.io.Serializable {
 
    public ConsultarAdministracionesResponse() {
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConsultarAdministracionesResponse.class, true);
 
    static {
        // Only the XML type name is registered; no element descriptions are added because the
        // class has no fields.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarAdministracionesResponse"));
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
        // Every call returns a new serializer on the shared typeDesc; mechType is not used.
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
