/*
 * Binds the IDBienInversionModelo240Type XML complex type to a plain Java object through JAXB.
 * Because access is by field, the runtime reads and writes the two protected fields directly, and
 * propOrder emits IdentificacionBien before FechaInicioUtilizacion.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDBienInversionModelo240Type", propOrder={"identificacionBien", "fechaInicioUtilizacion"})
public class IDBienInversionModelo240Type
{
  @XmlElement(name="IdentificacionBien", required=true)
  protected String identificacionBien;
  // Held as a String, so no date format is parsed or checked here; whatever text is set is written
  // back out unchanged.
  @XmlElement(name="FechaInicioUtilizacion", required=true)
  protected String fechaInicioUtilizacion;

  public String getIdentificacionBien()
  {
    return this.identificacionBien;
  }

  public void setIdentificacionBien(String value) {
    this.identificacionBien = value;
  }

  public String getFechaInicioUtilizacion() {
    return this.fechaInicioUtilizacion;
  }

  public void setFechaInicioUtilizacion(String value) {
    this.fechaInicioUtilizacion = value;
  }
}
