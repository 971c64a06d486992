package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RegistrosTransmisionInmuebleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RegistrosTransmisionInmuebleType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransmisionInmuebleType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransmisionInmuebleType", propOrder = {
    "registro"
})


//TODO: Validar

public class RegistrosTransmisionInmuebleType {

    // With FIELD access the binding uses this field, not the getter, and no setter is declared.
    // Keep the name in step with propOrder. A required Registro element means one or more, but an
    // empty list is not refused here.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransmisionInmuebleType> registro;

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
     * <p>Las siguientes clases permite la clase {@link RegistroTransmisionInmuebleType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroTransmisionInmuebleType }
     * 
     */
    public List<RegistroTransmisionInmuebleType> getRegistro() {
        // This guard means the first call creates the list. Every later call returns that same
        // instance, so outside changes stay visible.
        if (registro == null) {
            registro = new ArrayList<RegistroTransmisionInmuebleType>();
        }
        return this.registro;
    }

}
