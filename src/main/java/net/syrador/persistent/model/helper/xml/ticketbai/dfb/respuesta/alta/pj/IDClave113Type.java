/*
 * Maps the one-element XML complex type IDClave_1_13Type onto a Java class whose single field is
 * filled and read directly by the JAXB runtime.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClave_1_13Type", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClave113Type
{
  // The required flag shapes the generated schema only; JAXB does not reject a null here unless
  // schema validation is switched on, and it omits a null field from output.
  @XmlElement(name="ClaveRegimenIvaOpTrascendencia", required=true)
  protected String claveRegimenIvaOpTrascendencia;

  public String getClaveRegimenIvaOpTrascendencia()
  {
    return this.claveRegimenIvaOpTrascendencia;
  }

  public void setClaveRegimenIvaOpTrascendencia(String value) {
    this.claveRegimenIvaOpTrascendencia = value;
  }
}
