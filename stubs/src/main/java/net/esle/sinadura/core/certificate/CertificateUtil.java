/*
 * Stand-in for the signature library's CertificateUtil, written for this project: certificate
 * helpers for display.
 */
package net.esle.sinadura.core.certificate;

import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

public class CertificateUtil {

	private CertificateUtil() {
	}

	/**
	 * The subject's common name; without one, given name and surname; without those, the whole
	 * subject name.
	 */
	public static String getFormattedName(X509Certificate certificate) {
		X500Name subject = X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded());
		String name = value(subject, BCStyle.CN);
		if (name == null) {
			String givenName = value(subject, BCStyle.GIVENNAME);
			String surname = value(subject, BCStyle.SURNAME);
			if (givenName != null || surname != null) {
				name = ((givenName != null ? givenName : "") + " " + (surname != null ? surname : "")).trim();
			}
		}
		return name != null ? name : certificate.getSubjectX500Principal().getName();
	}

	private static String value(X500Name name, ASN1ObjectIdentifier type) {
		RDN[] rdns = name.getRDNs(type);
		if (rdns.length == 0) {
			return null;
		}
		ASN1Encodable value = rdns[0].getFirst().getValue();
		return value instanceof ASN1String ? ((ASN1String) value).getString() : IETFUtils.valueToString(value);
	}
}
