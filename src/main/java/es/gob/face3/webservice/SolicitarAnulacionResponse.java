/*
 * Response bean nesting a Registro and a SolicitudAnulacion, each mapped by Axis to its own
 * complex type in the service namespace. Deserializing a reply fills both through the setters,
 * using the BeanDeserializer built from typeDesc. Either one may stay null when its element is
 * missing or nil. equals and hashCode delegate to the nested beans, whose own re-entry guards add
 * to the ones here.
 */
package es.gob.face3.webservice;

/**
 * Reply of solicitarAnulacion: registry entry and the recorded cancellation request.
 */
public class SolicitarAnulacionResponse  implements java.io.Serializable {
    private Registro registro;

    private SolicitudAnulacion solicitudAnulacion;

    public SolicitarAnulacionResponse() {
    }


    /**
     * Gets the registro value for this SolicitarAnulacionResponse.
     *
     * @return registro
     */
    public Registro getRegistro() {
        return registro;
    }


    /**
     * Sets the registro value for this SolicitarAnulacionResponse.
     *
     * @param registro
     */
    public void setRegistro(Registro registro) {
        this.registro = registro;
    }


    /**
     * Gets the solicitudAnulacion value for this SolicitarAnulacionResponse.
     *
     * @return solicitudAnulacion
     */
    public SolicitudAnulacion getSolicitudAnulacion() {
        return solicitudAnulacion;
    }


    /**
     * Sets the solicitudAnulacion value for this SolicitarAnulacionResponse.
     *
     * @param solicitudAnulacion
     */
    public void setSolicitudAnulacion(SolicitudAnulacion solicitudAnulacion) {
        this.solicitudAnulacion = solicitudAnulacion;
    }

    /**
     * Records the argument during a comparison; because equals recurses into Registro and
     * SolicitudAnulacion, this guard stops a cycle back to this object from looping.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SolicitarAnulacionResponse)) return false;
        SolicitarAnulacionResponse other = (SolicitarAnulacionResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Delegates to the nested beans' equals, so the registry code, the date and the reason are
        // all compared; two responses whose children are both null are equal.
        _equals = true &&
            ((this.registro==null && other.getRegistro()==null) ||
             (this.registro!=null &&
              this.registro.equals(other.getRegistro()))) &&
            ((this.solicitudAnulacion==null && other.getSolicitudAnulacion()==null) ||
             (this.solicitudAnulacion!=null &&
              this.solicitudAnulacion.equals(other.getSolicitudAnulacion())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Guards the recursion of hashCode into the child beans; re-entry returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the children's hashes to 1: a Registro with only codigo "A" hashes to 66 and a
        // SolicitudAnulacion with a null motivo to 1, giving 1 + 66 + 1 = 68.
        int _hashCode = 1;
        if (getRegistro() != null) {
            _hashCode += getRegistro().hashCode();
        }
        if (getSolicitudAnulacion() != null) {
            _hashCode += getSolicitudAnulacion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SolicitarAnulacionResponse.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitarAnulacionResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("registro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "registro"));
        // Typed by the Registro complex type, so reading this element relies on a type mapping for
        // Registro being available.
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Registro"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("solicitudAnulacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "solicitudAnulacion"));
        // The same holds for the nested cancellation request, typed by SolicitudAnulacion.
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitudAnulacion"));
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
        // The deserializer fills registro and solicitudAnulacion through the public setters, so
        // those setters are part of the bean mapping.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
