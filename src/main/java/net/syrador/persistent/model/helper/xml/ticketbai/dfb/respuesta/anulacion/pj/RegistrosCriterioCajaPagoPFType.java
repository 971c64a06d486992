package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaPagoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPFType", propOrder = { "registro" })
public class RegistrosCriterioCajaPagoPFType {

  // Registro elements map to entries in document order. This field stays null until unmarshalling
  // finds one or getRegistro is first called.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroCriterioCajaPagoPFType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroCriterioCajaPagoPFType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroCriterioCajaPagoPFType> getRegistro() {

    // The returned list is the live field, not a copy, so additions made through it are
    // marshalled.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
