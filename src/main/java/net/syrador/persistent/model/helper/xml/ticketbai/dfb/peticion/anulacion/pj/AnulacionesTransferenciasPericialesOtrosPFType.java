package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para AnulacionesTransferenciasPericialesOtrosPFType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="AnulacionesTransferenciasPericialesOtrosPFType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionTransferenciaPericialOtroType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "transferenciaPericialOtro"
})
public class AnulacionesTransferenciasPericialesOtrosPFType {

    // Access is FIELD, so JAXB fills this field directly on unmarshal and never calls the getter.
    // The field stays null when the input held no TransferenciaPericialOtro element. The name
    // listed in propOrder must match this field, or the JAXB context fails to build.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<AnulacionTransferenciaPericialOtroType> transferenciaPericialOtro;

    /**
     * Gets the value of the transferenciaPericialOtro property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferenciaPericialOtro property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getTransferenciaPericialOtro().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionTransferenciaPericialOtroType }</p>
     *
     *
     * @return
     *     The value of the transferenciaPericialOtro property.
     */
    public List<AnulacionTransferenciaPericialOtroType> getTransferenciaPericialOtro() {
        // The list is created on first access so callers can add items without a setter. Once this
        // has run, the field is never null again, even if the list is left empty.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<>();
        }
        return this.transferenciaPericialOtro;
    }

}
