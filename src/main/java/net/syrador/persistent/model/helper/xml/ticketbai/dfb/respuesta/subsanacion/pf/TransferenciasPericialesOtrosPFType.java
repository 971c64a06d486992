package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transferencias periciales sobre otros elementos
 * 
 * <p>Java class for TransferenciasPericialesOtrosPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransferenciasPericialesOtrosPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransferenciaPericialOtroPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPFType", propOrder = {
    "transferenciaPericialOtro"
})
public class TransferenciasPericialesOtrosPFType {

    // Each TransferenciaPericialOtro element maps to one TransferenciaPericialOtroPFType, in
    // document order. JAXB writes this field directly, bypassing the getter, so it is null after
    // reading a response without such elements. The schema minimum of one is not enforced here.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPFType> transferenciaPericialOtro;

    /**
     * Gets the value of the transferenciaPericialOtro property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferenciaPericialOtro property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTransferenciaPericialOtro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TransferenciaPericialOtroPFType }
     * 
     * 
     */
    public List<TransferenciaPericialOtroPFType> getTransferenciaPericialOtro() {
        // Allocates on first access, so callers always get a non-null list they can add to. The
        // same instance is returned on every later call.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPFType>();
        }
        return this.transferenciaPericialOtro;
    }

}
