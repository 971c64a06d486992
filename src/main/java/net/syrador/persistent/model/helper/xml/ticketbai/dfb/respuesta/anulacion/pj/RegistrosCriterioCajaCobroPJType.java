package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaCobroPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPJType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPJType {

  // There is no setter for this list. To replace its contents, clear the list returned by
  // getRegistro and refill it.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroCriterioCajaCobroPJType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroCriterioCajaCobroPJType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroCriterioCajaCobroPJType> getRegistro() {

    // After this check the field always holds a list, even for a response without Registro
    // elements.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
