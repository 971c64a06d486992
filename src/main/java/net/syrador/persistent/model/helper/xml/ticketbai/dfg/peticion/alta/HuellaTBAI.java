package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para HuellaTBAI complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="HuellaTBAI">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EncadenamientoFacturaAnterior" type="{urn:ticketbai:emision}EncadenamientoFacturaAnteriorType" minOccurs="0"/>
 *         &lt;element name="Software" type="{urn:ticketbai:emision}SoftwareFacturacionType"/>
 *         &lt;element name="NumSerieDispositivo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HuellaTBAI", propOrder = {
    "encadenamientoFacturaAnterior",
    "software",
    "numSerieDispositivo"
})
public class HuellaTBAI {

    // Optional; a null value omits the element. Because order follows propOrder, it always comes
    // before Software when present.
    @XmlElement(name = "EncadenamientoFacturaAnterior")
    protected EncadenamientoFacturaAnteriorType encadenamientoFacturaAnterior;
    // Required by the schema but not checked here. A null Software is dropped on output unless the
    // marshaller validates.
    @XmlElement(name = "Software", required = true)
    protected SoftwareFacturacionType software;
    // Plain String written verbatim, with no trimming or length check in this class. A null value
    // omits the element.
    @XmlElement(name = "NumSerieDispositivo")
    protected String numSerieDispositivo;

    /**
     * Obtiene el valor de la propiedad encadenamientoFacturaAnterior.
     * 
     * @return
     *     possible object is
     *     {@link EncadenamientoFacturaAnteriorType }
     *     
     */
    public EncadenamientoFacturaAnteriorType getEncadenamientoFacturaAnterior() {
        return encadenamientoFacturaAnterior;
    }

    /**
     * Define el valor de la propiedad encadenamientoFacturaAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link EncadenamientoFacturaAnteriorType }
     *     
     */
    public void setEncadenamientoFacturaAnterior(EncadenamientoFacturaAnteriorType value) {
        this.encadenamientoFacturaAnterior = value;
    }

    /**
     * Obtiene el valor de la propiedad software.
     * 
     * @return
     *     possible object is
     *     {@link SoftwareFacturacionType }
     *     
     */
    public SoftwareFacturacionType getSoftware() {
        return software;
    }

    /**
     * Define el valor de la propiedad software.
     * 
     * @param value
     *     allowed object is
     *     {@link SoftwareFacturacionType }
     *     
     */
    public void setSoftware(SoftwareFacturacionType value) {
        this.software = value;
    }

    /**
     * Obtiene el valor de la propiedad numSerieDispositivo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumSerieDispositivo() {
        return numSerieDispositivo;
    }

    /**
     * Define el valor de la propiedad numSerieDispositivo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumSerieDispositivo(String value) {
        this.numSerieDispositivo = value;
    }

}
