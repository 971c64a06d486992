package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RegistrosVentaBienEnConsignaPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RegistrosVentaBienEnConsignaPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVentaBienEnConsignaPJType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = {
    "registro"
})


//TODO: Añadir vlaidación

public class RegistrosVentaBienEnConsignaPJType {

    // JAXB uses this field directly, since access is FIELD and there is no setter. Its name is
    // tied to the propOrder entry. The schema needs one or more Registro elements, but nothing
    // here stops an empty list.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaPJType> registro;

    /** Gets the value of the registro property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al registro.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link RegistroVentaBienEnConsignaPJType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroVentaBienEnConsignaPJType }
     * 
     */
    public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
        // Lazy creation means the getter never returns null. Items added to the returned list
        // belong to this object.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
        }
        return this.registro;
    }

}
