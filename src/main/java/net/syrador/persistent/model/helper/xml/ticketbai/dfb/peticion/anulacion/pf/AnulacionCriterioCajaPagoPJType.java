package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionCriterioCajaPagoPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago"
})
public class AnulacionCriterioCajaPagoPJType {

    // This class differs from the PF variant only in the identifier type. required only marks the
    // element as mandatory in the schema, so a null value is left out on marshalling.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPJType idPago;

    /**
     * Gets the value of the idPago property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaPagoPJType }
     *     
     */
    public IDCriterioCajaPagoPJType getIDPago() {
        return idPago;
    }

    /**
     * Sets the value of the idPago property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaPagoPJType }
     *     
     */
    public void setIDPago(IDCriterioCajaPagoPJType value) {
        this.idPago = value;
    }

}
