/*
 * Holds the two string values of an annulment request and describes, through one static Axis
 * TypeDesc, how they map to the unqualified XML elements numeroRegistro and motivo. The factory
 * methods build a BeanSerializer or BeanDeserializer that both read that shared TypeDesc, so the
 * field names registered in the static block must match the bean properties. equals and hashCode
 * compare and hash both fields by value, and use per-instance flags to stop re-entrant calls from
 * recursing.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Request of anularFactura: registry number of the invoice and reason of the annulment.
 */
public class AnularFacturaRequest  implements java.io.Serializable {
    private String numeroRegistro;

    private String motivo;

    public AnularFacturaRequest() {
    }


    /**
     * Gets the numeroRegistro value for this AnularFacturaRequest.
     *
     * @return numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }


    /**
     * Sets the numeroRegistro value for this AnularFacturaRequest.
     *
     * @param numeroRegistro
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }


    /**
     * Gets the motivo value for this AnularFacturaRequest.
     *
     * @return motivo
     */
    public String getMotivo() {
        return motivo;
    }


    /**
     * Sets the motivo value for this AnularFacturaRequest.
     *
     * @param motivo
     */
    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    /**
     * Non-null only while equals runs on this instance, and then it holds the object being
     * compared.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof AnularFacturaRequest)) return false;
        AnularFacturaRequest other = (AnularFacturaRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call made during a comparison answers by identity with the object already
        // being compared instead of comparing fields again. equals is synchronized, so another
        // thread cannot see this in-progress state on the same instance.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null, or when this side is non-null and
        // String.equals agrees. A null against a non-null is unequal: motivo null against "x"
        // makes the whole result false.
        _equals = true &&
            ((this.numeroRegistro==null && other.getNumeroRegistro()==null) ||
             (this.numeroRegistro!=null &&
              this.numeroRegistro.equals(other.getNumeroRegistro()))) &&
            ((this.motivo==null && other.getMotivo()==null) ||
             (this.motivo!=null &&
              this.motivo.equals(other.getMotivo())));
        // Reset before returning so the next call compares fields again instead of taking the
        // identity shortcut.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A call that arrives while this instance is already computing its hash returns 0 instead
        // of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field, wrapping on int overflow. With
        // both fields null the result is 1. With numeroRegistro "A" (hash 65) and motivo null it
        // is 66. Equal objects give equal sums because both methods use the same two fields.
        int _hashCode = 1;
        if (getNumeroRegistro() != null) {
            _hashCode += getNumeroRegistro().hashCode();
        }
        if (getMotivo() != null) {
            _hashCode += getMotivo().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AnularFacturaRequest.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "AnularFacturaRequest"));
        // Each ElementDesc binds a bean property, by the name its getter and setter use, to an
        // unqualified element of XML Schema type string.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("numeroRegistro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "numeroRegistro"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("motivo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "motivo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Every call returns the same static instance, so a change made to it affects every later
        // serialization of this type.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. Each call builds a new serializer from the caller's Java and XML
        // types plus the shared typeDesc.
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
        // The deserializer fills a bean made by the no-argument constructor, so an element that is
        // absent from the XML leaves its field null.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
