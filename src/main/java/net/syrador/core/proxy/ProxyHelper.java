package net.syrador.core.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicCredentialsProvider;

/**
 * Realiza las acciones para obtener los datos de conexion del proxy
 *
 */
public class ProxyHelper {

	/**
	 * Comprueba si la url a la que se va a conectar esta marcada como no proxy
	 * 
	 * @param url
	 *            url de conexion
	 * @return comprueba si se conecta por proxy
	 */
	public static boolean checkNonProxyHosts(String url) {
		boolean result = false;
		String nonProxy = ResourceHelper.getPreferences().getString("proxy.http.non_proxy");
		if (nonProxy != null && !"".equals(nonProxy)) {
			// Spaces are removed before splitting, so "a.com, b.com" gives two entries. Matching
			// is by substring of the whole URL, not by host name.
			String[] nonProxyHosts = nonProxy.replace(" ", "").split(",");
			for (String nonProxyHost : nonProxyHosts) {
				// Wildcard entries have the "*" removed and match if the rest occurs anywhere in the
				// URL. For example, "*.local" gives ".local", so any URL containing ".local"
				// matches.
				if (nonProxyHost.contains("*")) {
					if (url.contains(nonProxyHost.replace("*", ""))) {
						result = true;
						break;
					}
				} else {
					if (StringUtils.contains(url, nonProxyHost)) {
						result = true;
						break;
					}
				}

			}
		}

		return result;
	}

	/**
	 * Retorna la conexion por proxy o no proxy segun las preferencias de proxy
	 * 
	 * @param url
	 *            url de conexion
	 * @param proxy
	 *            proxy a usar, o null para conexion directa
	 * @param urlToConnect
	 *            url que se comprueba contra la lista de hosts sin proxy
	 * @return la conexion abierta
	 */
	public static URLConnection getConnection(URL url, Proxy proxy, String urlToConnect) throws IOException {
		URLConnection urlConn;
		if (proxy == null) {
			urlConn = url.openConnection();
		} else {
			urlConn = url.openConnection(proxy);
			// openConnection does not connect, so the proxied connection above can be replaced by
			// a direct one for a listed host. The non-proxy list is only consulted when a proxy is
			// given.
			if (checkNonProxyHosts(urlToConnect)) {
				urlConn = url.openConnection(Proxy.NO_PROXY);
			}
		}
		return urlConn;
	}

	/**
	 * Setea los datos de conexion al proxy si lo hubiera
	 * 
	 * @return credenciales de conexion con el proxy
	 */
	public static CredentialsProvider getCredentialsProvider() {
		String host = ResourceHelper.getPreferences().getString("proxy.http.host");
		String port = ResourceHelper.getPreferences().getString("proxy.http.port");
		String user = ResourceHelper.getPreferences().getString("proxy.http.user");
		String pass = ResourceHelper.getPreferences().getString("proxy.http.pass");

		CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
		// Integer.parseInt throws NumberFormatException if the port preference is null or not a
		// number.
		credentialsProvider.setCredentials(new AuthScope(host, Integer.parseInt(port)), new UsernamePasswordCredentials(
				user, pass));

		return credentialsProvider;

	}

	/**
	 * Retorna la peticion http post configurada para el uso de proxy
	 * 
	 * @param url
	 *            url de conexion
	 * @return HttpPost con las especificaciones proxy
	 * @throws IOException
	 *             the IO exception
	 */
	public static HttpPost httpPost(String url, Proxy proxy, HttpPost httpPost) throws IOException {
		HttpPost httppost;

		// The proxy address must be an InetSocketAddress with a resolved address, and the host is
		// passed as its IP text. The given HttpPost is modified and returned, not copied.
		HttpHost proxyHost = new HttpHost(((InetSocketAddress) proxy.address()).getAddress().getHostAddress(),
				((InetSocketAddress) proxy.address()).getPort());
		RequestConfig config = RequestConfig.custom().setProxy(proxyHost).build();
		httppost = httpPost;
		httppost.setConfig(config);

		return httppost;

	}

}
