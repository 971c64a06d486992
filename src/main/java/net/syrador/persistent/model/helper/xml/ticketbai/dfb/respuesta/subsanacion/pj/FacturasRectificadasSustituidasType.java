package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FacturasRectificadasSustituidasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasRectificadasSustituidasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFacturaRectificadaSustituida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}IDFacturaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {

	// Each IDFacturaType becomes one IDFacturaRectificadaSustituida element, in list order. The
	// schema asks for at least one, but an empty list writes none and nothing here rejects it.
	@XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
	protected List<IDFacturaType> idFacturaRectificadaSustituida;

	/**
	 * Gets the value of the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getIDFacturaRectificadaSustituida().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IDFacturaType }
	 * 
	 * 
	 */
	public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
		// The list is live, so edits through the returned reference are marshalled. There is no
		// setter, so replace the contents with clear and addAll.
		if (idFacturaRectificadaSustituida == null) {
			idFacturaRectificadaSustituida = new ArrayList<>();
		}
		return this.idFacturaRectificadaSustituida;
	}

}
