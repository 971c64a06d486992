/*
 * Supplies Axis with SSL sockets whose context is built from a keystore loaded from the classpath,
 * optionally carried through an HTTP proxy with a CONNECT tunnel. All configuration lives in
 * static fields, so it is shared by every instance; HttpSenderHandler fills them through the
 * static setters before it registers this class as the secure socket factory. When Axis asks for a
 * socket, create lazily runs initFactory, which builds the context in getContext. It then either
 * connects directly or opens a tunnel with doTunnelHandshake and layers SSL over it. Finally it
 * turns on host name checking of the server certificate.
 */
package net.syrador.core.ws.face.handlers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import net.syrador.core.exception.CoreWSException;
import net.syrador.core.sender.SenderHelper;

import org.apache.axis.components.net.BooleanHolder;
import org.apache.axis.components.net.JSSESocketFactory;
import org.apache.axis.components.net.SecureSocketFactory;
import org.apache.axis.encoding.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FactoriaSSLContext extends JSSESocketFactory implements SecureSocketFactory {

    private static final Logger LOGGER = LogManager.getLogger(FactoriaSSLContext.class);

    /**
     * Read by initFactory to pick how the context is built, and by create to resolve host and port
     * and to test the non-proxy list.
     */
    private static String ENDPOINT = null;

    /**
     * Si se usa trustStore, el almacen se recoge en la ruta definida en TRUSTSTORE_RESOURCE_PATH
     * Si no se usa, el almacen se recoge utilizando como referencia las propiedades del sistema
     */
    private static boolean USE_TRUSTSTORE = false;
    /**
     * The same password opens the keystore file and unlocks its private keys in getContext.
     */
    private static String TRUSTSTORE_PASSWORD = null;
    /**
     * Resolved with Class.getResourceAsStream, so a path starting with "/" is taken from the
     * classpath root and any other path is relative to this class's package.
     */
    private static String TRUSTSTORE_RESOURCE_PATH = null;

    /**
     * Configuración de proxy
     */
    private static boolean PROXY = false;
    private static String NON_PROXY = null;
    private static String PROXY_HOST = null;
    /**
     * Kept as text and parsed with Integer.parseInt in create, so a non-numeric value makes socket
     * creation throw NumberFormatException.
     */
    private static String PROXY_PORT = null;
    /**
     * Both user and password must be non-null for doTunnelHandshake to send a Proxy-Authorization
     * header.
     */
    private static String PROXY_USER = null;
    private static String PROXY_PASS = null;

    /**
     * Cabecera HTTP de autenticación contra el proxy
     */
    protected static final String HEADER_PROXY_AUTHORIZATION = "Proxy-Authorization";


    //**************************************************************************
    // Métodos de acceso
    //**************************************************************************
    public static String getUrl() {
        return ENDPOINT;
    }

    /**
     * These setters write static fields that are read only when a socket is created. They must
     * therefore be called before Axis asks for a socket, and each call changes the behaviour of
     * every instance.
     */
    public static void setUrl(String url) {
        ENDPOINT = url;
    }


    public static boolean getUseTrustStore() {
        return USE_TRUSTSTORE;
    }

    public static void setUseTrustStore(boolean useTruststore) {
        USE_TRUSTSTORE = useTruststore;
    }

    public static String getTrustStorePassword() {
        return TRUSTSTORE_PASSWORD;
    }

    public static void setTrustStorePassword(String truststorePassword) {
        TRUSTSTORE_PASSWORD = truststorePassword;
    }

    public static String getTrustStoreResourcePath() {
        return TRUSTSTORE_RESOURCE_PATH;
    }

    public static void setTrustStoreResourcePath(String trustStoreResourcePath) {
        TRUSTSTORE_RESOURCE_PATH = trustStoreResourcePath;
    }

    public static boolean getProxy() {
        return PROXY;
    }

    public static void setProxy(boolean proxy) {
        PROXY = proxy;
    }

    public static String getNonProxy() {
        return NON_PROXY;
    }

    public static void setNonProxy(String nonProxy) {
        NON_PROXY = nonProxy;
    }

    public static String getProxyHost() {
        return PROXY_HOST;
    }

    public static void setProxyHost(String proxyHost) {
        PROXY_HOST = proxyHost;
    }

    public static String getProxyPort() {
        return PROXY_PORT;
    }

    public static void setProxyPort(String proxyPort) {
        PROXY_PORT = proxyPort;
    }

    public static String getProxyUser() {
        return PROXY_USER;
    }

    public static void setProxyUser(String proxyUser) {
        PROXY_USER = proxyUser;
    }

    public static String getProxyPass() {
        return PROXY_PASS;
    }

    public static void setProxyPass(String proxyPass) {
        PROXY_PASS = proxyPass;
    }


    /**
     * Super constructor
     *
     * @param attributes Provide a Hashtable containing arguments to be passed to the factory
     */
    public FactoriaSSLContext(Hashtable<?, ?> attributes) throws Exception {
        // Axis builds the factory reflectively with this constructor and passes on its attributes
        // unchanged to JSSESocketFactory.
        super(attributes);
    }

    /**
     * Initializes the factory. When a truststore is used or the endpoint is https, the context is built
     * from the configured truststore; otherwise the default initialization based on the system properties is used.
     */
    @Override
    protected void initFactory() throws IOException {
        try {
            if (USE_TRUSTSTORE || ENDPOINT.startsWith("https")) {
                // The factory is built once per instance. Truststore settings changed after the
                // first socket do not reach an instance that already has sslFactory.
                if (sslFactory == null) {
                    SSLContext context = getContext();
                    sslFactory = context.getSocketFactory();
                }
            } else {
                // Falls back to JSSESocketFactory's own initialisation.
                super.initFactory();
                sslFactory = super.sslFactory;
            }
        } catch (Exception e) {
            LOGGER.error("Exception ", e);
            // IOExceptions pass through unchanged. Any other exception is rethrown as an
            // IOException that keeps only its message, so the full stack trace appears only in the
            // log.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Crear el contexto seguro para el SSLSocket utilizando el truststore
     *
     * @return el contexto SSL inicializado
     */
    protected SSLContext getContext() throws Exception {

        // Fichero almacen de certificados para SSL
        final char[] keystorepass = TRUSTSTORE_PASSWORD.toCharArray();

        // TRUSTSTORE_PASSWORD must be non-null before this method runs. A password that is empty
        // or only whitespace is rejected here, before the keystore is opened.
        if (StringUtils.isBlank(new String(keystorepass))) {
            LOGGER.info("No se ha podido leer la password del fichero keystore.");
            throw new Exception("No se ha podido leer la password del fichero keystore.");
        }

        // getResourceAsStream returns null when no resource exists at that path, which the check
        // below reports.
        final InputStream keystoreFile = FactoriaSSLContext.class.getResourceAsStream(TRUSTSTORE_RESOURCE_PATH);
        if (keystoreFile == null) {
            LOGGER.info("No se ha podido leer el fichero keystore: " + TRUSTSTORE_RESOURCE_PATH);
            throw new Exception("No se ha podido leer el fichero keystore: " + TRUSTSTORE_RESOURCE_PATH);
        }

        try {

            // Uses the JVM's default keystore type, so the file must be in that format or load
            // fails and ends in the catch below.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(keystoreFile, keystorepass);

            // A single keystore serves both as key material for client authentication and, through
            // tmf, as the set of trusted server certificates.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, keystorepass);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

            // PKIXParameters throws InvalidAlgorithmParameterException when the keystore holds no
            // trusted certificate entry, so an empty truststore ends in the catch below.
            PKIXParameters params = new PKIXParameters(keyStore);
            Set<TrustAnchor> trustAnchors = params.getTrustAnchors();
            List<Certificate> certificates = trustAnchors.stream()
                .map(TrustAnchor::getTrustedCert)
                .collect(Collectors.toList());

            SSLContext sslContext = SSLContext.getInstance("SSL");
            // The context is initialised with the key and trust managers from the keystore and a
            // fresh SecureRandom.
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

            return sslContext;

        } catch (Exception e) {
            // Every failure while building the context is logged with its cause and then replaced
            // by a CoreWSException with a generic message that does not carry the cause.
            LOGGER.fatal("Error creando el contexto seguro para SSLSocket: " + e.getMessage(), e);
            throw new CoreWSException(new Exception("Error en el envio. No se ha podido establecer la comunicación segura."));
        }
    }

    /*
     * (non-Javadoc)
     * @see org.apache.axis.components.net.JSSESocketFactory#create(java.lang.String, int, java.lang.StringBuffer,
     * org.apache.axis.components.net.BooleanHolder)
     */
    public Socket create(String host, int port, StringBuffer otherHeaders,
                         BooleanHolder useFullURL) throws Exception {
        // The SSL factory is built lazily on the first socket request.
        if (sslFactory == null) {
            initFactory();
        }

        Socket socket;
        if (port == -1) {
            URL url = new URL(ENDPOINT);
            host = url.getHost();
            port = url.getPort();

            // Puerto por defecto del protocolo si la URL no indica ninguno
            if (port == -1) {
                String protocol = url.getProtocol();
                if ("http".equals(protocol)) {
                    port = 80;
                } else if ("https".equals(protocol)) {
                    port = 443;
                }
            }
        }

        // Se comprueba si se debe crear el socket tunelizado o no
        if (PROXY && !SenderHelper.isNonProxyEndPoint(NON_PROXY, ENDPOINT)) {

            // Opens a plain socket to the proxy and sends CONNECT through it. SSL is then layered
            // over that socket with autoClose false, so closing the SSL socket does not close the
            // underlying tunnel socket.
            Socket tunnel = new Socket(PROXY_HOST, Integer.parseInt(PROXY_PORT));
            doTunnelHandshake(tunnel, host, port);
            socket = (SSLSocket) sslFactory.createSocket(tunnel, host, port, false);

        } else {
            // Direct connection, used when the proxy is off or ENDPOINT matches the non-proxy
            // list.
            socket = (SSLSocket) sslFactory.createSocket(host, port);
        }

        // Se verifica que el certificado del servidor corresponde al host
        SSLParameters sslParams = ((SSLSocket) socket).getSSLParameters();
        // The name checked is the host given to createSocket, so when the port was -1 it is the
        // host from ENDPOINT. A certificate that does not match that host makes the handshake
        // fail.
        sslParams.setEndpointIdentificationAlgorithm("HTTPS");
        ((SSLSocket) socket).setSSLParameters(sslParams);

        return socket;
    }


    /**
     * Initiate HTTP/1.0 tunnel through the proxy.
     */
    protected void doTunnelHandshake(Socket tunnel, String host, int port) throws Exception {

        // Stays null when no credentials are configured, and then no authorization header is sent.
        String proxyUserInfo = null;

        // Credenciales del proxy en formato usuario:password
        if (PROXY_USER != null && PROXY_PASS != null) {
            // Built whenever both fields are non-null, even if empty. For example, an empty user
            // and an empty password give ":", which still passes the length check below and is
            // sent.
            proxyUserInfo = PROXY_USER + ":" + PROXY_PASS;
        }

        OutputStream out = tunnel.getOutputStream();
        // The request is written in US-ASCII. For example, host "host.test" and port 443 produce
        // "CONNECT host.test:443 HTTP/1.0".
        OutputStreamWriter writer = new OutputStreamWriter(out, "US-ASCII");
        writer.write("CONNECT ");
        writer.write(host);
        writer.write(":");
        writer.write(Integer.toString(port));
        writer.write(" HTTP/1.0\r\n");
        writer.write("User-Agent: AxisClient\r\n");


        if (proxyUserInfo != null && proxyUserInfo.length() > 0) {
            // Basic authentication sends "user:password" encoded as Base64.
            writer.write(HEADER_PROXY_AUTHORIZATION + ": Basic " + internalBase64Encode(proxyUserInfo) + "\r\n");
        }

        // The empty line ends the request headers. The flush is needed before reading, otherwise
        // the proxy may never see the request.
        writer.write("\r\n");
        writer.flush();

        // Reading the http response
        byte[] reply = new byte[200];
        // Only the status line is kept, at most 200 bytes of it; longer lines are cut off.
        int replyLen = 0;
        int newlinesSeen = 0;
        boolean headerDone = false;

        InputStream in = tunnel.getInputStream();

        // Reading stops at the blank line that ends the proxy headers: two line feeds in a row,
        // with carriage returns ignored. For "HTTP/1.0 200 Connection established\r\n\r\n", the
        // first \n gives 1, the \r is skipped, and the second \n gives 2, which ends the loop. Any
        // other byte resets the count.
        while (newlinesSeen < 2) {
            int i = in.read();
            if (i < 0) {
                throw new IOException("Unexpected EOF from proxy");
            }
            if (i == '\n') {
                // Setting headerDone after the first line feed means only bytes of the status line
                // are stored.
                headerDone = true;
                ++newlinesSeen;
            } else if (i != '\r') {
                newlinesSeen = 0;
                if (!headerDone && replyLen < reply.length) {
                    reply[replyLen++] = (byte) i;
                }
            }
        }

        // Converting the byte array to a string
        String replyStr;

        try {
            // If the JVM does not recognise this charset name, the catch decodes with the platform
            // default charset instead.
            replyStr = new String(reply, 0, replyLen, "ASCII7");
        } catch (UnsupportedEncodingException ignored) {
            LOGGER.fatal("UnsupportedEncodingException: " + ignored.getMessage(), ignored);
            replyStr = new String(reply, 0, replyLen);
        }

        // Check if the status line reports an established connection
        if (replyStr.toLowerCase().indexOf("200 connection established") == -1) {
            // The check is a case-insensitive substring search. A reply such as "HTTP/1.1 407
            // Proxy Authentication Required" fails it, and that status line is placed in the
            // exception message.
            throw new IOException("Unable to tunnel through proxy.  Proxy returns \"" + replyStr + "\"");
        }
    }

    /**
     * Encodes the content in base64
     *
     * @param content text to encode
     * @return the base64 encoded content
     */
    private String internalBase64Encode(String content) throws Exception {
        // The credentials are converted to bytes as US-ASCII before encoding, so any non-ASCII
        // character is replaced rather than encoded.
        return Base64.encode(content.getBytes("US-ASCII"));
    }
}
