/*
 * Hands out stubs for the invoice port type, each aimed at a URL held in a mutable address field
 * that defaults to the public endpoint. The no-argument getter parses that field and passes it to
 * the URL overload, which builds the binding stub and labels it with the WSDD service name. The
 * generic getPort methods build the same stub. The address and the WSDD name are plain instance
 * fields read only when a stub is created, so changing them affects only stubs obtained
 * afterwards.
 */
package es.gob.face3.webservice;

/**
 * Axis service for the single proveedoresv1facturaPort port. Built with an EngineConfiguration, its
 * calls go through the handlers that configuration deploys.
 */
@SuppressWarnings("serial")
public class Proveedoresv1FacturaServiceLocator extends org.apache.axis.client.Service implements es.gob.face3.webservice.Proveedoresv1FacturaService {

    public Proveedoresv1FacturaServiceLocator() {
    }


    public Proveedoresv1FacturaServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Loads the service description from the given WSDL location under the given service name; the
     * port getters below still build the same fixed binding stub.
     */
    public Proveedoresv1FacturaServiceLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for proveedoresv1facturaPort
    private String proveedoresv1facturaPort_address = "https://webservice.face.gob.es/proveedores/v1/factura";

    public String getproveedoresv1facturaPortAddress() {
        return proveedoresv1facturaPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String proveedoresv1facturaPortWSDDServiceName = "proveedoresv1facturaPort";

    public String getproveedoresv1facturaPortWSDDServiceName() {
        return proveedoresv1facturaPortWSDDServiceName;
    }

    /**
     * Affects only stubs created after this call, because the name is read when a stub is built.
     */
    public void setproveedoresv1facturaPortWSDDServiceName(String name) {
        proveedoresv1facturaPortWSDDServiceName = name;
    }

    public Proveedoresv1FacturaPort_PortType getproveedoresv1facturaPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed address stored through setproveedoresv1facturaPortEndpointAddress shows
            // up here, wrapped in a ServiceException, and not at the moment it was set.
            endpoint = new java.net.URL(proveedoresv1facturaPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getproveedoresv1facturaPort(endpoint);
    }

    /**
     * An AxisFault while building the stub returns null instead of throwing.
     */
    public Proveedoresv1FacturaPort_PortType getproveedoresv1facturaPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            Proveedoresv1FacturaBindingStub _stub = new Proveedoresv1FacturaBindingStub(portAddress, this);
            // The port name is taken from the WSDD name field at this moment, so a later setter
            // call leaves this stub unchanged.
            _stub.setPortName(getproveedoresv1facturaPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Nothing is checked here; the string is parsed into a URL only when the next stub is
     * requested, and stubs already handed out keep their old endpoint.
     */
    public void setproveedoresv1facturaPortEndpointAddress(String address) {
        proveedoresv1facturaPort_address = address;
    }

    /**
     * For the given interface, get the stub implementation. If this service has no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // isAssignableFrom accepts the port type or any supertype of it, so asking for
            // java.rmi.Remote also yields this stub, while an unrelated interface falls through to
            // the exception below; a null class throws inside the try and comes back as a
            // ServiceException.
            if (es.gob.face3.webservice.Proveedoresv1FacturaPort_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                Proveedoresv1FacturaBindingStub _stub = new Proveedoresv1FacturaBindingStub(new java.net.URL(proveedoresv1facturaPort_address), this);
                _stub.setPortName(getproveedoresv1facturaPortWSDDServiceName());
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
        // Only the local part is compared, so a QName in any namespace with local part
        // proveedoresv1facturaPort takes this branch, and the requested interface is not checked.
        if ("proveedoresv1facturaPort".equals(inputPortName)) {
            return getproveedoresv1facturaPort();
        }
        else  {
            // Any other name still gets the one stub this service has, provided the interface
            // matches, relabeled with the caller's full QName instead of the WSDD name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "proveedoresv1facturaService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built on first use and then reused; the set only ever holds the one port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "proveedoresv1facturaPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        // Port names must match this string exactly; any other name throws and leaves the address
        // unchanged.
        if ("proveedoresv1facturaPort".equals(portName)) {
            setproveedoresv1facturaPortEndpointAddress(address);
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
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
