/*
 * Describes one invoice in the JAXB request model: optional recipient data and flags come first,
 * then the required header, invoice data and breakdown, written in the propOrder sequence. Each
 * child is a separate bound type, so this class only holds references and hands them to the
 * marshaller as set. The required flags are schema metadata, and nothing here checks that the
 * header, data or breakdown are non-null before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every bound field name exactly. Renaming a field without updating propOrder
 * makes JAXB fail when it builds the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaSinSGType",
        propOrder = { "destinatarios", "variosDestinatarios", "emitidaPorTercerosODestinatario", "cabeceraFactura",
                "datosFactura", "tipoDesglose" })
public class FacturaSinSGType {
    
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // Enum-typed fields are written through that enum's JAXB mapping, and a null value leaves the
    // element out.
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
