/*
 * Builds FacturaSSPPWebServiceProxyPort stubs on top of the Axis client Service. Each stub is a
 * FacturaSSPPWebServiceProxyBindingStub bound to an endpoint URL and given the port's WSDD service
 * name. The default endpoint and that name are mutable fields, so changing them affects only stubs
 * created afterwards. The generic JAX-RPC getPort methods, getPorts and setEndpointAddress
 * recognise the single port name FacturaSSPPWebServiceProxyPort; for any other name they either
 * fall back or throw.
 */
package net.sydetia.integracion.svc;

@SuppressWarnings("serial")
public class FacturaSSPPWebServiceProxyServiceLocator extends org.apache.axis.client.Service implements net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyService {
 
    public FacturaSSPPWebServiceProxyServiceLocator() {
    }
 
 
    public FacturaSSPPWebServiceProxyServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }
 
    public FacturaSSPPWebServiceProxyServiceLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }
 
    // Use to get a proxy class for FacturaSSPPWebServiceProxyPort
    private String FacturaSSPPWebServiceProxyPort_address = "http://svc.inter.integracion.jakina.ejgvdns:80/ctxweb/secured_ssl/w42ajEFacturaSSPP2";
 
    public String getFacturaSSPPWebServiceProxyPortAddress() {
        return FacturaSSPPWebServiceProxyPort_address;
    }
 
    // The WSDD service name defaults to the port name.
    private String FacturaSSPPWebServiceProxyPortWSDDServiceName = "FacturaSSPPWebServiceProxyPort";
 
    public String getFacturaSSPPWebServiceProxyPortWSDDServiceName() {
        return FacturaSSPPWebServiceProxyPortWSDDServiceName;
    }
 
    public void setFacturaSSPPWebServiceProxyPortWSDDServiceName(String name) {
        FacturaSSPPWebServiceProxyPortWSDDServiceName = name;
    }
 
    /**
     * Parses the stored default address into a URL, wraps any MalformedURLException in a
     * ServiceException, and delegates to the URL overload.
     */
    public FacturaSSPPWebServiceProxyPort getFacturaSSPPWebServiceProxyPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(FacturaSSPPWebServiceProxyPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getFacturaSSPPWebServiceProxyPort(endpoint);
    }
 
    /**
     * Creates a new stub on every call and names its port. If the stub constructor throws
     * AxisFault, the method returns null instead of throwing, so the caller receives null rather
     * than an exception.
     */
    public FacturaSSPPWebServiceProxyPort getFacturaSSPPWebServiceProxyPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            FacturaSSPPWebServiceProxyBindingStub _stub = new FacturaSSPPWebServiceProxyBindingStub(portAddress, this);
            _stub.setPortName(getFacturaSSPPWebServiceProxyPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
 
    public void setFacturaSSPPWebServiceProxyPortEndpointAddress(String address) {
        FacturaSSPPWebServiceProxyPort_address = address;
    }
   
 
    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // isAssignableFrom accepts the port interface or any subinterface of it. A null
            // argument makes this call throw, and the catch below turns that into a
            // ServiceException.
            if (net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort.class.isAssignableFrom(serviceEndpointInterface)) {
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
        // Only the local part of the QName is compared, so the namespace is ignored. A matching
        // name returns a stub at the default address; any other name gets the interface-based stub
        // relabelled with the given port name.
        String inputPortName = portName.getLocalPart();
        if ("FacturaSSPPWebServiceProxyPort".equals(inputPortName)) {
            return getFacturaSSPPWebServiceProxyPort();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }
 
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "FacturaSSPPWebServiceProxyService");
    }
 
    /**
     * Lazily created set holding the single port QName that getPorts returns.
     */
    private java.util.HashSet ports = null;
 
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "FacturaSSPPWebServiceProxyPort"));
        }
        return ports.iterator();
    }
 
    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        // The address is stored without validation; a malformed value surfaces only when
        // getFacturaSSPPWebServiceProxyPort() or getPort next parses it.
        if ("FacturaSSPPWebServiceProxyPort".equals(portName)) {
            setFacturaSSPPWebServiceProxyPortEndpointAddress(address);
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
        // Drops the namespace and delegates by local part, so a null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }
 
}
