package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperacionesSegurosType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="OperacionesSegurosType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OperacionSeguro" type="{urn:ses:batuz:common}OperacionSeguroType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = {"operacionSeguro"})
public class OperacionesSegurosType {

	// One OperacionSeguro element is written per item, in list order. The schema requires at least
	// one, which this class leaves to the caller.
	@XmlElement(name = "OperacionSeguro", required = true)
	protected List<OperacionSeguroType> operacionSeguro;

	/**
	 * Gets the value of the operacionSeguro property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the operacionSeguro property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getOperacionSeguro().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link OperacionSeguroType }
	 */
	public List<OperacionSeguroType> getOperacionSeguro() {
		// The getter creates the list when it is absent, so it never returns null. The returned
		// list is live and, with no setter, is the only way to fill it.
		if (operacionSeguro == null) {
			operacionSeguro = new ArrayList<OperacionSeguroType>();
		}
		return this.operacionSeguro;
	}

}
