/*
 * Wraps an array of AnexoFile so that Axis can carry it as a sequence of repeated item elements.
 * The static TypeDesc declares item as a non-nillable element of the AnexoFile XML type that may
 * occur any number of times. equals delegates element by element to AnexoFile.equals, and hashCode
 * adds up the element hashes. Both methods are synchronized because they keep re-entrancy state on
 * the instance.
 */
package es.gob.face3.webservice;

/**
 * Sequence of AnexoFile items, each one travelling as a repeated item element.
 */
public class ArrayOfAnexoFile  implements java.io.Serializable {
    private AnexoFile[] item;

    public ArrayOfAnexoFile() {
    }

    /**
     * Keeps the caller's array reference without copying it, so later changes to that array show
     * through getItem, equals and hashCode.
     */
    public ArrayOfAnexoFile(
           AnexoFile[] item) {
           this.item = item;
    }


    /**
     * Gets the item value for this ArrayOfAnexoFile.
     *
     * @return item
     */
    public AnexoFile[] getItem() {
        return item;
    }


    /**
     * Sets the item value for this ArrayOfAnexoFile.
     *
     * @param item
     */
    public void setItem(AnexoFile[] item) {
        this.item = item;
    }

    private Object __equalsCalc = null;
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ArrayOfAnexoFile)) return false;
        ArrayOfAnexoFile other = (ArrayOfAnexoFile) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Arrays.equals checks that the lengths match and then compares each pair with
        // AnexoFile.equals, with null elements matching only null. A null item never equals an
        // empty array.
        _equals = true &&
            ((this.item==null && other.getItem()==null) ||
             (this.item!=null &&
              java.util.Arrays.equals(this.item, other.getItem())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    /**
     * Walks the array by reflection and adds the hash of every element that is neither null nor
     * itself an array. Items hashing to 10 and 20 give 1 + 10 + 20 = 31. A null array and an empty
     * array both give 1.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getItem() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getItem());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getItem(), i);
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
        new org.apache.axis.description.TypeDesc(ArrayOfAnexoFile.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "ArrayOfAnexoFile"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("item");
        elemField.setXmlName(new javax.xml.namespace.QName("", "item"));
        elemField.setXmlType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "AnexoFile"));
        // minOccurs 0 together with an unbounded maximum lets the item element appear any number
        // of times, including not at all.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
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
        // The returned serializer uses the static typeDesc, which is what makes item serialize as
        // a repeated element.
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
