package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RegistrosVariacionExistenciasType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RegistrosVariacionExistenciasType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroVariacionExistenciasType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = {
    "registro"
})


public class RegistrosVariacionExistenciasType {

    // The unmarshaller writes straight into this field under FIELD access, and its name must stay
    // listed in propOrder. The schema needs at least one Registro, yet this class accepts an empty
    // list without complaint.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroVariacionExistenciasType> registro;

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
     * <p>Las siguientes clases permite la clase {@link RegistroVariacionExistenciasType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroVariacionExistenciasType }
     * 
     */
    public List<RegistroVariacionExistenciasType> getRegistro() {
        // The field is only set here or by the unmarshaller. After the first call the getter never
        // yields null, and additions go into the held list.
        if (registro == null) {
            registro = new ArrayList<RegistroVariacionExistenciasType>();
        }
        return this.registro;
    }

}
