package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosAnulacionFacturaConSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "registro" })
public class RegistrosAnulacionFacturaConSGType {

  // The namespace on @XmlType qualifies this type's XML name. Changing it changes the name JAXB
  // registers for the type, so it has to stay equal to the namespace of the schema that defines
  // the type. The list itself is null until unmarshalled or first requested.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroAnulacionFacturaConSGType> registro;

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
   * Objects of the following type(s) are allowed in the list {@link RegistroAnulacionFacturaConSGType }
   * 
   * 
   * @return The value of the registro property.
   */
  public List<RegistroAnulacionFacturaConSGType> getRegistro() {

    // From here on the field holds a list, so getRegistro never returns null.
    if (registro == null)
      registro = new ArrayList<>();
    return this.registro;
  }

}
