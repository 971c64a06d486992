package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Factura complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Factura">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CabeceraFactura" type="{urn:ticketbai:emision}CabeceraFacturaType"/>
 *         &lt;element name="DatosFactura" type="{urn:ticketbai:emision}DatosFacturaType"/>
 *         &lt;element name="TipoDesglose" type="{urn:ticketbai:emision}TipoDesgloseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Factura", propOrder = {
    "cabeceraFactura",
    "datosFactura",
    "tipoDesglose"
})
public class Factura {

    // Because access is by field, JAXB reads and writes these fields directly and never calls the
    // getters or setters, so logic added to them is bypassed. Element order comes from propOrder,
    // which must list these exact field names or the JAXB context fails to build.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    // required only shapes a generated schema. A null value here is left out when marshalling
    // unless the Marshaller validates against a schema.
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaType datosFactura;
    // Written last, after DatosFactura, following the propOrder sequence.
    @XmlElement(name = "TipoDesglose", required = true)
    protected TipoDesgloseType tipoDesglose;

    /**
     * Obtiene el valor de la propiedad cabeceraFactura.
     * 
     * @return
     *     possible object is
     *     {@link CabeceraFacturaType }
     *     
     */
    public CabeceraFacturaType getCabeceraFactura() {
        return cabeceraFactura;
    }

    /**
     * Define el valor de la propiedad cabeceraFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link CabeceraFacturaType }
     *     
     */
    public void setCabeceraFactura(CabeceraFacturaType value) {
        this.cabeceraFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad datosFactura.
     * 
     * @return
     *     possible object is
     *     {@link DatosFacturaType }
     *     
     */
    public DatosFacturaType getDatosFactura() {
        return datosFactura;
    }

    /**
     * Define el valor de la propiedad datosFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosFacturaType }
     *     
     */
    public void setDatosFactura(DatosFacturaType value) {
        this.datosFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoDesglose.
     * 
     * @return
     *     possible object is
     *     {@link TipoDesgloseType }
     *     
     */
    public TipoDesgloseType getTipoDesglose() {
        return tipoDesglose;
    }

    /**
     * Define el valor de la propiedad tipoDesglose.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoDesgloseType }
     *     
     */
    public void setTipoDesglose(TipoDesgloseType value) {
        this.tipoDesglose = value;
    }

}
