/*
 * Maps the one-element XML complex type IDClave_1_52Type onto a Java class whose single field JAXB
 * fills and reads directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClave_1_52Type", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClave152Type
{
  // The required flag is enforced only by schema validation, if one is configured; otherwise a
  // null value is simply omitted from the marshalled XML.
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
