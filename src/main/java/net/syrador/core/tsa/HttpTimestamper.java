/*
 * Sends a DER-encoded RFC 3161 request to one time stamp authority over HTTP and hands the reply
 * bytes, together with the request, to TSResponse, whose constructor does all the checking of the
 * reply. The url is fixed per instance; the caller encodes a TSRequest first, and each
 * generateTimestamp call opens its own connection.
 */
package net.syrador.core.tsa;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.proxy.ProxyHelper;
import net.syrador.desktop.gui.Syrador;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Cliente HTTP de una autoridad de sellado de tiempo (RFC 3161): envia la peticion por POST
 * como application/timestamp-query y lee la respuesta application/timestamp-reply.
 */
public class HttpTimestamper {

	private static final Logger LOGGER = LogManager.getLogger(HttpTimestamper.class);

	/**
	 * Connect and read timeouts in milliseconds, 15 s each.
	 */
	private static final int TIMEOUT = 15000;

	/** The TSA url. */
	private final String tsaUrl;

	/**
	 * Instantiates a new http timestamper.
	 * 
	 * @param tsaUrl
	 *            the TSA url
	 */
	public HttpTimestamper(String tsaUrl) {
		this.tsaUrl = tsaUrl;
	}

	/**
	 * Generate timestamp.
	 * 
	 * @param request
	 *            the DER encoded TimeStampReq (TSRequest.encode())
	 * @return the checked response
	 * @throws IOException
	 *             if the TSA cannot be reached or answers with an HTTP error
	 * @throws CoreTSAException
	 *             if the TSA refused the request or the reply does not match it
	 */
	public TSResponse generateTimestamp(byte[] request) throws IOException, CoreTSAException {
		// Checked before any connection is opened, so a missing configuration fails as
		// CoreTSAException rather than as an exception from new URL.
		if (tsaUrl == null) {
			throw new CoreTSAException("No se ha configurado la url de la TSA");
		}
		LOGGER.info("Peticion de sello de tiempo a " + tsaUrl);
		HttpURLConnection con = (HttpURLConnection) ProxyHelper.getConnection(new URL(tsaUrl), Syrador.getProxy(), tsaUrl);
		con.setConnectTimeout(TIMEOUT);
		con.setReadTimeout(TIMEOUT);
		con.setDoOutput(true);
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-Type", "application/timestamp-query");
		// The exact length is taken from the encoded request, since the body is written in one
		// piece.
		con.setRequestProperty("Content-Length", String.valueOf(request.length));
		try (OutputStream out = con.getOutputStream()) {
			out.write(request);
		}
		// Any status other than 200, including other 2XX codes, is treated as an HTTP error; the
		// body is read only on 200.
		if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("Respuesta HTTP de la TSA: " + con.getResponseCode() + " " + con.getResponseMessage());
		}
		byte[] reply;
		try (InputStream in = con.getInputStream()) {
			reply = IOUtils.toByteArray(in);
		}
		// Passing the request lets TSResponse check that the reply answers this request and not
		// another.
		return new TSResponse(reply, request);
	}

}
