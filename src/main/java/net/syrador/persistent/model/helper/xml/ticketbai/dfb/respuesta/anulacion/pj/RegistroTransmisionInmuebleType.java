package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistroTransmisionInmuebleType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = { "idTransmisionInmueble", "situacionRegistro" })
public class RegistroTransmisionInmuebleType {

  // Binding uses the fields themselves, so each propOrder entry must match a field name exactly.
  // Renaming a field without updating propOrder stops the JAXB context from being created. Output
  // always puts IDTransmisionInmueble before SituacionRegistro.
  @XmlElement(name = "IDTransmisionInmueble", required = true)
  protected IDTransmisionInmuebleType idTransmisionInmueble;
  // Although it is marked required, a response lacking SituacionRegistro still unmarshals when no
  // validating schema is set, and this field is then left null.
  @XmlElement(name = "SituacionRegistro", required = true)
  protected SituacionRegistroType situacionRegistro;

  /**
   * Obtiene el valor de la propiedad idTransmisionInmueble.
   * 
   * @return
   *     possible object is
   *     {@link IDTransmisionInmuebleType }
   *     
   */
  public IDTransmisionInmuebleType getIDTransmisionInmueble() {
    return idTransmisionInmueble;
  }

  /**
   * Define el valor de la propiedad idTransmisionInmueble.
   * 
   * @param value
   *     allowed object is
   *     {@link IDTransmisionInmuebleType }
   *     
   */
  public void setIDTransmisionInmueble(IDTransmisionInmuebleType value) {
    this.idTransmisionInmueble = value;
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
