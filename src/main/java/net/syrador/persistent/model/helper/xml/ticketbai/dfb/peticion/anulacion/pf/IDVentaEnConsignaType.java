package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDVentaEnConsignaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = {
    "idRegistroDeclarado"
})
public class IDVentaEnConsignaType {

    // Wraps a single required IdRegistroDeclarado element. The XML name is fixed by the
    // annotation, so renaming the field leaves the XML unchanged, provided propOrder is updated to
    // the new field name.
    @XmlElement(name = "IdRegistroDeclarado", required = true)
    protected IDRegistroDeclaradoType idRegistroDeclarado;

    /**
     * Gets the value of the idRegistroDeclarado property.
     * 
     * @return
     *     possible object is
     *     {@link IDRegistroDeclaradoType }
     *     
     */
    public IDRegistroDeclaradoType getIdRegistroDeclarado() {
        return idRegistroDeclarado;
    }

    /**
     * Sets the value of the idRegistroDeclarado property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDRegistroDeclaradoType }
     *     
     */
    public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
        this.idRegistroDeclarado = value;
    }

}
