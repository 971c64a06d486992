package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DestinatariosType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene el listado de los destinatarios
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinatariosType", propOrder = { "idDestinatario" })
public class DestinatariosType {

	// With field access JAXB bypasses the getter, so this may be null after reading a document
	// without IDDestinatario. The required flag is not enforced here, and an empty list writes no
	// recipients.
	@XmlElement(name = "IDDestinatario", required = true)
	protected List<DocumentoPersonaCodigoPostalType> idDestinatario;

	/**
	 * Gets the value of the idDestinatario property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the idDestinatario property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getIDDestinatario().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DocumentoPersonaCodigoPostalType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of idDestinatario.
	 */
	public List<DocumentoPersonaCodigoPostalType> getIDDestinatario() {
		// Lazy creation ensures the getter never returns null; recipients added to the returned
		// list are the ones marshalled.
		if (idDestinatario == null) {
			idDestinatario = new ArrayList<DocumentoPersonaCodigoPostalType>();
		}
		return this.idDestinatario;
	}

}
