package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para ClavesFacturaRecibidaType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="ClavesFacturaRecibidaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDClaveFacturaRecibidaType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = {
    "idClave"
})
public class ClavesFacturaRecibidaType {

    // This is the same element name as in the issued-invoice keys class, but with
    // IDClaveFacturaRecibidaType items. The list's type parameter decides how each entry is bound,
    // so the two lists cannot share items.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveFacturaRecibidaType> idClave;

    /**
     * Gets the value of the idClave property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idClave property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getIDClave().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.IDClaveFacturaRecibidaType }</p>
     *
     *
     * @return
     *     The value of the idClave property.
     */
    public List<IDClaveFacturaRecibidaType> getIDClave() {
        // The list is created on first call. An object built in code has an empty list until items
        // are added, and then writes no IDClave element.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
