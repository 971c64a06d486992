/*
 * Marshals a Syrador invoice into a new DOM and signs it with the standard Java XML Digital
 * Signature API, wrapping an XAdES QualifyingProperties element in the signature's Object. The
 * Syrador overload of signDocument creates the document, calls createSignNodes to build the
 * properties, and then hands both to the KeyStore overload. That overload resolves the private key
 * and certificate and delegates to the key-and-certificate overload, which builds the references,
 * KeyInfo and Object and signs into the root element. The pieces are linked only by fixed ids:
 * "idSignedProperties" and "idKeyInfo" are referenced from SignedInfo, and "#idSignature" is the
 * Target. Those ids must stay in step across methods.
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
 * whose Object carries XAdES qualifying properties. The class cannot be instantiated.
 */
public class SignBuilder2 {

    /**
     * Every failure is logged at fatal level. Some are then rethrown as IllegalStateException,
     * while others are only logged and execution continues.
     */
    private static final Logger LOGGER = LogManager.getLogger(SignBuilder2.class);

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private SignBuilder2() {
    }

    /**
     * Builds a detached QualifyingProperties tree owned by the given document but not inserted
     * into it. The caller must pass the result to signDocument, which places it inside the
     * signature's Object. Only the root element gets a namespace; its descendants are made with
     * createElement and carry none.
     */
    public static Element createSignNodes(Document document) {
        Element elQualifProp = document.createElementNS("http://uri.etsi.org/01903/v1.2.2#", "QualifyingProperties");
        Element elSignedSignatureProperties = document.createElement("SignedSignatureProperties");

        Element elSignedProperties = document.createElement("SignedProperties");
        // Registering "ID" as an ID attribute lets the DOM dereferencer resolve the
        // "#idSignedProperties" reference during signing. Without this call, that reference would
        // not be found.
        elSignedProperties.setAttribute("ID", "idSignedProperties");
        elSignedProperties.setIdAttribute("ID", true);
        Element elUnSignedProperties = document.createElement("UnSignedProperties");
        // Marked as an ID like SignedProperties, but no reference in this class points at it, and
        // it stays empty.
        elUnSignedProperties.setAttribute("ID", "idUnSignedProperties");
        elUnSignedProperties.setIdAttribute("ID", true);

        Element elTime = document.createElement("SigningTime");
        // The pattern has no zone designator, so the time is local to the JVM default zone and
        // carries no offset. The formatter is built per call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        elTime.appendChild(document.createTextNode(sdf.format(new Date())));
        elSignedSignatureProperties.appendChild(elTime);

        Element elPolicy = document.createElement("SignaturePolicyIdentifier");
        Element elSignaturePolicyId = document.createElement("SignaturePolicyId");

        Element elSigPolicyId = document.createElement("SigPolicyId");
        Element elIdentifier = document.createElement("Identifier");
        // Identifier text of the signature policy that the hash below belongs to.
        elIdentifier.appendChild(document.createTextNode("http://www.syrador.es/politica de firma formato syrador/politica de firma formato syrador v3_0.pdf"));
        Element elDescription = document.createElement("Description");
        elDescription.appendChild(document.createTextNode("Política de firma electrónica para facturación electrónica con formato Syrador"));

        Element elSigPolicyHash = document.createElement("SigPolicyHash");
        Element elDigestMethod = document.createElement("DigestMethod");
        elDigestMethod.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
        Element elDigestValue = document.createElement("DigestValue");
        // Fixed base64 policy digest paired with the Identifier above, under the SHA-1 method
        // given in DigestMethod. Changing the Identifier without also changing this value breaks
        // the pairing.
        elDigestValue.appendChild(document.createTextNode("xmfh8D/Ec/hHeE1IB4zPd61zHIY="));
        elSigPolicyHash.appendChild(elDigestMethod);
        elSigPolicyHash.appendChild(elDigestValue);

        // Identifier must come before Description inside SigPolicyId.
        elSigPolicyId.appendChild(elIdentifier);
        elSigPolicyId.appendChild(elDescription);
        // appendChild works on detached nodes, so SignaturePolicyId can be attached before its own
        // children are added.
        elPolicy.appendChild(elSignaturePolicyId);
        elSignaturePolicyId.appendChild(elSigPolicyId);
        // SigPolicyHash follows SigPolicyId inside SignaturePolicyId.
        elSignaturePolicyId.appendChild(elSigPolicyHash);

        elSignedSignatureProperties.appendChild(elPolicy);

        // SignedProperties is appended before UnSignedProperties, which fixes their order under
        // QualifyingProperties.
        elSignedProperties.appendChild(elSignedSignatureProperties);
        elQualifProp.appendChild(elSignedProperties);
        elQualifProp.appendChild(elUnSignedProperties);

        // This must point to the Id given to newXMLSignature below, "idSignature".
        elQualifProp.setAttribute("Target", "#idSignature");
        return elQualifProp;
    }

