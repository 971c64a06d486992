/*
 * Describes an intra-community operation taken from a received invoice: the issuer, the invoice
 * series and number, the issue date, the declared party and the operation detail. JAXB marshals
 * the six fields directly in propOrder sequence. It nests DocumentoPersonaType,
 * DeclaradoIntracomunitarioType and DetalleOperacionType for the structured parts. The get and set
 * pairs only read and replace fields; they perform no validation and do not copy the nested
 * objects.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento			Tipo/Valores			Long.Max.	Obl.	Descripción	 		 |
 * +-----------------------------------------------------------------------+
 * |EmisorFacturaRecibida	DocumentoPersonaType			S		Datos identificativos |
 * 																 del emisor.			 |
 * |SerieFactura		Texto					40				N			Serie de la factura |
 * |NumFactura			Texto					60				S			Número de factura	|
 * |FechaExpedicionFactura Fecha				-				S			Fecha de la factura  |  
 * 															   expedida por el declarado|
 * |Declarado			DeclaradoIntracomunitarioType	 S			Datos del declarado	|
 * |DetalleOperacion	DetalleOperacionType			S		Información acerca de la|
 * 															   operación intracomunitaria|
 * +-----------------------------------------------------------------------+
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleOperacionIntracomunitariaType", propOrder = {
    "emisorFacturaRecibida",
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "declarado",
    "detalleOperacion"
})
public class DetalleOperacionIntracomunitariaType {

    // Required, like every element here except SerieFactura. The annotations state the rule, but
    // the setters accept null, so callers must fill these fields.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoPersonaType emisorFacturaRecibida;
    // The only optional element. When it is null, the series is left out of the XML.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The date is held as a plain String and written as set, so its format depends entirely on the
    // caller.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // The declared party reuses DeclaradoIntracomunitarioType, the same type DepositoPJType uses
    // for its depositary.
    @XmlElement(name = "Declarado", required = true)
    protected DeclaradoIntracomunitarioType declarado;
    // Nested operation detail, written last because of the propOrder list above.
    @XmlElement(name = "DetalleOperacion", required = true)
    protected DetalleOperacionType detalleOperacion;

    public DocumentoPersonaType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        this.emisorFacturaRecibida = value;
    }

    public String getSerieFactura() {
        return serieFactura;
    }

    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    public String getNumFactura() {
        return numFactura;
    }

    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    public void setFechaExpedicionFactura(String value) {
        this.fechaExpedicionFactura = value;
    }

    public DeclaradoIntracomunitarioType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DeclaradoIntracomunitarioType value) {
        this.declarado = value;
    }

    public DetalleOperacionType getDetalleOperacion() {
        return detalleOperacion;
    }

    public void setDetalleOperacion(DetalleOperacionType value) {
        this.detalleOperacion = value;
    }

}
