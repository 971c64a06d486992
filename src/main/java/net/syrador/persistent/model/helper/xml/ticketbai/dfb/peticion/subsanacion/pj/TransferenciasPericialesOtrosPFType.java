package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for TransferenciasPericialesOtrosPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TransferenciasPericialesOtrosPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransferenciaPericialOtroPFType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPFType", propOrder = {
    "transferenciaPericialOtro"
})


public class TransferenciasPericialesOtrosPFType {

    // JAXB binds this field directly because access is FIELD, and no setter exists. The name must
    // stay equal to the propOrder entry. The schema needs at least one TransferenciaPericialOtro,
    // but this class accepts an empty list.
    @XmlElement(name = "TransferenciaPericialOtro", required = true)
    protected List<TransferenciaPericialOtroPFType> transferenciaPericialOtro;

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
     * <p>Las siguientes clases permite la clase {@link TransferenciaPericialOtroPFType }
     * </p>
     * 
     * 
     * @return
     *     lista devuelta de {@link TransferenciaPericialOtroPFType }
     * 
     */
    public List<TransferenciaPericialOtroPFType> getTransferenciaPericialOtro() {
        // Created on first access, so callers always get a writable list rather than null. Later
        // calls return the same instance, so additions are kept.
        if (transferenciaPericialOtro == null) {
            transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPFType>();
        }
        return this.transferenciaPericialOtro;
    }

}
