/*
 * Binds IDClaveFacturaRecibidaType, a wrapper around one ClaveRegimenIvaOpTrascendencia string,
 * with JAXB reading and writing the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClaveFacturaRecibidaType", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClaveFacturaRecibidaType
{
  // No code list is checked here; the required flag only has effect through schema validation, and
  // a null value is omitted from output.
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
