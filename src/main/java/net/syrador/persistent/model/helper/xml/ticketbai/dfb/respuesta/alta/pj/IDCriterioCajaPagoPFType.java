/*
 * Binds IDCriterioCajaPagoPFType, which groups an Epigrafe string, a nested OperacionOriginal
 * element and a FechaPago string. Field access lets JAXB fill the protected fields directly, and
 * propOrder writes the three elements in the order Epigrafe, OperacionOriginal, FechaPago.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDCriterioCajaPagoPFType", propOrder={"epigrafe", "operacionOriginal", "fechaPago"})
public class IDCriterioCajaPagoPFType
{
  @XmlElement(name="Epigrafe", required=true)
  protected String epigrafe;
  // This is a nested complex element rather than text; when it is null, JAXB omits the whole
  // OperacionOriginal element instead of writing an empty one.
  @XmlElement(name="OperacionOriginal", required=true)
  protected IDOperacionOriginalPagoType operacionOriginal;
  // The payment date stays an unparsed String, so its format is not checked when it is set or
  // read.
  @XmlElement(name="FechaPago", required=true)
  protected String fechaPago;

  public String getEpigrafe()
  {
    return this.epigrafe;
  }

  public void setEpigrafe(String value) {
    this.epigrafe = value;
  }

  public IDOperacionOriginalPagoType getOperacionOriginal() {
    return this.operacionOriginal;
  }

  public void setOperacionOriginal(IDOperacionOriginalPagoType value) {
    this.operacionOriginal = value;
  }

  public String getFechaPago() {
    return this.fechaPago;
  }

  public void setFechaPago(String value) {
    this.fechaPago = value;
  }
}
