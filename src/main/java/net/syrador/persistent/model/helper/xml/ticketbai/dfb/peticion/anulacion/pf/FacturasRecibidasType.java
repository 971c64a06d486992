package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = {
    "facturaRecibida"
})
public class FacturasRecibidasType {

    // One entry per FacturaRecibida element, kept in document order. There is no setter, so
    // replacing the contents means clearing and refilling the returned list.
    @XmlElement(name = "FacturaRecibida", required = true)
    protected List<FacturaRecibidaType> facturaRecibida;

    /**
     * Gets the value of the facturaRecibida property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facturaRecibida property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacturaRecibida().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacturaRecibidaType }
     * 
     * 
     */
    public List<FacturaRecibidaType> getFacturaRecibida() {
        // Never returns null; an empty list yields no FacturaRecibida elements despite the
        // required flag.
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<FacturaRecibidaType>();
        }
        return this.facturaRecibida;
    }

}
