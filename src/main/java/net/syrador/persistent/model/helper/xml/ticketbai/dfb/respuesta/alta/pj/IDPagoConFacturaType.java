/*
 * Binds a payment identified by SerieFactura, NumFactura, FechaExpedicionFactura and a nested
 * EmisorFacturaRecibida element, written in that order. JAXB accesses the protected fields
 * directly. IDFacturaConEmisorType in this package has the same shape, but the two are distinct
 * Java types, so values must be copied field by field to move between them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDPagoConFacturaType", propOrder={"serieFactura", "numFactura", "fechaExpedicionFactura", "emisorFacturaRecibida"})
public class IDPagoConFacturaType
{
  // SerieFactura is the one optional element, and a null serie is omitted from the XML.
  @XmlElement(name="SerieFactura")
  protected String serieFactura;
  @XmlElement(name="NumFactura", required=true)
  protected String numFactura;
  // The date is held as an unparsed String; no format check happens in this class.
  @XmlElement(name="FechaExpedicionFactura", required=true)
  protected String fechaExpedicionFactura;
  // The issuer is a nested DocumentoType element, and a null value omits the whole element instead
  // of writing it empty.
  @XmlElement(name="EmisorFacturaRecibida", required=true)
  protected DocumentoType emisorFacturaRecibida;

  public String getSerieFactura()
  {
    return this.serieFactura;
  }

  public void setSerieFactura(String value) {
    this.serieFactura = value;
  }

  public String getNumFactura() {
    return this.numFactura;
  }

  public void setNumFactura(String value) {
    this.numFactura = value;
  }

  public String getFechaExpedicionFactura() {
    return this.fechaExpedicionFactura;
  }

  public void setFechaExpedicionFactura(String value) {
    this.fechaExpedicionFactura = value;
  }

  public DocumentoType getEmisorFacturaRecibida() {
    return this.emisorFacturaRecibida;
  }

  public void setEmisorFacturaRecibida(DocumentoType value) {
    this.emisorFacturaRecibida = value;
  }
}
