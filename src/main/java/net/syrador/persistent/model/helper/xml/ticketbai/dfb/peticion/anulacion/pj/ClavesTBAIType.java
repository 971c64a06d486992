package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para ClavesTBAIType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="ClavesTBAIType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}IDClaveTBAIType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = {
    "idClave"
})
public class ClavesTBAIType {

    // The name in propOrder must match this field, or the JAXB context fails to build. IDClave
    // elements are written in the order the entries are held.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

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
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.IDClaveTBAIType }</p>
     *
     *
     * @return
     *     The value of the idClave property.
     */
    public List<IDClaveTBAIType> getIDClave() {
        // The list is created lazily and never null afterwards. Items read during unmarshal are
        // found in this same list.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
