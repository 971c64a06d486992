/*
 * Gives a JAX-RPC view of the invoice endpoint: the default port address, plus a port built either
 * from that address or from a URL the caller passes in.
 */
package es.gob.face3.webservice;

public interface Proveedoresv1FacturaService extends javax.xml.rpc.Service {
    /**
     * Address from which the no-argument port getter builds its stub.
     */
    public String getproveedoresv1facturaPortAddress();

    public Proveedoresv1FacturaPort_PortType getproveedoresv1facturaPort() throws javax.xml.rpc.ServiceException;

    public Proveedoresv1FacturaPort_PortType getproveedoresv1facturaPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
