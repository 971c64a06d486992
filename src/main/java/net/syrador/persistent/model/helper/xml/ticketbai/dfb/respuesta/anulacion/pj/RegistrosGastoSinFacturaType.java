package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosGastoSinFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoSinFacturaType", propOrder = { "registro" })
public class RegistrosGastoSinFacturaType {

  // A response without Registro elements leaves this null. Reading through getRegistro yields an
  // empty list instead.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroGastoSinFacturaType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroGastoSinFacturaType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroGastoSinFacturaType> getRegistro() {

    // The same list is handed back on every later call, and edits to it are what gets marshalled.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
