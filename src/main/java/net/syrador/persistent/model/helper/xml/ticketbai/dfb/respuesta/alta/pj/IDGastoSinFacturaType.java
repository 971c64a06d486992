/*
 * Binds IDGastoSinFacturaType, which identifies an expense by FechaOperacion, Epigrafe, Concepto
 * and a numeric Linea, written in that order. JAXB uses the fields directly, and the three strings
 * pass through without any parsing or checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDGastoSinFacturaType", propOrder={"fechaOperacion", "epigrafe", "concepto", "linea"})
public class IDGastoSinFacturaType
{
  // The date stays raw text, so an ill-formed value reaches the XML unchanged.
  @XmlElement(name="FechaOperacion", required=true)
  protected String fechaOperacion;
  @XmlElement(name="Epigrafe", required=true)
  protected String epigrafe;
  @XmlElement(name="Concepto", required=true)
  protected String concepto;
  // Linea is a primitive int, so it can never be null and is always written, even though it has no
  // required flag. If the element is missing when unmarshalling, the field keeps its default of 0,
  // so a missing Linea cannot be told apart from an explicit 0.
  @XmlElement(name="Linea")
  protected int linea;

  public String getFechaOperacion()
  {
    return this.fechaOperacion;
  }

  public void setFechaOperacion(String value) {
    this.fechaOperacion = value;
  }

  public String getEpigrafe() {
    return this.epigrafe;
  }

  public void setEpigrafe(String value) {
    this.epigrafe = value;
  }

  public String getConcepto() {
    return this.concepto;
  }

  public void setConcepto(String value) {
    this.concepto = value;
  }

  public int getLinea() {
    return this.linea;
  }

  public void setLinea(int value) {
    this.linea = value;
  }
}
