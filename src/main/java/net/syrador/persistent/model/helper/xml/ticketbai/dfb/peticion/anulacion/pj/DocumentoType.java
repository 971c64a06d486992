package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifiers only, with no name element; both fields are optional and may both be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoType", propOrder = {
    "nif",
    "idOtro"
})
public class DocumentoType {

    // Written as NIF then IDOtro, the order fixed by propOrder.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected IDOtroType idOtro;

    /**
     * Obtiene el valor de la propiedad nif.
     *
     * @return possible object is {@link String }
     */
    public String getNIF() {
        return nif;
    }

    /**
     * Define el valor de la propiedad nif.
     *
     * @param value allowed object is {@link String }
     */
    public void setNIF(String value) {
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad idOtro.
     *
     * @return possible object is {@link IDOtroType }
     */
    public IDOtroType getIDOtro() {
        return idOtro;
    }

    /**
     * Define el valor de la propiedad idOtro.
     *
     * @param value allowed object is {@link IDOtroType }
     */
    public void setIDOtro(IDOtroType value) {
        this.idOtro = value;
    }

}
