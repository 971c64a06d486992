/*
 * Holds the two string values of an enviarFactura reply as a bean that Apache Axis maps to and
 * from XML. The static block fills one shared TypeDesc when the class loads. getSerializer and
 * getDeserializer wrap that same TypeDesc, so the fields registered there must match the getters
 * and setters. equals and hashCode compare field values under the object's lock, and per-instance
 * guard fields stop them from recursing forever on a cyclic graph.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Result of enviarFactura: registry code and reception date.
 */
public class SSPPResultadoEnviarFactura  implements java.io.Serializable {
    /**
     * Kept as plain text; no format is checked here, so whatever the deserializer reads is stored
     * unchanged.
     */
    private String codigo_registro;

    /**
     * A string rather than a date type, so any parsing or validation is left to the caller.
     */
    private String fecha_recepcion;

    /**
     * Axis's BeanDeserializer needs this no-argument constructor: it creates an empty instance and
     * then fills each field through its setter.
     */
    public SSPPResultadoEnviarFactura() {
    }


    /**
     * Gets the codigo_registro value for this SSPPResultadoEnviarFactura.
     *
     * @return codigo_registro
     */
    public String getCodigo_registro() {
        return codigo_registro;
    }


    /**
     * Sets the codigo_registro value for this SSPPResultadoEnviarFactura.
     *
     * @param codigo_registro
     */
    public void setCodigo_registro(String codigo_registro) {
        this.codigo_registro = codigo_registro;
    }


    /**
     * Gets the fecha_recepcion value for this SSPPResultadoEnviarFactura.
     *
     * @return fecha_recepcion
     */
    public String getFecha_recepcion() {
        return fecha_recepcion;
    }


    /**
     * Sets the fecha_recepcion value for this SSPPResultadoEnviarFactura.
     *
     * @param fecha_recepcion
     */
    public void setFecha_recepcion(String fecha_recepcion) {
        this.fecha_recepcion = fecha_recepcion;
    }

    /**
     * Holds the object being compared while equals runs, and is null otherwise, so a re-entrant
     * call on this same instance can be detected.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SSPPResultadoEnviarFactura)) return false;
        SSPPResultadoEnviarFactura other = (SSPPResultadoEnviarFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call reached this instance again during a comparison. It answers by identity
        // with the object already in progress instead of descending again, which ends cycles.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or both hold equal strings; for example
        // codigo_registro null on one side and "" on the other gives false.
        _equals = true &&
            ((this.codigo_registro==null && other.getCodigo_registro()==null) ||
             (this.codigo_registro!=null &&
              this.codigo_registro.equals(other.getCodigo_registro()))) &&
            ((this.fecha_recepcion==null && other.getFecha_recepcion()==null) ||
             (this.fecha_recepcion!=null &&
              this.fecha_recepcion.equals(other.getFecha_recepcion())));
        // Cleared before returning so that the next, unrelated comparison is not mistaken for a
        // nested one.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    /**
     * Synchronized like equals, so the guard flag is never seen half-set by another thread calling
     * this same instance.
     */
    public synchronized int hashCode() {
        // Re-entry while this instance is already being hashed contributes 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash, with int overflow wrapping silently;
        // for example codigo_registro "a" (97) with a null date gives 98.
        int _hashCode = 1;
        if (getCodigo_registro() != null) {
            _hashCode += getCodigo_registro().hashCode();
        }
        if (getFecha_recepcion() != null) {
            _hashCode += getFecha_recepcion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SSPPResultadoEnviarFactura.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoEnviarFactura"));
        // One ElementDesc per property, reused by reassignment; each ties a Java field name to an
        // unqualified element of type xsd:string.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("codigo_registro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "codigo_registro"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fecha_recepcion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fecha_recepcion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Every call returns the same static instance, so changing it affects every serializer
        // built from it.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; each call makes a new BeanSerializer that is always driven by the
        // shared typeDesc.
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
        // Likewise builds a fresh BeanDeserializer around typeDesc, which reads child elements by
        // the names registered above.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
