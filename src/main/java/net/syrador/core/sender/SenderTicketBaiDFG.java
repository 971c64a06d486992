/*
 * Sends TicketBAI XML documents for an invoice to three configurable endpoints (submission,
 * cancellation and correction) over HTTP POST, and returns the parsed reply wrapped in an
 * EfakturTicketBaiResponse tagged DFG. Each of the three methods follows the same path. It reads
 * its URL from the ResourceHelper properties, loads the XML file whose path the invoice holds, and
 * posts it through the inherited execute. A 5XX status gets one retry after two seconds, and the
 * body is parsed with the inherited parseResponse. The correction method first builds and saves
 * its XML through TicketBaiHelper. Every failure leaves as a CoreTicketBaiException.
 */
package net.syrador.core.sender;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.TicketBaiHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.TicketBaiResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Relies on the superclass for execute, isErrorIn5XX and parseResponse, and overrides its three
 * DFG entry points.
 */
public class SenderTicketBaiDFG extends SenderTicketBai {

	private static final Logger LOGGER = LogManager.getLogger(SenderTicketBaiDFG.class);
	
	@Override
	public EfakturTicketBaiResponse enviarTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		// The endpoint comes from configuration under a per-operation key, so each operation can
		// target a different URL.
		String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.url.dfg");
		EfakturTicketBaiResponse efakturTicketBaiResponse = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type", "application/xml;charset=UTF-8");
			String rutaXmlTicketBai = factura.getRutaTicketBai();
			LOGGER.info("Ruta fichero XML a enviar: "+rutaXmlTicketBai);

			// The path is read from the invoice a second time; it is the same value that was
			// logged. A null path makes new File throw NullPointerException, which the generic
			// handler turns into the localized generic error. A missing file raises an IOException
			// that ends in the message-copy branch.
			HttpEntity entityByteArray = new ByteArrayEntity(FileUtils.readFileToByteArray(new File(factura.getRutaTicketBai())), ContentType.APPLICATION_XML);
			httpPost.setEntity(entityByteArray);
			
			// The request body is a ByteArrayEntity, which is repeatable, so the same HttpPost can
			// be sent again by the retry below.
			CloseableHttpResponse httpResponse = execute(url, httpPost);
			
