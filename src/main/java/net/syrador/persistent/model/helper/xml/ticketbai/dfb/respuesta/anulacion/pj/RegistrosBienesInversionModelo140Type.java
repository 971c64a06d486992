package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosBienesInversionModelo140Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo140Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo140Type {

  // Each entry becomes one Registro element, written in the order the list holds. The field stays
  // null after unmarshalling when none were present.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroBienesInversionModelo140Type> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroBienesInversionModelo140Type }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroBienesInversionModelo140Type> getRegistro() {

    // Creating the list lazily lets callers call add right away and spares them any null check.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
