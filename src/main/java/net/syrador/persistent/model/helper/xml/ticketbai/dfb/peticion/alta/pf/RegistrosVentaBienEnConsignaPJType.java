package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosVentaBienEnConsignaPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = {"registro"})
public class RegistrosVentaBienEnConsignaPJType {

  // FIELD access makes JAXB fill this field directly, and it starts null. Required shapes the
  // schema only: an empty list marshals with no Registro element.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroVentaBienEnConsignaPJType> registro;

  /**
   * Gets the value of the registro property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the registro property.
   *
   * <p>For example, to add a new item, do as follows: <pre> getRegistro().add(newItem); </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link RegistroVentaBienEnConsignaPJType }
   */
  public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
    // Lazy creation means the getter never returns null, so adds need no prior setup.
    if (registro == null) {
      registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
    }
    // Live list shared across calls. Its order is the order Registro elements are written.
    return this.registro;
  }
}
