/*
 * Marshals a Syrador invoice into a new DOM and signs it with the Java XML Digital Signature API,
 * embedding XAdES qualifying properties whose element names carry etsi: and ds: prefixes. The
 * Syrador overload of signDocument creates the document and calls createSignNodes. It then
 * delegates to the KeyStore overload, which resolves key and certificate, and that in turn calls
 * the key-and-certificate overload that builds references, KeyInfo and Object and signs into the
 * root. The fixed ids "idSignedProperties", "idKeyInfo" and "idSignature" tie the properties and
 * the SignedInfo together and must stay consistent.
 */
package net.syrador.core.sign;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.security.auth.callback.CallbackHandler;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.syrador.persistent.model.helper.xml.syrador30.Syrador;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Static helpers that marshal a Syrador invoice into a DOM and attach an enveloped XML signature
 * with XAdES qualifying properties written under etsi: and ds: prefixed names. The class cannot be
 * instantiated.
 */
public class SignBuilder3 {

    /**
     * All failures are logged at fatal level. Only some are rethrown here; the rest leave null
     * values behind.
     */
    private static final Logger LOGGER = LogManager.getLogger(SignBuilder3.class);

    /**
     * Private constructor: everything in the class is static.
     */
    private SignBuilder3() {
    }

    /**
     * Builds a detached QualifyingProperties tree owned by the document; the caller must hand it
     * to signDocument. Names are written as literal prefixed strings through createElement, and
     * the prefixes are bound by the xmlns:etsi and xmlns:ds declarations added to the root below.
     */
    public static Element createSignNodes(Document document) {
        Element elQualifProp = document.createElement("etsi:QualifyingProperties");
        // Declaring both prefixes on the root binds every etsi: and ds: name in this subtree when
        // the document is serialized.
        elQualifProp.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:etsi", "http://uri.etsi.org/01903/v1.2.2#");
        elQualifProp.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ds", XMLSignature.XMLNS);

        Element elSignedSignatureProperties = document.createElement("etsi:SignedSignatureProperties");

        Element elSignedProperties = document.createElement("etsi:SignedProperties");
        elSignedProperties.setAttribute("Id", "idSignedProperties");
        // Marks "Id" as an ID attribute so the "#idSignedProperties" reference resolves while
        // signing.
        elSignedProperties.setIdAttribute("Id", true);
        Element elUnSignedProperties = document.createElement("etsi:UnSignedProperties");
        elUnSignedProperties.setAttribute("Id", "idUnSignedProperties");
        // Registered as an ID, but nothing references it and it gets no children.
        elUnSignedProperties.setIdAttribute("Id", true);

        Element elTime = document.createElement("etsi:SigningTime");
        // In this pattern XXX writes the default time zone's offset at that instant, as +hh:mm.
        // A new formatter is created per call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        elTime.appendChild(document.createTextNode(sdf.format(new Date())));
        elSignedSignatureProperties.appendChild(elTime);

        Element elPolicy = document.createElement("etsi:SignaturePolicyIdentifier");
        Element elSignaturePolicyId = document.createElement("etsi:SignaturePolicyId");

        Element elSigPolicyId = document.createElement("etsi:SigPolicyId");
        Element elIdentifier = document.createElement("etsi:Identifier");
        elIdentifier.appendChild(document.createTextNode("http://www.syrador.es/politica de firma formato syrador/politica de firma formato syrador v3_0.pdf"));
        Element elDescription = document.createElement("etsi:Description");
        elDescription.appendChild(document.createTextNode("Política de firma electrónica para facturación electrónica con formato Syrador"));

        Element elSigPolicyHash = document.createElement("etsi:SigPolicyHash");
        Element elDigestMethod = document.createElement("ds:DigestMethod");
        elDigestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
        Element elDigestValue = document.createElement("ds:DigestValue");
        // Fixed base64 digest of the policy document named by the Identifier, under SHA-1. It must
        // be changed together with that Identifier.
        elDigestValue.appendChild(document.createTextNode("HQvPemjDslVpcNmaJPpbHzhdZ50="));
        elSigPolicyHash.appendChild(elDigestMethod);
        elSigPolicyHash.appendChild(elDigestValue);

        // Inside SigPolicyId, Identifier precedes Description, and SigPolicyHash follows
        // SigPolicyId.
        elSigPolicyId.appendChild(elIdentifier);
        elSigPolicyId.appendChild(elDescription);
        elPolicy.appendChild(elSignaturePolicyId);
        elSignaturePolicyId.appendChild(elSigPolicyId);
        elSignaturePolicyId.appendChild(elSigPolicyHash);

        elSignedSignatureProperties.appendChild(elPolicy);

        // The claimed signer role is the literal "emisor". It is appended after the policy, so the
        // order under SignedSignatureProperties is SigningTime, SignaturePolicyIdentifier,
        // SignatureRole.
        Element elRole = document.createElement("etsi:SignatureRole");
        Element elClaimedRoles = document.createElement("etsi:ClaimedRoles");
        Element elClaimedRole = document.createElement("etsi:ClaimedRole");
        elClaimedRole.appendChild(document.createTextNode("emisor"));
        elRole.appendChild(elClaimedRoles);
        elClaimedRoles.appendChild(elClaimedRole);

        elSignedSignatureProperties.appendChild(elRole);

        // SignedProperties is appended ahead of UnSignedProperties.
        elSignedProperties.appendChild(elSignedSignatureProperties);
        elQualifProp.appendChild(elSignedProperties);
        elQualifProp.appendChild(elUnSignedProperties);

        // Must match the Id "idSignature" passed to newXMLSignature below.
        elQualifProp.setAttribute("Target", "#idSignature");
        return elQualifProp;
    }

