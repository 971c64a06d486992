package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for VentasBienesEnConsignaPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="VentasBienesEnConsignaPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VentaBienEnConsignaPJType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPJType", propOrder = {
    "ventaEnConsigna"
})


//TODO: Añadir validación

public class VentasBienesEnConsignaPJType {

    // JAXB binds this field directly because access is FIELD, and no setter exists. The name must
    // match the propOrder entry. The schema needs one or more VentaEnConsigna elements, but an
    // empty list is not rejected here.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPJType> ventaEnConsigna;

    /** Gets the value of the ventaEnConsigna property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al ventaEnConsigna.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getVentaEnConsigna().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link VentaBienEnConsignaPJType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link VentaBienEnConsignaPJType }
     * 
     */
    public List<VentaBienEnConsignaPJType> getVentaEnConsigna() {
        // The first call replaces null with a new list. Every later call returns that same list,
        // so added items are kept.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPJType>();
        }
        return this.ventaEnConsigna;
    }

}
