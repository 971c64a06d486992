/*
 * Client for the three service operations: enviarFactura, solicitarAnulacion and detalleFactura. A
 * static block builds one RPC/encoded OperationDesc per operation, each with a single unqualified
 * "request" parameter and an unqualified "return" element. The constructor records the bean
 * classes, their XML names and the bean serializer and deserializer factories in four parallel
 * vectors. createCall copies the stub's cached endpoint, credentials, timeout, port and properties
 * onto each new Call, and registers those mappings on the first one. Each operation method checks
 * for an endpoint, builds a Call, invokes it with the request and returns the result cast, or
 * converted, to its response class.
 */
package es.gob.face3.webservice;

/**
 * Axis stub for the proveedoresv1facturaPort port. The operations are SOAP 1.1 RPC/encoded in the
 * https://webservice.face.gob.es/proveedores/v1 namespace; parameters and bean fields travel unqualified.
 */
public class Proveedoresv1FacturaBindingStub extends org.apache.axis.client.Stub implements es.gob.face3.webservice.Proveedoresv1FacturaPort_PortType {
    /**
     * The four vectors are parallel: index i in each describes one type mapping. Entries must
     * always be added together and in the same order, or createCall would pair a class with the
     * wrong XML name or factory.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Indexed by operation: 0 is enviarFactura, 1 is solicitarAnulacion and 2 is detalleFactura;
     * each operation method picks its entry by that index.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Sized for exactly the three operations filled in by _initOperationDesc1.
        _operations = new org.apache.axis.description.OperationDesc[3];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarFactura");
        // The two trailing false flags are the in-header and out-header settings, so the request
        // travels in the SOAP body.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "EnviarFacturaRequest"), es.gob.face3.webservice.EnviarFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "EnviarFacturaResponse"));
        oper.setReturnClass(es.gob.face3.webservice.EnviarFacturaResponse.class);
        // The result is read from the element named "return" with no namespace.
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        // RPC style with encoded use: the body carries an operation wrapper element, and values
        // carry SOAP encoding type information.
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        // Built like the enviarFactura descriptor, but with the cancellation request and response
        // types.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("solicitarAnulacion");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitarAnulacionRequest"), es.gob.face3.webservice.SolicitarAnulacionRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitarAnulacionResponse"));
        oper.setReturnClass(es.gob.face3.webservice.SolicitarAnulacionResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("detalleFactura");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "DetalleFacturaRequest"), es.gob.face3.webservice.DetalleFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "DetalleFacturaResponse"));
        oper.setReturnClass(es.gob.face3.webservice.DetalleFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

    }

    /**
     * Creates its own Axis Service and sets no endpoint, so an endpoint must be set before any
     * operation, or that operation throws NoEndPointException.
     */
    public Proveedoresv1FacturaBindingStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * Delegates to the service constructor first, since this() must come first. It then stores the
     * endpoint that every operation checks.
     */
    public Proveedoresv1FacturaBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * Records the bean mappings; createCall registers them on the first call.
     */
    public Proveedoresv1FacturaBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a fresh Axis Service, so the stub always has one to create
        // Calls from.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            Class cls;
            javax.xml.namespace.QName qName;
            // The same bean serializer factory and deserializer factory classes serve every type
            // below, so all mappings are plain bean mappings driven by each class's TypeDesc.
            Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            // Each block appends one class, its XML name and the two factories, keeping the four
            // vectors aligned; a new type needs all four adds.
            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "AnexoFile");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.AnexoFile.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // ArrayOfAnexoFile is mapped with the bean factories like the rest, not as a SOAP
            // array.
            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "ArrayOfAnexoFile");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.ArrayOfAnexoFile.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "DetalleFacturaRequest");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.DetalleFacturaRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "DetalleFacturaResponse");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.DetalleFacturaResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "EnviarFacturaRequest");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.EnviarFacturaRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "EnviarFacturaResponse");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.EnviarFacturaResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Estado");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.Estado.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Factura");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.Factura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "FacturaFile");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.FacturaFile.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "Registro");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.Registro.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitarAnulacionRequest");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.SolicitarAnulacionRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitarAnulacionResponse");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.SolicitarAnulacionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "SolicitudAnulacion");
            cachedSerQNames.add(qName);
            cls = es.gob.face3.webservice.SolicitudAnulacion.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Builds a fresh Call for each operation and copies the stub's cached settings onto it. Any
     * failure, including a runtime one, is wrapped in an AxisFault that keeps the cause.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // Session handling is copied only when it was set explicitly, otherwise the Call keeps
            // its default.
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
            // Every cached property is copied. Keys are cast to String, so a non-String key fails
            // here and surfaces as an AxisFault.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // The mappings go into the service's type mapping registry, so registering them on
            // the first call is enough.
            synchronized (this) {
                // Holding the stub's lock while checking firstCall and registering keeps two
                // concurrent first calls from both registering the mappings.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // Walks the vectors by a shared index; with the thirteen entries added by the
                    // constructor, this registers thirteen class and XML name pairs.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        Class sf = (Class)
                                 cachedSerFactories.get(i);
                        Class df = (Class)
                                 cachedDeserFactories.get(i);
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public es.gob.face3.webservice.EnviarFacturaResponse enviarFactura(es.gob.face3.webservice.EnviarFacturaRequest request) throws java.rmi.RemoteException {
        // Without an endpoint, the method throws NoEndPointException before building a Call or
        // sending anything.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Selects descriptor 0, which supplies the request parameter, return type and RPC/encoded
        // settings for enviarFactura.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // The SOAPAction value is the service namespace followed by "#enviarFactura";
        // setUseSOAPAction(true) above is what makes it sent.
        _call.setSOAPActionURI("https://webservice.face.gob.es/proveedores/v1#enviarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "enviarFactura"));

        // Headers and attachments queued on the stub are attached to this Call before it is sent.
        setRequestHeaders(_call);
        setAttachments(_call);
        // The request is the single positional argument, matched to the "request" parameter of the
        // descriptor.
        Object _resp = _call.invoke(new Object[] {request});

        // A RemoteException returned as the result is rethrown rather than returned.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // Response attachments are collected only on this non-exception path, after invoke
            // returns.
            extractAttachments(_call);
            try {
                // A direct cast is tried first. If it throws, JavaUtils.convert tries to coerce
                // the value into the expected class.
                return (es.gob.face3.webservice.EnviarFacturaResponse) _resp;
            } catch (Exception _exception) {
                return (es.gob.face3.webservice.EnviarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face3.webservice.EnviarFacturaResponse.class);
            }
        }
    }

    public es.gob.face3.webservice.SolicitarAnulacionResponse solicitarAnulacion(es.gob.face3.webservice.SolicitarAnulacionRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Same flow as enviarFactura, using descriptor 1 and the "#solicitarAnulacion" SOAPAction.
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face.gob.es/proveedores/v1#solicitarAnulacion");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "solicitarAnulacion"));

        setRequestHeaders(_call);
        setAttachments(_call);
        Object _resp = _call.invoke(new Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.gob.face3.webservice.SolicitarAnulacionResponse) _resp;
            } catch (Exception _exception) {
                return (es.gob.face3.webservice.SolicitarAnulacionResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face3.webservice.SolicitarAnulacionResponse.class);
            }
        }
    }

    public es.gob.face3.webservice.DetalleFacturaResponse detalleFactura(es.gob.face3.webservice.DetalleFacturaRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Same flow again with descriptor 2 and the "#detalleFactura" SOAPAction; only the index,
        // the action and the casts differ.
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face.gob.es/proveedores/v1#detalleFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face.gob.es/proveedores/v1", "detalleFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        Object _resp = _call.invoke(new Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.gob.face3.webservice.DetalleFacturaResponse) _resp;
            } catch (Exception _exception) {
                // Reached only when the cast above throws; convert then tries to coerce the
                // returned value into DetalleFacturaResponse.
                return (es.gob.face3.webservice.DetalleFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.gob.face3.webservice.DetalleFacturaResponse.class);
            }
        }
    }

}
