package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDDetalleFacturaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDDetalleFacturaType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="DescripcionDetalle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="Cantidad" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="ImporteUnitario" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="Descuento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="ImporteTotal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDDetalleFacturaType", propOrder = { "descripcionDetalle", "cantidad", "importeUnitario", "descuento", "importeTotal" })
public class IDDetalleFacturaType {

    // Quantities and amounts are kept as Strings, so no parsing, rounding or locale formatting
    // happens here. A value such as "10.50" is written as exactly those characters, and "10,50"
    // would be written just as readily.
    @XmlElement(name = "DescripcionDetalle", required = true)
    protected String descripcionDetalle;
    @XmlElement(name = "Cantidad", required = true)
    protected String cantidad;
    @XmlElement(name = "ImporteUnitario", required = true)
    protected String importeUnitario;
    // Descuento is the only optional element and is omitted when null. ImporteTotal still comes
    // last.
    @XmlElement(name = "Descuento")
    protected String descuento;
    // Nothing ties ImporteTotal to Cantidad, ImporteUnitario or Descuento. Each value is stored on
    // its own, so the caller must make them agree.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;

    /**
     * Obtiene el valor de la propiedad descripcionDetalle.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescripcionDetalle() {
        return descripcionDetalle;
    }

    /**
     * Define el valor de la propiedad descripcionDetalle.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescripcionDetalle(String value) {
        this.descripcionDetalle = value;
    }

    /**
     * Obtiene el valor de la propiedad cantidad.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCantidad() {
        return cantidad;
    }

    /**
     * Define el valor de la propiedad cantidad.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCantidad(String value) {
        this.cantidad = value;
    }

    /**
     * Obtiene el valor de la propiedad importeUnitario.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getImporteUnitario() {
        return importeUnitario;
    }

    /**
     * Define el valor de la propiedad importeUnitario.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setImporteUnitario(String value) {
        this.importeUnitario = value;
    }

    /**
     * Obtiene el valor de la propiedad descuento.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescuento() {
        return descuento;
    }

    /**
     * Define el valor de la propiedad descuento.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescuento(String value) {
        // Null clears the discount, whereas an empty string writes an empty Descuento element.
        this.descuento = value;
    }

    /**
     * Obtiene el valor de la propiedad importeTotal.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getImporteTotal() {
        return importeTotal;
    }

    /**
     * Define el valor de la propiedad importeTotal.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

}
