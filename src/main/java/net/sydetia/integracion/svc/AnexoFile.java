/*
 * Holds one annex as three strings and describes them to Apache Axis so the bean can be written to
 * and read from SOAP XML. The static block builds a single TypeDesc when the class loads, mapping
 * each field to an unqualified xsd:string element that may be nil. getSerializer and
 * getDeserializer hand that descriptor to the Axis bean serializer and deserializer, which reach
 * the fields through the getters and setters. equals and hashCode compare field values and are
 * synchronized because each keeps a per-instance flag while it runs.
 */
package net.sydetia.integracion.svc;

/**
 * Annex sent with an invoice: base64 content, file name and MIME type.
 */
public class AnexoFile  implements java.io.Serializable {
    /**
     * Kept exactly as set; nothing here encodes or checks the text, so callers must supply the
     * base64 content themselves.
     */
    private String anexo;
 
    private String nombre;
 
    private String mime;
 
    public AnexoFile() {
    }
 
 
    /**
     * Gets the anexo value for this AnexoFile.
     *
     * @return anexo
     */
    public String getAnexo() {
        return anexo;
    }
 
 
    /**
     * Sets the anexo value for this AnexoFile.
     *
     * @param anexo
     */
    public void setAnexo(String anexo) {
        this.anexo = anexo;
    }
 
 
    /**
     * Gets the nombre value for this AnexoFile.
     *
     * @return nombre
     */
    public String getNombre() {
        return nombre;
    }
 
 
    /**
     * Sets the nombre value for this AnexoFile.
     *
     * @param nombre
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
 
 
    /**
     * Gets the mime value for this AnexoFile.
     *
     * @return mime
     */
    public String getMime() {
        return mime;
    }
 
 
    /**
     * Sets the mime value for this AnexoFile.
     *
     * @param mime
     */
    public void setMime(String mime) {
        this.mime = mime;
    }
 
    /**
     * Holds the object currently being compared against, so a nested equals call reached during
     * the field comparison can be answered without recursing again.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof AnexoFile)) return false;
        AnexoFile other = (AnexoFile) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // While a comparison is in progress, a re-entrant call only reports whether it is against
        // that same object, which stops endless recursion through cyclic references.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two null fields count as equal, while a null on only one side makes the result false.
        _equals = true &&
            ((this.anexo==null && other.getAnexo()==null) ||
             (this.anexo!=null &&
              this.anexo.equals(other.getAnexo()))) &&
            ((this.nombre==null && other.getNombre()==null) ||
             (this.nombre!=null &&
              this.nombre.equals(other.getNombre()))) &&
            ((this.mime==null && other.getMime()==null) ||
             (this.mime!=null &&
              this.mime.equals(other.getMime())));
        // Cleared before returning so the next call performs a full comparison again.
        __equalsCalc = null;
        return _equals;
    }
 
    /**
     * Set while hashCode runs so that a re-entrant call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash. An instance with all fields null hashes
        // to 1, and swapping the same two strings between nombre and mime leaves the hash
        // unchanged.
        int _hashCode = 1;
        if (getAnexo() != null) {
            _hashCode += getAnexo().hashCode();
        }
        if (getNombre() != null) {
            _hashCode += getNombre().hashCode();
        }
        if (getMime() != null) {
            _hashCode += getMime().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AnexoFile.class, true);
 
    static {
        // Binds the class to the complex type AnexoFile in the service namespace. The element
        // QNames below use an empty namespace, so the child elements are unqualified.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnexoFile"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("anexo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "anexo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Allows each element to be sent as nil, which matches a field left null.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("nombre");
        elemField.setXmlName(new javax.xml.namespace.QName("", "nombre"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mime");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mime"));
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
        // mechType is not used here. Each call builds a new serializer, but all of them share the
        // one static typeDesc.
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
        // Reads the XML back into the bean through the setters, using the same field mapping as
        // the serializer.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
 
}
