package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionFacturaRecibidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaRecibidaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idRecibida"
})
public class AnulacionFacturaRecibidaType {

    // This element shares IDFacturaConEmisorType with AnulacionGastoConFacturaType, and only the
    // element name differs. A null value is left out on marshalling unless a schema validates the
    // output.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;

    /**
     * Gets the value of the idRecibida property.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDRecibida() {
        return idRecibida;
    }

    /**
     * Sets the value of the idRecibida property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDRecibida(IDFacturaConEmisorType value) {
        this.idRecibida = value;
    }

}
