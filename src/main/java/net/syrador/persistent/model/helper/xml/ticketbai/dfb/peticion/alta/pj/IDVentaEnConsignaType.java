/*
 * JAXB binding wrapping one required IdRegistroDeclarado element, with no logic beyond its getter
 * and setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = {
    "idRegistroDeclarado"
})
public class IDVentaEnConsignaType {

    // The XML name starts with "Id" while the type name uses "ID"; the annotation, not the Java
    // name, decides the element name.
    @XmlElement(name = "IdRegistroDeclarado", required = true)
    protected IDRegistroDeclaradoType idRegistroDeclarado;

    public IDRegistroDeclaradoType getIdRegistroDeclarado() {
        return idRegistroDeclarado;
    }

    public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
        this.idRegistroDeclarado = value;
    }

}
