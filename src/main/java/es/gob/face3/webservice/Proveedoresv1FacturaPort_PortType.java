/*
 * Declares the invoice service's three remote calls. Each takes one request bean and returns one
 * response bean, and any transport or server failure reaches the caller as a RemoteException.
 */
package es.gob.face3.webservice;

/**
 * Remote contract of the FACe proveedores v1 invoice service.
 */
public interface Proveedoresv1FacturaPort_PortType extends java.rmi.Remote {
    public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws java.rmi.RemoteException;
    public SolicitarAnulacionResponse solicitarAnulacion(SolicitarAnulacionRequest request) throws java.rmi.RemoteException;
    public DetalleFacturaResponse detalleFactura(DetalleFacturaRequest request) throws java.rmi.RemoteException;
}
