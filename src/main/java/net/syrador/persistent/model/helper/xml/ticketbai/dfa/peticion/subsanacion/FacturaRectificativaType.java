package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Codigo and Tipo hold enum types, and their XML text is the enum's bound value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaRectificativaType", propOrder = { "codigo", "tipo", "importeRectificacionSustitutiva" })
public class FacturaRectificativaType {

	// XmlSchemaType only declares the type as xs:string in a generated schema. It does not change
	// how the enum value is written.
	@XmlElement(name = "Codigo", required = true)
	@XmlSchemaType(name = "string")
	protected ClaveTipoFacturaType codigo;
	@XmlElement(name = "Tipo", required = true)
	@XmlSchemaType(name = "string")
	protected ClaveTipoRectificativaType tipo;
	// This is the only optional element here. When it is null, no ImporteRectificacionSustitutiva
	// element is written.
	@XmlElement(name = "ImporteRectificacionSustitutiva")
	protected ImporteRectificacionSustitutivaType importeRectificacionSustitutiva;

	/**
	 * Obtiene el valor de la propiedad codigo.
	 * 
	 * @return possible object is {@link ClaveTipoFacturaType }
	 * 
	 */
	public ClaveTipoFacturaType getCodigo() {
		return codigo;
	}

	/**
	 * Define el valor de la propiedad codigo.
	 * 
	 * @param value allowed object is {@link ClaveTipoFacturaType }
	 * 
	 */
	public void setCodigo(ClaveTipoFacturaType value) {
		this.codigo = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipo.
	 * 
	 * @return possible object is {@link ClaveTipoRectificativaType }
	 * 
	 */
	public ClaveTipoRectificativaType getTipo() {
		return tipo;
	}

	/**
	 * Define el valor de la propiedad tipo.
	 * 
	 * @param value allowed object is {@link ClaveTipoRectificativaType }
	 * 
	 */
	public void setTipo(ClaveTipoRectificativaType value) {
		this.tipo = value;
	}

	/**
	 * Obtiene el valor de la propiedad importeRectificacionSustitutiva.
	 * 
	 * @return possible object is {@link ImporteRectificacionSustitutivaType }
	 * 
	 */
	public ImporteRectificacionSustitutivaType getImporteRectificacionSustitutiva() {
		return importeRectificacionSustitutiva;
	}

	/**
	 * Define el valor de la propiedad importeRectificacionSustitutiva.
	 * 
	 * @param value allowed object is {@link ImporteRectificacionSustitutivaType }
	 * 
	 */
	public void setImporteRectificacionSustitutiva(ImporteRectificacionSustitutivaType value) {
		this.importeRectificacionSustitutiva = value;
	}

}
