package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for TransferenciasPericialesOtrosPJType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TransferenciasPericialesOtrosPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransferenciaPericialOtroPJType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = {
    "transferenciaPericialOtro"
})


public class TransferenciasPericialesOtrosPJType {

    // The unmarshaller fills this field directly under FIELD access, and a rename must also be
    // made in propOrder. The schema needs one or more TransferenciaPericialOtro elements, but
    // nothing here rejects an empty list.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPJType> transferenciaPericialOtro;

    /** Gets the value of the transferenciaPericialOtro property.
     * 
     * <p>Esto acaparará el setter tambien
     * 
     * Este método devuelve una referencia *live* de la lista.  
     * Not a snapshot. Cualquier modificación que se haga a la lista devuelta 
     * se aplicará directamente al transferenciaPericialOtro.
     * <p>
     * Por ejemplo, para agregar un nuevo elemento ...
     * <pre>
     *    getTransferenciaPericialOtro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Las siguientes clases permite la clase {@link TransferenciaPericialOtroPJType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link TransferenciaPericialOtroPJType }
     * 
     */
    public List<TransferenciaPericialOtroPJType> getTransferenciaPericialOtro() {
        // Lazy creation means this method never returns null. Items added to the returned list are
        // stored on this object and are written on marshalling.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
        }
        return this.transferenciaPericialOtro;
    }

}
