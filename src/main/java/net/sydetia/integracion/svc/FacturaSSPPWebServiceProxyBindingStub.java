/*
 * Turns each method of the port interface into one RPC/encoded SOAP 1.1 call in the service
 * namespace. A static table of ten operation descriptors fixes parameter names, XML types and
 * return classes, while the constructor fills four parallel lists that pair each bean or array
 * class with its XML type and factories. createCall copies the endpoint, credentials, timeout and
 * properties cached on the stub onto a fresh Call, and registers the list entries with the service
 * on the first call only. Each operation then checks the endpoint, creates the call, selects its
 * descriptor and SOAPAction, invokes, and casts or converts the reply.
 */
package net.sydetia.integracion.svc;

/**
 * Axis stub of the FACE-GV port (RPC/encoded, SOAP 1.1, unqualified parts and fields). The bean
 * type mappings are registered on the service with the first call.
 */
public class FacturaSSPPWebServiceProxyBindingStub extends org.apache.axis.client.Stub implements net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort {
    /**
     * The four lists are parallel: entry i of each describes one mapping (Java class, XML type,
     * serializer factory, deserializer factory), so entries must always be added to all four
     * together and in the same order.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    /**
     * Holds either a factory Class, for bean types, or a factory instance, for array types;
     * createCall branches on which kind it finds.
     */
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();
 
    /**
     * Indexed by fixed position: each operation method reads its own slot, from 0 for
     * enviarFactura to 9 for consultarListadoFacturas.
     */
    static org.apache.axis.description.OperationDesc [] _operations;
 
    static {
        // Sized for exactly ten operations; adding an operation needs a larger array, a new slot
        // in the initializer and a method that uses that index.
        _operations = new org.apache.axis.description.OperationDesc[10];
        // Runs once when the class loads, so every stub instance shares one set of descriptors.
        _initOperationDesc1();
    }
 
