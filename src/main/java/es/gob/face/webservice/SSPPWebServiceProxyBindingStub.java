/*
 * Client stub that turns the three invoice operations into SOAP 1.1 RPC/encoded calls through
 * Axis. A static table of operation descriptors fixes, for each operation, its parameter names and
 * types, its return type and its style. The constructor records the bean and array type mappings
 * in four parallel lists, and createCall copies the stub's cached endpoint, credentials, timeout,
 * port name and properties onto each new Call, registering those mappings once on the first call.
 * Each operation method needs an endpoint set beforehand, builds a Call, invokes it with its
 * arguments in descriptor order, and either rethrows a returned RemoteException or casts the reply
 * to the result bean.
 */
package es.gob.face.webservice;

/**
 * Axis stub for SSPPWebServiceProxyPort. The operations are SOAP 1.1 RPC/encoded in the
 * https://webservice.face.gob.es namespace; parameters and bean fields travel unqualified.
 */
public class SSPPWebServiceProxyBindingStub extends org.apache.axis.client.Stub implements es.gob.face.webservice.SSPPWebServiceProxyPort {
    /**
     * The four lists are read together by index: entry i of each describes one mapping (Java
     * class, XML name, serializer factory, deserializer factory), so anything added to one must be
     * added to all four in the same order.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Indexed by the operation methods: 0 for enviarFactura, 1 for anularFactura, 2 for
     * consultarFactura; the array size must grow if another operation is added.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Filled once when the class loads, so every stub instance shares the same descriptors.
        _operations = new org.apache.axis.description.OperationDesc[3];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarFactura");
        // Parameter order in the descriptor is the order the method passes its arguments to
        // invoke; the name has no namespace, matching the unqualified form the service expects.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "factura"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPFactura"), es.gob.face.webservice.SSPPFactura.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoEnviarFactura"));
        oper.setReturnClass(es.gob.face.webservice.SSPPResultadoEnviarFactura.class);
        // The reply element named return, with no namespace, is read as the
        // SSPPResultadoEnviarFactura bean registered in the constructor.
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("anularFactura");
        // Two string parameters, numero_registro and then motivo; anularFactura must pass its
        // arguments in this same order.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numero_registro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "motivo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoAnularFactura"));
        oper.setReturnClass(es.gob.face.webservice.SSPPResultadoAnularFactura.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarFactura");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numero_registro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoConsultarFactura"));
        oper.setReturnClass(es.gob.face.webservice.SSPPResultadoConsultarFactura.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

    }

    /**
     * With no service given, the delegated constructor creates a new Axis Service; no endpoint is
     * set, so the operation methods throw NoEndPointException until one is.
     */
    public SSPPWebServiceProxyBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * The delegated constructor runs first and sets up the service and mappings; the endpoint is
     * then stored for createCall to copy onto each Call.
     */
    public SSPPWebServiceProxyBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * Records the bean and array mappings; createCall registers them on the first call.
     */
    public SSPPWebServiceProxyBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a new Axis Service, so super.service is never null after
        // construction.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            // Array types use the array factories and every other type uses the bean factories;
            // each block below appends one entry to all four lists.
            Class cls;
            javax.xml.namespace.QName qName;
            Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            Class arraysf = org.apache.axis.encoding.ser.ArraySerializerFactory.class;
            Class arraydf = org.apache.axis.encoding.ser.ArrayDeserializerFactory.class;
            // Attachment lists travel as an encoded array of SSPPFicheroAnexo, whose element bean
            // is registered separately below.
            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "ArrayOfSSPPFicheroAnexo");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPFicheroAnexo[].class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(arraysf);
            cachedDeserFactories.add(arraydf);

            // Each bean below is mapped to the XML type name its typeDesc declares, so serializing
            // and deserializing agree on the name.
            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPFactura");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPFicheroAnexo");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPFicheroAnexo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPFicheroFactura");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPFicheroFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoAnularFactura");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPResultadoAnularFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoConsultarFactura");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPResultadoConsultarFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoConsultarFacturaEstado");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPResultadoConsultarFacturaEstado.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es", "SSPPResultadoEnviarFactura");
            cachedSerQNames.add(qName);
            cls = es.gob.face.webservice.SSPPResultadoEnviarFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Returns a new Call per request carrying the stub's current settings; values set on the stub
     * after a Call is made do not reach that Call.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // Session handling is copied only when it was set explicitly, leaving the Call's own
            // default otherwise.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every cached property is copied over by name; keys are cast to String, so a
            // non-String key fails here and is wrapped below.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // The mappings go into the service's type mapping registry, so registering them on
            // the first call is enough.
            synchronized (this) {
                // The synchronized block makes sure only one thread registers the mappings, even
                // when two calls start at once.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // Walks the parallel lists by index, so list i of each must describe the same
                    // mapping.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        Class sf = (Class)
                                 cachedSerFactories.get(i);
                        Class df = (Class)
                                 cachedDeserFactories.get(i);
                        // The false flag leaves any mapping already registered for the same class
                        // and XML name as it is.
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (Throwable _t) {
            // Any failure while building or configuring the Call, including an unchecked one,
            // reaches the caller as an AxisFault, which is a RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends one invoice and returns the service's registry code and reception date.
     */
    public es.gob.face.webservice.SSPPResultadoEnviarFactura enviarFactura(es.gob.face.webservice.SSPPFactura factura) throws java.rmi.RemoteException {
        // Without an endpoint no request is built; the URL comes from the constructor or the
        // locator.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Picks the enviarFactura descriptor, which supplies parameter and return typing for this
        // call.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face.gob.es#enviarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es", "enviarFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // The invoice is the only argument, matching the one parameter in descriptor 0.
        Object _resp = _call.invoke(new Object[] {factura});

        // A RemoteException that comes back as the result is thrown instead of returned.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                // The normal path is a direct cast of the deserialized bean.
                return (es.gob.face.webservice.SSPPResultadoEnviarFactura) _resp;
            } catch (Exception _exception) {
                // When the cast fails, JavaUtils.convert attempts to turn the reply into the
                // expected class.
                return (es.gob.face.webservice.SSPPResultadoEnviarFactura) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face.webservice.SSPPResultadoEnviarFactura.class);
            }
        }
    }

    /**
     * Cancels the invoice with the given registry number, sending motivo as the reason.
     */
    public es.gob.face.webservice.SSPPResultadoAnularFactura anularFactura(String numero_registro, String motivo) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face.gob.es#anularFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es", "anularFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // Arguments go in descriptor order: numero_registro first, then motivo.
        Object _resp = _call.invoke(new Object[] {numero_registro, motivo});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.gob.face.webservice.SSPPResultadoAnularFactura) _resp;
            } catch (Exception _exception) {
                return (es.gob.face.webservice.SSPPResultadoAnularFactura) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face.webservice.SSPPResultadoAnularFactura.class);
            }
        }
    }

    /**
     * Queries an invoice by registry number and returns the deserialized
     * SSPPResultadoConsultarFactura.
     */
    public es.gob.face.webservice.SSPPResultadoConsultarFactura consultarFactura(String numero_registro) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face.gob.es#consultarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es", "consultarFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // A single string argument, matching descriptor 2.
        Object _resp = _call.invoke(new Object[] {numero_registro});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.gob.face.webservice.SSPPResultadoConsultarFactura) _resp;
            } catch (Exception _exception) {
                // Same fallback as the other operations: a reply of another class goes through
                // JavaUtils.convert.
                return (es.gob.face.webservice.SSPPResultadoConsultarFactura) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face.webservice.SSPPResultadoConsultarFactura.class);
            }
        }
    }

}
