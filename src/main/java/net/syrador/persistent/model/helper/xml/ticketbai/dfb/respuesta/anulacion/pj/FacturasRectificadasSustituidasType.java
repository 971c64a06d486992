package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Facturas rectificadas o sustituidas
 * 
 * <p>
 * Java class for FacturasRectificadasSustituidasType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FacturasRectificadasSustituidasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFacturaRectificadaSustituida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}IDFacturaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {

	// Entries are kept in document order. The field name must match the propOrder entry exactly,
	// including its lowercase id prefix, while the getter keeps the uppercase form.
	@XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
	protected List<IDFacturaType> idFacturaRectificadaSustituida;

	/**
	 * Gets the value of the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIDFacturaRectificadaSustituida().add(newItem);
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
		// The list is created on first access, so the getter never returns null. An empty list
		// marshals to nothing rather than to an empty element.
		if (idFacturaRectificadaSustituida == null) {
			idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
		}
		return this.idFacturaRectificadaSustituida;
	}

}
