package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionCriterioCajaCobroPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idCobro"
})
public class AnulacionCriterioCajaCobroPJType {

    // This class differs from the PF variant only in the identifier type it holds. required only
    // marks the element as mandatory in the schema, so a null value is left out on marshalling.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;

    /**
     * Gets the value of the idCobro property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public IDCriterioCajaCobroPJType getIDCobro() {
        return idCobro;
    }

    /**
     * Sets the value of the idCobro property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        this.idCobro = value;
    }

}
