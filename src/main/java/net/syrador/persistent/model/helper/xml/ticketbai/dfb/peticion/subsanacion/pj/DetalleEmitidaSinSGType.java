/*
 * Holds one issued-invoice record that JAXB writes as, or reads from, the DetalleEmitidaSinSGType
 * element. Field access binds each field directly to its element. The propOrder list fixes the
 * output order: recipients, the several-recipients flag, the issued-by-third-party flag, then
 * header, invoice data and breakdown. Callers fill the record through the setters, which store the
 * given reference with no copying or checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleEmitidaSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleEmitidaSinSGType", propOrder = {
    "destinatarios",
    "variosDestinatarios",
    "emitidaPorTercerosODestinatario",
    "cabeceraFactura",
    "datosFactura",
    "tipoDesglose"
})
public class DetalleEmitidaSinSGType {

    // Optional; when null, no Destinatarios element is written.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // The string schema type makes the flag travel as its constant name, S or N.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    // The required flags on header, invoice data and breakdown mark the elements as mandatory in
    // the schema only; JAXB writes nothing for a null field rather than failing, so callers must
    // set all three.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaEmitidaType datosFactura;
    @XmlElement(name = "TipoDesglose", required = true)
    protected TipoDesgloseType tipoDesglose;

    public DestinatariosType getDestinatarios() {
        return destinatarios;
    }

    public void setDestinatarios(DestinatariosType value) {
        this.destinatarios = value;
    }

    public SiNoEnum getVariosDestinatarios() {
        return variosDestinatarios;
    }

    public void setVariosDestinatarios(SiNoEnum value) {
        this.variosDestinatarios = value;
    }

    public EmitidaPorTercerosEnum getEmitidaPorTercerosODestinatario() {
        return emitidaPorTercerosODestinatario;
    }

    public void setEmitidaPorTercerosODestinatario(EmitidaPorTercerosEnum value) {
        this.emitidaPorTercerosODestinatario = value;
    }

    public CabeceraFacturaType getCabeceraFactura() {
        return cabeceraFactura;
    }

    public void setCabeceraFactura(CabeceraFacturaType value) {
        this.cabeceraFactura = value;
    }

    public DatosFacturaEmitidaType getDatosFactura() {
        return datosFactura;
    }

    public void setDatosFactura(DatosFacturaEmitidaType value) {
        this.datosFactura = value;
    }

    public TipoDesgloseType getTipoDesglose() {
        return tipoDesglose;
    }

    public void setTipoDesglose(TipoDesgloseType value) {
        this.tipoDesglose = value;
    }

}
