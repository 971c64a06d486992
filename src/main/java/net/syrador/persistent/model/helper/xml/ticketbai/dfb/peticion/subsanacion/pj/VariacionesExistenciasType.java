package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for VariacionesExistenciasType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="VariacionesExistenciasType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="VariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VariacionExistenciasType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = {
    "variacionExistencias"
})


public class VariacionesExistenciasType {

    // JAXB reads and writes this field directly under FIELD access, so keep its name in step with
    // propOrder. The schema needs one or more VariacionExistencias elements, yet nothing here
    // rejects an empty list.
    @XmlElement(name = "VariacionExistencias", required = true)
    protected List<VariacionExistenciasType> variacionExistencias;

    /** Gets the value of the variacionExistencias property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al variacionExistencias.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getVariacionExistencias().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link VariacionExistenciasType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link VariacionExistenciasType }
     * 
     */
    public List<VariacionExistenciasType> getVariacionExistencias() {
        // This method never returns null. The list built on first use is the one the marshaller
        // later reads.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<VariacionExistenciasType>();
        }
        return this.variacionExistencias;
    }

}
