package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for RegistrosTransferenciaPericialOtroPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RegistrosTransferenciaPericialOtroPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransferenciaPericialOtroPJType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPJType", propOrder = {
    "registro"
})


public class RegistrosTransferenciaPericialOtroPJType {

    // JAXB fills this field directly because access is FIELD. Renaming it requires the same change
    // in propOrder. The schema needs one or more Registro elements, but this class does not
    // enforce that count.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPJType> registro;

    /** Gets the value of the registro property.
     * 
     * <p>This accessor method returns a reference to the live list,
     *  not a snapshot. Therefore any modification you make to the
     * returned list will apply directly to the registro 
     *  
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link RegistroTransferenciaPericialOtroPJType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link RegistroTransferenciaPericialOtroPJType }
     * 
     */
    public List<RegistroTransferenciaPericialOtroPJType> getRegistro() {
        // The list is created lazily, so a fresh object returns an empty, writable list instead of
        // null. The caller's additions land in this same list.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPJType>();
        }
        return this.registro;
    }

}
