package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistrosTransferenciaPericialOtroPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPJType", propOrder = {"registro"})
public class RegistrosTransferenciaPericialOtroPJType {

  // Bound by field access and null at construction. Required only shapes the schema: marshalling
  // an empty list writes no Registro element instead of failing.
  @XmlElement(name = "Registro", required = true)
  protected List<RegistroTransferenciaPericialOtroPJType> registro;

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
   * {@link RegistroTransferenciaPericialOtroPJType }
   */
  public List<RegistroTransferenciaPericialOtroPJType> getRegistro() {
    // Creating the list on demand keeps the getter from ever returning null.
    if (registro == null) {
      registro = new ArrayList<RegistroTransferenciaPericialOtroPJType>();
    }
    // Returns the shared live list. Insertion order is output order.
    return this.registro;
  }
}
