package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 					FraRecibida - FraEmitida - IDFactura - ....
 * 					
 * 
 * <p>Clase Java para FacturaSinSGType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturaSinSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Destinatarios" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/sarrerak/Batuz_Sarrerak_Solicitud_AltaFactura_V2_0.xsd}DestinatariosType" minOccurs="0"/&gt;
 *         &lt;element name="VariosDestinatarios" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Enumerados.xsd}SiNoEnum" minOccurs="0"/&gt;
 *         &lt;element name="EmitidaPorTercerosODestinatario" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/Batuz_Enumerados.xsd}EmitidaPorTercerosEnum" minOccurs="0"/&gt;
 *         &lt;element name="CabeceraFactura" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/sarrerak/Batuz_Sarrerak_Solicitud_AltaFactura_V2_0.xsd}CabeceraFacturaType"/&gt;
 *         &lt;element name="DatosFactura" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/sarrerak/Batuz_Sarrerak_Solicitud_AltaFactura_V2_0.xsd}DatosFacturaIngresoType"/&gt;
 *         &lt;element name="TipoDesglose" type="{https://www.batuz.eus/fitxategiak/batuz/ldbo/esquemas/sarrerak/Batuz_Sarrerak_Solicitud_AltaFactura_V2_0.xsd}TipoDesgloseType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaSinSGType", propOrder = {
    "destinatarios",
    "variosDestinatarios",
    "emitidaPorTercerosODestinatario",
    "cabeceraFactura",
    "datosFactura",
    "tipoDesglose"
})
public class FacturaSinSGType {

    // This element is optional, and null leaves Destinatarios out. When present, its recipient
    // list may still be empty, which writes an empty Destinatarios element.
    @XmlElement(name = "Destinatarios")
    protected DestinatariosType destinatarios;
    // The enum is written as its XML string value, and the element is declared as xs:string. This
    // element is optional, so null leaves it out.
    @XmlElement(name = "VariosDestinatarios")
    @XmlSchemaType(name = "string")
    protected SiNoEnum variosDestinatarios;
    // This element is handled the same way as VariosDestinatarios: it is optional, written as its
    // XML string value, and left out when null.
    @XmlElement(name = "EmitidaPorTercerosODestinatario")
    @XmlSchemaType(name = "string")
    protected EmitidaPorTercerosEnum emitidaPorTercerosODestinatario;
    // The three required elements follow the optional ones, in the order CabeceraFactura,
    // DatosFactura, TipoDesglose, as fixed by propOrder. The setters accept null, and a null
    // required element is omitted rather than rejected.
    @XmlElement(name = "CabeceraFactura", required = true)
    protected CabeceraFacturaType cabeceraFactura;
    // This element is required. The setter stores the caller's object, not a copy, so later edits
    // to it show up in the output.
    @XmlElement(name = "DatosFactura", required = true)
    protected DatosFacturaIngresoType datosFactura;
    // This element is required and always written last. Like the other setters, setTipoDesglose
    // keeps the reference it is given.
    @XmlElement(name = "TipoDesglose", required = true)
    protected TipoDesgloseType tipoDesglose;

    /**
     * Obtiene el valor de la propiedad destinatarios.
     * 
     * @return
     *     possible object is
     *     {@link DestinatariosType }
     *     
     */
    public DestinatariosType getDestinatarios() {
        return destinatarios;
    }

    /**
     * Define el valor de la propiedad destinatarios.
     * 
     * @param value
     *     allowed object is
     *     {@link DestinatariosType }
     *     
     */
    public void setDestinatarios(DestinatariosType value) {
        this.destinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad variosDestinatarios.
     * 
     * @return
     *     possible object is
     *     {@link SiNoEnum }
     *     
     */
    public SiNoEnum getVariosDestinatarios() {
        return variosDestinatarios;
    }

    /**
     * Define el valor de la propiedad variosDestinatarios.
     * 
     * @param value
     *     allowed object is
     *     {@link SiNoEnum }
     *     
     */
    public void setVariosDestinatarios(SiNoEnum value) {
        this.variosDestinatarios = value;
    }

    /**
     * Obtiene el valor de la propiedad emitidaPorTercerosODestinatario.
     * 
     * @return
     *     possible object is
     *     {@link EmitidaPorTercerosEnum }
     *     
     */
    public EmitidaPorTercerosEnum getEmitidaPorTercerosODestinatario() {
        return emitidaPorTercerosODestinatario;
    }

    /**
     * Define el valor de la propiedad emitidaPorTercerosODestinatario.
     * 
     * @param value
     *     allowed object is
     *     {@link EmitidaPorTercerosEnum }
     *     
     */
    public void setEmitidaPorTercerosODestinatario(EmitidaPorTercerosEnum value) {
        this.emitidaPorTercerosODestinatario = value;
    }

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
     *     {@link DatosFacturaIngresoType }
     *     
     */
    public DatosFacturaIngresoType getDatosFactura() {
        return datosFactura;
    }

    /**
     * Define el valor de la propiedad datosFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosFacturaIngresoType }
     *     
     */
    public void setDatosFactura(DatosFacturaIngresoType value) {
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
