package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TipoBienTelefonoType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TipoBienTelefonoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NumeroTelefono" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = {"numeroTelefono"})
public class TipoBienTelefonoType {

  // A null value marshals with no NumeroTelefono element at all, because the field is not
  // nillable. The required flag alone does not force the element to appear.
  @XmlElement(name = "NumeroTelefono", required = true)
  protected String numeroTelefono;

  /**
   * Gets the value of the numeroTelefono property.
   *
   * @return possible object is {@link String }
   */
  public String getNumeroTelefono() {
    // Returns null until set or unmarshalled; no default is supplied.
    return numeroTelefono;
  }

  /**
   * Sets the value of the numeroTelefono property.
   *
   * @param value allowed object is {@link String }
   */
  public void setNumeroTelefono(String value) {
    // Any string is kept as given, including null or an empty string. The number's format is not
    // checked here.
    this.numeroTelefono = value;
  }
}
