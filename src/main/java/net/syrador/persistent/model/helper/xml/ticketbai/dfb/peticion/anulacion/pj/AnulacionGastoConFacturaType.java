package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionGastoConFacturaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionGastoConFacturaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDGasto" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaConEmisorType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoConFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idGasto"
})
public class AnulacionGastoConFacturaType {

    // Shares IDFacturaConEmisorType with IDRecibida in AnulacionFacturaRecibidaType; only the
    // element name differs. Because access is FIELD, logic added to getIDGasto or setIDGasto is
    // bypassed by JAXB. A null field is omitted on output rather than reported, unless a schema
    // validates the marshaller.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;

    /**
     * Obtiene el valor de la propiedad idGasto.
     * 
     * @return possible object is
     *         {@link IDFacturaConEmisorType }
     *         
     */
    public IDFacturaConEmisorType getIDGasto() {
        return idGasto;
    }

    /**
     * Define el valor de la propiedad idGasto.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDGasto(IDFacturaConEmisorType value) {
        // No copy or null check is made.
        this.idGasto = value;
    }

}
