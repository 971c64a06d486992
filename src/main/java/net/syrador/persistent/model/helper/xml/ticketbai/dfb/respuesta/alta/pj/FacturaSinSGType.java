/*
 * Groups the parts of an invoice record into one JAXB-bound object whose fields are written in
 * this order: recipients, a yes/no flag for several recipients, who issued it, header, invoice
 * data and breakdown. JAXB accesses the fields directly, and each setter just replaces a
 * reference, so the child objects are shared with the caller.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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

    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // Both enum fields carry @XmlSchemaType string, so the schema types them as plain strings.
    // They are optional and stay null when the element is absent.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    // The last three elements are flagged required, but nothing here checks that. A caller must
    // set the header, data and breakdown before marshalling for the output to match the schema.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;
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

    public DatosFacturaIngresoType getDatosFactura() {
        return datosFactura;
    }

    public void setDatosFactura(DatosFacturaIngresoType value) {
        this.datosFactura = value;
    }

    public TipoDesgloseType getTipoDesglose() {
        return tipoDesglose;
    }

    public void setTipoDesglose(TipoDesgloseType value) {
        this.tipoDesglose = value;
    }
}
