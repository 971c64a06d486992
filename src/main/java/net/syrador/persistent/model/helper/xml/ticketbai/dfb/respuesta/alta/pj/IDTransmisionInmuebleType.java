/*
 * Binds IDTransmisionInmuebleType, a wrapper around one nested Declarado element, with JAXB
 * reading and writing the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDTransmisionInmuebleType", propOrder={"declarado"})
public class IDTransmisionInmuebleType
{
  // When this field is null, the Declarado element is omitted; the required flag is enforced only
  // through schema validation.
  @XmlElement(name="Declarado", required=true)
  protected DocumentoType declarado;

  public DocumentoType getDeclarado()
  {
    return this.declarado;
  }

  public void setDeclarado(DocumentoType value) {
    this.declarado = value;
  }
}
