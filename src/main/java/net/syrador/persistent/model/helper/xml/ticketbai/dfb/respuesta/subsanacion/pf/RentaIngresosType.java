package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Renta derivada de los ingresos
 * 
 * <p>Java class for RentaIngresosType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RentaIngresosType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleRenta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DetalleRentaIngresosType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = {
    "detalleRenta"
})
public class RentaIngresosType {

    // Maps the DetalleRenta elements in document order. Field access bypasses the getter during
    // unmarshalling, so the field is null when none were present. An empty list writes no
    // DetalleRenta element.
    @XmlElement(name = "DetalleRenta", required = true)
    protected List<DetalleRentaIngresosType> detalleRenta;

    /**
     * Gets the value of the detalleRenta property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleRenta property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleRenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DetalleRentaIngresosType }
     * 
     * 
     */
    public List<DetalleRentaIngresosType> getDetalleRenta() {
        // Creates the list only once. Later calls return the same instance, which callers are
        // expected to modify directly.
        if (detalleRenta == null) {
            detalleRenta = new ArrayList<DetalleRentaIngresosType>();
        }
        return this.detalleRenta;
    }

}
