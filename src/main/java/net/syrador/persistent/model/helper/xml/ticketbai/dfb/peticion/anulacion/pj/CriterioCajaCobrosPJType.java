package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPJType {

    // required is only a schema constraint: marshalling an empty list writes no Cobro element, and
    // nothing here raises an error.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPJType> cobro;

    /**
     * Gets the value of the cobro property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the cobro property.
     * For example, to add a new item, do as follows:
     *    getCobro().add(newItem);
     * Objects of the following type(s) are allowed in the list {@link CriterioCajaCobroPJType }
     */
    public List<CriterioCajaCobroPJType> getCobro() {
        // Lazily created so the getter never returns null; later calls hand back the same live
        // list.
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPJType>();
        }
        return this.cobro;
    }

}
