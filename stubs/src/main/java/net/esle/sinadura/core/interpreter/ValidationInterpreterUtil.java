/*
 * Stand-in for the signature library's ValidationInterpreterUtil, written for this project: turns
 * what PdfService and XadesService found into a status and messages. Three checks: integrity of
 * the signature, validity of the signer certificate at the signing date, and trust in its issuer.
 */
package net.esle.sinadura.core.interpreter;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.Status;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.esle.sinadura.core.util.LanguageUtil;

public class ValidationInterpreterUtil {

	private ValidationInterpreterUtil() {
	}

	public static SignatureInfo parseResultadoValidacion(XadesSignatureInfo info) {
		return parse(info.isValid(), info.getError(), info.getChain(), info.isTrusted(), info.getDate(),
				info.isTimestamped());
	}

	public static SignatureInfo parsePdfSignatureInfo(PDFSignatureInfo info) {
		return parse(info.isValid(), info.getError(), info.getChain(), info.isTrusted(), info.getDate(),
				info.getTimestampInfo() != null);
	}

	/**
	 * The overall status is the worst of the three checks: INVALID, then UNKNOWN, then
	 * VALID_WARNING, then VALID.
	 */
	private static SignatureInfo parse(boolean valid, String error, List<X509Certificate> chain, boolean trusted,
			Date date, boolean timestamped) {
		List<MessageInfo> messages = new ArrayList<MessageInfo>();
		SimpleDateFormat format = LanguageUtil.getShortFormater();

		if (valid) {
			messages.add(new MessageInfo(Status.VALID,
					"La firma es correcta: el documento no ha sido modificado después de firmarlo."));
		} else {
			messages.add(new MessageInfo(Status.INVALID,
					"La firma no es correcta: el documento ha sido modificado después de firmarlo o la firma está dañada."
							+ (error != null ? " (" + error + ")" : "")));
		}

		X509Certificate cert = (chain != null && !chain.isEmpty()) ? chain.get(0) : null;
		if (cert == null) {
			messages.add(new MessageInfo(Status.INVALID, "La firma no contiene el certificado del firmante."));
		} else {
			String period = format.format(cert.getNotBefore()) + " - " + format.format(cert.getNotAfter());
			// Without a signing date the certificate must be valid now.
			Date at = date != null ? date : new Date();
			try {
				cert.checkValidity(at);
				if (!timestamped && new Date().after(cert.getNotAfter())) {
					messages.add(new MessageInfo(Status.VALID_WARNING, "El certificado del firmante ha caducado ("
							+ period + ") y la firma no lleva sello de tiempo que pruebe la fecha de firma."));
				} else {
					messages.add(new MessageInfo(Status.VALID, "El certificado del firmante era válido en la fecha de firma ("
							+ period + ")."));
				}
			} catch (CertificateExpiredException e) {
				messages.add(new MessageInfo(Status.INVALID, "El certificado del firmante estaba caducado en la fecha de firma ("
						+ period + ")."));
			} catch (CertificateNotYetValidException e) {
				messages.add(new MessageInfo(Status.INVALID,
						"El certificado del firmante aún no era válido en la fecha de firma (" + period + ")."));
			}
			if (trusted) {
				messages.add(new MessageInfo(Status.VALID,
						"El certificado del firmante ha sido emitido por una autoridad de certificación de confianza."));
			} else {
				messages.add(new MessageInfo(Status.UNKNOWN,
						"No se ha podido comprobar la confianza del certificado del firmante: su emisor no está entre las autoridades de certificación de confianza."));
			}
		}

		Status status = Status.VALID;
		for (MessageInfo message : messages) {
			status = worst(status, message.getSimpleStatus());
		}

		SignatureInfo signatureInfo = new SignatureInfo();
		signatureInfo.setStatus(status);
		signatureInfo.setMessages(messages);
		signatureInfo.setChain(chain);
		signatureInfo.setDate(date);
		return signatureInfo;
	}

	private static Status worst(Status a, Status b) {
		Status[] order = { Status.INVALID, Status.UNKNOWN, Status.VALID_WARNING, Status.VALID };
		for (Status s : order) {
			if (a == s || b == s) {
				return s;
			}
		}
		return a;
	}
}
