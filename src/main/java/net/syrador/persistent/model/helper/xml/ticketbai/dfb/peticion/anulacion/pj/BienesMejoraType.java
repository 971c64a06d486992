package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesMejoraType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesMejoraType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BienMejora" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienMejoraType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = {
    "bienMejora"
})
public class BienesMejoraType {

    // JAXB binds the field, not the getter. Each BienMejora element read from the input is
    // appended here in document order.
    @XmlElement(name = "BienMejora", required = true)
    protected List<BienMejoraType> bienMejora;

    /**
     * Gets the value of the bienMejora property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienMejora property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getBienMejora().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienMejoraType }</p>
     *
     *
     * @return
     *     The value of the bienMejora property.
     */
    public List<BienMejoraType> getBienMejora() {
        // The null check runs on every call, but it creates a list only the first time. After
        // that, callers and JAXB share one instance, so an item added here is marshalled with the
        // rest.
        if (bienMejora == null) {
            bienMejora = new ArrayList<>();
        }
        return this.bienMejora;
    }

}
