package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds IDFacturaConEmisorType as IDRecibida. RegistroFacturaType and RegistroGastoType bind the
 * same type under other element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = {
    "idRecibida",
    "situacionRegistro"
})
public class RegistroFacturaRecibidaType {

    // Marshalled before SituacionRegistro. A null value is omitted rather than rejected, unless a
    // Schema is used to validate.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idRecibida.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDRecibida() {
        return idRecibida;
    }

    /**
     * Define el valor de la propiedad idRecibida.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDRecibida(IDFacturaConEmisorType value) {
        this.idRecibida = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
