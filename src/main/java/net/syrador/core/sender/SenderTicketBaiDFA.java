/*
 * Implements the three DFA operations of the base sender by routing each one to a private send
 * method. That method picks the signed XML file for the operation from the invoice, posts its
 * bytes through the inherited execute, retries once on a server error and parses the body with the
 * inherited parseResponse. Subsanación differs in that its request file is generated and saved
 * just before sending. Every failure leaves as a CoreTicketBaiException, either thrown directly or
 * translated in the catch blocks from the lower-level exception.
 */
package net.syrador.core.sender;

import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.TicketBaiHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;

import org.apache.commons.io.FileUtils;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends TicketBAI XML files to the DFA service at the ef4ktur property ticketBai.url.dfa. Alta,
 * anulación and subsanación go to the same url; the root element of the file (TicketBai,
 * AnulaTicketBai, SubsanacionModificacionTicketBAI) tells them apart. The reply is a
 * TicketBaiResponse, as in DFG.
 */
public class SenderTicketBaiDFA extends SenderTicketBai {

	private static final Logger LOGGER = LogManager.getLogger(SenderTicketBaiDFA.class);

	private static final String URL_KEY = "ticketBai.url.dfa";

	@Override
	public EfakturTicketBaiResponse enviarTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		return send(factura, SenderHelper.TIPO_ENVIO.ALTA);
	}

	@Override
	public EfakturTicketBaiResponse anularTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		return send(factura, SenderHelper.TIPO_ENVIO.ANULAR);
	}

	/**
	 * Builds and stores the subsanación request, then posts it.
	 */
	@Override
	public EfakturTicketBaiResponse subsanarTicketBaiDFA(Factura factura) throws CoreTicketBaiException {
		return send(factura, SenderHelper.TIPO_ENVIO.SUBSANAR);
	}

	/**
	 * Posts the signed file of the given kind. Only status 200 is accepted; a 5XX is retried once
	 * after 2 seconds. Errors are mapped as in DFG.
	 */
	private EfakturTicketBaiResponse send(Factura factura, SenderHelper.TIPO_ENVIO tipoEnvio) throws CoreTicketBaiException {
		// A missing property gives a null url; the NullPointerException that new HttpPost then
		// raises ends in the generic error branch of the catch below.
		String url = ResourceHelper.getEf4ktur().getProperty(URL_KEY);
		try {
			String rutaXmlTicketBai;
			// Each kind reads a different stored path of the invoice: ALTA the ticket itself,
			// ANULAR the cancellation file, and any other kind the correction built below.
			if (tipoEnvio == SenderHelper.TIPO_ENVIO.ALTA) {
				rutaXmlTicketBai = factura.getRutaTicketBai();
			} else if (tipoEnvio == SenderHelper.TIPO_ENVIO.ANULAR) {
				rutaXmlTicketBai = factura.getRutaAnulacionTicketBai();
			} else {
				// The body is read back from getRutaSubsanacionTicketBai(), so it is saved first.
				String peticion = TicketBaiHelper.export2subsanacionTicketBaiDFA(factura);
				TicketBaiHelper.saveAsTicketBaiSubsanacion(peticion, factura);
				rutaXmlTicketBai = factura.getRutaSubsanacionTicketBai();
			}
			LOGGER.info("Ruta fichero XML a enviar: " + rutaXmlTicketBai);

			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type", "application/xml;charset=UTF-8");
			// The file is read whole into a ByteArrayEntity, which can be sent again, so the retry
			// can post the same request without rebuilding it.
			httpPost.setEntity(new ByteArrayEntity(FileUtils.readFileToByteArray(new File(rutaXmlTicketBai)),
					ContentType.APPLICATION_XML));

			CloseableHttpResponse httpResponse = execute(url, httpPost);

			// Un error 5XX se reintenta una sola vez
			if (httpResponse.getStatusLine().getStatusCode() != 200 && isErrorIn5XX(httpResponse)) {
				LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
				Thread.sleep(2000L);
				httpResponse = execute(url, httpPost);
				if (isErrorIn5XX(httpResponse)) {
					throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(),
							httpResponse.getStatusLine().getStatusCode(),
							httpResponse.getStatusLine().getReasonPhrase());
				}
			}
			// Also reached by a first reply such as 400 or 404, which is never retried.
			if (httpResponse.getStatusLine().getStatusCode() != 200) {
				throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
			}

			EfakturTicketBaiResponse efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFA);
			// The body is decoded as UTF-8 whatever charset the reply declares.
			efakturTicketBaiResponse.setTicketBaiResponse(
					parseResponse(EntityUtils.toString(httpResponse.getEntity(), StandardCharsets.UTF_8)));
			return efakturTicketBaiResponse;
		} catch (CoreTicketBaiException ctbe) {
			LOGGER.fatal("CoreTicketBaiException", ctbe);
			throw ctbe;
		} catch (Exception e) {
			LOGGER.fatal("Exception", e);

			// An unreachable host, a refused connection and other socket errors all show the same
			// connection message; any other exception goes on to the branches below.
			if (e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection"));
			}
			if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.ticketBai.generic"));
			}
			// Other exceptions keep only their message text, wrapped in a new Exception, so the
			// original type and stack trace are only in the log written above.
			if (null != e.getMessage()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage()));
			} else if (null != e.getCause()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
			} else {
				throw new CoreTicketBaiException(new Exception(LanguageResource.getLanguage().getString("error.ticketBai.generic")));
			}
		}
	}

}
