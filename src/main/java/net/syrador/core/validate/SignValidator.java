package net.syrador.core.validate;

import java.io.FileInputStream;
import java.util.Iterator;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import net.syrador.persistent.model.hbm.Factura;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sun.security.x509.X509CertImpl;

/**
 * Checks XML-DSig signatures in the Syrador file whose path is stored in the invoice.
 */
public class SignValidator {

	static private final Logger LOGGER = LogManager.getLogger(SignValidator.class);
	
	/**
	 * Nos dice si la factura objeto tiene algún sello electrónico dentro.
	 * 
	 * @param factura objeto a validar la firma
	 * @return si tiene firmas
	 */
	public static boolean isSigned(Factura factura) {
		
		// Parse the object:
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required, otherwise getElementsByTagNameNS matches nothing and
		// every file looks unsigned.
		documentBuilderFactory.setNamespaceAware(true);
		String _signTag = "Signature";
		String inputFileName = factura.getRutaSyrador();
		Document document = null;
		NodeList nl = null;
		try{
			// No resolvemos entidades ni DTDs externos
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			document = documentBuilderFactory.newDocumentBuilder().parse(new FileInputStream(inputFileName));
			nl = document.getElementsByTagNameNS(XMLSignature.XMLNS, _signTag);
			if (nl.getLength() == 0) {
				LOGGER.info("Signature not found.");
				return false;
			}
		}catch(Exception e){
			// Any parse or I/O error gives the same false result as a file without a signature.
			LOGGER.fatal("Signature not found(Exception): " + e.getMessage());
			return false;
		}
		return true;
		
	}
	
	/**
	 * Nos dice si la factura objeto está firmada por el certificado pasado como argumento.
	 * 
	 * @param factura - Factura a validar.
	 * @param certificate - Certificado utilizado para validar.
	 * @return {@code true} Si la firma ha sido realizada por el certificado,
	 * 			{@code false} en caso contrario. 
	 */
	public static boolean isSignedBy(Factura factura, X509CertImpl certificate) {
		
		XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
		
		// Parse the object:
		String inputFileName = factura.getRutaSyrador();
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		documentBuilderFactory.setNamespaceAware(true);
		Document document = null;
		NodeList nl = null;
		Node signNode = null;
		try{
			// No resolvemos entidades ni DTDs externos
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			document = documentBuilderFactory.newDocumentBuilder().parse(new FileInputStream(inputFileName));
			nl = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
			if (nl.getLength() == 0) {
				LOGGER.info("Signature not found.");
				return false;
			}
			else{
				// Only the first Signature element in document order is checked.
				signNode = nl.item(0);
			}
		}catch(Exception e){
			LOGGER.fatal("Signature not found(Exception)" + e.getMessage()); 
			return false;
		}
		
		// Configuracion del validador de firmas X509
		X509CustomValidator cc = new X509CustomValidator();
		cc.setSignedby(certificate);
		DOMValidateContext valContext = new DOMValidateContext(cc, signNode);
		
		XMLSignature signature = null;
		try {
			signature = fac.unmarshalXMLSignature(valContext);
		} catch (MarshalException e) {
			LOGGER.fatal("MarshalException: " + e.getMessage());
			return false;
		}
		
		// Validate the signature...
		boolean coreValidity = false;
		try {
			// The XAdES SignedProperties Id must be registered as an ID attribute, so that a
			// reference URI like "#id" can resolve to it. Without this, that reference fails. The
			// first SignedProperties in any namespace is used.
			Node signedProperties = document.getElementsByTagNameNS("*", "SignedProperties").item(0);
			if(signedProperties != null){
				valContext.setIdAttributeNS((Element) signedProperties, null, "Id");
			}
			// Core validity requires both the signature value and every reference to verify.
			coreValidity = signature.validate(valContext);
		} catch (XMLSignatureException e) {
			LOGGER.fatal("XMLSignatureException: " + e.getMessage());
		}
		
		// ...and log the results of the validation
		if (coreValidity == false) {
			
			// Diagnostic logging only. The method returns false whatever these checks print.
			try {
				LOGGER.info("Signature failed core validation.");
				boolean sv = signature.getSignatureValue().validate(valContext);
				LOGGER.info("Signature validation status: " + sv);
	
				// check the validation status of each Reference
				Iterator i = signature.getSignedInfo().getReferences().iterator();
				int j = 0;
				
				while (i.hasNext()) {
					Reference ref = (Reference) i.next();
					boolean refValid = ref.validate(valContext);
					LOGGER.info("ref[" + j + "] | " + ref.getType() + " - Validity status: " + refValid);
					j++;
				}
			} catch (Exception e) {
				LOGGER.fatal("Exception: " + e.getMessage()); 
			}
			return false;
		} else {
			return true;
		}
	}
}
