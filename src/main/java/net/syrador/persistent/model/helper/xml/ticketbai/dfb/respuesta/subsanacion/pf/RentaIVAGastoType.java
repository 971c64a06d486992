package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Renta e IVA relativos a gastos
 * 
 * <p>Java class for RentaIVAGastoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RentaIVAGastoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleRentaIVA" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DetalleRentaIVAGastoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = {
    "detalleRentaIVA"
})
public class RentaIVAGastoType {

    // The XML element is DetalleRentaIVA. The field name must match the propOrder entry exactly,
    // including case. The schema requires at least one entry, which JAXB checks only when schema
    // validation is enabled.
    @XmlElement(name = "DetalleRentaIVA", required = true)
    protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

    /**
     * Gets the value of the detalleRentaIVA property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleRentaIVA property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleRentaIVA().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DetalleRentaIVAGastoType }
     * 
     * 
     */
    public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
        // The field may be null until first read, because JAXB sets it directly. This call creates
        // and keeps the list so later additions persist.
        if (detalleRentaIVA == null) {
            detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
        }
        return this.detalleRentaIVA;
    }

}
