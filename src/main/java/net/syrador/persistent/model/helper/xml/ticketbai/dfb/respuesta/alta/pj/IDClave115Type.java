/*
 * Maps the one-element XML complex type IDClave_1_15Type onto a Java class; JAXB binds its single
 * field directly, not through the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDClave_1_15Type", propOrder={"claveRegimenIvaOpTrascendencia"})
public class IDClave115Type
{
  // The required flag only marks the element as mandatory in the schema; a null value is left out
  // when marshalling unless a schema check rejects it first.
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
