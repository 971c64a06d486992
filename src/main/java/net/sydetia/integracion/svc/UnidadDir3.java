/*
 * Holds a DIR3 unit's code and name as a serializable bean that Axis maps to the XML type
 * UnidadDir3 with two nillable string elements. A static block builds the type metadata once, and
 * both the bean serializer and deserializer are created from it. equals and hashCode use both
 * fields, and two null values count as equal.
 */
package net.sydetia.integracion.svc;

/**
 * DIR3 administrative unit: code and name.
 */
public class UnidadDir3  implements java.io.Serializable {
    private String codigo;
 
    private String nombre;
 
    public UnidadDir3() {
    }
 
 
    /**
     * Gets the codigo value for this UnidadDir3.
     *
     * @return codigo
     */
    public String getCodigo() {
        return codigo;
    }
 
 
    /**
     * Sets the codigo value for this UnidadDir3.
     *
     * @param codigo
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
 
 
    /**
     * Gets the nombre value for this UnidadDir3.
     *
     * @return nombre
     */
    public String getNombre() {
        return nombre;
    }
 
 
    /**
     * Sets the nombre value for this UnidadDir3.
     *
     * @param nombre
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
 
    /**
     * While a comparison is running, this holds the object being compared. A reentrant call on the
     * same instance then answers by identity instead of recursing again.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof UnidadDir3)) return false;
        UnidadDir3 other = (UnidadDir3) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Another comparison is already in progress on this instance. It matches only if it is for
        // the same argument, which stops cycles between objects that refer back to each other.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both values are null or both are equal strings. For example, a null
        // codigo does not match an empty codigo.
        _equals = true &&
            ((this.codigo==null && other.getCodigo()==null) ||
             (this.codigo!=null &&
              this.codigo.equals(other.getCodigo()))) &&
            ((this.nombre==null && other.getNombre()==null) ||
             (this.nombre!=null &&
              this.nombre.equals(other.getNombre())));
        // Clearing the marker lets the next call run a full comparison instead of returning the
        // identity shortcut.
        __equalsCalc = null;
        return _equals;
    }
 
    /**
     * Marks a hash computation in progress. A reentrant call returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash starts at 1 and adds each non-null field's hash. For example, codigo "A" with a
        // null nombre gives 1 + "A".hashCode(), the same as a null codigo with nombre "A".
        int _hashCode = 1;
        if (getCodigo() != null) {
            _hashCode += getCodigo().hashCode();
        }
        if (getNombre() != null) {
            _hashCode += getNombre().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
 
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(UnidadDir3.class, true);
 
    static {
        // Each ElementDesc binds a bean property to an unqualified element of type xsd:string.
        // Because the elements are nillable, a null field is written as an explicit nil element
        // rather than left out.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "UnidadDir3"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("codigo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "codigo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("nombre");
        elemField.setXmlName(new javax.xml.namespace.QName("", "nombre"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }
 
    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the one shared instance built by the static block.
        return typeDesc;
    }
 
    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on every call from the shared metadata. The mechType
        // argument is ignored.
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
        // Builds a new BeanDeserializer on every call from the same metadata the serializer uses.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
 
}
