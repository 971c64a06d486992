/*
 * Holds one invoice state as three strings: a code, a description and a reason, with accessors
 * that store and return references unchecked. SSPPResultadoConsultarFactura nests it twice, for
 * processing and for annulment, and its equals and hashCode call into this class. Axis converts it
 * with bean serializers and deserializers built from the static typeDesc, as three optional,
 * non-nillable string elements in a fixed order. equals and hashCode compare the strings by value
 * and use per-instance flags so that a call re-entering on the same object returns at once.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * One state of an invoice: code, description and reason.
 */
public class SSPPResultadoConsultarFacturaEstado  implements java.io.Serializable {
    /**
     * Kept as a string; this class neither parses nor checks it, so any value the reply carries is
     * stored as is.
     */
    private String codigo_estado;

    private String descripcion_estado;

    private String motivo_estado;

    public SSPPResultadoConsultarFacturaEstado() {
    }


    /**
     * Gets the codigo_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @return codigo_estado
     */
    public String getCodigo_estado() {
        return codigo_estado;
    }


    /**
     * Sets the codigo_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @param codigo_estado
     */
    public void setCodigo_estado(String codigo_estado) {
        this.codigo_estado = codigo_estado;
    }


    /**
     * Gets the descripcion_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @return descripcion_estado
     */
    public String getDescripcion_estado() {
        return descripcion_estado;
    }


    /**
     * Sets the descripcion_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @param descripcion_estado
     */
    public void setDescripcion_estado(String descripcion_estado) {
        this.descripcion_estado = descripcion_estado;
    }


    /**
     * Gets the motivo_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @return motivo_estado
     */
    public String getMotivo_estado() {
        return motivo_estado;
    }


    /**
     * Sets the motivo_estado value for this SSPPResultadoConsultarFacturaEstado.
     *
     * @param motivo_estado
     */
    public void setMotivo_estado(String motivo_estado) {
        this.motivo_estado = motivo_estado;
    }

    /**
     * While a comparison is under way this field refers to the other object; a nested call then
     * compares by reference.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // instanceof already fails for null, so a null argument returns false here, before the
        // cast.
        if (!(obj instanceof SSPPResultadoConsultarFacturaEstado)) return false;
        SSPPResultadoConsultarFacturaEstado other = (SSPPResultadoConsultarFacturaEstado) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All three strings must match for equality; null on both sides counts as a match, and
        // null on one side is a mismatch.
        _equals = true &&
            ((this.codigo_estado==null && other.getCodigo_estado()==null) ||
             (this.codigo_estado!=null &&
              this.codigo_estado.equals(other.getCodigo_estado()))) &&
            ((this.descripcion_estado==null && other.getDescripcion_estado()==null) ||
             (this.descripcion_estado!=null &&
              this.descripcion_estado.equals(other.getDescripcion_estado()))) &&
            ((this.motivo_estado==null && other.getMotivo_estado()==null) ||
             (this.motivo_estado!=null &&
              this.motivo_estado.equals(other.getMotivo_estado())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set during hashCode so that a nested call on the same instance yields 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Start at 1 and add each non-null string's hash with wrapping int arithmetic;
        // codigo_estado "a" alone gives 1 + 97 = 98, and all three null give 1.
        int _hashCode = 1;
        if (getCodigo_estado() != null) {
            _hashCode += getCodigo_estado().hashCode();
        }
        if (getDescripcion_estado() != null) {
            _hashCode += getDescripcion_estado().hashCode();
        }
        if (getMotivo_estado() != null) {
            _hashCode += getMotivo_estado().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SSPPResultadoConsultarFacturaEstado.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFacturaEstado"));
        // Elements are declared as codigo_estado, descripcion_estado, motivo_estado, and the
        // serializer writes them in that order.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("codigo_estado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "codigo_estado"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("descripcion_estado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "descripcion_estado"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("motivo_estado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "motivo_estado"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // The same static descriptor is shared by every serializer and deserializer this class
        // hands out.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; a fresh serializer is made on each call.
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
        // The deserializer builds a new instance and sets each string found in a matching
        // unqualified element; absent ones stay null.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
