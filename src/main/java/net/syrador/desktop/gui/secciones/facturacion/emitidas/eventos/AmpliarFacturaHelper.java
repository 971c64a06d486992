/*
 * Runs the extension as one pass of checks, network requests and rewrites of a single file. The
 * namespace prefixes are read from the raw text. The method rejects files without the XAdES 1.3.2
 * namespace and signer certificates outside their validity window. When advanced signing is on, it
 * also requires a good OCSP status. Elements built by AdvancedSignBuilder from TSA and OCSP
 * responses are written in a first stage. The file is then parsed again, and its new nodes are
 * hashed for a second timestamp before the final write.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.syrador.core.FirmaUtils;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.ocsp.OCSPChecker;
import net.syrador.core.ocsp.OCSPResponse;
import net.syrador.core.sign.AdvancedSignBuilder;
import net.syrador.core.tsa.HttpTimestamper;
import net.syrador.core.tsa.TSRequest;
import net.syrador.core.tsa.TSResponse;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.FirmaNoAmpliableException;
import net.syrador.desktop.gui.secciones.preferencias.helper.PreferencesHelper;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.CanonicalizationException;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.c14n.InvalidCanonicalizerException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import sun.security.x509.X509CertImpl;

/**
 * Extends a signed Syrador XML in place with XAdES unsigned properties. It first adds a signature
 * timestamp and the complete certificate and revocation refs. Then it adds a SigAndRefsTimeStamp
 * with certificate and revocation values. The file at xmlPath is overwritten several times along
 * the way.
 */
public class AmpliarFacturaHelper {

    private static final Logger LOGGER = LogManager.getLogger(AmpliarFacturaHelper.class);

    /**
     * Funcion para ampliar factura electronica
     * 
     * @param xmlPath
     *            Ruta donde se encuentra el fichero
     * @param version
     *            Version a la que se va a ampliar la factura
     * @param certificado
     *            Certificado que se ha usado para firmar la factura a ampliar
     * @throws InvocationTargetException
     *             Excepcion
     * @throws FirmaNoAmpliableException
     *             Excepcion
     */
    public static void ampliarFactura(String xmlPath, String version, X509CertImpl certificado) throws InvocationTargetException, FirmaNoAmpliableException {
        // This preference gates every OCSP request and the building of CertificateValues and
        // CompleteCertificateRefs.
        boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");
        // Filled from the document text below; it keeps this initial value if reading the file
        // fails.
        String nsDsigPrefix = "";
        String nsDsigUri = "http://www.w3.org/2000/09/xmldsig#";
        // The etsi prefix is also hard-coded in the element names created further down, so the two
        // must change together.
        String nsEtsiPrefix = "etsi";
        String nsEtsiUri = "http://uri.etsi.org/01903/v1.3.2#";

        // NAMESPACEPREFIX
        try {
            String documentString = FileUtils.readFileToString(new File(xmlPath));
            String ref = nsDsigUri;
            // Finds the prefix the document binds to the XML-DSig namespace, so that new elements
            // reuse it.
            nsDsigPrefix = AdvancedSignBuilder.getNamespacePrefix(documentString, ref);
        } catch (IOException e) {
            LOGGER.fatal("IOException: ", e);
        }

        // VALIDACION PREVIA

        // NODE
        try {
            String documentString = FileUtils.readFileToString(new File(xmlPath));
            String ref = nsEtsiUri;
            String prefix = AdvancedSignBuilder.getNamespacePrefix(documentString, ref);
            // A null prefix means the text declares no XAdES 1.3.2 namespace, so there are no
            // qualifying properties to extend.
            if (prefix == null) {
                throw new FirmaNoAmpliableException(LanguageResource.getLanguage().getString("validation.extension.xades.invalid"));
            }
        } catch (IOException e) {
            // A read failure here is only logged; if the file is really missing, the later parse
            // ends the method.
            LOGGER.fatal("IOException: ", e);
        }

        // COMPROBACION DE FECHAS
        OCSPResponse ocspResponseCert = null;
        OCSPResponse tsaOcspResponse = null;
        TSResponse signatureTsaResponse = null;
        X509CertImpl ocspcert = null;
        Date now = new Date(System.currentTimeMillis());
        Date notAfter = certificado.getNotAfter();
        Date notBefore = certificado.getNotBefore();
        // At the current time the signer certificate must lie between notBefore and notAfter. Both
        // out-of-range cases use the same message.
        if (now.after(notAfter)) {
            throw new FirmaNoAmpliableException(LanguageResource.getLanguage().getString("validation.extension.expired.invalid"));
        } else if (now.before(notBefore)) {
            throw new FirmaNoAmpliableException(LanguageResource.getLanguage().getString("validation.extension.expired.invalid"));

        }
        // The -1 only remains when advanced signing is off; otherwise the OCSP status overwrites
        // it.
        int certStatus = -1;
        if (isAdvancedSign) {
            try {
                ocspResponseCert = OCSPChecker.check(certificado);
                ocspcert = FirmaUtils.getOCSPCertificate(ocspResponseCert);
            } catch (CoreOCSPException e) {
                throw new InvocationTargetException(e, "The long running operation was cancelled");
            }
            certStatus = ocspResponseCert.getCertStatus(null);

            // Only status 0 counts as good. Any other value aborts, wrapped the same way as every
            // hard failure in this method.
            if (certStatus != 0) {
                throw new InvocationTargetException(new CoreRevokedException(new Exception()), "The long running operation was cancelled");
            }
        }

        // GENERAR TSAS
        Document document = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because every element lookup below uses
        // getElementsByTagNameNS.
        dbf.setNamespaceAware(true);
        // Evita la resolucion de entidades y DTD externos
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            LOGGER.fatal("ParserConfigurationException: ", e);
        }
        String ruta = ""; //$NON-NLS-1$
        try {
            ruta = xmlPath;
            document = dbf.newDocumentBuilder().parse(new FileInputStream(ruta));
        } catch (FileNotFoundException e) {
            LOGGER.fatal("FileNotFoundException: ", e);
        } catch (SAXException e) {
            LOGGER.fatal("SAXException: ", e);
        } catch (IOException e) {
            LOGGER.fatal("IOException: ", e);
        } catch (ParserConfigurationException e) {
            LOGGER.fatal("ParserConfigurationException: ", e);
        }

