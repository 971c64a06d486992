/*
 * Service interface giving the configured endpoint address and a SSPPWebServiceProxyPort stub for
 * that address or a given URL.
 */
package es.gob.face.webservice;

public interface SSPPWebServiceProxyService extends javax.xml.rpc.Service {
    public String getSSPPWebServiceProxyPortAddress();

    public SSPPWebServiceProxyPort getSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException;

    public SSPPWebServiceProxyPort getSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
