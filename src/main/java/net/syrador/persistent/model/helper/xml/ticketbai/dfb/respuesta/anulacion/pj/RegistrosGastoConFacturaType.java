package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosGastoConFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoConFacturaType", propOrder = { "registro" })
public class RegistrosGastoConFacturaType {

  // The list holds RegistroGastoType entries, so the element type does not follow the container's
  // name. The field can be null until getRegistro is first called.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroGastoType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroGastoType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroGastoType> getRegistro() {

    // Created on first access, so getRegistro never returns null.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
