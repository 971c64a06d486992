package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RentaIVAGastoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RentaIVAGastoType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleRentaIVA" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DetalleRentaIVAGastoType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = {
    "detalleRentaIVA"
})


//TODO: Añadir validación

public class RentaIVAGastoType {

    // Under FIELD access the binding reads and writes this field, and its name must stay in
    // propOrder. The schema needs at least one DetalleRentaIVA, but this class does not check that
    // the list is non-empty.
    @XmlElement(name = "DetalleRentaIVA", required = true)
    protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

    /** Gets the value of the detalleRentaIVA property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al detalleRentaIVA.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getDetalleRentaIVA().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link DetalleRentaIVAGastoType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link DetalleRentaIVAGastoType }
     * 
     */
    public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
        // The first call replaces null with an empty list. Callers add entries through the
        // returned reference, since no setter exists.
        if (detalleRentaIVA == null) {
            detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
        }
        return this.detalleRentaIVA;
    }

}
