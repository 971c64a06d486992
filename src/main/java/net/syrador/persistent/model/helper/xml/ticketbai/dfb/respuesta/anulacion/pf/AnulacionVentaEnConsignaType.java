/*
 * Holds one IDVentaEnConsigna element of type IDVentaEnConsignaType for JAXB binding. With field
 * access, JAXB reads and writes the field without calling the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVentaEnConsignaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "idVentaEnConsigna" })
public class AnulacionVentaEnConsignaType {

    // The required flag is schema-only. The setter stores null if given it, and nothing here
    // checks the value.
    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;

    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        return idVentaEnConsigna;
    }

    public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
        this.idVentaEnConsigna = value;
    }

}
