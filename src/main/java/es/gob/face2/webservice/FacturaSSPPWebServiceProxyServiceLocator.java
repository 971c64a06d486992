/*
 * Builds client stubs for the invoice port and answers the generic JAX-RPC port lookups. Every
 * path creates a FacturaSSPPWebServiceProxyBindingStub tied to this locator, so all stubs share
 * its engine configuration. Each stub then gets its port name set to the WSDD service name. The
 * no-argument getter parses the stored address and delegates to the URL getter. getPort(QName,
 * Class) routes either to that getter or to getPort(Class).
 */
package es.gob.face2.webservice;

/**
 * Axis service for the single FacturaSSPPWebServiceProxyPort port. The engine configuration given
 * to the constructor (the client WSDD) is used by every stub this locator creates.
 */
@SuppressWarnings("serial")
public class FacturaSSPPWebServiceProxyServiceLocator extends org.apache.axis.client.Service implements FacturaSSPPWebServiceProxyService {

    /**
     * There is no no-argument constructor, so a caller must always supply an engine configuration.
     */
    public FacturaSSPPWebServiceProxyServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Use to get a proxy class for FacturaSSPPWebServiceProxyPort
    private String FacturaSSPPWebServiceProxyPort_address = "https://webservice.face.gob.es/facturasspp2";

    public String getFacturaSSPPWebServiceProxyPortAddress() {
        return FacturaSSPPWebServiceProxyPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String FacturaSSPPWebServiceProxyPortWSDDServiceName = "FacturaSSPPWebServiceProxyPort";

    public String getFacturaSSPPWebServiceProxyPortWSDDServiceName() {
        return FacturaSSPPWebServiceProxyPortWSDDServiceName;
    }

    public FacturaSSPPWebServiceProxyPort_PortType getFacturaSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed stored address becomes a ServiceException here, before any stub is
            // built.
            endpoint = new java.net.URL(FacturaSSPPWebServiceProxyPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        // The URL getter returns null on AxisFault, so this method can also return null rather
        // than throw.
        return getFacturaSSPPWebServiceProxyPort(endpoint);
    }

    /**
     * An AxisFault while building the stub returns null instead of throwing.
     */
    public FacturaSSPPWebServiceProxyPort_PortType getFacturaSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            FacturaSSPPWebServiceProxyBindingStub _stub = new FacturaSSPPWebServiceProxyBindingStub(portAddress, this);
            _stub.setPortName(getFacturaSSPPWebServiceProxyPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Matches when the requested interface is the port type or a subtype of it. A null
            // interface makes isAssignableFrom throw NullPointerException, which the catch below
            // wraps as ServiceException.
            if (FacturaSSPPWebServiceProxyPort_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                // Always uses the stored address. An AxisFault here surfaces as a
                // ServiceException, whereas the URL getter returns null.
                FacturaSSPPWebServiceProxyBindingStub _stub = new FacturaSSPPWebServiceProxyBindingStub(new java.net.URL(FacturaSSPPWebServiceProxyPort_address), this);
                _stub.setPortName(getFacturaSSPPWebServiceProxyPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with this local part gets the
        // default-address stub.
        if ("FacturaSSPPWebServiceProxyPort".equals(inputPortName)) {
            return getFacturaSSPPWebServiceProxyPort();
        }
        else  {
            // For any other name, the same stub type is returned if the interface matches, with
            // its port name replaced by the caller's full QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("https://webservice.face2.gob.es", "FacturaSSPPWebServiceProxyService");
    }

    /**
     * Built on the first getPorts call and reused afterwards; it only ever holds the one port
     * QName.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "FacturaSSPPWebServiceProxyPort"));
        }
        return ports.iterator();
    }

}
