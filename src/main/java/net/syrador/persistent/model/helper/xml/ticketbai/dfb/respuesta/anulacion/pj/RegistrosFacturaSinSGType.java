package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosFacturaSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaSinSGType", propOrder = { "registro" })
public class RegistrosFacturaSinSGType {

  // List order becomes Registro element order when marshalling. The field stays null until a
  // Registro is read or the getter runs.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroFacturaSinSGType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroFacturaSinSGType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroFacturaSinSGType> getRegistro() {

    // No setter exists, so changes to this live list are the only way to alter the entries.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
