package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDAgenciaViajeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = {
    "declarado"
})
public class IDAgenciaViajeType {

    // setDeclarado stores the reference, so later changes to the DocumentoType passed in show up
    // when this object is marshalled. A null value writes no Declarado element.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    /**
     * Gets the value of the declarado property.
     *
     * @return
     *     possible object is
     *     {@link DocumentoType }
     *
     */
    public DocumentoType getDeclarado() {
        return declarado;
    }

    /**
     * Sets the value of the declarado property.
     *
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *
     */
    public void setDeclarado(DocumentoType value) {
        this.declarado = value;
    }

}
