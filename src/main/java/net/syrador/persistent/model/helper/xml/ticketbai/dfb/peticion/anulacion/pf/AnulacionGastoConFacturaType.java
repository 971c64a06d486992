package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionGastoConFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoConFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idGasto"
})
public class AnulacionGastoConFacturaType {

    // This element shares IDFacturaConEmisorType with AnulacionFacturaRecibidaType, and only the
    // element name differs. A null value is left out on marshalling unless a schema validates the
    // output.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;

    /**
     * Gets the value of the idGasto property.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDGasto() {
        return idGasto;
    }

    /**
     * Sets the value of the idGasto property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDGasto(IDFacturaConEmisorType value) {
        this.idGasto = value;
    }

}
