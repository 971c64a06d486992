package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para AnulacionesVentasBienesEnConsignaPFType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="AnulacionesVentasBienesEnConsignaPFType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionVentaEnConsignaType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVentasBienesEnConsignaPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "ventaEnConsigna"
})
public class AnulacionesVentasBienesEnConsignaPFType {

    // The PF and PJ consignment classes bind the same VentaEnConsigna element with the same item
    // type. Only the XML type name, declared in this namespace, tells them apart.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<AnulacionVentaEnConsignaType> ventaEnConsigna;

    /**
     * Gets the value of the ventaEnConsigna property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ventaEnConsigna property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getVentaEnConsigna().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionVentaEnConsignaType }</p>
     *
     *
     * @return
     *     The value of the ventaEnConsigna property.
     */
    public List<AnulacionVentaEnConsignaType> getVentaEnConsigna() {
        // A new object returns an empty list here. Marshalling it emits no VentaEnConsigna
        // element, though the schema fragment asks for one or more.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<>();
        }
        return this.ventaEnConsigna;
    }

}
