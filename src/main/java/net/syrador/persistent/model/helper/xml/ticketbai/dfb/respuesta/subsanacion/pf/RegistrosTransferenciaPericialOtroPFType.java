package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registros relativos a una transferencia pericial. Personas Físicas
 * 
 * <p>Java class for RegistrosTransferenciaPericialOtroPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistrosTransferenciaPericialOtroPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}RegistroTransferenciaPericialOtroPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = {
    "registro"
})
public class RegistrosTransferenciaPericialOtroPFType {

    // The XML carries the element name Registro, not the field name. If the field is renamed,
    // propOrder must be changed to match it exactly. Entries are written out in list order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroTransferenciaPericialOtroPFType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RegistroTransferenciaPericialOtroPFType }
     * 
     * 
     */
    public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
        // The field stays null until first access or until JAXB fills it. From then on the same
        // instance is returned, which is why no setter is needed.
        if (registro == null) {
            registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
        }
        return this.registro;
    }

}
