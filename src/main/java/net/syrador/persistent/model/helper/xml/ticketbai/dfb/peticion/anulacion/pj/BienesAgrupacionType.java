package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesAgrupacionType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesAgrupacionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Bien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienAgrupacionType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAgrupacionType", propOrder = {
    "bien"
})
public class BienesAgrupacionType {

    // Each Bien entry carries one ReferenciaBien. Duplicates are kept, since nothing here compares
    // references between entries.
    @XmlElement(name = "Bien", required = true)
    protected List<BienAgrupacionType> bien;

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
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienAgrupacionType }</p>
     *
     *
     * @return
     *     The value of the bien property.
     */
    public List<BienAgrupacionType> getBien() {
        // Because creation is lazy, a freshly built object has a null field. Code that reads the
        // field directly, such as a subclass, should go through this getter instead.
        if (bien == null) {
            bien = new ArrayList<>();
        }
        return this.bien;
    }

}
