/*
 * Carries a Resultado and an array of OGUTOC relations as the reply bean that Apache Axis maps to
 * the ConsultarRelacionesPorAdministracionResponse type. The array is stored and returned by
 * reference, so edits a caller makes through getRelaciones change this object. equals compares the
 * array element by element with Arrays.equals. hashCode walks the array with
 * java.lang.reflect.Array and sums the element hashes. Both methods are synchronized and use
 * per-instance flags to stop re-entrant loops, and the static typeDesc describes both properties
 * for the bean serializer and deserializer.
 */
package es.gob.face2.webservice;

/**
 * Reply of consultarUnidadesPorAdministracion: result and the DIR3 relations of the administration.
 */
public class ConsultarRelacionesPorAdministracionResponse  implements java.io.Serializable {
    private Resultado resultado;

    /**
     * May be null or empty. Under equals, null and an empty array do not match, since only two
     * nulls count as a match, yet both add nothing to hashCode.
     */
    private OGUTOC[] relaciones;

    public ConsultarRelacionesPorAdministracionResponse() {
    }

    /**
     * Gets the resultado value for this ConsultarRelacionesPorAdministracionResponse.
     *
     * @return resultado
     */
    public Resultado getResultado() {
        return resultado;
    }

    /**
     * Sets the resultado value for this ConsultarRelacionesPorAdministracionResponse.
     *
     * @param resultado
     */
    public void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }

    /**
     * Gets the relaciones value for this ConsultarRelacionesPorAdministracionResponse.
     *
     * @return relaciones
     */
    public OGUTOC[] getRelaciones() {
        return relaciones;
    }

    /**
     * Sets the relaciones value for this ConsultarRelacionesPorAdministracionResponse.
     *
     * @param relaciones
     */
    public void setRelaciones(OGUTOC[] relaciones) {
        this.relaciones = relaciones;
    }

    /**
     * Holds the object under comparison while equals runs.
     */
    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ConsultarRelacionesPorAdministracionResponse)) return false;
        ConsultarRelacionesPorAdministracionResponse other = (ConsultarRelacionesPorAdministracionResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Re-entry answer, by identity with the argument in progress.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Arrays.equals needs the same length and pairwise equal elements in the same order,
        // calling each OGUTOC's equals; a null element matches only a null element.
        _equals = true &&
            ((this.resultado==null && other.getResultado()==null) ||
             (this.resultado!=null &&
              this.resultado.equals(other.getResultado()))) &&
            ((this.relaciones==null && other.getRelaciones()==null) ||
             (this.relaciones!=null &&
              java.util.Arrays.equals(this.relaciones, other.getRelaciones())));
        // Cleared so that the next call is not treated as re-entry.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // Returns 0 on a nested call while hashCode is already running.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getResultado() != null) {
            _hashCode += getResultado().hashCode();
        }
        if (getRelaciones() != null) {
            // Walks the array through reflection. Each non-null element that is not itself an
            // array adds its hash, so nulls contribute nothing and order does not matter: two
            // relations in either order give the same sum.
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getRelaciones());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getRelaciones(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConsultarRelacionesPorAdministracionResponse.class, true);

    static {
        // typeDesc already exists here because its initializer comes first.
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarRelacionesPorAdministracionResponse"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("resultado");
        elemField.setXmlName(new javax.xml.namespace.QName("", "resultado"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "Resultado"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("relaciones");
        elemField.setXmlName(new javax.xml.namespace.QName("", "relaciones"));
        // The element QName names the OGUTOC item type, while the Java property is an OGUTOC
        // array.
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "OGUTOC"));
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
        // mechType is unused; a fresh BeanSerializer wraps the shared typeDesc on each call.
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
        // Uses the same description, so reading and writing share one field mapping.
        return
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
