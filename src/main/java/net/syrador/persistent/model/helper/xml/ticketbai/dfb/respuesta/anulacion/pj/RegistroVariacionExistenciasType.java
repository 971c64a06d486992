package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroVariacionExistenciasType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = { "idVariacionExistencias", "situacionRegistro" })
public class RegistroVariacionExistenciasType {

  // With field access, the getter and setter names play no part in the mapping, which is why
  // getIDVariacionExistencias can differ in case from the field. propOrder lists field names and
  // puts this element first.
  @XmlElement(name = "IDVariacionExistencias", required = true)
  protected IDVariacionExistenciasType idVariacionExistencias;
  @XmlElement(name = "SituacionRegistro", required = true)
  protected SituacionRegistroType situacionRegistro;

  /**
   * Obtiene el valor de la propiedad idVariacionExistencias.
   * 
   * @return
   *     possible object is
   *     {@link IDVariacionExistenciasType }
   *     
   */
  public IDVariacionExistenciasType getIDVariacionExistencias() {
    return idVariacionExistencias;
  }

  /**
   * Define el valor de la propiedad idVariacionExistencias.
   * 
   * @param value
   *     allowed object is
   *     {@link IDVariacionExistenciasType }
   *     
   */
  public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
    // No check is made here. A null value means the element is simply left out when marshalling.
    this.idVariacionExistencias = value;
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
