/*
 * Provides the shared base for the TicketBAI senders: nine public send, cancel and correct
 * methods, three per administration, all fail with the same localized error until a subclass
 * overrides its own three. Subclasses build an HttpPost and call execute, which applies the proxy
 * and timeout preferences and returns a reply whose body is already buffered. They then check the
 * status, with isErrorIn5XX for a retry, and turn the body into a TicketBaiResponse with
 * parseResponse. No state is shared between calls besides the logger.
 */
package net.syrador.core.sender;

import java.io.IOException;
import java.io.StringReader;
import java.net.Proxy;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.core.proxy.ProxyHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.TicketBaiResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of the TicketBAI senders, one subclass per tax administration. Each subclass overrides the
 * three methods of its own administration; the others fail here. It also posts the requests,
 * through the configured proxy, and reads the TicketBaiResponse replies of DFA and DFG.
 */
public abstract class SenderTicketBai {

	private static final Logger LOGGER = LogManager.getLogger(SenderTicketBai.class);

	public EfakturTicketBaiResponse enviarTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse anularTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse subsanarTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse enviarTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse anularTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse subsanarTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse enviarTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse anularTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	public EfakturTicketBaiResponse subsanarTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		throw noService();
	}

	/**
	 * Builds a fresh exception on each call from the error.ticketBai.incorrectRestService text, so
	 * calling a DFB method on a sender that only overrides the DFA methods ends here without
	 * posting anything.
	 */
	private CoreTicketBaiException noService() {
		return new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.ticketBai.incorrectRestService"));
	}

	/**
	 * Posts the request, through the proxy of the preferences unless the url is in the non-proxy
	 * list, with the ws.timeout preference (seconds) as connect and read timeout. A gzip reply is
	 * decompressed. The reply body is read into memory before the client is closed, so it can be
	 * read after this returns; an empty body then has content length 0.
	 * 
	 * @param url
	 *          url the request is sent to
	 * @param httpPost
	 *          the request; the same one may be executed again for a retry
	 * @return the reply, any status code
	 * @throws IOException
	 *           if the service cannot be reached
	 */
	protected CloseableHttpResponse execute(String url, HttpPost httpPost) throws IOException {
		HttpClientBuilder builder = HttpClientBuilder.create();

		// The proxy is applied only when one is configured and the url is not listed as a
		// non-proxy host; proxy credentials are added only when the proxy.http.user preference is
		// not blank.
		Proxy proxy = Syrador.getProxy();
		if (proxy != null && !ProxyHelper.checkNonProxyHosts(url)) {
			ProxyHelper.httpPost(url, proxy, httpPost);
			if (StringUtils.isNotBlank(ResourceHelper.getPreferences().getString("proxy.http.user"))) {
				builder.setDefaultCredentialsProvider(ProxyHelper.getCredentialsProvider());
			}
		}

		// The preference is in seconds, so 30 gives 30000 ms for both the connect and the socket
		// timeout; 0 or a negative value leaves the timeouts of the current config unchanged.
		int timeout = ResourceHelper.getPreferences().getInt("ws.timeout") * 1000;
		// Copying the request's existing config keeps whatever was already set on it, so the
		// timeouts are added on top instead of replacing it; this also holds when the same request
		// is executed again for a retry.
		RequestConfig.Builder config = httpPost.getConfig() != null ? RequestConfig.copy(httpPost.getConfig())
				: RequestConfig.custom();
		if (timeout > 0) {
			config.setConnectTimeout(timeout).setSocketTimeout(timeout);
		}
		httpPost.setConfig(config.build());

		// The client is closed when this block ends, which also releases its connection, so the
		// body has to be copied out before returning.
		try (CloseableHttpClient client = builder.build()) {
			CloseableHttpResponse httpResponse = client.execute(httpPost);
			LOGGER.info("Respuesta HTTP " + url + ": " + httpResponse.getStatusLine());
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				// Reads the whole body into memory and swaps it in with the same content type, so
				// callers can read it with EntityUtils, even more than once, after the client is
				// gone.
				ByteArrayEntity buffered = new ByteArrayEntity(EntityUtils.toByteArray(entity));
				buffered.setContentType(entity.getContentType());
				httpResponse.setEntity(buffered);
			}
			return httpResponse;
		}
	}

	/**
	 * @return true for a 5XX status code
	 */
	protected boolean isErrorIn5XX(CloseableHttpResponse httpResponse) {
		// Example: 503 and 599 give true; 200, 404 and 600 give false.
		int statusCode = httpResponse.getStatusLine().getStatusCode();
		return statusCode >= 500 && statusCode < 600;
	}

	/**
	 * Reads a {http://ticketbai.eus}TicketBaiResponse reply.
	 */
	protected TicketBaiResponse parseResponse(String xml) throws JAXBException {
		// Creates a new JAXBContext on every call; XML that cannot be unmarshalled raises a
		// JAXBException to the caller.
		return (TicketBaiResponse) JAXBContext.newInstance(TicketBaiResponse.class).createUnmarshaller()
				.unmarshal(new StringReader(xml));
	}

}
