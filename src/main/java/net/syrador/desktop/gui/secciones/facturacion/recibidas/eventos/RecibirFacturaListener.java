package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import net.esle.sinadura.core.model.Status;
import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.FirmaNoAmpliableException;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AmpliarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.ElegirTipoRecibidaDialog;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.RecibirFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.SignaturePropertiesDialog;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.SyradorHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

import sun.security.x509.X509CertImpl;

/**
 * Listener que escucha las peticiones de nueva Factura Recibida
 * 
 */
public class RecibirFacturaListener implements SelectionListener {

	/**
	 * Logger para loguear.
	 */
	private static final Logger LOGGER = LogManager.getLogger(RecibirFacturaListener.class);
	/**
	 * Comprueba que los centros administrativos que tenga la factura son 
	 * conocidos por el sistema (existen en el Receptor) y copia sus datos
	 * en la factura.
	 * 
	 * @return <code>false</code> si hay algun problema con los centros
	 * administrativos (no se conoce el receptor de la factura, o alguno
	 * de sus centros administrativos no existe en el receptor),
	 * <code>true</code> en cualquier otro caso.
	 */
	private static boolean procesarCentrosAdministrativos(FacturaRecibida facturaRecibida) {
		
		// Only the first receptor with the invoice CIF is used; a null or empty result makes the
		// whole check fail and the invoice is not imported.
		List<Receptor> receptorList = ReceptorHelper.getReceptorByCif(facturaRecibida.getReceptorCif(), null);
		Receptor receptor = receptorList!=null && !receptorList.isEmpty()? receptorList.get(0): null;
		
		// Si hay receptor procesamos los 4 posibles centros administrtivos
		return receptor!=null 
				&& procesarOficinaContable(facturaRecibida, receptor)
				&& procesarOrganoGestor(facturaRecibida, receptor)
				&& procesarUnidadTramitadora(facturaRecibida, receptor)
				&& procesarOrganoProponente(facturaRecibida, receptor);	
	}
	
	/**
	 * Busca el centro administrativo con el mismo centreCode que 
	 * la Oficina Contable de la factura.
	 * Si lo encuentra copia en la factura sus campos.
	 * @param factura factura procesada
	 * @param receptor el Receptor que ha recibido la factura
	 * @return <code>false</code> si la factura tiene Oficina Contable y no
	 *         existe en el receptor, <code>true</code> en cualquier otro caso.
	 */
	private static boolean procesarOficinaContable(FacturaRecibida factura, Receptor receptor) {
		
		CentroAdministrativo oficinaContable = factura.getOficinaContable();
		String facturaOficinaContableCentreCode = oficinaContable==null? 
												null: 
												oficinaContable.getCentreCode();
		
		// An invoice without this centre, or without its code, has nothing to check and passes.
		if (facturaOficinaContableCentreCode!=null) {
			List<CentroAdministrativo> oficinaContableList = 
					CentroAdministrativoHelper.getAllByReceptor(
											receptor, null, null, "01"); // 01 = OFICINA_CONTABLE
			
			// Buscamos el centro contable con mismo centreCode que el de la factura
			CentroAdministrativo myOficinaContable = null;
			for(CentroAdministrativo oficinaContableItem: oficinaContableList) {
				String oficinaContableCentreCode = oficinaContableItem.getCentreCode();
				// Comparing from the invoice code means list items with a null code do not throw.
				if (facturaOficinaContableCentreCode.equals(oficinaContableCentreCode)) {
					myOficinaContable = oficinaContableItem;
					break;
				}
			}
				
			// Si existe, ponemos en la factura sus datos
			if (myOficinaContable!=null) {
				// The invoice fields are overwritten with the receptor's stored centre data, not
				// with the values parsed from the XML.
				factura.setOficinaContableCentreCode(myOficinaContable.getCentreCode());
				factura.setOficinaContableCentreDescription(myOficinaContable.getCentreDescription());
				factura.setOficinaContableRoleTypeCode(myOficinaContable.getRoleTypeCode());
				factura.setOficinaContableCodEntidadRel(myOficinaContable.getCodEntidadRel());
				factura.setOficinaContableNombre(myOficinaContable.getNombre());
				factura.setOficinaContablePrimerApellido(myOficinaContable.getPrimerApellido());
				factura.setOficinaContableSegundoApellido(myOficinaContable.getSegundoApellido());
				factura.setOficinaContableDireccion(myOficinaContable.getDireccion());
				factura.setOficinaContableCodigoPostal(myOficinaContable.getCodigoPostal());
				factura.setOficinaContablePoblacion(myOficinaContable.getPoblacion());
				factura.setOficinaContableProvincia(myOficinaContable.getProvincia());
				factura.setOficinaContablePais(myOficinaContable.getPais());
				factura.setOficinaContableEmail(myOficinaContable.getEmail());
				factura.setOficinaContableTelefono(myOficinaContable.getTelefono());
				
				// Tambien copiamos la relacion bidireccional
				myOficinaContable.setReceptor(receptor);
				factura.setOficinaContable(myOficinaContable);
				
				return true;
			}
			// Si no existe, error
			else {
				return false;
			}
		}
		else {
			return true;
		}
	}
	
