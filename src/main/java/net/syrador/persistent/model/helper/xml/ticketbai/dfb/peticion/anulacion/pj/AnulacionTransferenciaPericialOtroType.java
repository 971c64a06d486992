package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionTransferenciaPericialOtroType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionTransferenciaPericialOtroType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDTransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDTransferenciaPericialOtroType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransferenciaPericialOtroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idTransferenciaPericialOtro"
})
public class AnulacionTransferenciaPericialOtroType {

    // Because access is FIELD, JAXB reads and writes idTransferenciaPericialOtro directly. A
    // setter with checks or conversions would be bypassed both when reading XML and when writing
    // it. required shapes only a generated schema; the marshaller does not reject null, it just
    // leaves IDTransferenciaPericialOtro out of the output.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;

    /**
     * Obtiene el valor de la propiedad idTransferenciaPericialOtro.
     * 
     * @return possible object is
     *         {@link IDTransferenciaPericialOtroType }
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
        // No copy or check is made; null clears the value.
        this.idTransferenciaPericialOtro = value;
    }

}
