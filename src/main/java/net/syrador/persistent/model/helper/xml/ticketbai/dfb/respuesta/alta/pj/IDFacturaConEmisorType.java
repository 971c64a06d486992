/*
 * Binds an invoice identification made of SerieFactura, NumFactura and FechaExpedicionFactura plus
 * a nested EmisorFacturaRecibida element. JAXB reads and writes the fields directly, and propOrder
 * fixes the four elements in that sequence. IDPagoConFacturaType in this package has the same
 * element names and order, but the two remain separate Java types that cannot be assigned to each
 * other.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDFacturaConEmisorType", propOrder={"serieFactura", "numFactura", "fechaExpedicionFactura", "emisorFacturaRecibida"})
public class IDFacturaConEmisorType
{
  // SerieFactura alone has no required flag, so it is optional in the schema; a null serie is
  // simply left out of the XML.
  @XmlElement(name="SerieFactura")
  protected String serieFactura;
  @XmlElement(name="NumFactura", required=true)
  protected String numFactura;
  // Kept as raw text, so no date format is parsed or checked in this class.
  @XmlElement(name="FechaExpedicionFactura", required=true)
  protected String fechaExpedicionFactura;
  // The issuer is a nested DocumentoType element rather than a plain string; a null value omits
  // the whole element.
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
