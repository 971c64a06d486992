package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for TransmisionesInmueblesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TransmisionesInmueblesType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransmisionInmuebleType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = {
    "transmisionInmueble"
})


//TODO: añadir validación que afecte

public class TransmisionesInmueblesType {

    // FIELD access makes JAXB use this field, not the getter, and there is no setter. The name
    // must match propOrder. The schema needs at least one TransmisionInmueble, but this class lets
    // an empty list through.
    @XmlElement(name = "TransmisionInmueble", required = true)
    protected List<TransmisionInmuebleType> transmisionInmueble;

    /** Gets the value of the transmisionInmueble property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al transmisionInmueble.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getTransmisionInmueble().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link TransmisionInmuebleType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link TransmisionInmuebleType }
     * 
     */
    public List<TransmisionInmuebleType> getTransmisionInmueble() {
        // The first call creates the list. After that the same list is returned, so callers add
        // items through it.
        if (transmisionInmueble == null) {
            transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
        }
        return this.transmisionInmueble;
    }

}
