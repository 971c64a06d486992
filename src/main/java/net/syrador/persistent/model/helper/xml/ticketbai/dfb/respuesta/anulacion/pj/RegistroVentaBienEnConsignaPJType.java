package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroVentaBienEnConsignaPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = { "idVentaEnConsigna", "situacionRegistro" })
public class RegistroVentaBienEnConsignaPJType {

  // propOrder entries are Java field names, not XML element names. Together they fix the
  // marshalled order as IDVentaEnConsigna, then SituacionRegistro.
  @XmlElement(name = "IDVentaEnConsigna", required = true)
  protected IDVentaEnConsignaType idVentaEnConsigna;
  @XmlElement(name = "SituacionRegistro", required = true)
  protected SituacionRegistroType situacionRegistro;

  /**
   * Obtiene el valor de la propiedad idVentaEnConsigna.
   * 
   * @return
   *     possible object is
   *     {@link IDVentaEnConsignaType }
   *     
   */
  public IDVentaEnConsignaType getIDVentaEnConsigna() {
    // Can be null when the element was absent and no schema validation ran, so callers need a null
    // check before reading the identifier.
    return idVentaEnConsigna;
  }

  /**
   * Define el valor de la propiedad idVentaEnConsigna.
   * 
   * @param value
   *     allowed object is
   *     {@link IDVentaEnConsignaType }
   *     
   */
  public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
    this.idVentaEnConsigna = value;
  }

  /**
   * Obtiene el valor de la propiedad situacionRegistro.
   * 
   * @return
   *     possible object is
   *     {@link SituacionRegistroType }
   *     
   */
  public SituacionRegistroType getSituacionRegistro() {
    return situacionRegistro;
  }

  /**
   * Define el valor de la propiedad situacionRegistro.
   * 
   * @param value
   *     allowed object is
   *     {@link SituacionRegistroType }
   *     
   */
  public void setSituacionRegistro(SituacionRegistroType value) {
    this.situacionRegistro = value;
  }

}
