/*
 * Models one invoice entry as JAXB fields: optional recipients and two optional enum flags,
 * followed by the required header, invoice data and tax breakdown. propOrder writes the elements
 * in that sequence. Each field has a plain getter and setter that neither checks nor copies the
 * value.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaSinSGType", propOrder = {"destinatarios", "variosDestinatarios", "emitidaPorTercerosODestinatario", "cabeceraFactura", "datosFactura", "tipoDesglose"})
public class FacturaSinSGType {

    // Optional recipient block; when it is null, the element is left out.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;

    // XmlSchemaType declares the element's schema type as string. The text written for each
    // constant comes from SiNoEnum's own JAXB mapping.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;

    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;

    // The last three fields are marked required, yet the setters accept null. Nothing here rejects
    // a half-filled object before it is marshalled.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;

    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;

    // Holds the breakdown block, which is the last element written for this type.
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
