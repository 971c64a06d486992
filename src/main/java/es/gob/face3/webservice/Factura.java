/*
 * Describes an invoice as three nested beans: a Registro and two Estado values, one for processing
 * and one for cancellation. Axis fills it from XML through the static TypeDesc, which maps each
 * field to an unqualified, nillable element whose type is the matching bean in the service
 * namespace. The binding stub registers those bean types as mappings. equals and hashCode recurse
 * into the nested beans, so their results depend on how Registro and Estado implement both. A
 * per-instance flag in each method stops recursion when the graph refers back to this object.
 */
package es.gob.face3.webservice;

/**
 * Invoice as the service returns it: its registry entry and its processing and
 * cancellation states.
 */
public class Factura  implements java.io.Serializable {
    /**
     * Registry entry of the invoice; null when the element is nil.
     */
    private Registro registro;

    private Estado estadoTramitacion;

    /**
     * Shares the Estado type with estadoTramitacion; the two are told apart only by element name.
     */
    private Estado estadoAnulacion;

    public Factura() {
    }


    /**
     * Gets the registro value for this Factura.
     *
     * @return registro
     */
    public Registro getRegistro() {
        return registro;
    }


    /**
     * Sets the registro value for this Factura.
     *
     * @param registro
     */
    public void setRegistro(Registro registro) {
        this.registro = registro;
    }


    /**
     * Gets the estadoTramitacion value for this Factura.
     *
     * @return estadoTramitacion
     */
    public Estado getEstadoTramitacion() {
        return estadoTramitacion;
    }


    /**
     * Sets the estadoTramitacion value for this Factura.
     *
     * @param estadoTramitacion
     */
    public void setEstadoTramitacion(Estado estadoTramitacion) {
        this.estadoTramitacion = estadoTramitacion;
    }


    /**
     * Gets the estadoAnulacion value for this Factura.
     *
     * @return estadoAnulacion
     */
    public Estado getEstadoAnulacion() {
        return estadoAnulacion;
    }


    /**
     * Sets the estadoAnulacion value for this Factura.
     *
     * @param estadoAnulacion
     */
    public void setEstadoAnulacion(Estado estadoAnulacion) {
        this.estadoAnulacion = estadoAnulacion;
    }

    /**
     * Set to the other object during a comparison. If a nested Registro or Estado leads back to an
     * equals on this instance, that call returns whether it is comparing the same object instead
     * of looping.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Factura)) return false;
        Factura other = (Factura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All three fields must match, with null matching only null; a difference in registro
        // short-circuits before either Estado is compared.
        _equals = true &&
            ((this.registro==null && other.getRegistro()==null) ||
             (this.registro!=null &&
              this.registro.equals(other.getRegistro()))) &&
            ((this.estadoTramitacion==null && other.getEstadoTramitacion()==null) ||
             (this.estadoTramitacion!=null &&
              this.estadoTramitacion.equals(other.getEstadoTramitacion()))) &&
            ((this.estadoAnulacion==null && other.getEstadoAnulacion()==null) ||
             (this.estadoAnulacion!=null &&
              this.estadoAnulacion.equals(other.getEstadoAnulacion())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // Returns 0 when reached again through a cycle, so the sum stays finite.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sum of 1 and the hashes of the non-null fields. Example: only estadoTramitacion is set,
        // with codigo "A" and nombre null; its hash is 66, so this gives 1 + 66 = 67.
        int _hashCode = 1;
        if (getRegistro() != null) {
            _hashCode += getRegistro().hashCode();
        }
        if (getEstadoTramitacion() != null) {
            _hashCode += getEstadoTramitacion().hashCode();
        }
        if (getEstadoAnulacion() != null) {
            _hashCode += getEstadoAnulacion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Factura.class, true);

    static {
        // Child elements use an empty namespace, so they are unqualified, while their types live
        // in the service namespace.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Factura"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("registro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "registro"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Registro"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("estadoTramitacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "estadoTramitacion"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Estado"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("estadoAnulacion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "estadoAnulacion"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Estado"));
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
