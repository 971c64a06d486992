package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RegistrosVentaBienEnConsignaPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RegistrosVentaBienEnConsignaPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVentaBienEnConsignaType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = {
    "registro"
})


//TODO: Añadir validación

public class RegistrosVentaBienEnConsignaPFType {

    // This list holds RegistroVentaBienEnConsignaType, with no PF suffix, as the schema fragment
    // states, unlike the PJ sibling class. JAXB binds the field directly under FIELD access. The
    // name must match propOrder, and an empty list is not rejected here.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVentaBienEnConsignaType> registro;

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
     * <p>Las siguientes clases permite la clase {@link RegistroVentaBienEnConsignaType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroVentaBienEnConsignaType }
     * 
     */
    public List<RegistroVentaBienEnConsignaType> getRegistro() {
        // The list is created on first use, so callers get a writable list and never null. The
        // same instance is returned every time.
        if (registro == null) {
            registro = new ArrayList<RegistroVentaBienEnConsignaType>();
        }
        return this.registro;
    }

}