        if (document == null) {
            // Any parse failure ends up here, with the file path as the IOException message.
            throw new InvocationTargetException(new IOException(ruta), "The long running operation was cancelled");
        }
        OutputStream os = null;
        try {
            // Opening the stream truncates the file at once, so from here on the original content
            // exists only in the parsed document.
            os = new FileOutputStream(ruta);
        } catch (FileNotFoundException e) {
            LOGGER.fatal("FileNotFoundException: ", e);
        }
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer trans = null;
        try {
            trans = tf.newTransformer();
        } catch (TransformerConfigurationException e) {
            LOGGER.fatal("TransformerConfigurationException: ", e);
        }
        try {
            // Serializes the parsed document, with nothing changed, back over the source file.
            // Every later parse reads this rewritten form.
            trans.transform(new DOMSource(document), new StreamResult(os));

            os.close();
        } catch (TransformerException e) {
            LOGGER.error("TransformerException: ", e);
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
        }

        // APLICAR TSAS CERT
        dbf.setNamespaceAware(true);
        DocumentBuilder db = null;
        try {
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            LOGGER.fatal("ParserConfigurationException: ", e);
        }
        Document signedDocument = null;
        try {
            LOGGER.info("Leyendo el archivo syrador firmado: " + xmlPath);
            // A second, separate DOM of the file: the first-stage elements are created in it and
            // appended to it. A DOM node cannot be appended to another document without importing
            // it.
            signedDocument = db.parse(new File(xmlPath));
        } catch (SAXException e) {
            LOGGER.fatal("SAXException: ", e);
        } catch (IOException e) {
            LOGGER.fatal("IOException: ", e);
        }

