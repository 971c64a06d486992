package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para EntidadDesarrolladoraType complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="EntidadDesarrolladoraType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IDOtro" type="{urn:ticketbai:anulacion}IDOtro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "EntidadDesarrolladoraType",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"nif", "idOtro"})

public class EntidadDesarrolladoraType {

    // Both children are optional and independent here: either, both or neither may be set, and
    // each null one is omitted. Nothing in this class makes them mutually exclusive, so any such
    // rule rests with callers.
    @XmlElement(name = "NIF", namespace = "")
    protected String nif;
    // NIF is written before IDOtro when both are present.
    @XmlElement(name = "IDOtro", namespace = "")
    protected IDOtro idOtro;

    /**
     * Obtiene el valor de la propiedad nif.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNIF() {
        return nif;
    }

    /**
     * Define el valor de la propiedad nif.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNIF(String value) {
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad idOtro.
     *
     * @return
     *     possible object is
     *     {@link IDOtro }
     *
     */
    public IDOtro getIDOtro() {
        return idOtro;
    }

    /**
     * Define el valor de la propiedad idOtro.
     *
     * @param value
     *     allowed object is
     *     {@link IDOtro }
     *
     */
    public void setIDOtro(IDOtro value) {
        // Stores the reference, so later edits to the IDOtro object reach the marshalled output.
        this.idOtro = value;
    }

}
