/*
 * Holds two EstadoFactura values, tramitacion and anulacion, as a bean Apache Axis maps to and
 * from the XML type ConsultarFactura. Both properties are described with the same XML type
 * EstadoFactura and differ only in element name. The shared static TypeDesc feeds the bean
 * serializer and deserializer, while equals and hashCode compare the two states field by field
 * with recursion guards.
 */
package net.sydetia.integracion.svc;

/**
 * States of a queried invoice; anulacion is only present when a cancellation was requested.
 */
public class ConsultarFactura  implements java.io.Serializable {
    private EstadoFactura tramitacion;
 
    /**
     * May be null; the element is nillable and equals treats two null anulacion values as
     * matching.
     */
    private EstadoFactura anulacion;
 
    public ConsultarFactura() {
    }
 
 
    /**
     * Gets the tramitacion value for this ConsultarFactura.
     *
     * @return tramitacion
     */
    public EstadoFactura getTramitacion() {
        return tramitacion;
    }
 
 
    /**
     * Sets the tramitacion value for this ConsultarFactura.
     *
     * @param tramitacion
     */
    public void setTramitacion(EstadoFactura tramitacion) {
        this.tramitacion = tramitacion;
    }
 
 
    /**
     * Gets the anulacion value for this ConsultarFactura.
     *
     * @return anulacion
     */
    public EstadoFactura getAnulacion() {
        return anulacion;
    }
 
 
    /**
     * Sets the anulacion value for this ConsultarFactura.
     *
     * @param anulacion
     */
    public void setAnulacion(EstadoFactura anulacion) {
        this.anulacion = anulacion;
    }
 
    /**
     * Records the argument of an equals call in progress, shared by nested calls on this instance.
     */
    private Object __equalsCalc = null;
    /**
     * synchronized keeps two threads comparing the same instance from overwriting each other's
     * guard value.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ConsultarFactura)) return false;
        ConsultarFactura other = (ConsultarFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Fields are matched by position, so tramitacion is never compared with the other object's
        // anulacion.
        _equals = true &&
            ((this.tramitacion==null && other.getTramitacion()==null) ||
             (this.tramitacion!=null &&
              this.tramitacion.equals(other.getTramitacion()))) &&
            ((this.anulacion==null && other.getAnulacion()==null) ||
             (this.anulacion!=null &&
              this.anulacion.equals(other.getAnulacion())));
        __equalsCalc = null;
        return _equals;
    }
 
    private boolean __hashCodeCalc = false;
    /**
     * Adds the state hashes to 1, so an object with tramitacion X and anulacion Y hashes the same
     * as one with them swapped, although equals says the two differ; with both null the result is
     * 1.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            // A re-entered call returns 0 so a cycle does not recurse forever.
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getTramitacion() != null) {
            _hashCode += getTramitacion().hashCode();
        }
        if (getAnulacion() != null) {
            _hashCode += getAnulacion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConsultarFactura.class, true);
 
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarFactura"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("tramitacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "tramitacion"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EstadoFactura"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("anulacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "anulacion"));
        // Same XML type as tramitacion; only the element name anulacion tells the two apart on the
        // wire.
        elemField.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EstadoFactura"));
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
        // mechType is ignored; the returned serializer is built around the shared typeDesc.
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
