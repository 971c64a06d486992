package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para ClavesIngresoType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="ClavesIngresoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}IDClaveIngresoType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = {
    "idClave"
})
public class ClavesIngresoType {

    // Every IDClaveIngresoType entry becomes one IDClave element in list order. Duplicates are
    // kept, since nothing here compares entries.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveIngresoType> idClave;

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
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.IDClaveIngresoType }</p>
     *
     *
     * @return
     *     The value of the idClave property.
     */
    public List<IDClaveIngresoType> getIDClave() {
        // The list is created on first call. An empty list marshals to no IDClave element, though
        // the schema fragment above asks for one or more.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
