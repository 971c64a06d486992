package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesInversionType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesInversionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Bien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienInversionType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = {
    "bien"
})
public class BienesInversionType {

    // The element name Bien is shared with the agrupacion list, but the item type here is
    // BienInversionType. The list's type parameter, not the element name, decides how each entry
    // is bound.
    @XmlElement(name = "Bien", required = true)
    protected List<BienInversionType> bien;

    /**
     * Gets the value of the bien property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bien property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getBien().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienInversionType }</p>
     *
     *
     * @return
     *     The value of the bien property.
     */
    public List<BienInversionType> getBien() {
        // The list is created on demand and is never null once this has run. An unmarshalled list
        // is returned just as JAXB filled it.
        if (bien == null) {
            bien = new ArrayList<>();
        }
        return this.bien;
    }

}
