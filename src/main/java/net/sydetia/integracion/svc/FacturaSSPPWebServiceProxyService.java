/*
 * Declares the service that supplies FacturaSSPPWebServiceProxyPort stubs, either for the default
 * address or for a given URL.
 */
package net.sydetia.integracion.svc;

public interface FacturaSSPPWebServiceProxyService extends javax.xml.rpc.Service {
    public String getFacturaSSPPWebServiceProxyPortAddress();
 
    public FacturaSSPPWebServiceProxyPort getFacturaSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException;
 
    public FacturaSSPPWebServiceProxyPort getFacturaSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