    /**
     * Overload that starts from the JAXB model. It marshals the invoice into an empty document, so
     * the Syrador root becomes the document element that later receives the signature.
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
        // Namespace awareness is needed because the marshalled elements and the signature are
        // namespaced DOM nodes.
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
            throw new IllegalStateException("JAXBException: " + e.getMessage(), e);
        }

        // The properties are built from the same document so that their owner document matches the
        // tree the signature is inserted into.
        Element signNode = SignBuilder2.createSignNodes(doc);

        return signDocument(doc, signNode, ks, alias, passwordCallback);
    }

    /**
     * Looks up the entry for the alias, with the password supplied through the callback handler. A
     * missing alias yields null, which is turned into an IllegalStateException. An entry that is
     * not a private key entry fails the cast with ClassCastException.
     */
    public static Document signDocument(Document document, Element signNode, KeyStore ks, String alias, CallbackHandler passwordCallback) {
        KeyStore.PrivateKeyEntry keyEntry = null;
        try {
            keyEntry = (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.CallbackHandlerProtection(passwordCallback));
        } catch (NoSuchAlgorithmException e) {
            LOGGER.fatal("NoSuchAlgorithmException: " + e.getMessage());
            throw new IllegalStateException("NoSuchAlgorithmException: " + e.getMessage(), e);
        } catch (UnrecoverableEntryException e) {
            LOGGER.fatal("UnrecoverableEntryException: " + e.getMessage());
            throw new IllegalStateException("UnrecoverableEntryException: " + e.getMessage(), e);
        } catch (KeyStoreException e) {
            LOGGER.fatal("KeyStoreException: " + e.getMessage());
            throw new IllegalStateException("KeyStoreException: " + e.getMessage(), e);
        }
        if (keyEntry == null) {
            throw new IllegalStateException("No private key entry for alias: " + alias);
        }
        // getCertificate returns the end-entity certificate of the chain, which is cast to X.509
        // for the KeyInfo.
        X509Certificate cert = (X509Certificate) keyEntry.getCertificate();

        return signDocument(document, signNode, keyEntry.getPrivateKey(), cert);
    }

    /**
     * Signs the document in place and returns the same instance. The signature is appended as the
     * last child of the root element, because the DOMSignContext parent is that element.
     */
    static public Document signDocument(Document document, Element signNode, PrivateKey key, X509Certificate cert) {
        DOMSignContext dsc = new DOMSignContext(key, document.getDocumentElement());
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

        Reference ref0 = null;
        Reference ref2 = null;
        Reference ref3 = null;
        SignedInfo si = null;
        try {
            // The empty URI covers the whole document, and the enveloped transform removes the
            // Signature element itself from the digest input.
            ref0 = fac.newReference("",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    Collections.singletonList(
                            fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
                    null, null);

            // Covers the SignedProperties element by the id registered in createSignNodes.
            ref2 = fac.newReference("#idSignedProperties",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    null, null, null);

            // Covers the KeyInfo built below, whose id is set to "idKeyInfo" to match this URI.
            ref3 = fac.newReference("#idKeyInfo",
                    fac.newDigestMethod(DigestMethod.SHA1, null),
                    null, null, null);

            // List order is the order of the Reference elements in SignedInfo: document, signed
            // properties, then KeyInfo.
            List<Reference> references = new ArrayList<>();
            references.add(ref0);
            references.add(ref2);
            references.add(ref3);
            // RSA_SHA1 as the signature method means the private key must be an RSA key for sign
            // to succeed.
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
        
        // X509Data carries the subject name as an RFC 2253 string, produced by getName(), followed
        // by the certificate itself.
        x509Content.add(cert.getSubjectX500Principal().getName());
        x509Content.add(cert);
        X509Data xd = kif.newX509Data(x509Content);
        KeyInfo ki = kif.newKeyInfo(Collections.singletonList(xd), "idKeyInfo");

        // DOMStructure places signNode unchanged inside a ds:Object with Id "idObject".
        XMLObject object = fac.newXMLObject
                (Collections.singletonList(new DOMStructure(signNode)), "idObject", null, null);

        // "idSignature" is the Id that the Target attribute in createSignNodes points to.
        XMLSignature signature = fac.newXMLSignature(si, ki,
                Collections.singletonList(object), "idSignature", "idSignedInfo");

        try {
            // sign marshals the Signature under the root, resolves the three references within the
            // document, computes their digests and then the SignatureValue.
            signature.sign(dsc);
        } catch (MarshalException e) {
            LOGGER.fatal("MarshalException: " + e.getMessage());
            throw new IllegalStateException("MarshalException: " + e.getMessage(), e);
        } catch (XMLSignatureException e) {
            LOGGER.fatal("XMLSignatureException: " + e.getMessage());
            throw new IllegalStateException("XMLSignatureException: " + e.getMessage(), e);
        }

        return document;
    }

}
