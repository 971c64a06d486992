package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosArrendamientoLocalNegocioType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosArrendamientoLocalNegocioType", propOrder = { "registro" })
public class RegistrosArrendamientoLocalNegocioType {

  // This may be null when the response carried no Registro element. Callers go through
  // getRegistro, which returns an empty list in that case.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroArrendamientoLocalNegocioType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroArrendamientoLocalNegocioType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroArrendamientoLocalNegocioType> getRegistro() {

    // Edits to the returned list are the only way to change the entries, as no setter exists.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
