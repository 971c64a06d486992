package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesRegularizacionAnualType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesRegularizacionAnualType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BienRegularizacionAnual" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienRegularizacionAnualType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = {
    "bienRegularizacionAnual"
})
public class BienesRegularizacionAnualType {

    // Each BienRegularizacionAnual entry becomes one element, in list order. The schema fragment
    // above sets no minOccurs, so it expects at least one entry. An empty list marshals to no
    // element at all.
    @XmlElement(name = "BienRegularizacionAnual", required = true)
    protected List<BienRegularizacionAnualType> bienRegularizacionAnual;

    /**
     * Gets the value of the bienRegularizacionAnual property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienRegularizacionAnual property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getBienRegularizacionAnual().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienRegularizacionAnualType }</p>
     *
     *
     * @return
     *     The value of the bienRegularizacionAnual property.
     */
    public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
        // The list is created on first call because there is no setter. The returned list is the
        // one this object holds, so clearing it removes every entry from the next marshal.
        if (bienRegularizacionAnual == null) {
            bienRegularizacionAnual = new ArrayList<>();
        }
        return this.bienRegularizacionAnual;
    }

}
