package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para AnulacionesTransferenciasPericialesOtrosPJType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="AnulacionesTransferenciasPericialesOtrosPJType"&gt;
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
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "transferenciaPericialOtro"
})
public class AnulacionesTransferenciasPericialesOtrosPJType {

    // This class has the same element name and item type as the PF variant, but it is bound to a
    // different XML type name. The two classes are therefore not interchangeable in the object
    // tree, even though their content is identical.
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
        // An empty list writes no TransferenciaPericialOtro element at all. The schema fragment
        // above sets no minOccurs, so it expects at least one.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<>();
        }
        return this.transferenciaPericialOtro;
    }

}
