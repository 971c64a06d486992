package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionCriterioCajaCobroPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idCobro"
})
public class AnulacionCriterioCajaCobroPFType {

    // This class differs from the PJ variant only in the identifier type it holds. required only
    // marks the element as mandatory in the schema, so a null value is left out on marshalling.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;

    /**
     * Gets the value of the idCobro property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaCobroPFType }
     *     
     */
    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

    /**
     * Sets the value of the idCobro property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPFType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        this.idCobro = value;
    }

}
