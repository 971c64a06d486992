/*
 * Binds IDClaveGastoType, a wrapper holding one ClaveRegimenIvaOpTrascendencia string, with JAXB
 * working on the protected field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClaveGastoType", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClaveGastoType
{
  // The string is copied to and from XML as is; the required flag only takes effect if a schema
  // validates the document, and null means the element is absent.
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
