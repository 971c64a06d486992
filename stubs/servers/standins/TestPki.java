/*
 * Stand-in test PKI, written for this project: a root CA and an issuing CA with the certificates
 * that the OCSP responder, the time-stamp authority and the test signer use, made with
 * BouncyCastle. main() generates them all anew and writes
 *   stubs/servers/pki/standins.p12   keys and chains of the CAs, the OCSP responder and the TSA
 *   stubs/servers/pki/index.txt      the certificates each CA issued, valid (V) or revoked (R)
 *   src/main/resources/resources/trustedCerts/trustedCerts.jks   the program's trusted CAs
 *   src/main/resources/resources/ssl/ssl.jks                     the same, for the SOAP clients
 *   src/main/resources/resources/p12/firmante-pruebas.p12        test signer key and chain
 * (paths relative to the project folder, found from the working directory). The stand-ins read
 * them back through the methods here; tlsKeyStore() issues the HTTPS stand-ins' certificates.
 */
package standins;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class TestPki {

	/** Password of standins.p12, trustedCerts.jks and ssl.jks (configuration trusted_certs.password). */
	public static final String STORE_PASSWORD = "changeit";

	/** Password of the test signer's PKCS#12, also the user PIN of the SoftHSM token. */
	public static final String SIGNER_PASSWORD = "1234";

	/** Aliases in standins.p12. */
	public static final String ROOT = "root";
	public static final String CA = "ca";
	public static final String OCSP = "ocsp";
	public static final String TSA = "tsa";

	/** Alias of the key in the test signer's PKCS#12. */
	public static final String SIGNER = "firmante";

	/** The project folder: the working directory or the nearest folder above it with stubs/servers/pki. */
	static final File BASE = base();
	private static final File PKI_DIR = new File(BASE, "stubs/servers/pki");
	public static final File STANDINS_P12 = new File(PKI_DIR, "standins.p12");
	public static final File INDEX = new File(PKI_DIR, "index.txt");
	private static final File RESOURCES = new File(BASE, "src/main/resources/resources");
	public static final File TRUSTED_JKS = new File(RESOURCES, "trustedCerts/trustedCerts.jks");
	public static final File SSL_JKS = new File(RESOURCES, "ssl/ssl.jks");
	public static final File SIGNER_P12 = new File(RESOURCES, "p12/firmante-pruebas.p12");

	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** The CA database: one line per issued certificate, see IndexEntry. */
	private static List<IndexEntry> index;

	/** standins.p12, loaded once. */
	private static KeyStore standins;

	private TestPki() {
	}

	/**
	 * A certificate issued by one of the CAs: its issuer and serial number, and the revocation
	 * date, null while valid. Line in index.txt: V|R, serial (hex), revocation date
	 * (yyyyMMddHHmmss'Z' or -), issuer DN, subject DN, separated by tabs.
	 */
	public static final class IndexEntry {
		public final String issuer;
		public final BigInteger serial;
		public final String subject;
		public volatile Date revoked;

		IndexEntry(String issuer, BigInteger serial, String subject, Date revoked) {
			this.issuer = issuer;
			this.serial = serial;
			this.subject = subject;
			this.revoked = revoked;
		}
	}

	/**
	 * Generates the whole PKI anew and writes the files named at the top of this file.
	 */
	public static void main(String[] args) throws Exception {
		// Starting from an empty list keeps issue() from loading the old index.txt, so a
		// generation run records only the certificates it creates.
		index = new ArrayList<IndexEntry>();
		String ocspUrl = PkiServers.setting(PkiServers.OCSP_KEY);
		// fixed dates, so the committed certificates are valid whatever the clock of the machine
		Date notBefore = utc("20200101000000Z");

		KeyPair rootKeys = newKeyPair();
		X509Certificate root = issue(null, rootKeys.getPrivate(), name("f4ktur Pruebas Root CA"),
				rootKeys.getPublic(), notBefore, utc("20500101000000Z"),
				extension(Extension.basicConstraints, true, new BasicConstraints(true)),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign)));

		KeyPair caKeys = newKeyPair();
		X509Certificate ca = issue(root, rootKeys.getPrivate(), name("f4ktur Pruebas CA Emisora"),
				caKeys.getPublic(), notBefore, utc("20480101000000Z"),
				extension(Extension.basicConstraints, true, new BasicConstraints(0)),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign)),
				ocspAccess(ocspUrl));

		KeyPair ocspKeys = newKeyPair();
		X509Certificate ocsp = issue(ca, caKeys.getPrivate(), name("f4ktur Pruebas OCSP"), ocspKeys.getPublic(),
				notBefore, utc("20450101000000Z"),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature)),
				extension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_OCSPSigning)),
				extension(OCSPObjectIdentifiers.id_pkix_ocsp_nocheck, false, DERNull.INSTANCE));

		KeyPair tsaKeys = newKeyPair();
		X509Certificate tsa = issue(ca, caKeys.getPrivate(), name("f4ktur Pruebas TSA"), tsaKeys.getPublic(),
				notBefore, utc("20450101000000Z"),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation)),
				// RFC 3161: the only purpose, and critical
				extension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping)),
				ocspAccess(ocspUrl));

		KeyPair signerKeys = newKeyPair();
		X500Name signerName = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "ES")
				.addRDN(BCStyle.O, "f4ktur Pruebas").addRDN(BCStyle.SERIALNUMBER, "00000000T")
				.addRDN(BCStyle.CN, "FIRMANTE PRUEBAS F4KTUR").build();
		X509Certificate signer = issue(ca, caKeys.getPrivate(), signerName, signerKeys.getPublic(), notBefore,
				utc("20450101000000Z"),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation)),
				extension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(new KeyPurposeId[] {
						KeyPurposeId.id_kp_clientAuth, KeyPurposeId.id_kp_emailProtection })),
				ocspAccess(ocspUrl));

		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(null, null);
		char[] password = STORE_PASSWORD.toCharArray();
		store.setKeyEntry(ROOT, rootKeys.getPrivate(), password, new Certificate[] { root });
		store.setKeyEntry(CA, caKeys.getPrivate(), password, new Certificate[] { ca, root });
		store.setKeyEntry(OCSP, ocspKeys.getPrivate(), password, new Certificate[] { ocsp, ca, root });
		store.setKeyEntry(TSA, tsaKeys.getPrivate(), password, new Certificate[] { tsa, ca, root });
		save(store, STANDINS_P12, password);
		standins = store;

		KeyStore trusted = KeyStore.getInstance("JKS");
		trusted.load(null, null);
		trusted.setCertificateEntry("f4ktur-pruebas-root", root);
		trusted.setCertificateEntry("f4ktur-pruebas-ca", ca);
		save(trusted, TRUSTED_JKS, password);
		save(trusted, SSL_JKS, password);

		KeyStore signerStore = KeyStore.getInstance("PKCS12");
		signerStore.load(null, null);
		signerStore.setKeyEntry(SIGNER, signerKeys.getPrivate(), SIGNER_PASSWORD.toCharArray(),
				new Certificate[] { signer, ca, root });
		save(signerStore, SIGNER_P12, SIGNER_PASSWORD.toCharArray());

		writeIndex();
		for (File file : new File[] { STANDINS_P12, INDEX, TRUSTED_JKS, SSL_JKS, SIGNER_P12 }) {
			System.out.println(file + " (" + file.length() + " bytes)");
		}
	}

	/**
	 * Issues a certificate and enters it in the CA database.
	 * 
	 * @param issuer
	 *            the issuing CA certificate, null for a self-signed one
	 * @param issuerKey
	 *            the issuer's private key (the subject's own for a self-signed one)
	 * @param extensions
	 *            extensions besides the key identifiers, which are added here
	 */
	public static X509Certificate issue(X509Certificate issuer, PrivateKey issuerKey, X500Name subject,
			PublicKey publicKey, Date notBefore, Date notAfter, Extension... extensions) throws Exception {
		// The serial is a random 64-bit value with bit 62 forced on, so it is never zero and is at
		// least 2^62; in index.txt it is always 16 hex digits, the smallest being
		// 4000000000000000.
		BigInteger serial = new BigInteger(64, RANDOM).setBit(62);
		JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
		X509v3CertificateBuilder builder;
		if (issuer == null) {
			builder = new JcaX509v3CertificateBuilder(subject, serial, notBefore, notAfter, subject, publicKey);
			builder.addExtension(Extension.authorityKeyIdentifier, false,
					utils.createAuthorityKeyIdentifier(publicKey));
		} else {
			builder = new JcaX509v3CertificateBuilder(issuer, serial, notBefore, notAfter, subject, publicKey);
			builder.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(issuer));
		}
		builder.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(publicKey));
		for (Extension extension : extensions) {
			builder.addExtension(extension);
		}
		X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(builder
				.build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(issuerKey)));
		// Every issued certificate is recorded in index(), which first reads index.txt when
		// nothing has been loaded yet.
		synchronized (TestPki.class) {
			index().add(new IndexEntry(certificate.getIssuerX500Principal().getName(), serial,
					certificate.getSubjectX500Principal().getName(), null));
		}
		return certificate;
	}

	/**
	 * A TLS server key and certificate for 127.0.0.1 and localhost, issued now by the issuing CA
	 * (which trustedCerts.jks and ssl.jks hold), for the HTTPS stand-ins.
	 * 
	 * @return a PKCS#12 key store with the entry "server" (key password = store password)
	 */
	public static KeyStore tlsKeyStore(char[] password) throws Exception {
		KeyStore.PrivateKeyEntry ca = entry(CA);
		KeyPair keys = newKeyPair();
		// Setting notBefore a day back lets a client whose clock runs slightly behind still accept
		// the certificate.
		Date notBefore = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
		X509Certificate server = issue((X509Certificate) ca.getCertificate(), ca.getPrivateKey(), name("127.0.0.1"),
				keys.getPublic(), notBefore, years(notBefore, 2),
				extension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment)),
				extension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth)),
				extension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
						new GeneralName(GeneralName.iPAddress, "127.0.0.1"),
						new GeneralName(GeneralName.dNSName, "localhost") })));
		Certificate[] caChain = ca.getCertificateChain();
		Certificate[] chain = new Certificate[caChain.length + 1];
		chain[0] = server;
		System.arraycopy(caChain, 0, chain, 1, caChain.length);
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(null, null);
		store.setKeyEntry("server", keys.getPrivate(), password, chain);
		return store;
	}

	/**
	 * A key and its chain from standins.p12 (ROOT, CA, OCSP or TSA).
	 */
	public static synchronized KeyStore.PrivateKeyEntry entry(String alias) throws GeneralSecurityException,
			IOException {
		if (standins == null) {
			KeyStore store = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(STANDINS_P12)) {
				store.load(in, STORE_PASSWORD.toCharArray());
			}
			standins = store;
		}
		return (KeyStore.PrivateKeyEntry) standins.getEntry(alias,
				new KeyStore.PasswordProtection(STORE_PASSWORD.toCharArray()));
	}

	/**
	 * The certificate a CA issued under a serial number, null if it issued none.
	 */
	public static synchronized IndexEntry lookup(X509Certificate issuer, BigInteger serial) throws IOException {
		String issuerName = issuer.getSubjectX500Principal().getName();
		for (IndexEntry entry : index()) {
			// Matching here uses only the issuer's RFC 2253 name and the serial; OcspResponder has
			// already matched the issuer key hash before it calls this.
			if (entry.serial.equals(serial) && entry.issuer.equals(issuerName)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Revokes a certificate for this run (index.txt is left as it is).
	 * 
	 * @return false if no CA issued that serial number
	 */
	public static synchronized boolean revoke(BigInteger serial) throws IOException {
		// The issuer is ignored, so every entry with this serial is marked, and an entry that is
		// already revoked keeps its first date.
		boolean found = false;
		for (IndexEntry entry : index()) {
			if (entry.serial.equals(serial)) {
				if (entry.revoked == null) {
					entry.revoked = new Date();
				}
				found = true;
			}
		}
		return found;
	}

	private static List<IndexEntry> index() throws IOException {
		if (index == null) {
			List<IndexEntry> entries = new ArrayList<IndexEntry>();
			for (String line : Files.readAllLines(INDEX.toPath(), StandardCharsets.UTF_8)) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split("\t");
				try {
					// Only the status R reads a date from fields[2]. A line with fewer than five
					// tab-separated fields, a bad hex serial or a bad date fails with an
					// IOException that names the line.
					Date revoked = "R".equals(fields[0]) ? dateFormat().parse(fields[2]) : null;
					entries.add(new IndexEntry(fields[3], new BigInteger(fields[1], 16), fields[4], revoked));
				} catch (java.text.ParseException | RuntimeException e) {
					throw new IOException("Bad line in " + INDEX + ": " + line, e);
				}
			}
			index = entries;
		}
		return index;
	}

	private static void writeIndex() throws IOException {
		StringBuilder text = new StringBuilder(
				"# status\tserial (hex)\trevocation date\tissuer\tsubject (written by standins.TestPki)\n");
		for (IndexEntry entry : index) {
			text.append(entry.revoked == null ? "V" : "R").append('\t').append(entry.serial.toString(16))
					.append('\t').append(entry.revoked == null ? "-" : dateFormat().format(entry.revoked))
					.append('\t').append(entry.issuer).append('\t').append(entry.subject).append('\n');
		}
		INDEX.getParentFile().mkdirs();
		Files.write(INDEX.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static File base() {
		File workingDirectory = new File("").getAbsoluteFile();
		// Searching upward lets the tools run from a subfolder of the project; when no folder
		// matches, the working directory itself is used.
		for (File dir = workingDirectory; dir != null; dir = dir.getParentFile()) {
			if (new File(dir, "stubs/servers/pki").isDirectory()) {
				return dir;
			}
		}
		return workingDirectory;
	}

	private static SimpleDateFormat dateFormat() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

	private static void save(KeyStore store, File file, char[] password) throws Exception {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			store.store(out, password);
		}
	}

	private static KeyPair newKeyPair() throws GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048, RANDOM);
		return generator.generateKeyPair();
	}

	/**
	 * C=ES, O=f4ktur Pruebas, CN=cn. Plain values without commas or special characters, so the
	 * responder name compares equal in its RFC 2253 and its toString() forms.
	 */
	private static X500Name name(String cn) {
		return new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "ES").addRDN(BCStyle.O, "f4ktur Pruebas")
				.addRDN(BCStyle.CN, cn).build();
	}

	private static Date utc(String date) throws java.text.ParseException {
		return dateFormat().parse(date);
	}

	private static Date years(Date from, int years) {
		// A year here is 365 days, so a span that contains 29 February ends one day before the
		// same calendar date.
		return new Date(from.getTime() + years * TimeUnit.DAYS.toMillis(365));
	}

	private static Extension extension(org.bouncycastle.asn1.ASN1ObjectIdentifier oid, boolean critical,
			ASN1Encodable value) throws IOException {
		return new Extension(oid, critical, value.toASN1Primitive().getEncoded());
	}

	/** Authority information access naming the OCSP responder of the settings. */
	private static Extension ocspAccess(String url) throws IOException {
		return extension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(
				new AccessDescription(AccessDescription.id_ad_ocsp, new GeneralName(GeneralName.uniformResourceIdentifier,
						url))));
	}

}
