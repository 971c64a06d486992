/*
 * An Axis handler that runs for each outgoing message before the transport connects. It first
 * writes the preference timeout into the global Axis connection properties. For plain URLs it then
 * sets proxy properties; for https URLs it copies the truststore options and proxy preferences
 * into FactoriaSSLContext's static fields and registers that class as the secure socket factory.
 * Any failure is logged and reported as an AxisFault.
 */
package net.syrador.core.ws.face.handlers;

import java.util.Hashtable;

import javax.xml.namespace.QName;

import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.axis.AxisFault;
import org.apache.axis.AxisProperties;
import org.apache.axis.MessageContext;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.utils.JavaUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpSenderHandler extends BasicHandler {

    private static final Logger LOGGER = LogManager.getLogger(HttpSenderHandler.class);


	private static final long serialVersionUID = 1L;

	public void invoke(MessageContext msgContext) throws AxisFault {
		try{

            // A null transport URL makes the startsWith check below throw, and that ends as the
            // AxisFault in the catch.
            String targetURL = msgContext.getStrProp("transport.url");

            // Añadir el timeout a las properties
            // Variable definida en segundos
            int timeout = ResourceHelper.getPreferences().getInt("ws.timeout");

            // Pasar el timeout a milisegundos
            // y obtenerlo como cadena de caracteres
            timeout  = timeout * 1000;
            // The preference is in seconds; for example, 30 becomes 30000 milliseconds, written as
            // "30000".
            final String sTimeout = Integer.toString(timeout);

            // Establecerlo a todos los posibles parámetros de conexión de AXIS
            AxisProperties.setProperty("axis.connection.timeout", sTimeout);
            // The same value is used for connection and socket timeouts. AxisProperties is global,
            // so it also applies to later calls made by other handlers.
            AxisProperties.setProperty("axis.http.client.connection.default.connection.timeout", sTimeout);
            AxisProperties.setProperty("axis.http.client.connection.default.so.timeout", sTimeout);

			// Only URLs starting with "https" go through FactoriaSSLContext. Other URLs get proxy
			// properties and leave the socket factory as it is.
			if (!targetURL.startsWith("https")){
				configureContext(targetURL);
			}
			else{
			    // The handler's own options come first. When it has none, the options of the
			    // transport chain registered for this message's transport name are used.
			    options = getOptions();
			    if(options == null){
	                SimpleTargetedChain transport = ((SimpleTargetedChain)
	                		msgContext.getAxisEngine().getConfig().getTransport(
	                    new QName("", msgContext.getTransportName()))
	                );
	                options = transport.getOptions();
	            }

	            configureSSLContext(targetURL, options);

			}


    } catch (Exception e) {

            LOGGER.fatal("Error en el envío. No se ha podido configurar el contexto seguro.");
            LOGGER.fatal("Exception: " + e.getMessage(), e);

            // The AxisFault carries only the generic message; the original exception appears only
            // in the log.
            throw new AxisFault(" Error en el envío. No se ha podido configurar el contexto seguro.");
        }
	}

    private void configureContext(String endPoint){

		String host = ResourceHelper.getPreferences().getString("proxy.http.host");
		String port = ResourceHelper.getPreferences().getString("proxy.http.port");
		String user = ResourceHelper.getPreferences().getString("proxy.http.user");
		String pass = ResourceHelper.getPreferences().getString("proxy.http.pass");
		String nonProxy = ResourceHelper.getPreferences().getString("proxy.http.non_proxy");
		Boolean proxy = ResourceHelper.getPreferences().getBoolean("proxy.http.enable");

		// The proxy is set only when it is enabled, the endpoint is not in the non-proxy list, and
		// both host and port are non-empty.
		if (proxy && !SenderHelper.isNonProxyEndPoint(nonProxy, endPoint)) {
			if (host != null && !host.equals("") && port != null && !port.equals("")) {
				LOGGER.info("Fijando la configuracion del proxy: ");
				// "proxySet" goes straight into the property map, while the other values use
				// setProperty.
				AxisProperties.getProperties().put("proxySet", "true");
				AxisProperties.setProperty("http.proxyHost", host);
				AxisProperties.setProperty("http.proxyPort", port);

		        if (user != null && !user.equals("")) {
		            LOGGER.info("Fijando el usuario del proxy: ");
		            AxisProperties.setProperty("http.proxyUser", user);
		        }

		        // Unlike the user, the password is set even when it is empty.
		        if (pass != null) {
		            AxisProperties.setProperty("http.proxyPassword", pass);
		        }
			}
		}

    }



	private void configureSSLContext(String endPoint, Hashtable options){

		// Stored in a static field so the factory can resolve host and port and choose between the
		// keystore context and the default one.
		FactoriaSSLContext.setUrl(endPoint);

		// Datos del trustStore
		FactoriaSSLContext.setUseTrustStore(JavaUtils.isTrue(options.get("trustStoreActive")));
		// The truststore path and password come from the transport options, so a missing key
		// leaves the matching field null.
		FactoriaSSLContext.setTrustStoreResourcePath((String)options.get("trustStorePath"));
		FactoriaSSLContext.setTrustStorePassword((String)options.get("trustStorePass"));

		// Datos de proxy
		FactoriaSSLContext.setProxy(ResourceHelper.getPreferences().getBoolean("proxy.http.enable"));
		FactoriaSSLContext.setNonProxy(ResourceHelper.getPreferences().getString("proxy.http.non_proxy"));
		FactoriaSSLContext.setProxyHost(ResourceHelper.getPreferences().getString("proxy.http.host"));
		FactoriaSSLContext.setProxyPort(ResourceHelper.getPreferences().getString("proxy.http.port"));
		FactoriaSSLContext.setProxyUser(ResourceHelper.getPreferences().getString("proxy.http.user"));
		FactoriaSSLContext.setProxyPass(ResourceHelper.getPreferences().getString("proxy.http.pass"));

		// Cambiar la factoría por FactoriaSSLContext, que reconfigura el SSL para obtener el nuevo contexto
		AxisProperties.setProperty("axis.socketSecureFactory",
				"net.syrador.core.ws.face.handlers.FactoriaSSLContext");

	}

}
