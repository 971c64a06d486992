/*
 * Holds the reply of the annul operation as two strings, a registry number and a message, with
 * unchecked accessors. Axis fills it from the response XML with a bean deserializer built from the
 * static typeDesc, and can write it back with the matching serializer. equals and hashCode compare
 * both strings by value; their per-instance flags make a re-entrant call on the same object return
 * at once.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Result of anularFactura: registry number and the service's message.
 */
public class SSPPResultadoAnularFactura  implements java.io.Serializable {
    /**
     * Null when the element was absent from the reply, because minOccurs is 0 and the deserializer
     * only sets the fields it finds.
     */
    private String numero_registro;

    private String mensaje;

    public SSPPResultadoAnularFactura() {
    }


    /**
     * Gets the numero_registro value for this SSPPResultadoAnularFactura.
     *
     * @return numero_registro
     */
    public String getNumero_registro() {
        return numero_registro;
    }


    /**
     * Sets the numero_registro value for this SSPPResultadoAnularFactura.
     *
     * @param numero_registro
     */
    public void setNumero_registro(String numero_registro) {
        this.numero_registro = numero_registro;
    }


    /**
     * Gets the mensaje value for this SSPPResultadoAnularFactura.
     *
     * @return mensaje
     */
    public String getMensaje() {
        return mensaje;
    }


    /**
     * Sets the mensaje value for this SSPPResultadoAnularFactura.
     *
     * @param mensaje
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Points at the other object during a comparison, so that a nested equals on this instance
     * returns by identity.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SSPPResultadoAnularFactura)) return false;
        SSPPResultadoAnularFactura other = (SSPPResultadoAnularFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two results are equal only if numero_registro and mensaje each match, with two nulls
        // counting as a match.
        _equals = true &&
            ((this.numero_registro==null && other.getNumero_registro()==null) ||
             (this.numero_registro!=null &&
              this.numero_registro.equals(other.getNumero_registro()))) &&
            ((this.mensaje==null && other.getMensaje()==null) ||
             (this.mensaje!=null &&
              this.mensaje.equals(other.getMensaje())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // 1 plus both string hashes, wrapping on overflow; a result with numero_registro "a" and
        // no mensaje hashes to 98.
        int _hashCode = 1;
        if (getNumero_registro() != null) {
            _hashCode += getNumero_registro().hashCode();
        }
        if (getMensaje() != null) {
            _hashCode += getMensaje().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SSPPResultadoAnularFactura.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoAnularFactura"));
        // numero_registro is registered first and mensaje second, and the serializer writes the
        // elements in that order.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("numero_registro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "numero_registro"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mensaje");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mensaje"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // mechType is unused; the serializer takes its field layout from typeDesc.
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
        // Turns a reply element into a new instance, calling the setter for each element whose
        // unqualified name matches a registered field.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
