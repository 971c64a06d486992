package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosFacturaRecibidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaRecibidaType", propOrder = { "registro" })
public class RegistrosFacturaRecibidaType {

  // This field can remain null after unmarshalling a response with no Registro element. Callers go
  // through getRegistro instead.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroFacturaRecibidaType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroFacturaRecibidaType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroFacturaRecibidaType> getRegistro() {

    // Because the list is created on first use, getRegistro never returns null and callers can add
    // to it directly.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
