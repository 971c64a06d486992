package net.syrador.core.sender;

import java.util.Map;

import net.syrador.core.exception.CoreWSException;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;

/**
 * The Interface SenderFace. Interface para todos los Proveedores de Factura Electronica
 * 
 */
public interface SenderFace {

	/**
	 * Enviar factura.
	 * 
	 * @param factura
	 *            the factura
	 * @param forze
	 *            the forze
	 * @param receptor
	 *            the receptor
	 * @return the map
	 * @throws CoreWSException
	 *             the core ws exception
	 */
	public Map<String, String> enviarFactura(Factura factura, boolean forze, Receptor receptor) throws CoreWSException;

	/**
	 * Anular factura.
	 * 
	 * @param factura
	 *            the factura
	 * @param receptor
	 *            the receptor
	 * @return the map
	 * @throws CoreWSException
	 *             the core ws exception
	 */
	public Map<String, String> anularFactura(Factura factura, Receptor receptor) throws CoreWSException;

	/**
	 * Consultar factura.
	 * 
	 * @param trackId
	 *            the track id
	 * @param cif
	 *            the cif
	 * @return the map
	 */
	public Map<String, String> consultarFactura(String trackId, String cif);
	
	/**
	 * Consultar las unicades organicas para una Administracion.
	 * 
	 * @param receptor
	 *            the receptor
	 * @param cif
	 *            the cif
	 * @throws UnsupportedOperationException
	 *             the unsupported operation exception
	 * @throws Exception
	 *             the exception
	 */
	public void consultarUnidadesPorAdministracion(Receptor receptor, String cif) throws UnsupportedOperationException,
			Exception;

	/**
	 * Listar relaciones.
	 * 
	 * @param receptor
	 *            the receptor
	 * @param cif
	 *            the cif
	 * @throws UnsupportedOperationException
	 *             the unsupported operation exception
	 * @throws Exception
	 *             the exception
	 */
	public void listarRelaciones(Receptor receptor, String cif) throws UnsupportedOperationException, Exception;

}
