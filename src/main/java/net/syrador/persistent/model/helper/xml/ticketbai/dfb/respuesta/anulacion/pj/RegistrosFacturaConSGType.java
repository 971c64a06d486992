package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosFacturaConSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaConSGType", propOrder = { "registro" })
public class RegistrosFacturaConSGType {

  // One Registro element is written per entry, in list order. Null and empty produce the same
  // output, with no Registro elements.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroFacturaConSGType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroFacturaConSGType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroFacturaConSGType> getRegistro() {

    // The list is created lazily so that callers can add entries without a setter or a null check.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