	/**
	 * Busca el centro administrativo con el mismo centreCode que 
	 * el Organo Gestor de la factura.
	 * Si lo encuentra copia en la factura sus campos.
	 * @param factura factura procesada
	 * @param receptor el Receptor que ha recibido la factura
	 * @return <code>false</code> si la factura tiene Organo Gestor y no
	 *         existe en el receptor, <code>true</code> en cualquier otro caso.
	 */
	private static boolean procesarOrganoGestor(FacturaRecibida factura, Receptor receptor) {
		CentroAdministrativo organoGestor = factura.getOrganoGestor();
		String facturaOrganoGestorCentreCode = organoGestor==null? 
												null: 
												organoGestor.getCentreCode();
		
		if (facturaOrganoGestorCentreCode!=null) {
			// Obtenemos todos los centros administrativos de tipo OrganoGestor		
			String archivoDatosContratante = receptor.getArchivoDatosContratante();
			List<CentroAdministrativo> organoGestorList = null;
			
			// A blank or whitespace-only file name counts as not defined.
			if (archivoDatosContratante==null || "".equals(archivoDatosContratante.trim())) {
				// si no esta definido el archivo de datos contratantes, se obtienen todos los organos gestores
				// del receptor ya que no tenemos forma de saber con cual se relacionan.
				organoGestorList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, null, null, "02"); // 02 = ORGANO_GESTOR
			}
			else {
				// si el archivo existe, con el _centreCode_oficinacontable
				// del factura elegiremos los organos gestores relacionados
				// con esa oficina contable exclusivamente.
				String facturaOficinaContableCentreCode = factura.getOficinaContableCentreCode();
				// Filters by the accounting office code that procesarOficinaContable copied into
				// the invoice.
				organoGestorList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, facturaOficinaContableCentreCode, null, "02"); // 02 = ORGANO_GESTOR
			}
			
			// Buscamos el centro OrganoGestor con mismo centreCode que el de la factura
			CentroAdministrativo myOrganoGestor = null;
			for(CentroAdministrativo organoGestorItem: organoGestorList) {
				String organoGestorCentreCode = organoGestorItem.getCentreCode();
				if (facturaOrganoGestorCentreCode.equals(organoGestorCentreCode)) {
					myOrganoGestor = organoGestorItem;
					break;
				}
			}
			