        Element certificateValues = null;
        Element revocationValues = null;
        Element signatureTimeStamp = null;
        Element completeCertificateRefs = null;
        Element completeRevocationRefs = null;
        Canonicalizer c14n = null;
        X509Certificate tsacert = null;
        X509CertImpl ocsptsa = null;
        // The signature timestamp is only requested when ts.active is set. Otherwise tsacert stays
        // null and is passed to the builders as null.
        if (ResourceHelper.getPreferences().getBoolean("ts.active")) {
            // Read from the first DOM, which holds the same content as signedDocument because both
            // come from the same written file.
            Node signatureValueNode = document.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0);
            byte[] signatureValueBytes = null;

            if (!Init.isInitialized()) {
                Init.init();
            }

            try {
                // Inclusive Canonical XML 1.0 without comments. The second timestamp uses the same
                // algorithm.
                c14n = Canonicalizer.getInstance("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                signatureValueBytes = c14n.canonicalizeSubtree(signatureValueNode);
            } catch (InvalidCanonicalizerException e) {
                LOGGER.fatal("InvalidCanonicalizerException: ", e);
            } catch (CanonicalizationException e) {
                LOGGER.fatal("CanonicalizationException: ", e);
            }


            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("SHA-256");

                md.update(signatureValueBytes);
            } catch (NoSuchAlgorithmException e) {
                LOGGER.fatal("NoSuchAlgorithmException: ", e);
            }


            // ts.url holds a key into the timestamp preferences map, and the value under that key
            // is the TSA server address.
            String tsaserver = PreferencesHelper.getTimestampPreferences().get(ResourceHelper.getPreferences().getString("ts.url"));

            HttpTimestamper timestamper = new HttpTimestamper(tsaserver);
            // The request carries the SHA-256 digest of the canonical SignatureValue bytes. It
            // asks the TSA to include its certificate, which getTSACertificate then extracts.
            TSRequest req = new TSRequest(md.digest(), "SHA-256");
            req.requestCertificate(true);
            try {
                signatureTsaResponse = timestamper.generateTimestamp(req.encode());

                tsacert = FirmaUtils.getTSACertificate(signatureTsaResponse);
            } catch (CoreTSAException e) {
                LOGGER.fatal("CoreTSAException: " + e.getMessage());
                throw new InvocationTargetException(e, "The long running operation was cancelled");
            } catch (IOException e) {
                LOGGER.fatal("IOException: " + e.getMessage());
                throw new InvocationTargetException(new CoreTSAException(e), "The long running operation was cancelled");
            }


