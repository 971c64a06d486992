/*
 * Holds the descriptive and money data of an issued invoice together with its keys. Optional
 * fields left null are not written, and the caller is expected to set the required ones. Elements
 * come out in propOrder sequence, with Claves last.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DatosFacturaEmitidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosFacturaEmitidaType", propOrder = {
    "fechaOperacion",
    "descripcionFactura",
    "importeTotalFactura",
    "retencionSoportada",
    "baseImponibleACoste",
    "claves"
})
public class DatosFacturaEmitidaType {

    // Optional; if it is left null, no FechaOperacion element is written.
    @XmlElement(name = "FechaOperacion")
    protected String fechaOperacion;
    @XmlElement(name = "DescripcionFactura", required = true)
    protected String descripcionFactura;
    // Amounts are text, written exactly as the caller formats them.
    @XmlElement(name = "ImporteTotalFactura", required = true)
    protected String importeTotalFactura;
    // The withholding and the cost-based tax base are optional amounts: null omits them, while a
    // string such as "0.00" is written as given.
    @XmlElement(name = "RetencionSoportada")
    protected String retencionSoportada;
    @XmlElement(name = "BaseImponibleACoste")
    protected String baseImponibleACoste;
    // Takes the key list object; its IDClave entries are filled through getIDClave on that object,
    // which is then passed here.
    @XmlElement(name = "Claves", required = true)
    protected ClavesFacturaEmitidaType claves;

    public String getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

    public String getDescripcionFactura() {
        return descripcionFactura;
    }

    public void setDescripcionFactura(String value) {
        this.descripcionFactura = value;
    }

    public String getImporteTotalFactura() {
        return importeTotalFactura;
    }

    public void setImporteTotalFactura(String value) {
        this.importeTotalFactura = value;
    }

    public String getRetencionSoportada() {
        return retencionSoportada;
    }

    public void setRetencionSoportada(String value) {
        this.retencionSoportada = value;
    }

    public String getBaseImponibleACoste() {
        return baseImponibleACoste;
    }

    public void setBaseImponibleACoste(String value) {
        this.baseImponibleACoste = value;
    }

    public ClavesFacturaEmitidaType getClaves() {
        return claves;
    }

    // The object is stored by reference, so keys added to its list after this call still appear
    // when the invoice is marshalled.
    public void setClaves(ClavesFacturaEmitidaType value) {
        this.claves = value;
    }

}
