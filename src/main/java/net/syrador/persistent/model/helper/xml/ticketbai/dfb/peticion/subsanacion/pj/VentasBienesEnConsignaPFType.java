package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for VentasBienesEnConsignaPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="VentasBienesEnConsignaPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="VentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VentaBienEnConsignaPFType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VentasBienesEnConsignaPFType", propOrder = {
    "ventaEnConsigna"
})


public class VentasBienesEnConsignaPFType {

    // Under FIELD access the binding uses this field directly, and a rename must also be made in
    // propOrder. The schema needs at least one VentaEnConsigna, but this class does not refuse an
    // empty list.
    @XmlElement(name = "VentaEnConsigna", required = true)
    protected List<VentaBienEnConsignaPFType> ventaEnConsigna;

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
     * <p>Las siguientes clases permite la clase {@link VentaBienEnConsignaPFType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link VentaBienEnConsignaPFType }
     * 
     */
    public List<VentaBienEnConsignaPFType> getVentaEnConsigna() {
        // Created lazily, so a fresh object yields an empty, writable list. Additions go straight
        // into the held list.
        if (ventaEnConsigna == null) {
            ventaEnConsigna = new ArrayList<VentaBienEnConsignaPFType>();
        }
        return this.ventaEnConsigna;
    }

}
