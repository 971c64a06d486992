package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Transferencia Pericial Otros
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransferenciaPericialOtroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idTransferenciaPericialOtro"})
public class AnulacionTransferenciaPericialOtroType {

    // Bound by field access, so the accessor names play no part in the XML. The field name must
    // match the entry in propOrder; a mismatch makes JAXB context creation fail.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;

    /**
     * Identificador de Trasferencia Pericial Otro.
     * 
     * @return
     *     possible object is
     *     {@link IDTransferenciaPericialOtroType }
     *     
     */
    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    /**
     * Define el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDTransferenciaPericialOtroType }
     *     
     */
    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
        // Null is stored as given, and the element is then omitted on output.
        this.idTransferenciaPericialOtro = value;
    }

}
