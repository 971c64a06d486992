/*
 * Returns the current date and time as a Time value, taken either from the local clock or from a
 * REST time service. The choice comes from the "time.local" property. The remote path makes an
 * HTTPS GET using the SSLUtils context and requires code 200. It also requires a body whose
 * "status" is SUCCESS and whose "response" is epoch milliseconds, which are converted in the
 * system time zone.
 */
package net.syrador.core.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;

public class TimeUtils {

	private static final Logger LOGGER = LogManager.getLogger(TimeUtils.class);

	private TimeUtils() {

	}

	public static Time getCurrent() throws Exception {
		// Only the exact text "true" selects the local clock; a missing property falls through to
		// the REST service.
		if ("true".equals(ResourceHelper.getEf4ktur().getProperty("time.local"))) {
			LOGGER.info("Using local time from efaktur.properties");
			return now();
		}

		try {
			String url = ResourceHelper.getEf4ktur().getProperty("time.api");
			LOGGER.info("Using REST API");

			SSLContext context = new SSLUtils().getSSLContext();

			// The cast to HttpsURLConnection requires "time.api" to be an https URL; otherwise the
			// ClassCastException is logged and rethrown below.
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			((HttpsURLConnection) con).setSSLSocketFactory(context.getSocketFactory());

			con.setRequestMethod("GET");
			int responseCode = con.getResponseCode();
			LOGGER.info("Time REST API Response code: " + responseCode);
			if (responseCode != 200) {
				throw new Exception("El servicio web ha devuelto un codigo de respuesta erronea: " + responseCode);
			}

			BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
			StringBuilder response = new StringBuilder();
			String inputLine;
			while ((inputLine = in.readLine()) != null) {
				response.append(inputLine);
			}
			in.close();
			// The body is normalized first; a null body becomes "{}", which then fails at
			// getString.
			JSONObject json = new JSONObject(cleanIzenpeJSON(response.toString()));

			String status = json.getString("status");
			Long timelong = json.getLong("response");
			LOGGER.info("REST API Response : " + response.toString());

			// Both fields are read before the status check, so a body without "response" fails
			// even when its status is SUCCESS.
			if (!"SUCCESS".equals(status)) {
				throw new Exception("El servicio web ha devuelto un status erroneo: " + status);
			}

			LocalDateTime now = Instant.ofEpochMilli(timelong)
					.atZone(ZoneId.systemDefault())
					.toLocalDateTime();

			Time time = new Time();
			time.setYear(now.getYear());
			time.setMonth(now.getMonthValue());
			time.setDay(now.getDayOfMonth());
			time.setHour(now.getHour());
			time.setMinutes(now.getMinute());
			time.setSeconds(now.getSecond());
			
			return time;
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * Uses the local clock, keeping whole seconds and dropping the fraction.
	 */
	public static Time now() {
		LocalDateTime now = LocalDateTime.now();
		Time time = new Time();
		time.setYear(now.getYear());
		time.setMonth(now.getMonthValue());
		time.setDay(now.getDayOfMonth());
		time.setHour(now.getHour());
		time.setMinutes(now.getMinute());
		time.setSeconds(now.getSecond());
		return time;
	}

	/**
	 * Removes every double quote, then turns single quotes into double quotes:
	 * {'status':'SUCCESS'} becomes {"status":"SUCCESS"}, while values that were double-quoted lose
	 * their quotes.
	 */
	private static String cleanIzenpeJSON(String json) {
		if (json == null) {
			return "{}";
		}
		return json.replaceAll("\"", "")
				.replaceAll("'", "\"");
	}

}
