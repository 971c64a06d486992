package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionCriterioCajaPagoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago"
})
public class AnulacionCriterioCajaPagoPFType {

    // This class differs from the PJ variant only in the identifier type. required only marks the
    // element as mandatory in the schema, so a null value is left out on marshalling.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;

    /**
     * Gets the value of the idPago property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaPagoPFType }
     *     
     */
    public IDCriterioCajaPagoPFType getIDPago() {
        return idPago;
    }

    /**
     * Sets the value of the idPago property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaPagoPFType }
     *     
     */
    public void setIDPago(IDCriterioCajaPagoPFType value) {
        this.idPago = value;
    }

}
