package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the two fields directly, so logic added to the setters
 * is skipped during unmarshalling. Output order follows propOrder, not the order of the field
 * declarations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = {
    "idVariacionExistencias",
    "situacionRegistro"
})
public class RegistroVariacionExistenciasType {

    // The setters accept null. A null field produces no element even though required = true.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idVariacionExistencias property.
     * 
     * @return
     *     possible object is {@link IDVariacionExistenciasType }
     *     
     */
    public IDVariacionExistenciasType getIDVariacionExistencias() {
        return idVariacionExistencias;
    }

    /**
     * Sets the value of the idVariacionExistencias property.
     * 
     * @param value
     *     allowed object is {@link IDVariacionExistenciasType }
     *     
     */
    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        this.idVariacionExistencias = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
     * 
     * @return
     *     possible object is {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Sets the value of the situacionRegistro property.
     * 
     * @param value
     *     allowed object is {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
