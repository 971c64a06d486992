/*
 * Carries a registration number and a message as two strings in a mutable bean that Apache Axis
 * maps to the AnularFactura XML type. The setters store values unchecked, so either field may be
 * null. equals and hashCode work by value over both fields, each synchronized and protected by a
 * per-instance flag against re-entrant calls. The static typeDesc is built once at class load and
 * is shared by the serializer and deserializer factories. This type is also the type of the
 * factura element in AnularFacturaResponse.
 */
package es.gob.face2.webservice;

/**
 * Registration number and message of an annulment request.
 */
public class AnularFactura  implements java.io.Serializable {
    /**
     * Kept as text; nothing here checks its format or length.
     */
    private String numeroRegistro;

    private String mensaje;

    public AnularFactura() {
    }

    /**
     * Gets the numeroRegistro value for this AnularFactura.
     *
     * @return numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    /**
     * Sets the numeroRegistro value for this AnularFactura.
     *
     * @param numeroRegistro
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    /**
     * Gets the mensaje value for this AnularFactura.
     *
     * @return mensaje
     */
    public String getMensaje() {
        return mensaje;
    }

    /**
     * Sets the mensaje value for this AnularFactura.
     *
     * @param mensaje
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Holds the argument of an equals call in progress on this instance, and null at all other
     * times.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        // This also covers null, because instanceof is false for null.
        if (!(obj instanceof AnularFactura)) return false;
        AnularFactura other = (AnularFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Reached only on re-entry during a comparison; it answers true for the very same argument
        // and false otherwise, instead of recursing.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // The check is null-aware per field: two nulls match, but a null against a value does not,
        // e.g. mensaje null against "x" yields false.
        _equals = true &&
            ((this.numeroRegistro==null && other.getNumeroRegistro()==null) ||
             (this.numeroRegistro!=null &&
              this.numeroRegistro.equals(other.getNumeroRegistro()))) &&
            ((this.mensaje==null && other.getMensaje()==null) ||
             (this.mensaje!=null &&
              this.mensaje.equals(other.getMensaje())));
        // Reset so that later top-level calls are not treated as re-entry.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode runs; a nested call then returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the non-null field hashes, with int wrap-around. The sum ignores
        // which field holds which text, so numeroRegistro "x" with mensaje "y" hashes like the
        // swapped pair, although equals tells them apart.
        int _hashCode = 1;
        if (getNumeroRegistro() != null) {
            _hashCode += getNumeroRegistro().hashCode();
        }
        if (getMensaje() != null) {
            _hashCode += getMensaje().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AnularFactura.class, true);

    static {
        // Relies on typeDesc having been created by its earlier declaration; this block only fills
        // it.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnularFactura"));
        // Both fields become unqualified xsd:string elements marked nillable, so a null value is
        // written as nil rather than being rejected.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("numeroRegistro");
        elemField.setXmlName(new javax.xml.namespace.QName("", "numeroRegistro"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mensaje");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mensaje"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // The mechType argument is unused; each call wraps the shared typeDesc in a fresh
        // BeanSerializer.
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
        // Mirrors getSerializer, so reading uses the same field mapping as writing.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
