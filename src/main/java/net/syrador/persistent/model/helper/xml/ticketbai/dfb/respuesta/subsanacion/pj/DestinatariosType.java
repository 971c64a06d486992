package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DestinatariosType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DestinatariosType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDDestinatario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DocumentoPersonaCodigoPostalType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = { "idDestinatario" })
public class DestinatariosType {

	// This holds the unbounded IDDestinatario sequence: one element per list entry, kept in list
	// order, duplicates included. The schema asks for at least one, but an empty list marshals
	// with none and is not rejected here.
	@XmlElement(name = "IDDestinatario", required = true)
	protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

	/**
	 * Gets the value of the idDestinatario property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the idDestinatario property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getIDDestinatario().add(newItem);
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
		// The list is live, so changes made through the returned reference are what gets
		// marshalled. There is no setter, so replace the contents with clear and addAll.
		if (idDestinatario == null) {
			idDestinatario = new ArrayList<>();
		}
		return this.idDestinatario;
	}

}
