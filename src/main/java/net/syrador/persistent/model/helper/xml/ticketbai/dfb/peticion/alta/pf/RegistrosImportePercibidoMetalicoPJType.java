package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Importes percibidos en efectivo
 *
 * <p>Java class for RegistrosImportePercibidoMetalicoPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosImportePercibidoMetalicoPJType", propOrder = {"registro"})
public class RegistrosImportePercibidoMetalicoPJType {

  // JAXB binds this field directly and it starts null. Required only affects the schema: an empty
  // list produces no Registro element when marshalled.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroImportePercibidoMetalicoPJType> registro;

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
   * {@link RegistroImportePercibidoMetalicoPJType }
   */
  public List<RegistroImportePercibidoMetalicoPJType> getRegistro() {
    // Creating the list here means the getter never returns null. Without this, a fresh instance
    // would throw on the first add.
    if (registro == null) {
      registro = new ArrayList<RegistroImportePercibidoMetalicoPJType>();
    }
    // The one list is shared across calls, and its order becomes element order. Duplicates are not
    // filtered.
    return this.registro;
  }
}