			// Un error 5XX se reintenta una sola vez
			if (httpResponse.getStatusLine().getStatusCode() != 200) {
				// For example, a first 503 logs a warning, waits two seconds and resends. If the
				// second reply is 200, parsing goes on. A second 502 throws with its code and
				// reason phrase, and a second 404 throws with the message only. A first 404 throws
				// at once, with no retry.
				if (isErrorIn5XX(httpResponse)) {
					LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
					
					// An InterruptedException during the wait is not a CoreTicketBaiException, so
					// it reaches the generic catch block below.
					Thread.sleep(2000L);
					
					httpResponse = execute(url, httpPost);
					
					if (httpResponse.getStatusLine().getStatusCode() != 200) {
						if (isErrorIn5XX(httpResponse)) {
							// This three-argument form carries the status code and reason phrase,
							// so callers can tell a repeated server-side failure from other
							// errors.
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getReasonPhrase());
						} else {
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
						}
					}
				} else {
					throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
				}
			}
			// A response without an entity makes getContent throw NullPointerException, which is
			// mapped to the generic localized error.
			final HttpEntity entity = httpResponse.getEntity();

			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

			// The buffered bytes are decoded with the platform default charset before being handed
			// to parseResponse.
			TicketBaiResponse ticketBaiResponse = parseResponse(outputStream.toString());
						
			outputStream.close();
			
			// The wrapper is tagged DFG so consumers know which tax administration produced the
			// reply.
			efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFG);
			efakturTicketBaiResponse.setTicketBaiResponse(ticketBaiResponse);
			
			return efakturTicketBaiResponse;
		} catch (CoreTicketBaiException ctbe) {
			// Status-check exceptions are caught first and rethrown unchanged, so the code and
			// reason phrase survive and the generic block does not wrap them again.
			LOGGER.fatal("CoreTicketBaiException", ctbe);
			throw ctbe;
		} catch (Exception e) {
			LOGGER.fatal("Exception", e);

			// Connection failures (refused host, unresolvable name, socket errors) become one
			// localized connection message. The non-short-circuit | gives the same result as ||.
			if (e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection"));
			}
			
			// Null and index errors, from a null path, a missing entity or parsing, become the
			// localized generic TicketBAI error.
			if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.ticketBai.generic"));
			}
			
			// For any other exception only its message is kept, inside a new Exception, so the
			// original type and stack trace are not passed on.
			if (null != e.getMessage()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage()));
			} else if (null != e.getCause()) {
				// This branch runs only when the message is null but a cause exists, so the cause
				// is kept for diagnosis.
				throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
			} else {
				// With neither a message nor a cause, the localized generic text is used so the
				// exception never carries an empty description.
				final String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
				throw new CoreTicketBaiException(new Exception(message));
			}
		}
	}
	
	@Override
	public EfakturTicketBaiResponse anularTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		// Cancellation uses its own configured URL key, but the flow is identical to submission.
		String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.anular.url.dfg");
		EfakturTicketBaiResponse efakturTicketBaiResponse = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type", "application/xml;charset=UTF-8");
			
			String rutaXmlTicketBai = factura.getRutaAnulacionTicketBai();
			LOGGER.info("Ruta fichero XML a enviar: "+rutaXmlTicketBai);
			// The XML to send comes from the invoice's cancellation path. A null path raises
			// NullPointerException and ends in the generic localized error.
			HttpEntity entityByteArray = new ByteArrayEntity(FileUtils.readFileToByteArray(new File(rutaXmlTicketBai)), ContentType.APPLICATION_XML);
			httpPost.setEntity(entityByteArray);
			
			CloseableHttpResponse httpResponse = execute(url, httpPost);
			
			if (httpResponse.getStatusLine().getStatusCode() != 200) {
				// The retry rule is the same as for submission: one retry after two seconds, for
				// 5XX statuses only.
				if (isErrorIn5XX(httpResponse)) {
					LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
					
					Thread.sleep(2000L);
					
					httpResponse = execute(url, httpPost);
					
					if (httpResponse.getStatusLine().getStatusCode() != 200) {
						if (isErrorIn5XX(httpResponse)) {
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getReasonPhrase());
						} else {
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
						}
					}
				} else {
					throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
				}
			}
			final HttpEntity entity = httpResponse.getEntity();

			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

			TicketBaiResponse ticketBaiResponse = parseResponse(outputStream.toString());
						
			outputStream.close();
			
			// Cancellation replies are wrapped and tagged exactly like submission replies.
			efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFG);
			efakturTicketBaiResponse.setTicketBaiResponse(ticketBaiResponse);
			
			return efakturTicketBaiResponse;
		} catch (CoreTicketBaiException ctbe) {
			LOGGER.fatal("CoreTicketBaiException", ctbe);
			throw ctbe;
		} catch (Exception e) {
			LOGGER.fatal("Exception", e);

			// The exception mapping mirrors submission, so callers see the same messages for every
			// operation.
			if (e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection"));
			}
			
			if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.ticketBai.generic"));
			}
			
			if (null != e.getMessage()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage()));
			} else if (null != e.getCause()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
			} else {
				final String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
				throw new CoreTicketBaiException(new Exception(message));
			}
		}
	}
	
	@Override
	public EfakturTicketBaiResponse subsanarTicketBaiDFG(Factura factura) throws CoreTicketBaiException {
		// Correction reads its endpoint from a third configuration key.
		String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.subsanar.url.dfg");
		EfakturTicketBaiResponse efakturTicketBaiResponse = null;
		try {
			// The correction XML is generated from the invoice and saved before the request is
			// built. If either step throws, the generic handler maps the error and nothing is
			// sent.
			String peticion = TicketBaiHelper.export2subsanacionTicketBaiDFG(factura);
			TicketBaiHelper.saveAsTicketBaiSubsanacion(peticion, factura);
			
			HttpPost httpPost = new HttpPost(url);
			httpPost.setHeader("Content-Type", "application/xml;charset=UTF-8");
			
			// The file sent is the one at the invoice's correction path, read after the save above
			// has run.
			String rutaXmlTicketBai = factura.getRutaSubsanacionTicketBai();
			LOGGER.info("Ruta fichero XML a enviar: "+rutaXmlTicketBai);
			HttpEntity entityByteArray = new ByteArrayEntity(FileUtils.readFileToByteArray(new File(rutaXmlTicketBai)), ContentType.APPLICATION_XML);
			
			httpPost.setEntity(entityByteArray);
			
			CloseableHttpResponse httpResponse = execute(url, httpPost);
			
			if (httpResponse.getStatusLine().getStatusCode() != 200) {
				// A 5XX status again gets one retry after two seconds. Any other non-200 status
				// fails immediately.
				if (isErrorIn5XX(httpResponse)) {
					LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
					
					Thread.sleep(2000L);
					
					httpResponse = execute(url, httpPost);
					
					if (httpResponse.getStatusLine().getStatusCode() != 200) {
						if (isErrorIn5XX(httpResponse)) {
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getStatusCode(),
									httpResponse.getStatusLine().getReasonPhrase());
						} else {
							throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
						}
					}
				} else {
					throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode());
				}
			}
			final HttpEntity entity = httpResponse.getEntity();

			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// The whole reply body is copied into memory before parsing, so the parsed result does
			// not depend on the HTTP stream staying open.
			IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

			TicketBaiResponse ticketBaiResponse = parseResponse(outputStream.toString());
						
			outputStream.close();
			
			// The correction result is wrapped and tagged DFG like the other two operations.
			efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFG);
			efakturTicketBaiResponse.setTicketBaiResponse(ticketBaiResponse);
			
			return efakturTicketBaiResponse;
		} catch (CoreTicketBaiException ctbe) {
			LOGGER.fatal("CoreTicketBaiException", ctbe);
			throw ctbe;
		} catch (Exception e) {
			LOGGER.fatal("Exception", e);

			// Connection errors here include failures while posting, not while generating or
			// saving the XML, which throw before any request is made.
			if (e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection"));
			}
			
			if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.ticketBai.generic"));
			}
			
			// Any other exception from generating, saving, sending or parsing keeps only its
			// message, or its cause when the message is null.
			if (null != e.getMessage()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage()));
			} else if (null != e.getCause()) {
				throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
			} else {
				final String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
				throw new CoreTicketBaiException(new Exception(message));
			}
		}
	}

}
