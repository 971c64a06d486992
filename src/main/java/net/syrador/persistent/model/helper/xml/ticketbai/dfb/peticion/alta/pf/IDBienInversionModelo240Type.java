package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Tipos identificativos de los campos correspondientes a información
 *         referida a bienes de inversión (Modelo 240)
 *       
 * 
 * <p>Java class for IDBienInversionModelo240Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDBienInversionModelo240Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdentificacionBien" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaInicioUtilizacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo240Type", propOrder = {
    "identificacionBien",
    "fechaInicioUtilizacion"
})
public class IDBienInversionModelo240Type {

    // Field access means JAXB reads and writes this field directly as the IdentificacionBien
    // element, and the getter and setter take no part in binding. The required flag only shapes a
    // generated schema. A null value is left out when marshalling unless the marshaller validates
    // against a schema.
    @XmlElement(name = "IdentificacionBien", required = true)
    protected String identificacionBien;
    // The start date is a plain String, so its format is never checked here and whatever is set is
    // written verbatim. It is always emitted second, after IdentificacionBien, as propOrder
    // dictates.
    @XmlElement(name = "FechaInicioUtilizacion", required = true)
    protected String fechaInicioUtilizacion;

    /**
     * Gets the value of the identificacionBien property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificacionBien() {
        return identificacionBien;
    }

    /**
     * Sets the value of the identificacionBien property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificacionBien(String value) {
        this.identificacionBien = value;
    }

    /**
     * Gets the value of the fechaInicioUtilizacion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaInicioUtilizacion() {
        return fechaInicioUtilizacion;
    }

    /**
     * Sets the value of the fechaInicioUtilizacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaInicioUtilizacion(String value) {
        // Stores the value as given. An empty string still produces an empty element, while null
        // drops the element.
        this.fechaInicioUtilizacion = value;
    }

}
