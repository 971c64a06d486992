package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CriterioCajaCobrosPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPFType {

    // JAXB reads and writes this field directly, so getCobro is bypassed during marshalling. The
    // field stays null until getCobro is called or a parsed document contains Cobro elements.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    /**
     * Gets the value of the cobro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cobro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCobro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CriterioCajaCobroPFType }
     * 
     * 
     * @return
     *     The value of the cobro property.
     */
    public List<CriterioCajaCobroPFType> getCobro() {
        // Created on first call, so callers never get null and add items straight to it. An empty
        // list writes no Cobro element at all, even though the element is required.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
