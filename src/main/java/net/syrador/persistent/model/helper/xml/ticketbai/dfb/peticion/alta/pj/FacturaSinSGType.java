/*
 * Describes one issued invoice as JAXB-bound parts: recipients, two enum flags, a header, invoice
 * data and a tax breakdown. Only the last three are marked required; the recipients and flags are
 * optional and omitted when null. Elements come out in the propOrder sequence whichever setters
 * run first. Setters store the nested objects by reference, so later changes to those objects show
 * up in the output.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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

    // Holds the DestinatariosType wrapper, not a list; callers set this object and then fill its
    // list through getIDDestinatario.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // Written as a string-typed element; no check ties this flag to how many recipients
    // destinatarios holds.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;
    // Last in propOrder, so it always follows DatosFactura in the output.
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
