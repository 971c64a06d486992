/*
 * Couples an IDVentaEnConsigna identifier with its SituacionRegistro. JAXB binds the two fields
 * directly and orders their elements as propOrder lists them, while the getters and setters expose
 * the same references to application code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = { "idVentaEnConsigna", "situacionRegistro" })
public class RegistroVentaBienEnConsignaPJType {

    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        return idVentaEnConsigna;
    }

    public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
        this.idVentaEnConsigna = value;
    }


    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }


    // Sets the reference as given; passing null clears the status, and the element is then left
    // out when marshalling.
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
