package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DesgloseTipoOperacionType.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseTipoOperacionType", propOrder = {
    "prestacionServicios",
    "entrega"
})
public class DesgloseTipoOperacionType {

    // PrestacionServicios and Entrega are independent optional fields. Nothing here requires
    // exactly one, so both, one or neither may be set. When both are set, PrestacionServicios is
    // written first as propOrder dictates. With neither set, the element is written empty.
    @XmlElement(name = "PrestacionServicios")
    protected PrestacionServicios prestacionServicios;
    @XmlElement(name = "Entrega")
    protected Entrega entrega;

    /**
     * Obtiene el valor de la propiedad prestacionServicios.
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
     * Define el valor de la propiedad prestacionServicios.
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
     * Obtiene el valor de la propiedad entrega.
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
     * Define el valor de la propiedad entrega.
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
