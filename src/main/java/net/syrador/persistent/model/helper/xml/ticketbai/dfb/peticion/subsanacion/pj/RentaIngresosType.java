package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RentaIngresosType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RentaIngresosType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleRenta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DetalleRentaIngresosType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = {
    "detalleRenta"
})


//TODO: Añadir validación

public class RentaIngresosType {

    // FIELD access makes JAXB bind this field directly, so a rename must also be made in
    // propOrder. The schema needs one or more DetalleRenta elements, but an empty list passes
    // through this class unchecked.
    @XmlElement(name = "DetalleRenta", required = true)
    protected List<DetalleRentaIngresosType> detalleRenta;

    /** Gets the value of the detalleRenta property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al detalleRenta.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getDetalleRenta().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link DetalleRentaIngresosType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link DetalleRentaIngresosType }
     * 
     */
    public List<DetalleRentaIngresosType> getDetalleRenta() {
        // This method never returns null. The list made here is the one later calls return and the
        // marshaller reads.
        if (detalleRenta == null) {
            detalleRenta = new ArrayList<DetalleRentaIngresosType>();
        }
        return this.detalleRenta;
    }

}
