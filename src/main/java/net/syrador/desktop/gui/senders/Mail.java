/*
 * Plain holder for one outgoing mail, filled field by field and read by the sending code. It does
 * no validation and keeps the SMTP settings, the password included, as strings.
 */
package net.syrador.desktop.gui.senders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Datos de un correo: servidor SMTP (de las preferencias, ver MailSender.createMail), remitente,
 * destinatarios, asunto, contenido y adjuntos (ruta del fichero y nombre con el que se adjunta).
 */
public class Mail {

  private String host;
  private String port;
  private String tls;
  private String usuario;
  private String pass;
  private String remitente;
  /**
   * Starts empty so a new Mail never has a null list; recipients can be added straight to the list
   * that getDestinatarios returns.
   */
  private List<String> destinatarios = new ArrayList<String>();
  private String asunto;
  private String contenido;
  /**
   * Starts empty like destinatarios. Because it is a HashMap, attachments come out in no fixed
   * order and a file path can appear only once.
   */
  private Map<String, String> adjuntos = new HashMap<String, String>();

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public String getTls() {
    return tls;
  }

  public void setTls(String tls) {
    this.tls = tls;
  }

  public String getUsuario() {
    return usuario;
  }

  public void setUsuario(String usuario) {
    this.usuario = usuario;
  }

  public String getPass() {
    return pass;
  }

  public void setPass(String pass) {
    this.pass = pass;
  }

  public String getRemitente() {
    return remitente;
  }

  public void setRemitente(String remitente) {
    this.remitente = remitente;
  }

  public List<String> getDestinatarios() {
    return destinatarios;
  }

  public void setDestinatarios(List<String> destinatarios) {
    // Keeps the given list itself, so later changes to the caller's list show in this mail.
    this.destinatarios = destinatarios;
  }

  public String getAsunto() {
    return asunto;
  }

  public void setAsunto(String asunto) {
    this.asunto = asunto;
  }

  public String getContenido() {
    return contenido;
  }

  public void setContenido(String contenido) {
    this.contenido = contenido;
  }

  /**
   * Clave: ruta del fichero; valor: nombre del adjunto en el correo.
   */
  public Map<String, String> getAdjuntos() {
    // Returns the map itself, so entries put into it become attachments of this mail.
    return adjuntos;
  }

  public void setAdjuntos(Map<String, String> adjuntos) {
    this.adjuntos = adjuntos;
  }
}
