/*
 * Carries the single administration code sent to listarRelaciones, together with its Axis XML
 * mapping. The static TypeDesc names the XML type and its one nillable string element. The
 * serializer and deserializer factories pass that same TypeDesc to Axis bean (de)serializers, so
 * the field description drives both directions.
 */
package es.gob.face2.webservice;

/**
 * Request of listarRelaciones (directory endpoint): the administration code.
 */
public class ListarRelacionesRequest  implements java.io.Serializable {
    private String administracion;

    public ListarRelacionesRequest() {
    }

    /**
     * Gets the administracion value for this ListarRelacionesRequest.
     *
     * @return administracion
     */
    public String getAdministracion() {
        return administracion;
    }

    /**
     * Sets the administracion value for this ListarRelacionesRequest.
     *
     * @param administracion
     */
    public void setAdministracion(String administracion) {
        this.administracion = administracion;
    }

    /**
     * Holds the other object while equals runs. A re-entrant call during that comparison returns
     * true only for that same object, which stops endless recursion through cyclic graphs.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ListarRelacionesRequest)) return false;
        ListarRelacionesRequest other = (ListarRelacionesRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two null codes count as equal; a null code never equals a non-null one.
        _equals = true &&
            ((this.administracion==null && other.getAdministracion()==null) ||
             (this.administracion!=null &&
              this.administracion.equals(other.getAdministracion())));
        // Cleared before returning so the next comparison starts fresh. Both methods are
        // synchronized on this instance, so concurrent calls cannot interleave on the guard
        // fields.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A re-entrant call made while this hash is being computed returns 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the code's hash. For example, code "A" gives 1 + 65 = 66, and a
        // null code gives 1.
        int _hashCode = 1;
        if (getAdministracion() != null) {
            _hashCode += getAdministracion().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ListarRelacionesRequest.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ListarRelacionesRequest"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("administracion");
        elemField.setXmlName(new javax.xml.namespace.QName("", "administracion"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Nillable, so a null code is written as a nil element rather than causing a failure.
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
