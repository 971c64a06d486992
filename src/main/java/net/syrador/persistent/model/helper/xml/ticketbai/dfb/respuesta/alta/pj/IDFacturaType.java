/*
 * Binds the basic invoice identifier: SerieFactura, NumFactura and FechaExpedicionFactura in that
 * fixed order. JAXB accesses the protected fields directly, so the accessors matter only to Java
 * callers.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDFacturaType", propOrder={"serieFactura", "numFactura", "fechaExpedicionFactura"})
public class IDFacturaType
{
  // SerieFactura is the only element without the required flag, so a null serie is omitted rather
  // than written empty.
  @XmlElement(name="SerieFactura")
  protected String serieFactura;
  @XmlElement(name="NumFactura", required=true)
  protected String numFactura;
  // The issue date is stored as an unparsed String; this class applies no format check.
  @XmlElement(name="FechaExpedicionFactura", required=true)
  protected String fechaExpedicionFactura;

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
}
