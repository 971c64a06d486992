package eus.biscaytik.efaktur.webservices.puntoentrada;

/**
 * WebServicesService Interface
 */
public interface WebServicesService extends javax.xml.rpc.Service {

    /**
     * Address of the SOAP 1.1 port. The URL overload below lets a caller reach another address
     * instead.
     */
    public java.lang.String getWebServicesSoap11Address();

    /**
     * Get the port object.
     */
    public WebServices getWebServicesSoap11() throws javax.xml.rpc.ServiceException;

    /**
     * Get the port object.
     * @param portAddress Address of the port.
     */
    public WebServices getWebServicesSoap11(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
