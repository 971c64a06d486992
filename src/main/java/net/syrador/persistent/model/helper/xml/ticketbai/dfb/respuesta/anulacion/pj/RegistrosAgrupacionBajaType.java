package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosAgrupacionBajaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = { "registro" })
public class RegistrosAgrupacionBajaType {

  // There is no setter, so to replace the entries, clear the list returned by getRegistro and add
  // the new ones. List order is the order of the Registro elements in the XML.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroAgrupacionBajaType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroAgrupacionBajaType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroAgrupacionBajaType> getRegistro() {

    // The getter never returns null, even for a response with no Registro elements.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
