package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para FacturaSinSGType complex type.
 * 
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

    // Elements are written in propOrder sequence, not by setter call order. Renaming a field means
    // renaming its propOrder entry too, or the JAXBContext cannot be built. Destinatarios,
    // VariosDestinatarios and EmitidaPorTercerosODestinatario are optional and left out when null.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // The enum is written as its XML string. @XmlSchemaType only records that the schema type is
    // string; it does no conversion or checking of its own.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    // CabeceraFactura, DatosFactura and TipoDesglose are required. A null value is skipped on
    // output rather than rejected, unless a schema is set on the marshaller for validation.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;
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
        // This setter is independent of setVariosDestinatarios. Nothing here keeps the recipient
        // list and that flag consistent with each other.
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
        // Stored as given, including null. A null value drops the element from the output rather
        // than writing a default.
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
