/*
 * Holds the reply of the query operation as two nested SSPPResultadoConsultarFacturaEstado beans,
 * one for processing and one for annulment. Axis reads and writes it with bean serializers and
 * deserializers built from the static typeDesc, which describe both children as optional,
 * non-nillable elements of the state type. equals and hashCode delegate to the nested beans, so
 * comparing two results compares their states field by field; per-instance flags stop recursion
 * through a cycle.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Result of consultarFactura: processing and annulment states. Either can be null.
 */
public class SSPPResultadoConsultarFactura  implements java.io.Serializable {
    /**
     * Each state stays null when the reply has no element for it, so code reading getTramitacion
     * or getAnulacion must handle null.
     */
    private SSPPResultadoConsultarFacturaEstado tramitacion;

    private SSPPResultadoConsultarFacturaEstado anulacion;

    public SSPPResultadoConsultarFactura() {
    }


    /**
     * Gets the tramitacion value for this SSPPResultadoConsultarFactura.
     *
     * @return tramitacion
     */
    public SSPPResultadoConsultarFacturaEstado getTramitacion() {
        return tramitacion;
    }


    /**
     * Sets the tramitacion value for this SSPPResultadoConsultarFactura.
     *
     * @param tramitacion
     */
    public void setTramitacion(SSPPResultadoConsultarFacturaEstado tramitacion) {
        this.tramitacion = tramitacion;
    }


    /**
     * Gets the anulacion value for this SSPPResultadoConsultarFactura.
     *
     * @return anulacion
     */
    public SSPPResultadoConsultarFacturaEstado getAnulacion() {
        return anulacion;
    }


    /**
     * Sets the anulacion value for this SSPPResultadoConsultarFactura.
     *
     * @param anulacion
     */
    public void setAnulacion(SSPPResultadoConsultarFacturaEstado anulacion) {
        this.anulacion = anulacion;
    }

    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SSPPResultadoConsultarFactura)) return false;
        SSPPResultadoConsultarFactura other = (SSPPResultadoConsultarFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Reached only on a nested call while this instance is already comparing; the answer is
        // true just for the object the outer call holds.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Delegates to SSPPResultadoConsultarFacturaEstado.equals for each state, so two results
        // match when both states match in code, description and reason, or are both null.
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
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The sum starts at 1 and adds each nested state's hash; with no states set the result is
        // 1, and a nested state with only codigo_estado "a" adds 98, giving 99.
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
        new org.apache.axis.description.TypeDesc(SSPPResultadoConsultarFactura.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFactura"));
        // Both children share the same XML type, so the serializer tells them apart only by
        // element name, tramitacion then anulacion.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("tramitacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "tramitacion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFacturaEstado"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("anulacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "anulacion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFacturaEstado"));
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
        // Built per call around typeDesc; the mechType argument is not used.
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
        // mechType is ignored here as well; the field layout comes from typeDesc.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
