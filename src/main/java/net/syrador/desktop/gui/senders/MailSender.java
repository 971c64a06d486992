/*
 * Sends SMTP mail with attachments using JavaMail. createMail fills a Mail with server, TLS,
 * credential and sender settings from the preference store; the caller then adds recipients,
 * subject, body and attachments before handing it to sendMail. sendMail turns those values and the
 * proxy.http.* preferences into session properties and builds a multipart message of one text part
 * followed by one part per attachment. It then connects with or without credentials and sends to
 * all recipients. Any failure is logged and rethrown as a MessagingException whose text comes from
 * the localized error.send.email pattern.
 */
package net.syrador.desktop.gui.senders;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MailSender {

  private static final Logger LOGGER = LogManager.getLogger(MailSender.class);

  private static final String PROTOCOL_SMTP = "smtp";

  private static final String MAIL_SMTP_STARTTLS_PROPERTY = "mail.smtp.starttls.enable";

  private static final String MAIL_SMTP_PORT_PROPERTY = "mail.smtp.port";

  private static final String MAIL_SMTP_HOST_PROPERTY = "mail.smtp.host";

  private static final String MAIL_SMTP_LOCALHOST = "mail.smtp.localhost";

  private static final String MAIL_SMTP_AUTH = "mail.smtp.auth";

  private static final String MAIL_SMTP_SSL_TRUST = "mail.smtp.ssl.trust";

  /**
   * Copies only the connection and sender settings from preferences; recipients, subject, content
   * and attachments stay as a new Mail leaves them and must be set by the caller.
   */
  public static Mail createMail() {

    Mail mail = new Mail();

    mail.setHost(ResourceHelper.getPreferences().getString("email.smtp.host"));
    mail.setPort(ResourceHelper.getPreferences().getString("email.smtp.port"));
    // The TLS preference is kept as a string; sendMail treats only the exact text "true" as
    // turning on the TLS trust and protocol settings.
    mail.setTls(ResourceHelper.getPreferences().getString("email.smtp.tls"));
    mail.setUsuario(ResourceHelper.getPreferences().getString("email.smtp.user"));
    mail.setPass(ResourceHelper.getPreferences().getString("email.smtp.pass"));
    mail.setRemitente(ResourceHelper.getPreferences().getString("email.remitente"));

    return mail;
  }

  public static void sendMail(Mail mail) throws MessagingException  {

    boolean debug = false;

    try {

      Properties props = new Properties();

      props.put(MAIL_SMTP_HOST_PROPERTY, mail.getHost());
      props.setProperty(MAIL_SMTP_PORT_PROPERTY, mail.getPort());
      // The SMTP host is also announced as the local host name in the SMTP greeting.
      props.setProperty(MAIL_SMTP_LOCALHOST, mail.getHost());
      props.setProperty(MAIL_SMTP_STARTTLS_PROPERTY, mail.getTls());

      String host = ResourceHelper.getPreferences().getString("proxy.http.host");
      String port = ResourceHelper.getPreferences().getString("proxy.http.port");
      String user = ResourceHelper.getPreferences().getString("proxy.http.user");
      String pass = ResourceHelper.getPreferences().getString("proxy.http.pass");
      String nonProxy = ResourceHelper.getPreferences().getString("proxy.http.non_proxy");
      Boolean proxy = ResourceHelper.getPreferences().getBoolean("proxy.http.enable");

      // The proxy is used only when it is enabled, the mail host is not a non-proxy endpoint, and
      // both host and port are non-empty. For example, with the proxy enabled and a host set but
      // the port blank, the mail goes out directly.
      if(proxy && !SenderHelper.isNonProxyEndPoint(nonProxy, mail.getHost()) && host != null && !host.equals("") && port != null && !port.equals("")) {
        LOGGER.info("Configuracion del proxy: " + host + " -- " + port);

        props.setProperty("http.proxySet", "true");
        props.setProperty("mail.smtp.proxy.host", host);
        props.setProperty("mail.smtp.proxy.port", port);
        if(user != null && !user.equals("")) {
          LOGGER.info("Usuario del proxy: " + user);
          props.setProperty("mail.smtp.proxy.user", user);
        }
        // Unlike the user, an empty password is still set; only null skips it.
        if(pass != null) {
          props.setProperty("mail.smtp.proxy.password", pass);
        }
      }

      // Compared as exact text, so "TRUE" or "yes" leaves these two properties unset, while
      // STARTTLS was already set from the same string above.
      if ("true".equals(mail.getTls())) {
        props.setProperty(MAIL_SMTP_SSL_TRUST, mail.getHost());
        props.setProperty("mail.smtp.ssl.protocols", "TLSv1.2 TLSv1.3");
      }

      // Authentication is requested only when both user and password are non-empty. The same test
      // below chooses between connecting with credentials and a plain connect, so the two tests
      // must stay in step.
      if ((mail.getUsuario() != null) && (mail.getUsuario().length() > 0)
          && ((mail.getPass() != null)) && (mail.getPass().length() > 0)) {

        props.setProperty(MAIL_SMTP_AUTH, "true");
      }

      Session session = Session.getInstance(props, null);
      session.setDebug(debug);

      // create a message
      Message msg = new MimeMessage(session);

      // set the from and to address
      InternetAddress addressFrom = new InternetAddress(mail.getRemitente());
      msg.setFrom(addressFrom);

      // With an empty recipient list the array has length zero; each entry is parsed as an
      // address, so a malformed one throws and ends in the catch block.
      InternetAddress[] addressTo = new InternetAddress[mail.getDestinatarios().size()];
      for (int i = 0; i < mail.getDestinatarios().size(); i++) {
        addressTo[i] = new InternetAddress(mail.getDestinatarios().get(i));
      }
      msg.setRecipients(Message.RecipientType.TO, addressTo);

      // Setting the Subject
      msg.setSubject(mail.getAsunto());

      MimeBodyPart mbp1 = new MimeBodyPart();
      mbp1.setText(mail.getContenido());

      /** Creamos el multiparte de los mensajes **/
      Multipart mp = new MimeMultipart();
      mp.addBodyPart(mbp1);

      // Keys are file paths read from disk when the message is written, and values are the file
      // names shown to the recipient; the text part added above always stays first.
      Map<String, String> mapAdjuntos = mail.getAdjuntos();

      for (String ruta : mapAdjuntos.keySet()) {
        MimeBodyPart mbp2 = new MimeBodyPart();

        FileDataSource fds = new FileDataSource(ruta);
        mbp2.setDataHandler(new DataHandler(fds));
        mbp2.setFileName(mapAdjuntos.get(ruta));
        mp.addBodyPart(mbp2);
      }
      //Adjuntamos el contenido al mensaje
      msg.setContent(mp);

      Transport t = session.getTransport(PROTOCOL_SMTP);

      if ((mail.getUsuario() != null) && (mail.getUsuario().length() > 0)
          && ((mail.getPass() != null)) && (mail.getPass().length() > 0)) {
        t.connect(mail.getUsuario(), mail.getPass());
      }else{
        t.connect();
      }
      // Sends to every recipient set on the message, which here are only the TO addresses.
      t.sendMessage(msg, msg.getAllRecipients());

      t.close();
    } catch (Exception e) {
      // Catches every exception, including address and file errors, and replaces it with a
      // MessagingException that carries only the formatted text, so callers see the cause message
      // but not the original exception.
      String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.email"), e.getMessage());
      LOGGER.fatal("Message: " + mensaje + " - Exception: " + e);
      throw new MessagingException(mensaje);
    }
  }
}
