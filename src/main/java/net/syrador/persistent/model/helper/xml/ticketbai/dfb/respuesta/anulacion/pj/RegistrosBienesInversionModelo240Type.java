package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosBienesInversionModelo240Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo240Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo240Type {

  // Access the entries only through getRegistro, because the field can be null after unmarshalling
  // and only the getter creates the list.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroBienesInversionModelo240Type> registro;

  /**
   * Gets the value of the registro property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
   * is not a <CODE>set</CODE> method for the registro property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getRegistro().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link RegistroBienesInversionModelo240Type }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroBienesInversionModelo240Type> getRegistro() {

    // The same list is returned on every later call, so changes made by one caller are seen by all
    // and are marshalled.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
