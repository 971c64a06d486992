/*
 * Binds IDImportePercibidoMetalicoPJType, a wrapper around one nested Declarado element, with JAXB
 * using the field rather than the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="IDImportePercibidoMetalicoPJType", propOrder={"declarado"})
public class IDImportePercibidoMetalicoPJType
{
  // A null value drops the whole Declarado element; the required flag is checked only if a schema
  // is applied.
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
