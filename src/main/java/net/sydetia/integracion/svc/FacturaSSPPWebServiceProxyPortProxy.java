/*
 * Wraps a FacturaSSPPWebServiceProxyPort stub obtained from
 * FacturaSSPPWebServiceProxyServiceLocator and forwards every port operation to it unchanged. The
 * stub is built in the constructor and rebuilt lazily by any operation that finds it null. The
 * endpoint string is kept in step with the stub's endpoint address property. A custom endpoint
 * given to the constructor or to setEndpoint overrides the locator's default; otherwise the
 * default is read back from the stub, so getEndpoint reports it.
 */
package net.sydetia.integracion.svc;

public class FacturaSSPPWebServiceProxyPortProxy implements net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort {
  /**
   * Endpoint address; null until a caller sets it or it is read from the stub after
   * initialization.
   */
  private String _endpoint = null;
  /**
   * Delegate stub; null before initialization, or when the locator raised ServiceException.
   */
  private net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort facturaSSPPWebServiceProxyPort = null;
 
  public FacturaSSPPWebServiceProxyPortProxy() {
    _initFacturaSSPPWebServiceProxyPortProxy();
  }
 
  public FacturaSSPPWebServiceProxyPortProxy(String endpoint) {
    _endpoint = endpoint;
    _initFacturaSSPPWebServiceProxyPortProxy();
  }
 
  /**
   * Asks a fresh locator for a stub. If _endpoint is set, it is pushed onto the stub through the
   * standard JAX-RPC endpoint address property; if _endpoint is null, the stub's current address
   * is copied into it. A ServiceException is caught and leaves the stub null, so the next
   * delegating call tries again.
   */
  private void _initFacturaSSPPWebServiceProxyPortProxy() {
    try {
      facturaSSPPWebServiceProxyPort = (new net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyServiceLocator()).getFacturaSSPPWebServiceProxyPort();
      if (facturaSSPPWebServiceProxyPort != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)facturaSSPPWebServiceProxyPort)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)facturaSSPPWebServiceProxyPort)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
     
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
 
  public String getEndpoint() {
    return _endpoint;
  }
 
  /**
   * Updates the field first and the live stub only if one exists. When the stub is still null, the
   * new value takes effect at the next initialization, because _init pushes a non-null _endpoint
   * onto the stub.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (facturaSSPPWebServiceProxyPort != null)
      ((javax.xml.rpc.Stub)facturaSSPPWebServiceProxyPort)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
   
  }
 
  /**
   * Returns the underlying stub, initializing it first if it is still null; the result can still
   * be null if initialization did not produce a stub.
   */
  public net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort getFacturaSSPPWebServiceProxyPort() {
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort;
  }
 
  /**
   * Each operation below follows the same pattern: make sure the stub exists, then pass the
   * arguments through and return the stub's response, or let its RemoteException propagate
   * unchanged.
   */
  public net.sydetia.integracion.svc.EnviarFacturaResponse enviarFactura(net.sydetia.integracion.svc.EnviarFacturaRequest request) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.enviarFactura(request);
  }
 
  public net.sydetia.integracion.svc.EnviarFacturaOffLineResponse enviarListadoFacturasOffLine(net.sydetia.integracion.svc.EnviarFacturaRequest[] request) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.enviarListadoFacturasOffLine(request);
  }
 
  public net.sydetia.integracion.svc.ConsultarListadoFacturasOffLineResponse consultarListadoFacturasOffLine(String identificadorSolicitud) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarListadoFacturasOffLine(identificadorSolicitud);
  }
 
  public net.sydetia.integracion.svc.ConsultarFacturaResponse consultarFactura(String numeroRegistro) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarFactura(numeroRegistro);
  }
 
  public net.sydetia.integracion.svc.AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.anularFactura(numeroRegistro, motivo);
  }
 
  public net.sydetia.integracion.svc.ConsultarEstadosResponse consultarEstados() throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarEstados();
  }
 
  public net.sydetia.integracion.svc.ConsultarRelacionesResponse consultarUnidades() throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarUnidades();
  }
 
  public net.sydetia.integracion.svc.ConsultarAdministracionesResponse consultarAdministraciones() throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarAdministraciones();
  }
 
  public net.sydetia.integracion.svc.ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarUnidadesPorAdministracion(codDirAdministracion);
  }
 
  public net.sydetia.integracion.svc.ConsultarListadoFacturaResponse consultarListadoFacturas(String[] request) throws java.rmi.RemoteException{
    if (facturaSSPPWebServiceProxyPort == null)
      _initFacturaSSPPWebServiceProxyPortProxy();
    return facturaSSPPWebServiceProxyPort.consultarListadoFacturas(request);
  }
 
 
}
