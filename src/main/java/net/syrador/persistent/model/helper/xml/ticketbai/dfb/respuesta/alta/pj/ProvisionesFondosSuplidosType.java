package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Información sobre provisiones de fondos y suplidos correspondientes a
 * operaciones certificadas por la agencia de viajes
 * 
 * <p>
 * Java class for ProvisionesFondosSuplidosType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ProvisionesFondosSuplidosType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FondoSuplido" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}ProvisionFondoSuplidoType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = { "fondoSuplido" })
public class ProvisionesFondosSuplidosType {

	// The schema needs at least one FondoSuplido, but an empty or never-filled list marshals to no
	// elements at all. Items are written in list order.
	@XmlElement(name = "FondoSuplido", required = true)
	protected List<ProvisionFondoSuplidoType> fondoSuplido;

	/**
	 * Gets the value of the fondoSuplido property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the fondoSuplido property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFondoSuplido().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ProvisionFondoSuplidoType }
	 * 
	 * 
	 */
	public List<ProvisionFondoSuplidoType> getFondoSuplido() {
		// Creates the list on first use so callers never get null. Until this call or an
		// unmarshal, the field stays null.
		if (fondoSuplido == null) {
			fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
		}
		// Returns the live list, so adding to it is the only way to fill this property.
		return this.fondoSuplido;
	}

}
