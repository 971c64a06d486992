package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesAltaType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesAltaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BienAlta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienAltaType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesAltaType", propOrder = {
    "bienAlta"
})
public class BienesAltaType {

    // FIELD access means JAXB sets this list directly on unmarshal. Input with no BienAlta element
    // leaves the field null until the getter runs.
    @XmlElement(name = "BienAlta", required = true)
    protected List<BienAltaType> bienAlta;

    /**
     * Gets the value of the bienAlta property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienAlta property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getBienAlta().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienAltaType }</p>
     *
     *
     * @return
     *     The value of the bienAlta property.
     */
    public List<BienAltaType> getBienAlta() {
        // Every call after the first returns the same list. Callers fill it in place, since there
        // is no setter.
        if (bienAlta == null) {
            bienAlta = new ArrayList<>();
        }
        return this.bienAlta;
    }

}
