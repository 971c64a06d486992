package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DestinatariosType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DestinatariosType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDDestinatario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DocumentoPersonaCodigoPostalType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = { "idDestinatario" })
public class DestinatariosType {

	// Holds one or more recipients in document order. Items are added through the live list the
	// getter returns. An empty list writes no IDDestinatario elements rather than failing.
	@XmlElement(name = "IDDestinatario", required = true)
	protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

	/**
	 * Gets the value of the idDestinatario property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idDestinatario property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIDDestinatario().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DocumentoPersonaCodigoPostalType }
	 * 
	 * 
	 */
	public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
		// Because creation is lazy, this getter never returns null. Merely reading it leaves an
		// empty list in place on the object.
		if (idDestinatario == null) {
			idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
		}
		return this.idDestinatario;
	}

}
