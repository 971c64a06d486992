/*
 * Client proxy for eight entry-point operations. A static table of operation descriptors, built
 * once per class, gives each operation its request element, parameter type and reply element. Each
 * instance also keeps four index-aligned lists of bean type mappings, which createCall registers
 * on the first Call. Every operation method takes the same path: require an endpoint, get a fresh
 * Call set up from the stub's cached settings, attach its descriptor by fixed index and send one
 * body element. The reply path then rethrows a returned RemoteException or casts the reply to its
 * bean class.
 */
package eus.biscaytik.efaktur.webservices.puntoentrada;

/**
 * Axis stub for the WebServicesSoap11 port: SOAP 1.1, document/literal with bare parts. A request
 * is one body element named after the operation plus "Request" (e.g. enviarFacturaRequest) and the
 * reply one named after it plus "Response", both in the http://puntoentrada.webservices.efactura.altia.es
 * namespace; bean fields travel as unqualified child elements. SOAPAction is empty, so the body
 * element names the operation.
 */
public class WebServicesSoap11Stub extends org.apache.axis.client.Stub implements eus.biscaytik.efaktur.webservices.puntoentrada.WebServices {
    /**
     * Four parallel lists in which entry i of each describes one mapping (Java class, XML type
     * name, serializer factory, deserializer factory); entries must always be added to all four
     * together and in the same order, because createCall reads them by one shared index.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Shared by all instances and filled once in the static block; each operation method reads a
     * fixed slot, from 0 for consultarEstados to 7 for consultarAdministraciones, so slot order
     * and array size must stay in step with those methods.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        // Sized for exactly eight descriptors; adding an operation means growing this array and
        // filling the new slot in _initOperationDesc1.
        _operations = new org.apache.axis.description.OperationDesc[8];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarEstados");
        // consultarEstados has no request bean: its part is typed xsd:anyType with Java class
        // Object, so whatever the caller passes is written under the consultarEstadosRequest
        // element; the two false flags keep the part in the body rather than in a SOAP header.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarEstadosRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"), java.lang.Object.class, false, false);
        oper.addParameter(param);
        // The return type is the reply's XML type, the return QName is the element it arrives in,
        // and the return class is the bean it is deserialized into; the type needs a matching
        // registered mapping for the reply to come back as that bean.
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarEstadosResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarEstadosResponse"));
        // Document style with literal use: the part is the whole body element, and no SOAP
        // encoding rules are applied.
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarUnidadesPorAdministracion");
        // Unlike consultarEstados, this part has a concrete bean type, so the
        // ConsultarUnidadesPorAdministracionRequest mapping recorded in the constructor is what
        // writes it.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarUnidadesPorAdministracionRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesPorAdministracionRequest"), es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesPorAdministracionResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarUnidadesPorAdministracionResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarFactura");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarFacturaRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarFacturaRequest"), es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarFacturaResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarFacturaResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[2] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarUnidades");
        // Another operation without a request bean; as in slot 0, any object may be sent as its
        // anyType part.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarUnidadesRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"), java.lang.Object.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarUnidadesResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[3] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("enviarFactura");
        // Invoice submission: request and reply are both beans mapped in the constructor,
        // EnviarFacturaRequest and EnviarFacturaResponse.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "enviarFacturaRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "EnviarFacturaRequest"), es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "EnviarFacturaResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "enviarFacturaResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[4] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("anularFactura");
        // Cancellation uses the AnularFacturaRequest and AnularFacturaResponse beans, both mapped
        // in the constructor.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "anularFacturaRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "AnularFacturaRequest"), es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "AnularFacturaResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "anularFacturaResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[5] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarListadoFacturas");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarListadoFacturasRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarListadoFacturasRequest"), es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarListadoFacturasResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarListadoFacturasResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[6] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("consultarAdministraciones");
        // The third anyType operation; like consultarEstados and consultarUnidades, its request
        // has no entry among the constructor's mappings.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarAdministracionesRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"), java.lang.Object.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarAdministracionesResponse"));
        oper.setReturnClass(es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse.class);
        oper.setReturnQName(new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "consultarAdministracionesResponse"));
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[7] = oper;

    }

    /**
     * Runs the other constructor first, so the mappings are recorded before the endpoint is
     * stored; the URL stored here is what createCall later puts on each Call.
     */
    public WebServicesSoap11Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    /**
     * Records the bean mappings; createCall registers them on the first call.
     */
    public WebServicesSoap11Stub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // A null service is replaced by a fresh default Axis service so the stub still has a
        // service to create Calls from; the service is then cast to an Axis client Service to
        // select the 1.2 type mappings, so any other javax.xml.rpc.Service implementation fails
        // there with a ClassCastException.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
            Class cls;
            javax.xml.namespace.QName qName;
            // Every mapping below uses the generic bean factories, which serialize through the
            // mapped classes' getters and setters.
            Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            // Each block appends one mapping to all four lists, which keeps their indexes aligned;
            // this first block is index 0, AnularFacturaRequest.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "AnularFacturaRequest");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "AnularFacturaResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // Only the reply of consultarAdministraciones is mapped; its request goes out as
            // anyType and needs no entry.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarAdministracionesResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // Likewise, consultarEstados has only its reply mapped.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarEstadosResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarFacturaRequest");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarFacturaResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarListadoFacturasRequest");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarListadoFacturasResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesPorAdministracionRequest");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesPorAdministracionResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // consultarUnidades, the last anyType operation, also has only its reply mapped.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "ConsultarUnidadesResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "EnviarFacturaRequest");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "EnviarFacturaResponse");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // The SSPP-prefixed types are not the parameter or return type of any operation; they
            // are mapped so the bean serializers can handle them where they appear inside other
            // messages.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFactura");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFicheroAnexo");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPFicheroAnexo.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPFicheroFactura");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPFicheroFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoAnularFactura");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPResultadoAnularFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFactura");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoConsultarFacturaEstado");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFacturaEstado.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

