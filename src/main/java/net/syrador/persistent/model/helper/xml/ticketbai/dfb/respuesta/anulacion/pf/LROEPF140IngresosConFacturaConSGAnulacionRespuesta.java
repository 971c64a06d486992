package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se esta en esta
 * clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}Cabecera"/>
 *         &lt;element ref="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}DatosPresentacion"/>
 *         &lt;element ref="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}Registros"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cabecera", "datosPresentacion", "registros" })
@XmlRootElement(name = "LROEPF140IngresosConFacturaConSGAnulacionRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AnulacionRespuesta_V1_0_0.xsd")
public class LROEPF140IngresosConFacturaConSGAnulacionRespuesta {

	// XmlRootElement lets a response document be unmarshalled straight into this class. The root
	// name and namespace URI must match the document's root exactly, or JAXB reports an unexpected
	// element. The type name is empty because the root's type is anonymous. None of these three
	// fields carries required = true, so any getter returns null when the response omits that
	// part.
	@XmlElement(name = "Cabecera")
	protected Cabecera140Type cabecera;
	@XmlElement(name = "DatosPresentacion")
	protected DatosPresentacionType datosPresentacion;
	// propOrder writes Cabecera, DatosPresentacion and Registros in that order. Renaming a field
	// without updating propOrder makes JAXBContext creation fail.
	@XmlElement(name = "Registros")
	protected RegistrosAnulacionFacturaConSGType registros;

	/**
	 * Obtiene el valor de la propiedad cabecera.
	 * 
	 * @return possible object is {@link Cabecera140Type }
	 * 
	 */
	public Cabecera140Type getCabecera() {
		return cabecera;
	}

	/**
	 * Define el valor de la propiedad cabecera.
	 * 
	 * @param value
	 *            allowed object is {@link Cabecera140Type }
	 * 
	 */
	public void setCabecera(Cabecera140Type value) {
		this.cabecera = value;
	}

	/**
	 * Obtiene el valor de la propiedad datosPresentacion.
	 * 
	 * @return possible object is {@link DatosPresentacionType }
	 * 
	 */
	public DatosPresentacionType getDatosPresentacion() {
		return datosPresentacion;
	}

	/**
	 * Define el valor de la propiedad datosPresentacion.
	 * 
	 * @param value
	 *            allowed object is {@link DatosPresentacionType }
	 * 
	 */
	public void setDatosPresentacion(DatosPresentacionType value) {
		this.datosPresentacion = value;
	}

	/**
	 * Obtiene el valor de la propiedad registros.
	 * 
	 * @return possible object is {@link RegistrosAnulacionFacturaConSGType }
	 * 
	 */
	public RegistrosAnulacionFacturaConSGType getRegistros() {
		return registros;
	}

	/**
	 * Define el valor de la propiedad registros.
	 * 
	 * @param value
	 *            allowed object is {@link RegistrosAnulacionFacturaConSGType }
	 * 
	 */
	public void setRegistros(RegistrosAnulacionFacturaConSGType value) {
		this.registros = value;
	}

}
