package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ('XML-PP2': var = "DepID").
 * 
 * <p>Clase Java para DepositoPJType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DepositoPJType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Depositario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/sarrerak/Batuz_Sarrerak_Solicitud_BajaFactura_V1_0.xsd}DeclaradoIntracomunitarioType" minOccurs="0"/&gt;
 *         &lt;element name="DireccionAlmacen" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Datos_Comunes.xsd}DireccionTextLiteType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // This party is optional, and null leaves Depositario out. When present, it uses
    // DeclaradoIntracomunitarioType from this package, so that type's element order and required
    // name apply inside it.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // The schema requires this element, but it is held as a plain String. The text is written
    // unchanged with no structure or length check, and a null value leaves the element out.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    /**
     * Obtiene el valor de la propiedad depositario.
     * 
     * @return
     *     possible object is
     *     {@link DeclaradoIntracomunitarioType }
     *     
     */
    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

    /**
     * Define el valor de la propiedad depositario.
     * 
     * @param value
     *     allowed object is
     *     {@link DeclaradoIntracomunitarioType }
     *     
     */
    public void setDepositario(DeclaradoIntracomunitarioType value) {
        this.depositario = value;
    }

    /**
     * Obtiene el valor de la propiedad direccionAlmacen.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

    /**
     * Define el valor de la propiedad direccionAlmacen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDireccionAlmacen(String value) {
        this.direccionAlmacen = value;
    }

}
