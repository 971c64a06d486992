package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both parts are optional. Nothing here requires at least one of them, or stops both from being
 * set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseTipoOperacionType", propOrder = {
    "prestacionServicios",
    "entrega"
})
public class DesgloseTipoOperacionType {

    // When null, the PrestacionServicios element is omitted.
    @XmlElement(name = "PrestacionServicios")
    protected PrestacionServicios prestacionServicios;
    // When null, the Entrega element is omitted.
    @XmlElement(name = "Entrega")
    protected Entrega entrega;

    /**
     * Gets the value of the prestacionServicios property.
     * 
     * @return
     *     possible object is
     *     {@link PrestacionServicios }
     *     
     */
    public PrestacionServicios getPrestacionServicios() {
        return prestacionServicios;
    }

    /**
     * Sets the value of the prestacionServicios property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrestacionServicios }
     *     
     */
    public void setPrestacionServicios(PrestacionServicios value) {
        this.prestacionServicios = value;
    }

    /**
     * Gets the value of the entrega property.
     * 
     * @return
     *     possible object is
     *     {@link Entrega }
     *     
     */
    public Entrega getEntrega() {
        return entrega;
    }

    /**
     * Sets the value of the entrega property.
     * 
     * @param value
     *     allowed object is
     *     {@link Entrega }
     *     
     */
    public void setEntrega(Entrega value) {
        this.entrega = value;
    }

}
