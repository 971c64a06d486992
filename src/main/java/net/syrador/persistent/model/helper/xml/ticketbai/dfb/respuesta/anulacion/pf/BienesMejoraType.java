package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienesMejoraType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienesMejoraType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BienMejora" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}BienMejoraType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesMejoraType", propOrder = { "bienMejora" })
public class BienesMejoraType {

	// One entry per BienMejora element, kept in order. The schema needs at least one entry, which
	// is not enforced unless a schema is set on the marshaller.
	@XmlElement(name = "BienMejora", required = true)
	protected List<BienMejoraType> bienMejora;

	/**
	 * Gets the value of the bienMejora property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bienMejora property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBienMejora().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BienMejoraType }
	 * 
	 * 
	 */
	public List<BienMejoraType> getBienMejora() {
		// JAXB leaves this null when no BienMejora was read. The list is created on first access
		// so the getter never returns null.
		if (bienMejora == null) {
			bienMejora = new ArrayList<BienMejoraType>();
		}
		// The live list is returned; adding to it is the only way to fill the property, since
		// there is no setter.
		return this.bienMejora;
	}

}
