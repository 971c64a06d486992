package eus.biscaytik.efaktur.webservices.puntoentrada;

/**
 * WebServices Interface
 */
public interface WebServices extends java.rmi.Remote {

    /**
     * Consultar estados en sistema
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse consultarEstados(java.lang.Object _class) throws java.rmi.RemoteException;

    /**
     * Consultar listado de unidades por un órgano administrativo
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse consultarUnidadesPorAdministracion(es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionRequest request) throws java.rmi.RemoteException;

    /**
     * Consultar el estado de una factura
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse consultarFactura(es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest request) throws java.rmi.RemoteException;

    /**
     * Consultar unidades
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse consultarUnidades(java.lang.Object _class) throws java.rmi.RemoteException;

    /**
     * Enviar una factura
     */
     es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse enviarFactura(es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest request) throws java.rmi.RemoteException;

    /**
     * Anular una factura
     */
     es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse anularFactura(es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest request) throws java.rmi.RemoteException;

    /**
     * Consultar listado de facturas
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse consultarListadoFacturas(es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasRequest request) throws java.rmi.RemoteException;

    /**
     * Consultar listado de administraciones
     */
     es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse consultarAdministraciones(java.lang.Object _class) throws java.rmi.RemoteException;
}
