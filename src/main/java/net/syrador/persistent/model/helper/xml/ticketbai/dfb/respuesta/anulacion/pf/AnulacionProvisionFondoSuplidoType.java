/*
 * Holds one IDFondoSuplido element typed IDFondoSuplidoType. JAXB reads and writes the field
 * itself because access is by field, so the accessor pair serves Java callers only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionProvisionFondoSuplidoType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idFondoSuplido" })
public class AnulacionProvisionFondoSuplidoType {

    // Marked required for the schema, yet the setter accepts null and nothing here validates it.
    @XmlElement(name = "IDFondoSuplido", required = true)
    protected IDFondoSuplidoType idFondoSuplido;

    public IDFondoSuplidoType getIDFondoSuplido() {
	return idFondoSuplido;
    }

    public void setIDFondoSuplido(IDFondoSuplidoType value) {
	this.idFondoSuplido = value;
    }

}
