package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaCobroPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPFType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPFType {

  // A null field and an empty list marshal alike, with no Registro element written. Unmarshalling
  // leaves this null when the response had no entries.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroCriterioCajaCobroPFType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroCriterioCajaCobroPFType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroCriterioCajaCobroPFType> getRegistro() {

    // Because the list is created here on first access, getRegistro never returns null.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
