/*
 * Builds stubs for the invoice entry-point port type, all aimed at one address field whose default
 * points at the local machine. The no-argument getter parses that default and passes it to the URL
 * overload. That overload builds the SOAP 1.1 stub and labels it with the WSDD service name, and
 * the generic getPort methods build the same stub. A caller that needs another endpoint passes a
 * URL to the overload.
 */
package eus.biscaytik.efaktur.webservices.puntoentrada;

/**
 * Axis service for the single WebServicesSoap11 port. Built with an EngineConfiguration, its calls
 * go through the handlers that configuration deploys.
 */
@SuppressWarnings("serial")
public class WebServicesServiceLocator extends org.apache.axis.client.Service implements eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesService {

    public WebServicesServiceLocator() {
    }


    public WebServicesServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Use to get a proxy class for WebServicesSoap11
    private java.lang.String WebServicesSoap11_address = "http://localhost/efaktur/webservices/puntoentrada";

    public java.lang.String getWebServicesSoap11Address() {
        return WebServicesSoap11_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String WebServicesSoap11WSDDServiceName = "WebServicesSoap11";

    public java.lang.String getWebServicesSoap11WSDDServiceName() {
        return WebServicesSoap11WSDDServiceName;
    }

    public eus.biscaytik.efaktur.webservices.puntoentrada.WebServices getWebServicesSoap11() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed address becomes a ServiceException; the address is parsed again on every
            // call, so no URL is kept.
            endpoint = new java.net.URL(WebServicesSoap11_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getWebServicesSoap11(endpoint);
    }

    /**
     * An AxisFault while building the stub returns null instead of throwing.
     */
    public eus.biscaytik.efaktur.webservices.puntoentrada.WebServices getWebServicesSoap11(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesSoap11Stub _stub = new eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesSoap11Stub(portAddress, this);
            // The stub's port name is the plain WSDD service name string, not a namespaced QName.
            _stub.setPortName(getWebServicesSoap11WSDDServiceName());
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
            // Matches the port interface or any supertype of it, such as java.rmi.Remote; a null
            // class throws inside the try and comes back as a ServiceException wrapping that
            // error.
            if (eus.biscaytik.efaktur.webservices.puntoentrada.WebServices.class.isAssignableFrom(serviceEndpointInterface)) {
                // Unlike getWebServicesSoap11(URL), a failure building this stub is thrown as a
                // ServiceException rather than turned into null.
                eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesSoap11Stub _stub = new eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesSoap11Stub(new java.net.URL(WebServicesSoap11_address), this);
                _stub.setPortName(getWebServicesSoap11WSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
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
        java.lang.String inputPortName = portName.getLocalPart();
        // Compared by local part only; this branch ignores both the namespace and the requested
        // interface.
        if ("WebServicesSoap11".equals(inputPortName)) {
            return getWebServicesSoap11();
        }
        else  {
            // Other names still resolve by interface, and the stub takes the caller's full QName
            // as its port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://puntoentrada.webservices.efaktur.biscaytik.eus", "WebServicesService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Filled lazily on the first call; after that the same one-element set is iterated every
        // time.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://puntoentrada.webservices.efaktur.biscaytik.eus", "WebServicesSoap11"));
        }
        return ports.iterator();
    }

}
