/*
 * Binds IDImportePercibidoMetalicoPFType, a wrapper around one nested Declarado element, with JAXB
 * binding the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDImportePercibidoMetalicoPFType", propOrder={"declarado"})
public class IDImportePercibidoMetalicoPFType
{
  // The nested element is omitted entirely when this field is null; the required flag only has
  // effect under schema validation.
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
