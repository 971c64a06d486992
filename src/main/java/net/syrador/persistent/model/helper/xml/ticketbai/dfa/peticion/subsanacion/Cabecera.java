package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order, so IDVersion is always written before Accion whatever the
 * field order in Java.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabecera", propOrder = {
    "idVersion",
    "accion"
})
public class Cabecera {

    // required = true only shapes the schema. Without schema validation on the marshaller, a null
    // idVersion is left out of the XML rather than rejected.
    @XmlElement(name = "IDVersion", required = true)
    protected String idVersion;
    // Written as the enum name text, for example SUBSANAR.
    @XmlElement(name = "Accion", required = true)
    @XmlSchemaType(name = "string")
    protected AccionType accion;

    /**
     * Gets the value of the idVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDVersion() {
        return idVersion;
    }

    /**
     * Sets the value of the idVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDVersion(String value) {
        this.idVersion = value;
    }

    /**
     * Gets the value of the accion property.
     * 
     * @return
     *     possible object is
     *     {@link AccionType }
     *     
     */
    public AccionType getAccion() {
        return accion;
    }

    /**
     * Sets the value of the accion property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccionType }
     *     
     */
    public void setAccion(AccionType value) {
        this.accion = value;
    }

}
