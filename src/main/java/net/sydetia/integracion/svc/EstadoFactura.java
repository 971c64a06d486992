/*
 * Models an invoice state as three free-text strings, codigo, descripcion and motivo, each bound
 * to an unqualified, nillable xsd:string child of the EstadoFactura XML type. Axis fills and
 * writes instances through the bean serializer and deserializer, both built on the single static
 * type descriptor set up in the static initializer. equals and hashCode treat the three strings as
 * the value and guard against re-entry with per-instance fields.
 */
package net.sydetia.integracion.svc;

/**
 * State of an invoice in one of its two flows (processing or cancellation).
 */
public class EstadoFactura  implements java.io.Serializable {
    /**
     * No format is enforced: any string, including an empty one or null, is stored as given.
     */
    private String codigo;
 
    private String descripcion;
 
    /**
     * Compared and hashed like the other two strings; the setter stores null as null and never
     * replaces it with an empty string.
     */
    private String motivo;
 
    public EstadoFactura() {
    }
 
 
    /**
     * Gets the codigo value for this EstadoFactura.
     *
     * @return codigo
     */
    public String getCodigo() {
        return codigo;
    }
 
 
    /**
     * Sets the codigo value for this EstadoFactura.
     *
     * @param codigo
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
 
 
    /**
     * Gets the descripcion value for this EstadoFactura.
     *
     * @return descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }
 
 
    /**
     * Sets the descripcion value for this EstadoFactura.
     *
     * @param descripcion
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
 
 
    /**
     * Gets the motivo value for this EstadoFactura.
     *
     * @return motivo
     */
    public String getMotivo() {
        return motivo;
    }
 
 
    /**
     * Sets the motivo value for this EstadoFactura.
     *
     * @param motivo
     */
    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
 
    private Object __equalsCalc = null;
    /**
     * Synchronized so that the guard field belongs to one comparison at a time.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof EstadoFactura)) return false;
        EstadoFactura other = (EstadoFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // The strings are compared with String.equals, so case and surrounding spaces matter:
        // codigo "A" and codigo "a" are different states.
        _equals = true &&
            ((this.codigo==null && other.getCodigo()==null) ||
             (this.codigo!=null &&
              this.codigo.equals(other.getCodigo()))) &&
            ((this.descripcion==null && other.getDescripcion()==null) ||
             (this.descripcion!=null &&
              this.descripcion.equals(other.getDescripcion()))) &&
            ((this.motivo==null && other.getMotivo()==null) ||
             (this.motivo!=null &&
              this.motivo.equals(other.getMotivo())));
        __equalsCalc = null;
        return _equals;
    }
 
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Summing means the hash ignores which field holds which text. codigo "A" with descripcion
        // "B" hashes the same as codigo "B" with descripcion "A", namely 1 + hash("A") +
        // hash("B"), although equals tells the two apart.
        int _hashCode = 1;
        if (getCodigo() != null) {
            _hashCode += getCodigo().hashCode();
        }
        if (getDescripcion() != null) {
            _hashCode += getDescripcion().hashCode();
        }
        if (getMotivo() != null) {
            _hashCode += getMotivo().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(EstadoFactura.class, true);
 
    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EstadoFactura"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("codigo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "codigo"));
        // Every child is a plain xsd:string, so this bean needs no nested type mapping.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable, so a null field travels as a nil element and comes back as null.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("descripcion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "descripcion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("motivo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "motivo"));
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
        // Every mechanism type gets a new bean deserializer bound to the same static descriptor.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
 
}
