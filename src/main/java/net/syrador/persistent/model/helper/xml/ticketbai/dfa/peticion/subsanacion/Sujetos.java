package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Named schema type. Only the emitter is required. The other three children are optional, and any
 * that is null is left out of the output.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "Sujetos", propOrder = {"emisor", "destinatarios",
    "variosDestinatarios", "emitidaPorTercerosODestinatario"})
public class Sujetos {

    @XmlElement (name = "Emisor", required = true)
    protected Emisor emisor;
    // Optional child. When null, no Destinatarios element is written.
    @XmlElement (name = "Destinatarios")
    protected Destinatarios destinatarios;
    // Held as an enum but declared as a schema string, so the element carries the enum's text
    // value. An unknown value read from XML becomes null.
    @XmlElement (name = "VariosDestinatarios")
    @XmlSchemaType (name = "string")
    protected SiNoType variosDestinatarios;
    // Same string mapping as the field above. Null leaves the element out.
    @XmlElement (name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType (name = "string")
    protected EmitidaPorTercerosType emitidaPorTercerosODestinatario;

    /**
     * Obtiene el valor de la propiedad emisor.
     *
     * @return
     *     possible object is
     *     {@link Emisor }
     *
     */
    public Emisor getEmisor() {
        return emisor;
    }

    /**
     * Define el valor de la propiedad emisor.
     *
     * @param value
     *     allowed object is
     *     {@link Emisor }
     *
     */
    public void setEmisor(Emisor value) {
        this.emisor = value;
    }

    /**
     * Obtiene el valor de la propiedad destinatarios.
     *
     * @return
     *     possible object is
     *     {@link Destinatarios }
     *
     */
    public Destinatarios getDestinatarios() {
        return destinatarios;
    }

    /**
     * Define el valor de la propiedad destinatarios.
     *
     * @param value
     *     allowed object is
     *     {@link Destinatarios }
     *
     */
    public void setDestinatarios(Destinatarios value) {
        this.destinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad variosDestinatarios.
     *
     * @return
     *     possible object is
     *     {@link SiNoType }
     *
     */
    public SiNoType getVariosDestinatarios() {
        return variosDestinatarios;
    }

    /**
     * Define el valor de la propiedad variosDestinatarios.
     *
     * @param value
     *     allowed object is
     *     {@link SiNoType }
     *
     */
    public void setVariosDestinatarios(SiNoType value) {
        this.variosDestinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad emitidaPorTercerosODestinatario.
     *
     * @return
     *     possible object is
     *     {@link EmitidaPorTercerosType }
     *
     */
    public EmitidaPorTercerosType getEmitidaPorTercerosODestinatario() {
        return emitidaPorTercerosODestinatario;
    }

    /**
     * Define el valor de la propiedad emitidaPorTercerosODestinatario.
     *
     * @param value
     *     allowed object is
     *     {@link EmitidaPorTercerosType }
     *
     */
    public void setEmitidaPorTercerosODestinatario(EmitidaPorTercerosType value) {
        this.emitidaPorTercerosODestinatario = value;
    }

}