			// Si existe, ponemos en la factura sus datos
			if (myOrganoGestor!=null) {
				factura.setOrganoGestorCentreCode(myOrganoGestor.getCentreCode());
				factura.setOrganoGestorCentreDescription(myOrganoGestor.getCentreDescription());
				factura.setOrganoGestorRoleTypeCode(myOrganoGestor.getRoleTypeCode());
				factura.setOrganoGestorCodEntidadRel(myOrganoGestor.getCodEntidadRel());
				factura.setOrganoGestorNombre(myOrganoGestor.getNombre());
				factura.setOrganoGestorPrimerApellido(myOrganoGestor.getPrimerApellido());
				factura.setOrganoGestorSegundoApellido(myOrganoGestor.getSegundoApellido());
				factura.setOrganoGestorDireccion(myOrganoGestor.getDireccion());
				factura.setOrganoGestorCodigoPostal(myOrganoGestor.getCodigoPostal());
				factura.setOrganoGestorPoblacion(myOrganoGestor.getPoblacion());
				factura.setOrganoGestorProvincia(myOrganoGestor.getProvincia());
				factura.setOrganoGestorPais(myOrganoGestor.getPais());
				factura.setOrganoGestorEmail(myOrganoGestor.getEmail());
				factura.setOrganoGestorTelefono(myOrganoGestor.getTelefono());
				
				// Tambien copiamos la relacion bidireccional
				myOrganoGestor.setReceptor(receptor);
				factura.setOrganoGestor(myOrganoGestor);
				return true;
			}
			// Si no existe, error
			else {
				return false;
			}
		}
		else {
			return true;
		}	
	}
	
	/**
	 * Busca el centro administrativo con el mismo centreCode que 
	 * la Unidad Tramitadora de la factura.
	 * Si lo encuentra copia en la factura sus campos.
	 * @param factura factura procesada
	 * @param receptor el Receptor que ha recibido la factura
	 * @return <code>false</code> si la factura tiene Unidad Tramitadora y no
	 *         existe en el receptor, <code>true</code> en cualquier otro caso.
	 */
	private static boolean procesarUnidadTramitadora(FacturaRecibida factura, Receptor receptor) {
		CentroAdministrativo unidadTramitadora = factura.getUnidadTramitadora();
		String facturaUnidadTramitadoraCentreCode = unidadTramitadora==null? 
												null: 
												unidadTramitadora.getCentreCode();
		if (facturaUnidadTramitadoraCentreCode!=null) {
						
			// Obtenemos todos los centros administrativos de tipo UNIDAD_TRAMITADORA	
			String archivoDatosContratante = receptor.getArchivoDatosContratante();
			List<CentroAdministrativo> unidadTramitadoraList = null;
			if (archivoDatosContratante==null || "".equals(archivoDatosContratante.trim())) {
				// si no esta definido el archivo de datos contratantes, se obtienen todas las unidades tramitadoras
				// del receptor ya que no tenemos forma de saber con cual se relacionan.
				unidadTramitadoraList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, null, null, "03"); // 03 = UNIDAD_TRAMITADORA
			}
			else {
				// si el archivo existe, con el _centreCode_organogestor
				// del factura elegiremos las unidades tramitadoras relacionadas
				// con el organo gestor de la factura exclusivamente.
				String facturaOrganoGestorCentreCode = factura.getOrganoGestorCentreCode();
				// Filters by the organo gestor code that procesarOrganoGestor copied into the
				// invoice, so it depends on that step having run first.
				unidadTramitadoraList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, facturaOrganoGestorCentreCode, null, "03"); // 03 = UNIDAD_TRAMITADORA
			}
			
			// Buscamos el centro UnidadTramitadora con mismo centreCode que el de la factura
			CentroAdministrativo myUnidadTramitadora = null;
			for(CentroAdministrativo unidadTramitadoraItem: unidadTramitadoraList) {
				String unidadTramitadoraCentreCode = unidadTramitadoraItem.getCentreCode();
				if (facturaUnidadTramitadoraCentreCode.equals(unidadTramitadoraCentreCode)) {
					myUnidadTramitadora = unidadTramitadoraItem;
					break;
				}
			}
				
			// Si existe, ponemos en la factura sus datos
			if (myUnidadTramitadora!=null) {
				factura.setUnidadTramitadoraCentreCode(myUnidadTramitadora.getCentreCode());
				factura.setUnidadTramitadoraCentreDescription(myUnidadTramitadora.getCentreDescription());
				factura.setUnidadTramitadoraRoleTypeCode(myUnidadTramitadora.getRoleTypeCode());
				factura.setUnidadTramitadoraCodEntidadRel(myUnidadTramitadora.getCodEntidadRel());
				factura.setUnidadTramitadoraNombre(myUnidadTramitadora.getNombre());
				factura.setUnidadTramitadoraPrimerApellido(myUnidadTramitadora.getPrimerApellido());
				factura.setUnidadTramitadoraSegundoApellido(myUnidadTramitadora.getSegundoApellido());
				factura.setUnidadTramitadoraDireccion(myUnidadTramitadora.getDireccion());
				factura.setUnidadTramitadoraCodigoPostal(myUnidadTramitadora.getCodigoPostal());
				factura.setUnidadTramitadoraPoblacion(myUnidadTramitadora.getPoblacion());
				factura.setUnidadTramitadoraProvincia(myUnidadTramitadora.getProvincia());
				factura.setUnidadTramitadoraPais(myUnidadTramitadora.getPais());
				factura.setUnidadTramitadoraEmail(myUnidadTramitadora.getEmail());
				factura.setUnidadTramitadoraTelefono(myUnidadTramitadora.getTelefono());
				
				// Tambien copiamos la relacion bidireccional
				myUnidadTramitadora.setReceptor(receptor);
				factura.setUnidadTramitadora(myUnidadTramitadora);
				return true;
			}
			// Si no existe, error
			else {
				return false;
			}
		}
		else {
			return true;
		}	
	}
		
	/**
	 * Busca el centro administrativo con el mismo centreCode que 
	 * el Organo Proponente de la factura.
	 * Si lo encuentra copia en la factura sus campos.
	 * @param factura factura procesada
	 * @param receptor el Receptor que ha recibido la factura
	 * @return <code>false</code> si la factura tiene Organo Proponente y no
	 *         existe en el receptor, <code>true</code> en cualquier otro caso.
	 */
	private static boolean procesarOrganoProponente(FacturaRecibida factura, Receptor receptor) {
		CentroAdministrativo organoProponente = factura.getOrganoProponente();
		String facturaOrganoProponenteCentreCode = organoProponente==null? 
												null: 
												organoProponente.getCentreCode();
		
		if (facturaOrganoProponenteCentreCode!=null) {
			// Obtenemos todos los centros administrativos de tipo OrganoProponente		
			String archivoDatosContratante = receptor.getArchivoDatosContratante();
			List<CentroAdministrativo> organoProponenteList = null;
			
			if (archivoDatosContratante==null || "".equals(archivoDatosContratante.trim())) {
				// si no esta definido el archivo de datos contratantes, se obtienen todos los organos proponente
				// del receptor ya que no tenemos forma de saber con cual se relacionan.
				organoProponenteList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, null, null, "04"); // 04 = ORGANO_PROPONENTE
			}
			else {
				// si el archivo existe, con el _centreCode_oficinacontable
				// del factura elegiremos los organos proponente relacionados
				// con esa oficina contable exclusivamente.
				String facturaOficinaContableCentreCode = factura.getOficinaContableCentreCode();
				// Filters by the accounting office code, the same way as the organo gestor lookup.
				organoProponenteList = CentroAdministrativoHelper.getAllByReceptor(
						receptor, facturaOficinaContableCentreCode, null, "04"); // 04 = ORGANO_PROPONENTE
			}
			
			// Buscamos el centro OrganoProponente con mismo centreCode que el de la factura
			CentroAdministrativo myOrganoProponente = null;
			for(CentroAdministrativo organoProponenteItem: organoProponenteList) {
				String organoProponenteCentreCode = organoProponenteItem.getCentreCode();
				if (facturaOrganoProponenteCentreCode.equals(organoProponenteCentreCode)) {
					myOrganoProponente = organoProponenteItem;
					break;
				}
			}
			
			// Si existe, ponemos en la factura sus datos
			if (myOrganoProponente!=null) {
				factura.setOrganoProponenteCentreCode(myOrganoProponente.getCentreCode());
				factura.setOrganoProponenteCentreDescription(myOrganoProponente.getCentreDescription());
				factura.setOrganoProponenteRoleTypeCode(myOrganoProponente.getRoleTypeCode());
				factura.setOrganoProponenteCodEntidadRel(myOrganoProponente.getCodEntidadRel());
				factura.setOrganoProponenteNombre(myOrganoProponente.getNombre());
				factura.setOrganoProponentePrimerApellido(myOrganoProponente.getPrimerApellido());
				factura.setOrganoProponenteSegundoApellido(myOrganoProponente.getSegundoApellido());
				factura.setOrganoProponenteDireccion(myOrganoProponente.getDireccion());
				factura.setOrganoProponenteCodigoPostal(myOrganoProponente.getCodigoPostal());
				factura.setOrganoProponentePoblacion(myOrganoProponente.getPoblacion());
				factura.setOrganoProponenteProvincia(myOrganoProponente.getProvincia());
				factura.setOrganoProponentePais(myOrganoProponente.getPais());
				factura.setOrganoProponenteEmail(myOrganoProponente.getEmail());
				factura.setOrganoProponenteTelefono(myOrganoProponente.getTelefono());
				
				// Tambien copiamos la relacion bidireccional
				myOrganoProponente.setReceptor(receptor);
				factura.setOrganoProponente(myOrganoProponente);
				return true;
			}
			// Si no existe, error
			else {
				return false;
			}
		}
		else {
			return true;
		}	
	}
	
	private TablaFacturasRecibidas tablaRecibidas = null;
	
	/**
	 * Crea el listener
	 * @param t La tabla de facturas recibidas
	 */
	public RecibirFacturaListener(TablaFacturasRecibidas t) {
		this.tablaRecibidas = t;
	}

	/**
	 * Pregunta el tipo de recepcion y, segun el, importa una factura,
	 * importa las facturas de un directorio o abre la ventana de
	 * nueva factura recibida.
	 * 
	 */
	public void widgetSelected(SelectionEvent event) {
		// Dialog result codes: 1 is a single file, 2 is a whole directory, 0 and 3 open the manual
		// window with argument 1 or 0 respectively.
		ElegirTipoRecibidaDialog elegirTipoRecibidaDialog = new ElegirTipoRecibidaDialog(tablaRecibidas.getShell());
		int tipoRecibida = elegirTipoRecibidaDialog.open();
		if (tipoRecibida == 1) {
			// Importar un unico fichero
			String file = FileDialogs.openDialog(tablaRecibidas.getShell(), new String[]{"xml", "xsig"});
			// A cancelled file dialog gives null, which importarFacturas rejects by returning
			// false with no message.
			importarFacturas(file, 1);
		}
		else if (tipoRecibida == 2) {
			// Importar todos los ficheros de un directorio
			String[] tipos = {"xml", "xsig"};
			List<String> files = FileDialogs.openDirectoryDialog(tablaRecibidas.getShell(), tipos);
			// An empty directory, or one with no xml or xsig files, shows no message at all.
			if (!files.isEmpty()) {
				String filesError = "";
				for (String file : files) {
					// Directory imports run silently (mode 0) so one dialog per file is avoided.
					// Failures are gathered into a single summary.
					boolean importado = importarFacturas(file, 0);
					if (!importado) {
						// Each failed file adds one "- path" line to the list shown in the summary
						// message.
						filesError = filesError + "- " + file + "\n";
					}
				}
				if (filesError != null && !"".equals(filesError)) {
					InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
					String mensaje = MessageFormat.format(LanguageResource.getLanguage()
							.getString("error.factura.recepcion.masiva"), filesError);
					infoDialog.open(mensaje);
				}
				else {
					InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
					infoDialog.open(LanguageResource.getLanguage().getString("info.factura_recibida.import.multi.ok"));
				}
				if (EmisorHelper.getAll().size() != 0 && ReceptorHelper.getAllByRol(Integer.valueOf(1)).size() != 0
						&& ConceptoHelper.getAll().size() != 0) {
					if (tipoRecibida == 0) {
						RecibirFacturaWindow recibirFacturaWindow = new RecibirFacturaWindow(tablaRecibidas.getShell(), FacturaRecibidaHelper.ORIGEN_PDF);
						recibirFacturaWindow.createSShell();
						tablaRecibidas.refrescarContenido();
					}
					else if (tipoRecibida == 3) {
						RecibirFacturaWindow recibirFacturaWindow = new RecibirFacturaWindow(tablaRecibidas.getShell(), FacturaRecibidaHelper.ORIGEN_NUEVA);
						recibirFacturaWindow.createSShell();
						tablaRecibidas.refrescarContenido();
					}
				}
				else {
					LOGGER.fatal(LanguageResource.getLanguage().getString("error.crear.factura.recibida.referencias"));
					InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
					infoDialog.open(LanguageResource.getLanguage().getString("error.crear.factura.recibida.referencias"));
				}
			}
		}
		else if (tipoRecibida == 0 || tipoRecibida == 3) {
			// Alta manual: hacen falta emisores, receptores y conceptos
			if (EmisorHelper.getAll().size() != 0 && ReceptorHelper.getAllByRol(Integer.valueOf(1)).size() != 0
					&& ConceptoHelper.getAll().size() != 0) {
				if (tipoRecibida == 0) {
					RecibirFacturaWindow recibirFacturaWindow = new RecibirFacturaWindow(tablaRecibidas.getShell(), FacturaRecibidaHelper.ORIGEN_PDF);
					recibirFacturaWindow.createSShell();
					tablaRecibidas.refrescarContenido();
				}
				else if (tipoRecibida == 3) {
					RecibirFacturaWindow recibirFacturaWindow = new RecibirFacturaWindow(tablaRecibidas.getShell(), FacturaRecibidaHelper.ORIGEN_NUEVA);
					recibirFacturaWindow.createSShell();
					tablaRecibidas.refrescarContenido();
				}
			}
			else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.crear.factura.recibida.referencias"));
				InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
				infoDialog.open(LanguageResource.getLanguage().getString("error.crear.factura.recibida.referencias"));
			}
		}
	}
	
	
	
	/**
	 * Double-click behaves exactly like a single selection.
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		// El seleccionar cuando se hace doble clic es igual a seleccionar cuando se hace simple clic
		widgetSelected(event);
	}
	
	/**
	 * Validates and imports one invoice file. Mode 1 is interactive: it shows the signature
	 * dialog, asks before importing UNKNOWN or VALID_WARNING, and reports the result. Any other
	 * mode is silent and imports those statuses without asking. Returns true only when the invoice
	 * was saved. A null file returns false.
	 */
	private boolean importarFacturas(String file, int mode){
		if (file!=null) {
			// validamos el xml
			
			ValidationInfo validationInfo = FacturaRecibidaHelper.validarXmlFacturaRecibida(file, false);
			if (mode ==1){
				// Shown in interactive mode for every status, including INVALID, before deciding
				// whether to import.
				SignaturePropertiesDialog signaturePropertiesDialog = new SignaturePropertiesDialog(tablaRecibidas.getShell(), file, validationInfo);
				signaturePropertiesDialog.open();		
	
			}
			
			boolean importar;
			// INVALID files are never imported, in either mode.
			if (Status.INVALID.equals(validationInfo.getStatus())) {
				if (mode ==1){
					InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
					infoDialog.open(LanguageResource.getLanguage().getString("recibir.factura.error.importar"));
				}
				importar = false;
			}
			else if (Status.UNKNOWN.equals(validationInfo.getStatus())) {
				if (mode ==1){
					AlertDialog alertDialog = new AlertDialog(tablaRecibidas.getShell());
					importar = alertDialog.open(LanguageResource.getLanguage().getString("recibir.factura.alert.importar.unknown"));
				}else{
					// Silent mode accepts UNKNOWN signatures without asking.
					importar=true;
				}
			}
			else if (Status.VALID_WARNING.equals(validationInfo.getStatus())) {
				if (mode ==1){
					AlertDialog alertDialog = new AlertDialog(tablaRecibidas.getShell());
					importar = alertDialog.open(LanguageResource.getLanguage().getString("recibir.factura.alert.importar.warning"));
				}else{
					importar=true;
				}
			} else {
				importar = true;
			}
			if (importar) {
				// Salvar la factura en la base de datos
				Date ampliacionFecha = null;
				String ampliacionTipoAnterior = null;
				
				boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");
				
				// Extension is only attempted for XAdES_BES signatures and only when the advanced
				// signing preference is true.
				if (validationInfo.getValidacionFirmaTipo()!=null && 
						"XAdES_BES".equals(validationInfo.getValidacionFirmaTipo()) &&
						isAdvancedSign) {
					try {
						// The date is set before the attempt, so it is kept even when the
						// extension fails or is discarded. Only ampliacionTipoAnterior being
						// non-null marks an accepted extension.
						ampliacionFecha = new Date();
						
						// La firma es XAdES_BES y AdvancedSign esta activo, asi que se
						// intenta ampliar sobre una copia temporal del fichero.
						
						// Ampliamos
						String version = SyradorHelper.getVersion(file);
						// The first certificate of the signature chain is the one passed to the
						// extension.
						X509Certificate certificado = (X509Certificate) validationInfo.getValidacionFirma().getChain().get(0);
										
						String tmpFile = ResourceHelper.TMP_PATH+"/"+"ampliada.xml";
										
						// The extension works on a copy so the user's original file is never
						// modified. Every import reuses the same temporary name and overwrites the
						// previous copy.
						FileUtils.copyFile(new File(file), new File(tmpFile));
						AmpliarFacturaHelper.ampliarFactura(tmpFile, version, (X509CertImpl) certificado);
						
						// validamos la ampliada
						ValidationInfo validationInfoAmpliada = FacturaRecibidaHelper.validarXmlFacturaRecibida(tmpFile, false);
						// The extended file is accepted unless it validates as INVALID. From then
						// on, parsing, status and the stored copy all use it instead of the
						// original.
						if (!Status.INVALID.equals(validationInfoAmpliada.getStatus())) {
							// Reemplazar datos y salvar
							ampliacionTipoAnterior = validationInfo.getValidacionFirmaTipo();
							file = tmpFile;
							validationInfo = validationInfoAmpliada;
						}
						else {
							// Rejected extension: the original file and its validation result are
							// kept.
							LOGGER.info("La ampliacion de firma parece que ha ido ok, pero al "
									+ "validar la nueva sale invalida asi que se desecha");
						}
					} catch (FirmaNoAmpliableException e) {
						// no hacemos nada, ampliado incorrectamente
						validationInfo.setErrorMessageAmpliar(e.getI18nMessage());
						LOGGER.fatal("Error en la ampliacion de la firma(FirmaNoAmpliableException): " + e.getMessage());
					} catch (InvocationTargetException e) {
						// no hacemos nada, ampliado incorrectamente
						LOGGER.fatal("Error en la ampliacion de la firma(InvocationTargetException): " + e.getMessage());
					} catch (FormatoValidationException e) {
						// no hacemos nada, ampliado incorrectamente
						LOGGER.fatal("Error en la ampliacion de la firma(FormatoValidationException): " + e.getMessage());
					} catch (IOException e) {
						// Do not rethrow exception but log it!
						LOGGER.fatal("Error en la ampliacion de la firma(IOException): " + e.getMessage());
					} catch (RuntimeException e) {
						// no hacemos nada, ampliado incorrectamente
						LOGGER.fatal("Error en la ampliacion de la firma(RuntimeException): " + e.getMessage());
					}
				}
				else {
					LOGGER.info("La firma no es XAdES_BES asi que no se amplia, o bien no se tiene activado AdvancedSign.");
				}
				
				// Salvamos
				try {
					// Obtenemos la version del formato de la factura
					String version = SyradorHelper.getVersion(file);
					
					// Obtenemos la factura
					FacturaRecibida facturaRecibida = FacturaRecibidaHelper.parseFromSyrador(file, version);
	
					// Comprobar que los centros administrativos de esta factura existen en el receptor
					boolean okProcesarCentrosAdministrativos = 
							procesarCentrosAdministrativos(facturaRecibida);
					// Returning here happens before any save, so nothing is stored for an invoice
					// whose centres do not match.
					if (!okProcesarCentrosAdministrativos) {
						LOGGER.fatal("No se puede recibir la factura porque"
								+ " no se pueden determinar los centros administrativos del receptor");
						InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
						infoDialog.open(LanguageResource.getLanguage().getString(
								"info.factura_recibida.import.errorCentrosAdministrativos"));
						return false;
					}
					
					// Seteamos la validacion de la factura
					if (Status.UNKNOWN.equals(validationInfo.getStatus())) {
						facturaRecibida.setValidacionEstado(0);
					}
					else if (Status.VALID.equals(validationInfo.getStatus())) {
						facturaRecibida.setValidacionEstado(1);
					}
					else if (Status.VALID_WARNING.equals(validationInfo.getStatus())) {
						facturaRecibida.setValidacionEstado(2);
					}
					
					// The three validation dates are stamped at import time, not taken from the
					// file.
					facturaRecibida.setValidacionFormatoFecha(new Date());
					facturaRecibida.setValidacionContableFecha(new Date());
					facturaRecibida.setValidacionFirmaFecha(new Date());
					facturaRecibida.setAmpliacionFecha(ampliacionFecha);
					facturaRecibida.setAmpliacionTipoAnterior(ampliacionTipoAnterior);
	
					// Seteamos el resto de datos de una factura recibida
					facturaRecibida.setEstado(0); // Sin procesar
					facturaRecibida.setFechaRecepcion(new Date());
					facturaRecibida.setOrigen(FacturaRecibidaHelper.ORIGEN_XML);				// Formato SYRADOR
					facturaRecibida.setFechaContabilizacion(new Date());
					// Empty strings rather than null for the user-editable fields of a new
					// received invoice.
					facturaRecibida.setObservaciones("");			
					facturaRecibida.setRegistroEntrada("");
					facturaRecibida.setAsientoContable("");
	
					// Salvar factura, de esta forma se salva primero la factura
					FacturaRecibidaHelper.save(facturaRecibida);
					
					// Autogeneramos el nombre para no depender del real especificado por el usuario
					String ruta = "resources/db/syrador-recibidas/" + facturaRecibida.getId() + ".xml";
					// The file copied here is the extended temporary file when the extension was
					// accepted, otherwise the file the user chose.
					ExportHelper.copyFile(file, ruta);
					
					facturaRecibida.setRutaSyrador(ruta);
					FacturaRecibidaHelper.save(facturaRecibida);
					
					if (mode ==1){
						InfoDialog infoDialog = new InfoDialog(tablaRecibidas.getShell());
						String m = LanguageResource.getLanguage().getString("info.factura_recibida.import.ok");
						infoDialog.open(m);
					}
					tablaRecibidas.refrescarContenido();
					return true;
				} catch (FormatoValidationException e) {
					// Parse or import failures return false without a dialog. In directory mode
					// the file is then listed among the errors.
					LOGGER.fatal("FormatoValidationException: " + e.getMessage());
					return false;
				} catch (CoreImportSyradorException e) {
					LOGGER.fatal("CoreImportSyradorException: " + e.getMessage());
					return false;
				}
				
			}
		}	
		return false;
	}
	
}
