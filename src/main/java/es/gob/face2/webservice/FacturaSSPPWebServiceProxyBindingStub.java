/*
 * Client for the FACe v2 port. Each public method packs its arguments into an Axis Call, sends
 * them as an RPC/encoded SOAP 1.1 request to the stub's endpoint, and casts the decoded return
 * value to the operation's response bean. Static OperationDesc entries, indexed 0 to 4, fix each
 * operation's parameter names, types and return type. The constructor fills four parallel vectors
 * with the Java class, XML QName and (de)serializer factories of every bean and array type.
 * createCall copies the stub's cached settings onto a fresh Call and, on the first call only,
 * registers those type mappings with the service. An endpoint must be set before any operation
 * runs.
 */
package es.gob.face2.webservice;

/**
 * Axis stub of the FACe v2 port (RPC/encoded, SOAP 1.1). The bean type mappings are registered
 * on the service with the first call.
 */
public class FacturaSSPPWebServiceProxyBindingStub extends org.apache.axis.client.Stub implements FacturaSSPPWebServiceProxyPort_PortType {
    /**
     * These four vectors are parallel: entry i of each describes the same type, and createCall
     * reads them by the same index. Adding a type means appending to all four in the same order.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Fixed slots: 0 enviarFactura, 1 anularFactura, 2 consultarFactura, 3
     * consultarUnidadesPorAdministracion, 4 listarRelaciones. Each operation method reads its own
     * slot, so reordering here changes which descriptor a method sends.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Sized for exactly the five operations filled in below; a sixth would need a larger
        // array.
        _operations = new org.apache.axis.description.OperationDesc[5];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarFactura");
        // The request bean travels as one unqualified part named request. The reply is read from
        // the element named return and decoded as EnviarFacturaResponse.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EnviarFacturaRequest"), EnviarFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EnviarFacturaResponse"));
        oper.setReturnClass(EnviarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("anularFactura");
        // Two string parts, numeroRegistro then motivo. This order must match the argument array
        // built in anularFactura.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numeroRegistro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "motivo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnularFacturaResponse"));
        oper.setReturnClass(AnularFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarFactura");
        // A single string part, numeroRegistro, whose reply is decoded as
        // ConsultarFacturaResponse.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numeroRegistro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarFacturaResponse"));
        oper.setReturnClass(ConsultarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarUnidadesPorAdministracion");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "codDirAdministracion"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        // The return type name differs from the operation name: consultarUnidadesPorAdministracion
        // answers with ConsultarRelacionesPorAdministracionResponse.
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarRelacionesPorAdministracionResponse"));
        oper.setReturnClass(ConsultarRelacionesPorAdministracionResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[3] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("listarRelaciones");
        // Sends a ListarRelacionesRequest bean and decodes the reply as ListarRelacionesResponse.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ListarRelacionesRequest"), ListarRelacionesRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ListarRelacionesResponse"));
        oper.setReturnClass(ListarRelacionesResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[4] = oper;

    }

    /**
     * Runs the common setup, then stores the endpoint on the stub. Without an endpoint, every
     * operation method throws NoEndPointException before sending anything.
     */
    public FacturaSSPPWebServiceProxyBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public FacturaSSPPWebServiceProxyBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a new Axis Service, so the later type registrations go
        // into that service's registry.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        Class cls;
        javax.xml.namespace.QName qName;
        javax.xml.namespace.QName qName2;
        // Bean types store factory classes, while the array types below store factory instances.
        // createCall tells the two apart with instanceof.
        Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
        Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnexoFile");
        cachedSerQNames.add(qName);
        cls = AnexoFile.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnularFactura");
        cachedSerQNames.add(qName);
        cls = AnularFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnularFacturaResponse");
        cachedSerQNames.add(qName);
        cls = AnularFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        // Maps AnexoFile[] to the ArrayOfAnexoFile XML type, giving the array serializer AnexoFile
        // as the component type and passing qName2 as null.
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ArrayOfAnexoFile");
        cachedSerQNames.add(qName);
        cls = AnexoFile[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "AnexoFile");
        qName2 = null;
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());

        // The same array pattern applies to OGUTOC[] here and to Relacion[] next, each naming its
        // element bean type as the component.
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ArrayOfOGUTOC");
        cachedSerQNames.add(qName);
        cls = OGUTOC[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "OGUTOC");
        qName2 = null;
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ArrayOfRelacion");
        cachedSerQNames.add(qName);
        cls = Relacion[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "Relacion");
        qName2 = null;
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarFactura");
        cachedSerQNames.add(qName);
        cls = ConsultarFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarFacturaResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ConsultarRelacionesPorAdministracionResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarRelacionesPorAdministracionResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EnviarFactura");
        cachedSerQNames.add(qName);
        cls = EnviarFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EnviarFacturaRequest");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaRequest.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EnviarFacturaResponse");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "EstadoFactura");
        cachedSerQNames.add(qName);
        cls = EstadoFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "FacturaFile");
        cachedSerQNames.add(qName);
        cls = FacturaFile.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ListarRelacionesRequest");
        cachedSerQNames.add(qName);
        cls = ListarRelacionesRequest.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "ListarRelacionesResponse");
        cachedSerQNames.add(qName);
        cls = ListarRelacionesResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "OGUTOC");
        cachedSerQNames.add(qName);
        cls = OGUTOC.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "Relacion");
        cachedSerQNames.add(qName);
        cls = Relacion.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "Resultado");
        cachedSerQNames.add(qName);
        cls = Resultado.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);

        qName = new javax.xml.namespace.QName("https://webservice.face2.gob.es", "UnidadDir3");
        cachedSerQNames.add(qName);
        cls = UnidadDir3.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
    }

    /**
     * Builds a fresh Call for every operation and copies onto it whatever was set on the stub:
     * session flag, username, password, endpoint, timeout, port name and each cached property.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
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
            // Copies each cached property by key; keys are cast to String as they are read.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // All the type mapping information is registered
            // when the first call is made.
            // The type mapping information is actually registered in
            // the TypeMappingRegistry of the service, which
            // is the reason why registration is only needed for the first call.
            synchronized (this) {
                // The synchronized block keeps two threads that start their first calls together
                // from registering the mappings at the same time.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // Walks the parallel vectors by index. Where the factory is a Class, both
                    // factory classes are registered for that class and QName. Where it is a
                    // SerializerFactory instance, the matching deserializer factory instance is
                    // registered instead.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        Object x = cachedSerFactories.get(i);
                        if (x instanceof Class) {
                            Class sf = (Class)
                                 cachedSerFactories.get(i);
                            Class df = (Class)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof javax.xml.rpc.encoding.SerializerFactory) {
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            org.apache.axis.encoding.DeserializerFactory df = (org.apache.axis.encoding.DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            return _call;
        }
        catch (Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws java.rmi.RemoteException {
        // Fails before any network work when no endpoint was set, either through the URL
        // constructor or on the base stub.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        // The Call is built first so the type mappings are registered before invoke serializes the
        // request bean.
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // The SOAPAction header is the service namespace, a "#" and the operation name; each
        // method sets its own.
        _call.setSOAPActionURI("https://webservice.face2.gob.es#enviarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "enviarFactura"));

        // Headers and attachments set on the stub are added before sending. Attachments in the
        // reply are collected only after a successful invoke.
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // Arguments go in the order of the OperationDesc parameters; here that is the single
            // request bean.
            Object _resp = _call.invoke(new Object[] {request});

            // A RemoteException returned as a value rather than thrown is rethrown, so callers
            // always see it as a failure.
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    // The direct cast normally succeeds. If it throws, JavaUtils.convert tries to
                    // turn the decoded value into the expected response class.
                    return (EnviarFacturaResponse) _resp;
                } catch (Exception _exception) {
                    return (EnviarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, EnviarFacturaResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            // SOAP faults and transport errors arrive as AxisFault and pass through unchanged.
            throw axisFaultException;
        }
    }

    public AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Slot 1 carries the two-string parameter list, so the argument array below must hold
        // exactly two values.
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face2.gob.es#anularFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "anularFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // numeroRegistro goes first and motivo second, matching the parameter order of
            // _operations[1].
            Object _resp = _call.invoke(new Object[] {numeroRegistro, motivo});

            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (AnularFacturaResponse) _resp;
                } catch (Exception _exception) {
                    return (AnularFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, AnularFacturaResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }

    public ConsultarFacturaResponse consultarFactura(String numeroRegistro) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face2.gob.es#consultarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "consultarFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // Sends only the registration number; the reply must decode to
            // ConsultarFacturaResponse or go through the conversion below.
            Object _resp = _call.invoke(new Object[] {numeroRegistro});

            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarFacturaResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarFacturaResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }

    public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[3]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face2.gob.es#consultarUnidadesPorAdministracion");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "consultarUnidadesPorAdministracion"));

        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // Sends the single administration code string described by _operations[3].
            Object _resp = _call.invoke(new Object[] {codDirAdministracion});

            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarRelacionesPorAdministracionResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarRelacionesPorAdministracionResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarRelacionesPorAdministracionResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }

    public ListarRelacionesResponse listarRelaciones(ListarRelacionesRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[4]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://webservice.face2.gob.es#listarRelaciones");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://webservice.face2.gob.es", "listarRelaciones"));

        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // Sends the request bean. Decoding the reply relies on the ListarRelacionesResponse
            // mapping registered in createCall.
            Object _resp = _call.invoke(new Object[] {request});

            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ListarRelacionesResponse) _resp;
                } catch (Exception _exception) {
                    return (ListarRelacionesResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ListarRelacionesResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }

}