            // Last of the twenty mappings, at index 19; createCall registers indexes 0 to 19 in
            // this order.
            qName = new javax.xml.namespace.QName("http://puntoentrada.webservices.efactura.altia.es", "SSPPResultadoEnviarFactura");
            cachedSerQNames.add(qName);
            cls = es.altia.efactura.webservices.puntoentrada.SSPPResultadoEnviarFactura.class;
            cachedSerClasses.add(cls);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);

    }

    /**
     * Builds a new Call for every operation and copies onto it what the caller has set on the
     * stub: session handling, credentials, endpoint, timeout, port name and custom properties.
     * Settings never set on the stub are not applied, so the Call keeps its own defaults for them.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // maintainSessionSet tells an explicit false apart from never having set a value; only
            // an explicit choice overrides the Call's default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            // Every operation method checks cachedEndpoint before calling here, so for them this
            // branch always runs and the Call gets its target.
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every property set on the stub is copied, with each key cast to String; a key of
            // another type would throw here and reach the caller as the AxisFault below.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // Locks the stub so that, if two threads make their first call together, only one sees
            // firstCall() true and performs the registration.
            synchronized (this) {
                if (firstCall()) {
                    // must set encoding style before registering serializers
                    _call.setEncodingStyle(null);
                    // Walks the four lists by one shared index; with twenty entries, i runs from 0
                    // to 19 and registers each class with its XML type and its bean factories.
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                        java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure while building or setting up the Call, including a registration error,
            // reaches the caller as this AxisFault with the original as its cause.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends the caller's object as the anyType consultarEstadosRequest part and returns the reply
     * bean; when the stub has no endpoint it fails with NoEndPointException before any Call is
     * created.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse consultarEstados(java.lang.Object _class) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Descriptor slot 0 supplies the part name, the part type and the reply element; a wrong
        // index would send another operation's element.
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // No encoding style means literal XML, which matches the descriptor's literal use.
        _call.setEncodingStyle(null);
        // Leaves out xsi:type attributes, so elements carry no runtime type information and the
        // server reads them by schema.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // Turns off multi-reference output, so an object reached twice is written inline twice
        // rather than once with href links.
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The operation name has an empty namespace; the request element's name comes from the
        // descriptor's parameter QName.
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarEstados"));

        // Headers and attachments set on the stub are applied just before sending, after all the
        // other Call settings.
        setRequestHeaders(_call);
        setAttachments(_call);
        // The argument array holds exactly one value, matching the descriptor's single part.
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {_class});

        // A RemoteException can come back as the return value rather than being thrown, so it is
        // rethrown here before any cast.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // Attachments from the reply are collected onto the stub before the result is
            // returned, and only on this success path.
            extractAttachments(_call);
            try {
                // A null reply casts cleanly and is returned as null; a reply of another class
                // fails the cast and goes to the conversion below.
                return (es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // JavaUtils.convert tries to turn the deserialized value into the expected bean
                // class; if its result is still not that class, this cast throws
                // ClassCastException.
                return (es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse.class);
            }
        }
    }

    /**
     * Same sequence as consultarEstados, but with a typed request bean at descriptor slot 1; the
     * request is written through its registered bean mapping.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse consultarUnidadesPorAdministracion(es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[1]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarUnidadesPorAdministracion"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse.class);
            }
        }
    }

    /**
     * Looks up one invoice through descriptor slot 2, sending ConsultarFacturaRequest and
     * receiving ConsultarFacturaResponse; with no endpoint it throws NoEndPointException before
     * any network traffic.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse consultarFactura(es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Slot 2 pairs the consultarFacturaRequest element with the ConsultarFacturaRequest bean
        // type.
        _call.setOperation(_operations[2]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {request});

        // Server faults surface either through this check or as exceptions thrown by invoke; in
        // both cases no attachments are extracted.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse.class);
            }
        }
    }

    /**
     * anyType operation at slot 3: the caller chooses what object goes out as
     * consultarUnidadesRequest.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse consultarUnidades(java.lang.Object _class) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        // Slot 3 must stay the consultarUnidades descriptor, which the static block fills in that
        // order.
        _call.setOperation(_operations[3]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarUnidades"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // Whatever object the caller passes, including null, fills the one anyType part.
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {_class});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse.class);
            }
        }
    }

    /**
     * Submits an invoice through slot 4; the whole EnviarFacturaRequest bean is serialized into
     * the enviarFacturaRequest body element.
     */
    public es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse enviarFactura(es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[4]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "enviarFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // The Call was built for this one invocation from the stub's values at createCall time, so
        // stub settings changed afterwards do not reach a request already under way.
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse.class);
            }
        }
    }

    /**
     * Asks for an invoice's cancellation through slot 5 with an AnularFacturaRequest bean; the
     * reply is read as an AnularFacturaResponse.
     */
    public es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse anularFactura(es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[5]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "anularFactura"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse.class);
            }
        }
    }

    /**
     * Lists invoices through slot 6; request and reply are the ConsultarListadoFacturas beans
     * mapped in the constructor.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse consultarListadoFacturas(es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasRequest request) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[6]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarListadoFacturas"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {request});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse) _resp;
            } catch (java.lang.Exception _exception) {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse.class);
            }
        }
    }

    /**
     * Last anyType operation, at slot 7: the caller's object goes out as
     * consultarAdministracionesRequest and the reply is read as ConsultarAdministracionesResponse.
     */
    public es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse consultarAdministraciones(java.lang.Object _class) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[7]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(new javax.xml.namespace.QName("", "consultarAdministraciones"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {_class});

        // Rethrows a RemoteException handed back by invoke, keeping its own type and message.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            extractAttachments(_call);
            try {
                return (es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse) _resp;
            } catch (java.lang.Exception _exception) {
                // Fallback conversion for when the deserialized reply is not already a
                // ConsultarAdministracionesResponse.
                return (es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse) org.apache.axis.utils.JavaUtils.convert(_resp, es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse.class);
            }
        }
    }

}