            // With advanced signing, the TSA certificate must also answer an OCSP request. Its
            // responder certificate is kept for the certificate elements.
            if (isAdvancedSign) {
                try {
                    tsaOcspResponse = OCSPChecker.check((X509CertImpl) tsacert);
                    ocsptsa = FirmaUtils.getOCSPCertificate(tsaOcspResponse);
                } catch (CoreOCSPException e) {
                    LOGGER.fatal("CoreOCSPException: " + e.getMessage());
                    throw new InvocationTargetException(e, "The long running operation was cancelled");
                }
            }
        }

        // Collected in order: the signer's response, then one per trust anchor, then one per extra
        // responder certificate. The list is reused for the values written in the second stage.
        ArrayList<OCSPResponse> ocspresponses = new ArrayList<OCSPResponse>();
        if (isAdvancedSign) {
            certificateValues = AdvancedSignBuilder.buildCertificateValues(certificado, signedDocument, tsacert, ocspcert, ocsptsa);

            completeCertificateRefs = AdvancedSignBuilder.buildCompleteCertificateRefs(certificado, signedDocument, tsacert, ocspcert, ocsptsa, nsDsigUri, nsDsigPrefix, nsEtsiUri, nsEtsiPrefix);
        }

        // Set only in the advanced-signing branch, so revocation data is gathered only when that
        // preference is on.
        if (ocspResponseCert != null) {
            ocspresponses.add(ocspResponseCert);

            // The anchors are built from the signer, TSA and both responder certificates. Each
            // anchor is checked with OCSP and must pass checkResponse for its own serial number.
            Set<TrustAnchor> certs = CertificatePathBuilder.trustAnchorBuilder(certificado, tsacert, ocspcert, ocsptsa);

            Map<BigInteger, X509Certificate> certificadosOcsp = new HashMap<BigInteger, X509Certificate>();
            LOGGER.info("-----------------------------------------------------");
            LOGGER.info("---- OCSP Requests ----");
            LOGGER.info("-----------------------------------------------------");
            try {
                for (TrustAnchor trustAnchor : certs) {
                    LOGGER.info("OCSPRequest | " + trustAnchor.getTrustedCert().getSubjectX500Principal().getName() + " (" + trustAnchor.getTrustedCert().getSerialNumber() + ")");
                    OCSPResponse ocspResponse = OCSPChecker.check((X509CertImpl) trustAnchor.getTrustedCert());
                    ocspresponses.add(ocspResponse);
                    LOGGER.info("OCSPResponse: " + ocspResponse.getCertStatus(null));
                    OCSPChecker.checkResponse(trustAnchor.getTrustedCert().getSerialNumber(), ocspResponse);
                    X509Certificate[] ocspCerts = ocspResponse.getX509Certs();
                    for (int i = 0; i < ocspCerts.length; i++) {
                        // A responder certificate is collected once per serial number and only if
                        // it is not already an anchor. For example, if two anchors' responses both
                        // carry a responder with serial 5, that certificate gets one entry and one
                        // extra request.
                        if ((!certificadosOcsp.containsKey(ocspCerts[i].getSerialNumber())) && (!CertificatePathBuilder.contaisAnchor(certs, new TrustAnchor(ocspCerts[i], null)))) {
                            certificadosOcsp.put(ocspCerts[i].getSerialNumber(), ocspCerts[i]);
                        }
                    }
                }

                LOGGER.info("OCSPResponses: " + ocspresponses.size());

                // Extra responder certificates are queried and checked, but the certificates in
                // their own responses are not followed any further.
                for (X509Certificate cert : certificadosOcsp.values()) {
                    OCSPResponse ocspResponse = OCSPChecker.check((X509CertImpl) cert);
                    OCSPChecker.checkResponse(cert.getSerialNumber(), ocspResponse);
                    ocspresponses.add(ocspResponse);
                }

                LOGGER.info("OCSPResponses: " + ocspresponses.size());
            } catch (CoreOCSPException e) {
                LOGGER.fatal("CoreOCSPException: " + e.getMessage());
                // Any OCSP failure in the chain aborts the whole extension, after the file has
                // already been rewritten once.
                throw new InvocationTargetException(e, "The long running operation was cancelled");
            }

            // Built from the full response list into signedDocument. In this stage only the refs
            // are appended; the values are rebuilt for the copy later.
            revocationValues = AdvancedSignBuilder.buildRevocationValuesFromOCSP(ocspresponses, signedDocument);

            completeRevocationRefs = AdvancedSignBuilder.buildCompleteRevocationRefsFromOCSP(ocspresponses, signedDocument, version, nsDsigUri, nsDsigPrefix, nsEtsiUri, nsEtsiPrefix);
        }

        if (signatureTsaResponse != null) {
            // signatureTsaResponse is non-null only when ts.active was set and the TSA request
            // succeeded.
            signatureTimeStamp = AdvancedSignBuilder.buildSignatureTimeStamp(signatureTsaResponse, signedDocument, nsDsigUri, nsDsigPrefix, nsEtsiUri, nsEtsiPrefix);
        }
        // Uses the first UnsignedProperties in the document. If there is none, one is created
        // under the first QualifyingProperties.
        NodeList unsignedPropertiesList = signedDocument.getElementsByTagNameNS(nsEtsiUri, "UnsignedProperties");


        Element unsignedProperties = (Element) unsignedPropertiesList.item(0);

        if (unsignedProperties == null) {
            NodeList qualifyingPropertiesList = signedDocument.getElementsByTagNameNS(nsEtsiUri, "QualifyingProperties");


            Element qualifyingProperties = (Element) qualifyingPropertiesList.item(0);

            // Created with the fixed etsi prefix and the XAdES URI, whatever prefix the document
            // itself uses for that namespace.
            unsignedProperties = signedDocument.createElementNS("http://uri.etsi.org/01903/v1.3.2#", "etsi:UnsignedProperties");
            qualifyingProperties.appendChild(unsignedProperties);
        }

        NodeList unsignedSignaturePropertiesList = signedDocument.getElementsByTagNameNS(nsEtsiUri, "UnsignedSignatureProperties");


        Element unsignedSignatureProperties = (Element) unsignedSignaturePropertiesList.item(0);

        if (unsignedSignatureProperties == null) {
            unsignedSignatureProperties = signedDocument.createElement("etsi:UnsignedSignatureProperties");
            unsignedProperties.appendChild(unsignedSignatureProperties);
        }

        // Appended in this order: SignatureTimeStamp, CompleteCertificateRefs,
        // CompleteRevocationRefs. The second digest hashes them in the same order.
        if (signatureTimeStamp != null) {

            unsignedSignatureProperties.appendChild(signatureTimeStamp);
        }
        if (completeCertificateRefs != null) {
            unsignedSignatureProperties.appendChild(completeCertificateRefs);
        }
        if (completeRevocationRefs != null) {
            unsignedSignatureProperties.appendChild(completeRevocationRefs);
        }

        try {
            // Second write: stores the first-stage elements so that the next parse sees them as
            // ordinary nodes of the file.
            os = new FileOutputStream(ruta);
        } catch (FileNotFoundException e) {
            LOGGER.error("FileNotFoundException: ", e);
        }
        try {
            trans = tf.newTransformer();
        } catch (TransformerConfigurationException e) {
            LOGGER.fatal("TransformerConfigurationException: ", e);
        }
        try {
            trans.transform(new DOMSource(signedDocument), new StreamResult(os));

            os.close();
        } catch (TransformerException e) {
            LOGGER.fatal("TransformerException: ", e);
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
        }

        Element sigAndRefsTimeStamp = null;
        Document signedDocumentCopy = null;
        Document signedDocumentRefs = null;
        try {
            LOGGER.info("Leyendo el archivo syrador firmado: " + xmlPath);


            // Two fresh parses of the rewritten file. signedDocumentRefs is only read for hashing,
            // and signedDocumentCopy receives the final elements, so nodes appended later never
            // affect the digest.
            signedDocumentCopy = db.parse(new File(xmlPath));
            signedDocumentRefs = db.parse(new File(xmlPath));
        } catch (SAXException e) {
            LOGGER.fatal("SAXException: ", e);
        } catch (IOException e) {
            LOGGER.fatal("IOException: ", e);
        }

        // Each lookup takes the first match. Any optional node that is absent is hashed as empty
        // input below.
        Node sv = signedDocumentRefs.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0);

        Node sts = signedDocumentRefs.getElementsByTagNameNS("http://uri.etsi.org/01903/v1.3.2#", "SignatureTimeStamp").item(0);

        Node ccr = signedDocumentRefs.getElementsByTagNameNS("http://uri.etsi.org/01903/v1.3.2#", "CompleteCertificateRefs").item(0);

        Node crr = signedDocumentRefs.getElementsByTagNameNS("http://uri.etsi.org/01903/v1.3.2#", "CompleteRevocationRefs").item(0);

        TSResponse validadionPathTsaResponse = null;
        try {
            Canonicalizer c14n_scv = null;
            Canonicalizer c14n_sts = null;
            Canonicalizer c14n_ccr = null;
            Canonicalizer c14n_crr = null;

            if (!Init.isInitialized()) {
                Init.init();
            }

            try {
                c14n_scv = Canonicalizer.getInstance("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                c14n_sts = Canonicalizer.getInstance("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                c14n_ccr = Canonicalizer.getInstance("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                c14n_crr = Canonicalizer.getInstance("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            } catch (InvalidCanonicalizerException e) {
                LOGGER.fatal("InvalidCanonicalizerException: ", e);
            }

            // SignatureValue must exist, while the other three add zero bytes when missing. For
            // example, with both ts.active and advanced signing off, only the canonical
            // SignatureValue is hashed.
            byte[] subtree_sv = c14n_scv.canonicalizeSubtree(sv);

            byte[] subtree_sts = sts == null ? new byte[0] : c14n_sts.canonicalizeSubtree(sts);

            byte[] subtree_ccr = ccr == null ? new byte[0] : c14n_ccr.canonicalizeSubtree(ccr);

            byte[] subtree_crr = crr == null ? new byte[0] : c14n_crr.canonicalizeSubtree(crr);

            // The digest covers SignatureValue, SignatureTimeStamp, CompleteCertificateRefs and
            // CompleteRevocationRefs, in that order. Changing the order changes the digest that
            // gets timestamped.
            MessageDigest mdRefs = MessageDigest.getInstance("SHA-256");

            mdRefs.update(subtree_sv);
            mdRefs.update(subtree_sts);
            mdRefs.update(subtree_ccr);
            mdRefs.update(subtree_crr);

            // This second request runs even when ts.active is off, against the same configured
            // TSA.
            String tsaserver = PreferencesHelper.getTimestampPreferences().get(ResourceHelper.getPreferences().getString("ts.url"));

            HttpTimestamper timestamper = new HttpTimestamper(tsaserver);

            TSRequest req = new TSRequest(mdRefs.digest(), "SHA-256");
            req.requestCertificate(true);

            validadionPathTsaResponse = timestamper.generateTimestamp(req.encode());
        } catch (CanonicalizationException e) {
            // Canonicalization and digest errors are only logged and leave the response null, so
            // no SigAndRefsTimeStamp is added. TSA and I/O errors abort the method.
            LOGGER.fatal("CanonicalizationException: ", e);
        } catch (NoSuchAlgorithmException e) {
            LOGGER.fatal("NoSuchAlgorithmException: ", e);
        } catch (CoreTSAException e) {
            throw new InvocationTargetException(e, "The long running operation was cancelled");
        } catch (IOException e) {
            throw new InvocationTargetException(new CoreTSAException(e), "The long running operation was cancelled");
        }
        if (validadionPathTsaResponse != null) {
            sigAndRefsTimeStamp = AdvancedSignBuilder.sigAndRefsTimeStamp(validadionPathTsaResponse, signedDocumentCopy, version, nsDsigUri, nsDsigPrefix, nsEtsiUri, nsEtsiPrefix);
        }

        if (isAdvancedSign) {
            // Rebuilt against signedDocumentCopy, because the elements from the first stage belong
            // to signedDocument.
            certificateValues = AdvancedSignBuilder.buildCertificateValues(certificado, signedDocumentCopy, tsacert, ocspcert, ocsptsa);
        }

        if (ocspResponseCert != null) {
            revocationValues = AdvancedSignBuilder.buildRevocationValuesFromOCSP(ocspresponses, signedDocumentCopy);
        }

        // The value elements below are appended to this node, so they rely on the
        // SigAndRefsTimeStamp branch having located it.
        Element unsignedSignaturePropertiesCopy = null;

        // Added after the existing unsigned properties, in this order: SigAndRefsTimeStamp,
        // CertificateValues, RevocationValues.
        if (sigAndRefsTimeStamp != null) {
            NodeList unsignedSignaturePropertiesCopyList = signedDocumentCopy.getElementsByTagNameNS(nsEtsiUri, "UnsignedSignatureProperties");


            unsignedSignaturePropertiesCopy = (Element) unsignedSignaturePropertiesCopyList.item(0);


            unsignedSignaturePropertiesCopy.appendChild(sigAndRefsTimeStamp);
        }

        if (certificateValues != null) {
            unsignedSignaturePropertiesCopy.appendChild(certificateValues);
        }

        if (revocationValues != null) {
            unsignedSignaturePropertiesCopy.appendChild(revocationValues);
        }

        try {
            // Final write: replaces the file with the copy, which holds the elements from both
            // stages.
            os = new FileOutputStream(ruta);
        } catch (FileNotFoundException e) {
            LOGGER.error("FileNotFoundException: ", e);
        }
        try {
            trans = tf.newTransformer();
        } catch (TransformerConfigurationException e) {
            LOGGER.fatal("TransformerConfigurationException: ", e);
        }
        try {
            trans.transform(new DOMSource(signedDocumentCopy), new StreamResult(os));

            os.close();
        } catch (TransformerException e) {
            LOGGER.fatal("TransformerException: ", e);
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
        }

    }
}
