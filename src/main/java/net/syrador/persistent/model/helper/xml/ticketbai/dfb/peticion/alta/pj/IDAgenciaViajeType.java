package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDAgenciaViajeType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = {
    "declarado"
})
public class IDAgenciaViajeType {

    // required is not checked when marshalling. Leaving this null omits the Declarado element
    // rather than raising an error.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoType declarado;

    /**
     * Obtiene el valor de la propiedad declarado.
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
     * Define el valor de la propiedad declarado.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoType }
     *     
     */
    public void setDeclarado(DocumentoType value) {
        // Stores the caller's reference without copying, so later changes to that object show up
        // in the output.
        this.declarado = value;
    }

}
