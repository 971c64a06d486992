package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienesBajaType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienesBajaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BienBaja" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}BienBajaType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesBajaType", propOrder = {
    "bienBaja"
})
public class BienesBajaType {

    // List order matches document order in both directions. Items unmarshal in the order they are
    // read and marshal in the order they are held.
    @XmlElement(name = "BienBaja", required = true)
    protected List<BienBajaType> bienBaja;

    /**
     * Gets the value of the bienBaja property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bienBaja property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getBienBaja().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.BienBajaType }</p>
     *
     *
     * @return
     *     The value of the bienBaja property.
     */
    public List<BienBajaType> getBienBaja() {
        // An empty list writes no BienBaja element, but the schema above requires at least one.
        // Callers must add an item before marshalling a document that matches it.
        if (bienBaja == null) {
            bienBaja = new ArrayList<>();
        }
        return this.bienBaja;
    }

}
