package net.syrador.persistent.model.helper;

import java.util.Date;

import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;

/**
 * Rows the administration tests share: an issuer, a receiver and a draft invoice between them,
 * each saved through the helper its screen calls. The database is shared by every test of the JVM,
 * so each row gets an identifier no other row has.
 */
public final class DatosPrueba {

	private static final String EJECUCION = Long.toString(System.currentTimeMillis(), 36).toUpperCase();

	private static int secuencia = 0;

	private DatosPrueba() {
	}

	/** "T", la ejecución y un contador: distinto en cada llamada y en cada ejecución. */
	public static synchronized String unico() {
		return "T" + EJECUCION + (++secuencia);
	}

	/** Persona jurídica residente, guardada como la guarda CrearEmisorWindow. */
	public static Emisor emisor() {
		Emisor emisor = new Emisor();
		emisor.setTimestamp(new Date());
		emisor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		emisor.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		emisor.setCif(unico());
		emisor.setRazonSocial("Emisor " + emisor.getCif());
		EmisorHelper.save(emisor);
		return emisor;
	}

	/** Cliente jurídico residente, formato 3.2.2, guardado como lo guarda CrearReceptorWindow. */
	public static Receptor receptor() {
		Receptor receptor = new Receptor();
		receptor.setTimestamp(new Date());
		receptor.setRol(ReceptorHelper.ROL_CLIENTE);
		receptor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		receptor.setTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		receptor.setCif(unico());
		receptor.setRazonSocial("Receptor " + receptor.getCif());
		receptor.setPoblacion("Bilbao");
		receptor.setProvincia("Bizkaia");
		receptor.setVersionSyrador("3.2.2");
		receptor.setFirmaEnvioFacturas(1);
		receptor.setFavorito(false);
		ReceptorHelper.save(receptor);
		return receptor;
	}

	/** Borrador del emisor al receptor, con sus datos copiados en la factura. */
	public static Factura borrador(Emisor emisor, Receptor receptor) {
		Factura factura = new Factura();
		factura.setTimestamp(new Date());
		factura.setEstado(0);
		factura.setTipo(0);
		factura.setEmisor(emisor);
		factura.setEmisorCif(emisor.getCif());
		factura.setEmisorTipo(emisor.getTipo());
		factura.setEmisorTipoResidencia(emisor.getTipoResidencia());
		factura.setEmisorRazonSocial(emisor.getRazonSocial());
		factura.setReceptor(receptor);
		factura.setReceptorCif(receptor.getCif());
		factura.setReceptorTipo(receptor.getTipo());
		factura.setReceptorTipoResidencia(receptor.getTipoResidencia());
		factura.setReceptorRazonSocial(receptor.getRazonSocial());
		FacturaHelper.save(factura);
		return factura;
	}
}
