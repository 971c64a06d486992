package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = {
    "gasto"
})
public class GastosSinFacturaType {

    // Items are GastoSinFacturaType. The field stays null until the getter or unmarshalling
    // creates it, so read it through getGasto.
    @XmlElement(name = "Gasto", required = true)
    protected List<GastoSinFacturaType> gasto;

    /**
     * Gets the value of the gasto property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gasto property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGasto().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GastoSinFacturaType }
     * 
     * 
     */
    public List<GastoSinFacturaType> getGasto() {
        // Never null after this call; an empty list is written as no Gasto element at all.
        if (gasto == null) {
            gasto = new ArrayList<GastoSinFacturaType>();
        }
        return this.gasto;
    }

}
