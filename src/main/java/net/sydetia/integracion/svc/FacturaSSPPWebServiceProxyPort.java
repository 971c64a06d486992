/*
 * Declares the remote operations of the invoice service port: sending one invoice or a batch for
 * off-line processing, querying invoices, states, units and administrations, and cancelling an
 * invoice. Every method can fail with RemoteException when the remote call fails.
 */
package net.sydetia.integracion.svc;

public interface FacturaSSPPWebServiceProxyPort extends java.rmi.Remote {
    public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws java.rmi.RemoteException;
    /**
     * Batch variant that takes an array of the same request type that enviarFactura takes one at a
     * time.
     */
    public EnviarFacturaOffLineResponse enviarListadoFacturasOffLine(EnviarFacturaRequest[] request) throws java.rmi.RemoteException;
    public ConsultarListadoFacturasOffLineResponse consultarListadoFacturasOffLine(String identificadorSolicitud) throws java.rmi.RemoteException;
    public ConsultarFacturaResponse consultarFactura(String numeroRegistro) throws java.rmi.RemoteException;
    public AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) throws java.rmi.RemoteException;
    public ConsultarEstadosResponse consultarEstados() throws java.rmi.RemoteException;
    public ConsultarRelacionesResponse consultarUnidades() throws java.rmi.RemoteException;
    public ConsultarAdministracionesResponse consultarAdministraciones() throws java.rmi.RemoteException;
    public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws java.rmi.RemoteException;
    public ConsultarListadoFacturaResponse consultarListadoFacturas(String[] request) throws java.rmi.RemoteException;
}
