/*
 * Declares how callers get a stub for the invoice port, either at the default address or at a URL
 * they choose. Both getters report setup failures as ServiceException.
 */
package es.gob.face2.webservice;

public interface FacturaSSPPWebServiceProxyService extends javax.xml.rpc.Service {
    /**
     * Address from which the no-argument port getter builds its stub.
     */
    public String getFacturaSSPPWebServiceProxyPortAddress();

    public FacturaSSPPWebServiceProxyPort_PortType getFacturaSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException;

    public FacturaSSPPWebServiceProxyPort_PortType getFacturaSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
