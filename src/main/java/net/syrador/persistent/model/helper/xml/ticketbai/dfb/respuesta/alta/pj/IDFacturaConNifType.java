/*
 * Binds an invoice identification that has the same three elements as IDFacturaType, SerieFactura,
 * NumFactura and FechaExpedicionFactura, followed by the issuer as a plain NIFEmisor string. With
 * field access, JAXB binds the fields directly, and propOrder puts NIFEmisor last.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDFacturaConNifType", propOrder={"serieFactura", "numFactura", "fechaExpedicionFactura", "nifEmisor"})
public class IDFacturaConNifType
{
  // SerieFactura has no required flag, so it is optional, and a null value drops the element from
  // the output.
  @XmlElement(name="SerieFactura")
  protected String serieFactura;
  @XmlElement(name="NumFactura", required=true)
  protected String numFactura;
  @XmlElement(name="FechaExpedicionFactura", required=true)
  protected String fechaExpedicionFactura;
  // The explicit name gives the element the uppercase NIFEmisor form; the getNIFEmisor and
  // setNIFEmisor accessor names do not affect the XML, because JAXB binds the field.
  @XmlElement(name="NIFEmisor", required=true)
  protected String nifEmisor;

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

  public String getNIFEmisor() {
    return this.nifEmisor;
  }

  public void setNIFEmisor(String value) {
    this.nifEmisor = value;
  }
}