    /**
     * Each descriptor lists its parameters in the order the matching method passes arguments to
     * invoke, and names the reply element an unqualified return.
     */
    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarFactura");
        // One IN parameter named request, typed EnviarFacturaRequest; the two false flags keep it
        // in the SOAP body rather than in a header.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaRequest"), EnviarFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaResponse"));
        oper.setReturnClass(EnviarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarListadoFacturasOffLine");
        // The whole batch is a single parameter of type ArrayOfEnviarFacturaRequest, which matches
        // the array mapping the constructor registers for EnviarFacturaRequest[].
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfEnviarFacturaRequest"), EnviarFacturaRequest[].class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaOffLineResponse"));
        oper.setReturnClass(EnviarFacturaOffLineResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[1] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarListadoFacturasOffLine");
        // A plain xsd:string identifier, so no extra type mapping is involved.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "identificadorSolicitud"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarListadoFacturasOffLineResponse"));
        oper.setReturnClass(ConsultarListadoFacturasOffLineResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[2] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarFactura");
        // numeroRegistro is a plain string, and the stub does not check its format.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numeroRegistro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarFacturaResponse"));
        oper.setReturnClass(ConsultarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[3] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("anularFactura");
        // Adds the second parameter, so numeroRegistro comes before motivo; anularFactura must
        // build its argument array in that same order.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "numeroRegistro"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "motivo"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFacturaResponse"));
        oper.setReturnClass(AnularFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[4] = oper;
 
        // No parameters are added, so the operation element is sent with no children.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarEstados");
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarEstadosResponse"));
        oper.setReturnClass(ConsultarEstadosResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[5] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarUnidades");
        // The operation named consultarUnidades returns the ConsultarRelacionesResponse type, so
        // the operation name and the reply name differ here.
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarRelacionesResponse"));
        oper.setReturnClass(ConsultarRelacionesResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[6] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        // Another query without parameters; only its reply type sets it apart from
        // consultarEstados.
        oper.setName("consultarAdministraciones");
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarAdministracionesResponse"));
        oper.setReturnClass(ConsultarAdministracionesResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[7] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarUnidadesPorAdministracion");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "codDirAdministracion"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarRelacionesPorAdministracionResponse"));
        oper.setReturnClass(ConsultarRelacionesPorAdministracionResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[8] = oper;
 
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarListadoFacturas");
        // A String array sent as the ArrayOfString type with xsd:string items.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfString"), String[].class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarListadoFacturaResponse"));
        oper.setReturnClass(ConsultarListadoFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "return"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        // The last slot; an array length of ten leaves no spare entry.
        _operations[9] = oper;
    }
 
    /**
     * Delegates to the service constructor, which fills the mapping lists, and then stores the
     * endpoint. Without an endpoint, every operation method throws NoEndPointException before it
     * builds a call.
     */
    public FacturaSSPPWebServiceProxyBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         // Stored in the base Stub field that createCall copies onto each new Call.
         super.cachedEndpoint = endpointURL;
    }
 
    public FacturaSSPPWebServiceProxyBindingStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a new Axis Service, so the stub always has a registry to
        // receive its mappings.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        Class cls;
        javax.xml.namespace.QName qName;
        javax.xml.namespace.QName qName2;
        // Bean entries share these two factory classes, stored as Class objects so that createCall
        // can tell them apart from array factories.
        Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
        Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnexoFile");
        cachedSerQNames.add(qName);
        cls = AnexoFile.class;
        cachedSerClasses.add(cls);
        // Each bean entry gets the same pair of factory classes; what makes an entry distinct is
        // the class and QName stored at the same index.
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFactura");
        cachedSerQNames.add(qName);
        cls = AnularFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnularFacturaResponse");
        cachedSerQNames.add(qName);
        cls = AnularFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        // The array type's QName is stored first. qName is then reused for the item type passed to
        // the array factory, which leaves the entry already in the list unchanged.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfAnexoFile");
        cachedSerQNames.add(qName);
        cls = AnexoFile[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "AnexoFile");
        qName2 = null;
        // The serializer factory gets the item XML type AnexoFile, so each array element is
        // written as that type; the deserializer factory takes no arguments.
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfEnviarFacturaRequest");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaRequest[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaRequest");
        qName2 = null;
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
 
        // Maps String[] to ArrayOfString, the shape that consultarListadoFacturas sends.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ArrayOfString");
        cachedSerQNames.add(qName);
        cls = String[].class;
        cachedSerClasses.add(cls);
        qName = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string");
        qName2 = null;
        // The items are xsd:string, so each element of the String[] is written as a schema string.
        cachedSerFactories.add(new org.apache.axis.encoding.ser.ArraySerializerFactory(qName, qName2));
        cachedDeserFactories.add(new org.apache.axis.encoding.ser.ArrayDeserializerFactory());
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarAdministracionesResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarAdministracionesResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarEstadosResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarEstadosResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarFactura");
        cachedSerQNames.add(qName);
        cls = ConsultarFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarFacturaResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarListadoFacturaResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarListadoFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarListadoFacturasOffLineResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarListadoFacturasOffLineResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarRelacionesPorAdministracionResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarRelacionesPorAdministracionResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "ConsultarRelacionesResponse");
        cachedSerQNames.add(qName);
        cls = ConsultarRelacionesResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFactura");
        cachedSerQNames.add(qName);
        cls = EnviarFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        // Mapped so that the reply of the offline submission becomes an
        // EnviarFacturaOffLineResponse object.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaOffLineResponse");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaOffLineResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        // Registered here as a single bean and, above, as the item type of the
        // ArrayOfEnviarFacturaRequest entry.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaRequest");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaRequest.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EnviarFacturaResponse");
        cachedSerQNames.add(qName);
        cls = EnviarFacturaResponse.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        // Nested beans such as EstadoFactura and FacturaFile need their own entries, because
        // encoded messages name the XML type of every nested value.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "EstadoFactura");
        cachedSerQNames.add(qName);
        cls = EstadoFactura.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "FacturaFile");
        cachedSerQNames.add(qName);
        cls = FacturaFile.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "OGUTOC");
        cachedSerQNames.add(qName);
        cls = OGUTOC.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "Resultado");
        cachedSerQNames.add(qName);
        cls = Resultado.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
 
        // Last entry. The four lists now hold the same number of items, which createCall relies on
        // when it walks them by index.
        qName = new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "UnidadDir3");
        cachedSerQNames.add(qName);
        cls = UnidadDir3.class;
        cachedSerClasses.add(cls);
        cachedSerFactories.add(beansf);
        cachedDeserFactories.add(beandf);
    }
 
    /**
     * Builds a new Call for every operation and copies the settings cached on the stub onto it:
     * session flag, credentials, endpoint, timeout, port name and properties.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            // The base Stub supplies the Call; everything after this line only configures it.
            org.apache.axis.client.Call _call = super._createCall();
            // The session setting is copied only when it was set explicitly; otherwise the Call
            // keeps its own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            // Username and password are copied only when present, so a stub without credentials
            // sends none.
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            // The timeout is applied per call; without a cached value the Call keeps its default.
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Properties are copied key by key, so a property set on the stub reaches every later
            // call.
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
                // firstCall() answers true once and false afterwards; the lock on the stub means
                // that two threads making their first call at the same time cannot both register
                // the mappings.
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
                    _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
                    // Walks the lists by the shared index i, so the class, QName and factories of
                    // one mapping stay together.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        Class cls = (Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        Object x = cachedSerFactories.get(i);
                        // Class entries are the bean factories and are registered by factory
                        // class; instance entries are the array factories and are registered as
                        // objects.
                        if (x instanceof Class) {
                            Class sf = (Class)
                                 cachedSerFactories.get(i);
                            Class df = (Class)
                                 cachedDeserFactories.get(i);
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                        else if (x instanceof javax.xml.rpc.encoding.SerializerFactory) {
                            // The cast is to the Axis factory types although the test above used
                            // the JAX-RPC interface; the array factories created in the
                            // constructor are Axis factories, so the cast holds for every entry
                            // placed in the lists.
                            org.apache.axis.encoding.SerializerFactory sf = (org.apache.axis.encoding.SerializerFactory)
                                 cachedSerFactories.get(i);
                            org.apache.axis.encoding.DeserializerFactory df = (org.apache.axis.encoding.DeserializerFactory)
                                 cachedDeserFactories.get(i);
                            // Registers that pair of factory objects for the array class and its
                            // XML type.
                            _call.registerTypeMapping(cls, qName, sf, df, false);
                        }
                    }
                }
            }
            // The Call is fresh and serves one operation; the method that asked for it configures
            // it and invokes it once.
            return _call;
        }
        catch (Throwable _t) {
            // Any failure while building or configuring the call, a registration error included,
            // reaches the caller as an AxisFault, which is a RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }
 
    /**
     * Sends one invoice and returns the service's reply; every operation method of the stub runs
     * the same steps in this order.
     */
    public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws java.rmi.RemoteException {
        // Checked before createCall, so an unset endpoint fails at once, without triggering the
        // first-call registration.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Slot 0 supplies the parameter and return descriptors for this operation.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // The SOAPAction is the service namespace, a hash sign and the operation name.
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#enviarFactura");
        // SOAP 1.1 is set again on every call, not only at first registration, so every request
        // uses it.
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The operation element is qualified with the service namespace, while its parameters stay
        // unqualified.
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "enviarFactura"));
 
        // Headers and attachments set on the stub are applied to this call just before it is sent.
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The request travels as the only element of the argument array, matching the single
            // parameter in the descriptor.
            Object _resp = _call.invoke(new Object[] {request});
 
            // invoke can hand back a RemoteException as its result instead of throwing it, so it
            // is rethrown here as it is.
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                // Attachments from the reply are collected onto the stub before the result is
                // returned.
                extractAttachments(_call);
                try {
                    // The direct cast covers the normal case, where the deserializer has already
                    // built an EnviarFacturaResponse.
                    return (EnviarFacturaResponse) _resp;
                } catch (Exception _exception) {
                    // Reached only when the cast throws, for example when the reply was decoded as
                    // a class other than the one expected; JavaUtils.convert then tries to turn it
                    // into EnviarFacturaResponse.
                    return (EnviarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, EnviarFacturaResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            // Faults from the service pass through unchanged, so the caller keeps their fault code
            // and detail.
            throw axisFaultException;
        }
    }
 
    /**
     * Submits a batch through slot 1; the reply class EnviarFacturaOffLineResponse carries no
     * fields.
     */
    public EnviarFacturaOffLineResponse enviarListadoFacturasOffLine(EnviarFacturaRequest[] request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#enviarListadoFacturasOffLine");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "enviarListadoFacturasOffLine"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The whole array is one argument, not one argument per invoice, and an empty or null
            // array is passed on as it is.
            Object _resp = _call.invoke(new Object[] {request});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (EnviarFacturaOffLineResponse) _resp;
                } catch (Exception _exception) {
                    return (EnviarFacturaOffLineResponse) org.apache.axis.utils.JavaUtils.convert(_resp, EnviarFacturaOffLineResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
    /**
     * Asks about an earlier batch by its identificadorSolicitud string, using slot 2.
     */
    public ConsultarListadoFacturasOffLineResponse consultarListadoFacturasOffLine(String identificadorSolicitud) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarListadoFacturasOffLine");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarListadoFacturasOffLine"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The identifier travels as xsd:string, and a null value is passed on unchanged.
            Object _resp = _call.invoke(new Object[] {identificadorSolicitud});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarListadoFacturasOffLineResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarListadoFacturasOffLineResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarListadoFacturasOffLineResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
    /**
     * Looks up one invoice by numeroRegistro using slot 3, with ConsultarFacturaResponse as the
     * reply type.
     */
    public ConsultarFacturaResponse consultarFactura(String numeroRegistro) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        // If this is the stub's first operation, creating the call here also triggers the one-time
        // registration.
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[3]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarFactura"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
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
 
    /**
     * Cancels an invoice by numeroRegistro and motivo, using slot 4.
     */
    public AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[4]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#anularFactura");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "anularFactura"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The arguments follow the descriptor's parameter order; swapping them would send the
            // reason as the registration number.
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
 
    /**
     * Uses slot 5 and takes no input.
     */
    public ConsultarEstadosResponse consultarEstados() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[5]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarEstados");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarEstados"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The empty array matches the descriptor's zero parameters.
            Object _resp = _call.invoke(new Object[] {});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarEstadosResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarEstadosResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarEstadosResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
    /**
     * Uses slot 6; the XML reply type is ConsultarRelacionesResponse, although the operation is
     * consultarUnidades.
     */
    public ConsultarRelacionesResponse consultarUnidades() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[6]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarUnidades");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarUnidades"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            Object _resp = _call.invoke(new Object[] {});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarRelacionesResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarRelacionesResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarRelacionesResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
    /**
     * Uses slot 7 and sends no arguments.
     */
    public ConsultarAdministracionesResponse consultarAdministraciones() throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[7]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarAdministraciones");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarAdministraciones"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            Object _resp = _call.invoke(new Object[] {});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarAdministracionesResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarAdministracionesResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarAdministracionesResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
    /**
     * Uses slot 8 and sends codDirAdministracion as its only string argument, without any check.
     */
    public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[8]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarUnidadesPorAdministracion");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarUnidadesPorAdministracion"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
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
 
    /**
     * Uses slot 9. The String array is wrapped as one argument and encoded as ArrayOfString
     * through the mapping registered in the constructor.
     */
    public ConsultarListadoFacturaResponse consultarListadoFacturas(String[] request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[9]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("https://svc.integracion.sydetia.net#consultarListadoFacturas");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("https://svc.integracion.sydetia.net", "consultarListadoFacturas"));
 
        setRequestHeaders(_call);
        setAttachments(_call);
        try {
            // The whole array is the single argument that matches the request parameter of slot 9.
            Object _resp = _call.invoke(new Object[] {request});
 
            if (_resp instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_resp;
            }
            else {
                extractAttachments(_call);
                try {
                    return (ConsultarListadoFacturaResponse) _resp;
                } catch (Exception _exception) {
                    return (ConsultarListadoFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, ConsultarListadoFacturaResponse.class);
                }
            }
        } catch (org.apache.axis.AxisFault axisFaultException) {
            throw axisFaultException;
        }
    }
 
}
