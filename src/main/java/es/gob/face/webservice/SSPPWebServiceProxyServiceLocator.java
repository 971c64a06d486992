/*
 * Axis service that hands out SSPPWebServiceProxyBindingStub instances for its single port,
 * SSPPWebServiceProxyPort. It keeps the endpoint address and the WSDD service name as mutable
 * fields, and each new stub receives the address in force when it is created, together with this
 * service as its owner, so it uses this service's engine configuration. Changing the address
 * afterwards affects only stubs created later. The JAX-RPC getPort, getPorts and
 * setEndpointAddress methods all resolve to that one port.
 */
package es.gob.face.webservice;

/**
 * Axis service for the single SSPPWebServiceProxyPort port. Built with an EngineConfiguration, its
 * calls go through the handlers that configuration deploys.
 */
@SuppressWarnings("serial")
public class SSPPWebServiceProxyServiceLocator extends org.apache.axis.client.Service implements es.gob.face.webservice.SSPPWebServiceProxyService {

    /**
     * Uses the default Axis engine configuration.
     */
    public SSPPWebServiceProxyServiceLocator() {
    }


    /**
     * Stubs built from this instance send their calls through the handlers deployed by config.
     */
    public SSPPWebServiceProxyServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Loads the service description from wsdlLoc for the service named sName.
     */
    public SSPPWebServiceProxyServiceLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SSPPWebServiceProxyPort
    private String SSPPWebServiceProxyPort_address = "http://localhost/face/SSPPWebServiceProxyService";

    /**
     * Returns the address in force now, the localhost default unless
     * setSSPPWebServiceProxyPortEndpointAddress or setEndpointAddress changed it.
     */
    public String getSSPPWebServiceProxyPortAddress() {
        return SSPPWebServiceProxyPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String SSPPWebServiceProxyPortWSDDServiceName = "SSPPWebServiceProxyPort";

    /**
     * Used as the port name set on every stub created here.
     */
    public String getSSPPWebServiceProxyPortWSDDServiceName() {
        return SSPPWebServiceProxyPortWSDDServiceName;
    }

    public void setSSPPWebServiceProxyPortWSDDServiceName(String name) {
        SSPPWebServiceProxyPortWSDDServiceName = name;
    }

    /**
     * Parses the current address on each call, so a malformed address fails here as a
     * ServiceException wrapping MalformedURLException.
     */
    public SSPPWebServiceProxyPort getSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // The URL is built now, so a later change to the address field does not reach the stub
            // returned.
            endpoint = new java.net.URL(SSPPWebServiceProxyPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSSPPWebServiceProxyPort(endpoint);
    }

    /**
     * An AxisFault while building the stub returns null instead of throwing.
     */
    public SSPPWebServiceProxyPort getSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Passing this locator as the service gives the stub this engine configuration and
            // type mapping registry.
            SSPPWebServiceProxyBindingStub _stub = new SSPPWebServiceProxyBindingStub(portAddress, this);
            _stub.setPortName(getSSPPWebServiceProxyPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Affects only stubs created after the change; stubs already returned keep their own URL.
     */
    public void setSSPPWebServiceProxyPortEndpointAddress(String address) {
        SSPPWebServiceProxyPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Matches SSPPWebServiceProxyPort itself or any interface extending it; any other
            // class falls through to the exception below.
            if (es.gob.face.webservice.SSPPWebServiceProxyPort.class.isAssignableFrom(serviceEndpointInterface)) {
                SSPPWebServiceProxyBindingStub _stub = new SSPPWebServiceProxyBindingStub(new java.net.URL(SSPPWebServiceProxyPort_address), this);
                _stub.setPortName(getSSPPWebServiceProxyPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the class matches no port of this service.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so the port name's namespace does not matter.
        String inputPortName = portName.getLocalPart();
        if ("SSPPWebServiceProxyPort".equals(inputPortName)) {
            return getSSPPWebServiceProxyPort();
        }
        else  {
            // For any other name, a stub is built from the interface and then renamed to the
            // requested port name; an unsupported interface still ends in a ServiceException.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPWebServiceProxyService");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is created on first use and holds one name, the single port in the service
     * namespace.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPWebServiceProxyPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        // Only the exact local name SSPPWebServiceProxyPort is accepted; any other name throws
        // without changing the address.
        if ("SSPPWebServiceProxyPort".equals(portName)) {
            setSSPPWebServiceProxyPortEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
        // Passes only the local part on, so a port name in any namespace with that local name sets
        // the address.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
