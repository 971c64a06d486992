package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para FacturasEmitidasConSGCodificadoType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasEmitidasConSGCodificadoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaEmitida" type="{http://www.ticketbai.eus/tbai}DetalleEmitidaConSGCodificadoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = { "facturaEmitida" })
public class FacturasEmitidasConSGCodificadoType {

    // JAXB reads and writes this list directly through the field, never through the getter. The
    // fragment's default minOccurs of 1 means at least one FacturaEmitida is expected, but an
    // empty or null list is written with no element at all.
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

    /**
     * Gets the value of the facturaEmitida property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facturaEmitida property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacturaEmitida().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleEmitidaConSGCodificadoType }
     * 
     * 
     */
    public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
        // The list is created lazily so callers can add to it without a setter. Until the first
        // call the field stays null, unless unmarshalling filled it.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
        }
        return this.facturaEmitida;
    }

}