    /**
     * Marshals the invoice into a fresh namespace-aware document whose root element later receives
     * the signature, then builds the properties from that same document.
     */
    public static Document signDocument(Syrador syrador, KeyStore ks, String alias, CallbackHandler passwordCallback) {
        JAXBContext jc = null;
        Marshaller marshaller = null;
        try {
            jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador30");
            marshaller = jc.createMarshaller();
        } catch (JAXBException e) {
            LOGGER.fatal("JAXBException: " + e.getMessage());
        }

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        DocumentBuilder db = null;
        try {
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            LOGGER.fatal("ParserConfigurationException: " + e.getMessage());
        }
        Document doc = db.newDocument();

        try {
            marshaller.marshal(syrador, doc);
        } catch (JAXBException e) {
            LOGGER.fatal("JAXBException: " + e.getMessage());
            // A marshalling failure stops signing, with the JAXB exception kept as the cause.
            throw new IllegalStateException("Cannot marshal the invoice", e);
        }

        Element signNode = SignBuilder3.createSignNodes(doc);

        return signDocument(doc, signNode, ks, alias, passwordCallback);
    }

    /**
     * Fetches the key entry for the alias, using the callback handler for the password.
     */
    public static Document signDocument(Document document, Element signNode, KeyStore ks, String alias, CallbackHandler passwordCallback) {
        KeyStore.PrivateKeyEntry keyEntry = null;
        try {
            // An entry of another type fails this cast with ClassCastException.
            keyEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.CallbackHandlerProtection(passwordCallback));
        } catch (NoSuchAlgorithmException e) {
            LOGGER.fatal("NoSuchAlgorithmException: " + e.getMessage());
        } catch (UnrecoverableEntryException e) {
            LOGGER.fatal("UnrecoverableEntryException: " + e.getMessage());
        } catch (KeyStoreException e) {
            LOGGER.fatal("KeyStoreException: " + e.getMessage());
        }
        // A missing alias and each of the three caught exceptions all leave keyEntry null, so they
        // all end in this exception.
        if (keyEntry == null) {
            throw new IllegalStateException("No private key entry available for alias " + alias);
        }
        // The entry's first certificate is the one placed in KeyInfo.
        X509Certificate cert = (X509Certificate) keyEntry.getCertificate();

        return signDocument(document, signNode, keyEntry.getPrivateKey(), cert);
    }

    /**
     * Appends an enveloped signature as the last child of the root element, modifying the document
     * in place and returning it.
     */
    public static Document signDocument(Document document, Element signNode, PrivateKey key, X509Certificate cert) {
        DOMSignContext dsc = new DOMSignContext(key, document.getDocumentElement());
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

        Reference ref0 = null;
        Reference ref2 = null;
        Reference ref3 = null;
        SignedInfo si = null;
        try {
            // Empty URI plus the enveloped transform: the whole document is digested except the
            // Signature element.
            ref0 = fac.newReference("",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    Collections.singletonList(
                            fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
                    null, null);

            // The Type URI declares this reference as pointing to XAdES SignedProperties.
            // "SignedPropertiesID" becomes the Id of the Reference element itself.
            ref2 = fac.newReference("#idSignedProperties",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    null, "http://uri.etsi.org/01903/v1.2.2#SignedProperties", "SignedPropertiesID");

            // Points at the KeyInfo created below with Id "idKeyInfo", so the key data is covered
            // by the signature.
            ref3 = fac.newReference("#idKeyInfo",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    null, null, null);

            // Order here fixes the order of the Reference elements inside SignedInfo.
            List<Reference> references = new ArrayList<>();
            references.add(ref0);
            references.add(ref2);
            references.add(ref3);
            // Inclusive canonicalization of SignedInfo and RSA with SHA-1, so the key must be an
            // RSA key.
            si = fac.newSignedInfo(
                    fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE,
                            (C14NMethodParameterSpec) null),
                    fac.newSignatureMethod(SignatureMethod.RSA_SHA1, null),
                    references);
        } catch (NoSuchAlgorithmException e) {
            LOGGER.fatal("NoSuchAlgorithmException: " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            LOGGER.fatal("InvalidAlgorithmParameterException: " + e.getMessage());
        }

        KeyInfoFactory kif = fac.getKeyInfoFactory();
        List<Serializable> x509Content = new ArrayList<>();
        // X509Data holds the subject name as an RFC 2253 string and then the certificate.
        x509Content.add(cert.getSubjectX500Principal().getName());
        x509Content.add(cert);
        X509Data xd = kif.newX509Data(x509Content);
        KeyInfo ki = kif.newKeyInfo(Collections.singletonList(xd), "idKeyInfo");

        // The properties tree is carried as-is inside a ds:Object with Id "idObject".
        XMLObject object = fac.newXMLObject
                (Collections.singletonList(new DOMStructure(signNode)), "idObject", null, null);

        // "idSignature" is the Id that the Target attribute refers to, and "idSignedInfo" is the
        // Id of SignedInfo.
        XMLSignature signature = fac.newXMLSignature(si, ki,
                Collections.singletonList(object), "idSignature", "idSignedInfo");

        try {
            // Marshals the signature under the root, digests the three references and computes the
            // signature value with the key.
            signature.sign(dsc);
        } catch (MarshalException e) {
            LOGGER.fatal("MarshalException: " + e.getMessage());
            throw new IllegalStateException("Cannot sign the document", e);
        } catch (XMLSignatureException e) {
            LOGGER.fatal("XMLSignatureException: " + e.getMessage());
            throw new IllegalStateException("Cannot sign the document", e);
        }

        return document;
    }
}
