/*
 * Binds IDClaveTBAIType, a single ClaveRegimenIvaOpTrascendencia string element, with JAXB using
 * the field rather than the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClaveTBAIType", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClaveTBAIType
{
  // Plain text with no check on allowed values; the required flag works only through a schema, and
  // a null leaves the element out of the output.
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
