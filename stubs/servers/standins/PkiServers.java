/*
 * Stand-in for the certificate services the program signs with, written for this project: starts
 * the OCSP responder (OcspResponder) and the RFC 3161 time-stamp authority (TimeStampAuthority) of
 * the test PKI (TestPki) at the addresses the shipped settings name: ef4ktur.properties
 * server.ocsp.izenpe and every server.tsa.<name> (the preference ts.url picks the name). Only
 * addresses on this machine (loopback) are served.
 */
package standins;

import java.io.IOException;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Binds the OCSP responder and one shared TimeStampAuthority instance to the addresses in the
 * shipped settings. Every server.tsa.<name> URL reaches that same authority and key, so the
 * configured time-stamp services cannot be told apart in tests.
 */
public final class PkiServers {

	/** ef4ktur.properties: URL of the OCSP responder. */
	static final String OCSP_KEY = "server.ocsp.izenpe";

	/** ef4ktur.properties: server.tsa.&lt;name&gt;=URL of a time-stamp authority. */
	static final String TSA_PREFIX = "server.tsa.";

	private static HttpServers servers;

	private PkiServers() {
	}

	/**
	 * Starts the responder and the time-stamp authority and returns once they listen. A second
	 * call does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (servers != null) {
			return;
		}
		Properties settings = DistributionServer.settings("ef4ktur.properties");
		// Two names for the same address: served once.
		HttpServers created = new HttpServers("PkiServers", true);
		try {
			created.bind(DistributionServer.setting(settings, OCSP_KEY), new OcspResponder());
			TimeStampAuthority tsa = new TimeStampAuthority();
			for (String key : new TreeSet<String>(settings.stringPropertyNames())) {
				if (key.startsWith(TSA_PREFIX)) {
					created.bind(DistributionServer.setting(settings, key), tsa);
				}
			}
		} catch (Exception e) {
			created.stop();
			throw e;
		}
		created.start();
		servers = created;
	}

	/**
	 * A setting of ef4ktur.properties.
	 */
	static String setting(String key) throws IOException {
		return DistributionServer.setting(DistributionServer.settings("ef4ktur.properties"), key);
	}

}
