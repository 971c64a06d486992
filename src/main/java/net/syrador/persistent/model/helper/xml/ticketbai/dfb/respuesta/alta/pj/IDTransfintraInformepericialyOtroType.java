/*
 * Binds IDTransfintraInformepericialyOtroType, which identifies an invoice by its issuer, series,
 * number, issue date and operation date. JAXB accesses the five fields directly, and propOrder
 * puts EmisorFactura first, before the series, unlike the other invoice types in this package,
 * where the issuer comes last or does not appear. Both dates are carried as raw strings with no
 * parsing.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDTransfintraInformepericialyOtroType", propOrder={"emisorFactura", "serieFactura", "numFactura", "fechaExpedicionFactura", "fechaOperacion"})
public class IDTransfintraInformepericialyOtroType
{
  // The issuer is a nested NIFNIFIVAType element, not a plain string; a null value omits the whole
  // EmisorFactura element.
  @XmlElement(name="EmisorFactura", required=true)
  protected NIFNIFIVAType emisorFactura;
  // SerieFactura is the only element without the required flag, so it may be absent, and a null
  // value is not written.
  @XmlElement(name="SerieFactura")
  protected String serieFactura;
  @XmlElement(name="NumFactura", required=true)
  protected String numFactura;
  @XmlElement(name="FechaExpedicionFactura", required=true)
  protected String fechaExpedicionFactura;
  // This second date is separate from FechaExpedicionFactura, and the two are stored
  // independently; nothing here checks how they relate to each other.
  @XmlElement(name="FechaOperacion", required=true)
  protected String fechaOperacion;

  public NIFNIFIVAType getEmisorFactura()
  {
    return this.emisorFactura;
  }

  public void setEmisorFactura(NIFNIFIVAType value) {
    this.emisorFactura = value;
  }

  public String getSerieFactura() {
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

  public String getFechaOperacion() {
    return this.fechaOperacion;
  }

  public void setFechaOperacion(String value) {
    this.fechaOperacion = value;
  }
}
