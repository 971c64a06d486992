package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Clase Java para RegistrosTransferenciaPericialOtroPFType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistrosTransferenciaPericialOtroPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransferenciaPericialOtroPFType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = {
    "registro"
})


//TODO: Falta valdiación

public class RegistrosTransferenciaPericialOtroPFType {

    // Access is FIELD, so JAXB reads and writes this field directly, and the class has no setter.
    // The field name must match the propOrder entry, or the JAXB context fails to build. The
    // schema needs at least one Registro, but nothing in this class rejects an empty list.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPFType> registro;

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
     * <p>Las siguientes clases permite la clase {@link RegistroTransferenciaPericialOtroPFType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroTransferenciaPericialOtroPFType }
     * 
     */
    public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
        // The list is built on first access, so this method never returns null and callers fill it
        // through add(). Until that first call the field stays null.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
        }
        return this.registro;
    }

}
