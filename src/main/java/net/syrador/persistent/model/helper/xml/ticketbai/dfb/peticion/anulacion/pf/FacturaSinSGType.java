package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. propOrder fixes the element order: recipients, then the two flags,
 * then header, data and breakdown. Changing it changes the XML written, which must still match the
 * schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaSinSGType", propOrder = {
    "destinatarios",
    "variosDestinatarios",
    "emitidaPorTercerosODestinatario",
    "cabeceraFactura",
    "datosFactura",
    "tipoDesglose"
})
public class FacturaSinSGType {

    // Optional; a null value drops the element. Nothing here ties it to VariosDestinatarios, so
    // the caller must keep the two consistent.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // Marks the schema type as xs:string; the enum's own mapping decides the text written.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    // Same string mapping as VariosDestinatarios; a null value leaves the element out.
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    // The three required parts are not checked by this class. A null value is omitted without
    // warning, producing output that fails validation against the schema.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;
    // Last in propOrder, so the breakdown always follows DatosFactura in the output.
    @XmlElement(name = "TipoDesglose", required = true)
    protected TipoDesgloseType tipoDesglose;

    /**
     * Obtiene el valor de la propiedad destinatarios.
     * 
     * @return
     *     possible object is
     *     {@link DestinatariosType }
     *     
     */
    public DestinatariosType getDestinatarios() {
        return destinatarios;
    }

    /**
     * Define el valor de la propiedad destinatarios.
     * 
     * @param value
     *     allowed object is
     *     {@link DestinatariosType }
     *     
     */
    public void setDestinatarios(DestinatariosType value) {
        this.destinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad variosDestinatarios.
     * 
     * @return
     *     possible object is
     *     {@link SiNoEnum }
     *     
     */
    public SiNoEnum getVariosDestinatarios() {
        return variosDestinatarios;
    }

    /**
     * Define el valor de la propiedad variosDestinatarios.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoEnum }
     *     
     */
    public void setVariosDestinatarios(SiNoEnum value) {
        this.variosDestinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad emitidaPorTercerosODestinatario.
     * 
     * @return
     *     possible object is
     *     {@link EmitidaPorTercerosEnum }
     *     
     */
    public EmitidaPorTercerosEnum getEmitidaPorTercerosODestinatario() {
        return emitidaPorTercerosODestinatario;
    }

    /**
     * Define el valor de la propiedad emitidaPorTercerosODestinatario.
     * 
     * @param value
     *     allowed object is
     *     {@link EmitidaPorTercerosEnum }
     *     
     */
    public void setEmitidaPorTercerosODestinatario(EmitidaPorTercerosEnum value) {
        this.emitidaPorTercerosODestinatario = value;
    }

    /**
     * Obtiene el valor de la propiedad cabeceraFactura.
     * 
     * @return
     *     possible object is
     *     {@link CabeceraFacturaType }
     *     
     */
    public CabeceraFacturaType getCabeceraFactura() {
        return cabeceraFactura;
    }

    /**
     * Define el valor de la propiedad cabeceraFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link CabeceraFacturaType }
     *     
     */
    public void setCabeceraFactura(CabeceraFacturaType value) {
        this.cabeceraFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad datosFactura.
     * 
     * @return
     *     possible object is
     *     {@link DatosFacturaIngresoType }
     *     
     */
    public DatosFacturaIngresoType getDatosFactura() {
        return datosFactura;
    }

    /**
     * Define el valor de la propiedad datosFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosFacturaIngresoType }
     *     
     */
    public void setDatosFactura(DatosFacturaIngresoType value) {
        this.datosFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoDesglose.
     * 
     * @return
     *     possible object is
     *     {@link TipoDesgloseType }
     *     
     */
    public TipoDesgloseType getTipoDesglose() {
        return tipoDesglose;
    }

    /**
     * Define el valor de la propiedad tipoDesglose.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoDesgloseType }
     *     
     */
    public void setTipoDesglose(TipoDesgloseType value) {
        this.tipoDesglose = value;
    }

}
