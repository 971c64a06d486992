/*
 * Holds the data of one invoice submission as a serializable bean: a string, one
 * SSPPFicheroFactura and an array of SSPPFicheroAnexo, set and read through accessors that do no
 * checks. Apache Axis turns it to and from XML through the bean serializer and deserializer that
 * getSerializer and getDeserializer build from the static typeDesc, so element names, types and
 * order come from the static block rather than from the field declarations. equals and hashCode
 * compare by value, descending into the nested beans, and each keeps a per-instance flag so that a
 * cycle of references ends instead of recursing.
 */
package es.altia.efactura.webservices.puntoentrada;

/**
 * Invoice sent by enviarFactura: supplier e-mail, the invoice file and the annexes. The annexes
 * travel as repeated ficheros_anexos elements; an empty slot of the array travels as a nil one.
 */
public class SSPPFactura  implements java.io.Serializable {
    private String correo;

    private SSPPFicheroFactura fichero_factura;

    /**
     * May be null or contain null slots; the setter stores the caller's array reference and the
     * getter returns that same reference, so later changes to the array by either side show up in
     * this bean.
     */
    private SSPPFicheroAnexo[] ficheros_anexos;

    public SSPPFactura() {
    }


    /**
     * Gets the correo value for this SSPPFactura.
     *
     * @return correo
     */
    public String getCorreo() {
        return correo;
    }


    /**
     * Sets the correo value for this SSPPFactura.
     *
     * @param correo
     */
    public void setCorreo(String correo) {
        this.correo = correo;
    }


    /**
     * Gets the fichero_factura value for this SSPPFactura.
     *
     * @return fichero_factura
     */
    public SSPPFicheroFactura getFichero_factura() {
        return fichero_factura;
    }


    /**
     * Sets the fichero_factura value for this SSPPFactura.
     *
     * @param fichero_factura
     */
    public void setFichero_factura(SSPPFicheroFactura fichero_factura) {
        this.fichero_factura = fichero_factura;
    }


    /**
     * Gets the ficheros_anexos value for this SSPPFactura.
     *
     * @return ficheros_anexos
     */
    public SSPPFicheroAnexo[] getFicheros_anexos() {
        return ficheros_anexos;
    }


    /**
     * Sets the ficheros_anexos value for this SSPPFactura.
     *
     * @param ficheros_anexos
     */
    public void setFicheros_anexos(SSPPFicheroAnexo[] ficheros_anexos) {
        this.ficheros_anexos = ficheros_anexos;
    }

    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof SSPPFactura)) return false;
        SSPPFactura other = (SSPPFactura) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Reached only on a nested call while this instance is already comparing; it answers true
        // just for the object the outer call is comparing, which stops the recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the nested field comparisons, because they may call back into this equals;
        // cleared again once the result is known.
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null or both are equal; the annex arrays are
        // compared element by element with Arrays.equals, so order matters and a null slot only
        // matches a null slot.
        _equals = true &&
            ((this.correo==null && other.getCorreo()==null) ||
             (this.correo!=null &&
              this.correo.equals(other.getCorreo()))) &&
            ((this.fichero_factura==null && other.getFichero_factura()==null) ||
             (this.fichero_factura!=null &&
              this.fichero_factura.equals(other.getFichero_factura()))) &&
            ((this.ficheros_anexos==null && other.getFicheros_anexos()==null) ||
             (this.ficheros_anexos!=null &&
              java.util.Arrays.equals(this.ficheros_anexos, other.getFicheros_anexos())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while hashCode runs on this instance, so a re-entrant call returns 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash is 1 plus the sum of the non-null parts, with int overflow wrapping; a bean
        // with only correo set to "a" hashes to 1 + 97 = 98.
        int _hashCode = 1;
        if (getCorreo() != null) {
            _hashCode += getCorreo().hashCode();
        }
        if (getFichero_factura() != null) {
            _hashCode += getFichero_factura().hashCode();
        }
        if (getFicheros_anexos() != null) {
            // Annexes are added one by one, skipping null slots and nested arrays; since a sum
            // ignores order, the same annexes in a different order give the same hash, though
            // equals tells them apart.
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getFicheros_anexos());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getFicheros_anexos(), i);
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
        new org.apache.axis.description.TypeDesc(SSPPFactura.class, true);

    static {
        // Child elements are unqualified and optional: a null field is left out. The annexes are
        // repeated elements; a null slot of the array travels as a nil element.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFactura"));
        // One ElementDesc per field, reusing the same variable, added in the order the child
        // elements are written.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("correo");
        elemField.setXmlName(new javax.xml.namespace.QName("", "correo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fichero_factura");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fichero_factura"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFicheroFactura"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ficheros_anexos");
        elemField.setXmlName(new javax.xml.namespace.QName("", "ficheros_anexos"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFicheroAnexo"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        elemField.setMaxOccursUnbounded(true);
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
        // A new BeanSerializer on every call; mechType is not read, and the field layout comes
        // from typeDesc.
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
