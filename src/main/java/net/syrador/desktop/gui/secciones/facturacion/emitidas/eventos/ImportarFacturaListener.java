/*
 * Imports issued invoices from a user-chosen CSV file, a single Syrador XML file or a directory of
 * XML files, and rebuilds invoices, send records and TicketBAI responses from existing files
 * through the recuperar methods. The SWT selection handler asks for the format, passes the chosen
 * path to importFacturaCsv or importFacturaSyrador, and then refreshes the TablaFacturas whose
 * shell every dialog uses. XML import parses the file and overwrites the invoice's emisor and
 * receptor fields from the linked entities. It then recomputes line totals, resolves
 * administrative-centre codes against the receptor's centres and checks that the next id's output
 * files do not exist yet. After stamping dates it saves the record, then writes the Syrador and
 * PDF, and deletes the record again if that write throws SyradorSaveException. The recuperar
 * methods run that import in recovery mode and save Envio records marked as processed, with a
 * response object chosen by the emisor's tax administration.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.util.Time;
import net.syrador.core.util.TimeUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.ElegirTipoArchivoDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBaiHome;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.hbm.RespuestaDFATicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFBTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBai;
import net.syrador.persistent.model.helper.AdjuntoHelper;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.SyradorHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ClaveTipoFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.TicketBai;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

public class ImportarFacturaListener implements SelectionListener {
    private static final Logger LOGGER = LogManager.getLogger(ImportarFacturaListener.class);

    /**
     * Treats null, empty and whitespace-only strings alike; for example "   " counts as blank
     * because trim leaves an empty string.
     */
    private static boolean isBlank(String string) {
        return (string == null || "".equals(string.trim()));
    }

    /**
     * Sets all fourteen oficina contable fields to empty strings rather than null, so a cleared
     * invoice keeps neither a code read from the file nor a partial copy from a centre. The next
     * three methods do the same for the other three roles, and the four are always called
     * together.
     */
    private static void limpiarOficinaContable(Factura factura) {
        factura.setOficinaContableCentreCode("");
        factura.setOficinaContableCentreDescription("");
        factura.setOficinaContableRoleTypeCode("");
        factura.setOficinaContableCodEntidadRel("");
        factura.setOficinaContableNombre("");
        factura.setOficinaContablePrimerApellido("");
        factura.setOficinaContableSegundoApellido("");
        factura.setOficinaContableDireccion("");
        factura.setOficinaContableCodigoPostal("");
        factura.setOficinaContablePoblacion("");
        factura.setOficinaContableProvincia("");
        factura.setOficinaContablePais("");
        factura.setOficinaContableEmail("");
        factura.setOficinaContableTelefono("");
    }

    private static void limpiarOrgnaoGestor(Factura factura) {
        factura.setOrganoGestorCentreCode("");
        factura.setOrganoGestorCentreDescription("");
        factura.setOrganoGestorRoleTypeCode("");
        factura.setOrganoGestorCodEntidadRel("");
        factura.setOrganoGestorNombre("");
        factura.setOrganoGestorPrimerApellido("");
        factura.setOrganoGestorSegundoApellido("");
        factura.setOrganoGestorDireccion("");
        factura.setOrganoGestorCodigoPostal("");
        factura.setOrganoGestorPoblacion("");
        factura.setOrganoGestorProvincia("");
        factura.setOrganoGestorPais("");
        factura.setOrganoGestorEmail("");
        factura.setOrganoGestorTelefono("");
    }

    private static void limpiarUnidadTramitadora(Factura factura) {
        factura.setUnidadTramitadoraCentreCode("");
        factura.setUnidadTramitadoraCentreDescription("");
        factura.setUnidadTramitadoraRoleTypeCode("");
        factura.setUnidadTramitadoraCodEntidadRel("");
        factura.setUnidadTramitadoraNombre("");
        factura.setUnidadTramitadoraPrimerApellido("");
        factura.setUnidadTramitadoraSegundoApellido("");
        factura.setUnidadTramitadoraDireccion("");
        factura.setUnidadTramitadoraCodigoPostal("");
        factura.setUnidadTramitadoraPoblacion("");
        factura.setUnidadTramitadoraProvincia("");
        factura.setUnidadTramitadoraPais("");
        factura.setUnidadTramitadoraEmail("");
        factura.setUnidadTramitadoraTelefono("");
    }

    private static void limpiarOrganoProponente(Factura factura) {
        factura.setOrganoProponenteCentreCode("");
        factura.setOrganoProponenteCentreDescription("");
        factura.setOrganoProponenteRoleTypeCode("");
        factura.setOrganoProponenteCodEntidadRel("");
        factura.setOrganoProponenteNombre("");
        factura.setOrganoProponentePrimerApellido("");
        factura.setOrganoProponenteSegundoApellido("");
        factura.setOrganoProponenteDireccion("");
        factura.setOrganoProponenteCodigoPostal("");
        factura.setOrganoProponentePoblacion("");
        factura.setOrganoProponenteProvincia("");
        factura.setOrganoProponentePais("");
        factura.setOrganoProponenteEmail("");
        factura.setOrganoProponenteTelefono("");
    }

    /**
     * Checks the four centre codes read from the file and, when they fit, replaces each group with
     * the full data of the matching centre of the invoice's receptor; returns whether they fit.
     * Oficina contable, órgano gestor and unidad tramitadora must be all blank or all present, and
     * the órgano proponente is optional. Example: codes A, B, blank, blank fail because the unidad
     * tramitadora is missing, and every group ends up cleared.
     */
    private static boolean procesarCentrosAdministrativos(Factura factura) {
        String oficinaContableCentreCode = factura.getOficinaContableCentreCode();
        String organoGestorCentreCode = factura.getOrganoGestorCentreCode();
        String unidadTramitadoraCentreCode = factura.getUnidadTramitadoraCentreCode();
        String organoProponenteCentreCode = factura.getOrganoProponenteCentreCode();

        boolean datosCorrectos;
        // Blankness is taken from the values as read from the file, before any lookup below copies
        // centre data over them.
        boolean oficinaContableIsBlank = isBlank(oficinaContableCentreCode);
        boolean organoGestorIsBlank = isBlank(organoGestorCentreCode);
        boolean unidadTramitadoraIsBlank = isBlank(unidadTramitadoraCentreCode);
        boolean organoProponenteIsBlank = isBlank(organoProponenteCentreCode);

        // With no oficina contable the invoice is valid only if every other code is blank too. All
        // four groups are cleared in both outcomes, so descriptions or addresses from the file
        // that come without a code never survive.
        if (oficinaContableIsBlank) {
            // todos los demás códigos deberán estar también vacíos
            datosCorrectos = (isBlank(organoGestorCentreCode) && isBlank(unidadTramitadoraCentreCode) && isBlank(organoProponenteCentreCode));

            limpiarOficinaContable(factura);
            limpiarOrgnaoGestor(factura);
            limpiarUnidadTramitadora(factura);
            limpiarOrganoProponente(factura);
        } else {
            // Once an oficina contable is given, both the gestor and the tramitadora codes are
            // required; only the proponente may be missing.
            if (organoGestorIsBlank || unidadTramitadoraIsBlank) {
                datosCorrectos = false;
            } else {
                // verificar que el resto de códigos coincidan con algunos de los centros del receptor.
                if ((procesarOficinaContable(factura)) && (procesarOrganoGestor(factura)) && (procesarUnidadTramitadora(factura))) {
                    if (organoProponenteIsBlank) {
                        datosCorrectos = true;
                    } else {
                        datosCorrectos = procesarOrganoProponente(factura);
                    }
                } else {
                    datosCorrectos = false;
                }
            }
        }

        // Any false result from any branch wipes all four groups, so no group copied before a
        // failed lookup is kept on the saved invoice.
        if (!datosCorrectos) {
            // limpiamos los valores para que no quede basura en caso de error.
            limpiarOficinaContable(factura);
            limpiarOrgnaoGestor(factura);
            limpiarUnidadTramitadora(factura);
            limpiarOrganoProponente(factura);
        }

        return datosCorrectos;
    }

    /**
     * Looks for the invoice's oficina contable among the receptor's centres queried with role
     * filter "01" and, on an exact, case-sensitive code match, copies all fourteen fields of that
     * centre into the invoice. The first match in list order wins. It is only called when the code
     * is not blank, so equals is never called on null.
     */
    private static boolean procesarOficinaContable(Factura factura) {
        Receptor receptor = factura.getReceptor();

        String facturaOficinaContableCentreCode = factura.getOficinaContableCentreCode();
        List<CentroAdministrativo> oficinaContableList = CentroAdministrativoHelper.getAllByReceptor(receptor, null, null, "01");
        CentroAdministrativo myOficinaContable = null;

        for (CentroAdministrativo oficinaContable : oficinaContableList) {
            String oficinaContableCentreCode = oficinaContable.getCentreCode();

            if (facturaOficinaContableCentreCode.equals(oficinaContableCentreCode)) {
                myOficinaContable = oficinaContable;
                break;
            }
        }

        // Without a match the invoice fields are left as read; the caller then clears them.
        if (myOficinaContable == null) {
            return false;
        } else {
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

            return true;
        }
    }

    /**
     * Same lookup for the órgano gestor with role filter "02", but the query also receives the
     * invoice's oficina contable code, so which gestor codes can match depends on that value. Only
     * called when both codes are non-blank and the oficina contable has already matched.
     */
    private static boolean procesarOrganoGestor(Factura factura) {
        Receptor receptor = factura.getReceptor();

        String facturaOrganoGestorCentreCode = factura.getOrganoGestorCentreCode();
        String facturaOficinaContableCentreCode = factura.getOficinaContableCentreCode();

        List<CentroAdministrativo> organoGestorList = CentroAdministrativoHelper.getAllByReceptor(receptor, facturaOficinaContableCentreCode, null, "02");
        CentroAdministrativo myOrganoGestor = null;

        for (CentroAdministrativo organoGestor : organoGestorList) {
            String organoGestorCentreCode = organoGestor.getCentreCode();

            if (facturaOrganoGestorCentreCode.equals(organoGestorCentreCode)) {
                myOrganoGestor = organoGestor;
                break;
            }
        }

        if (myOrganoGestor == null) {
            return false;
        } else {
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

            return true;
        }
    }

    /**
     * Same lookup for the unidad tramitadora with role filter "03"; its query receives the órgano
     * gestor code, which procesarOrganoGestor has confirmed just before.
     */
    private static boolean procesarUnidadTramitadora(Factura factura) {
        Receptor receptor = factura.getReceptor();

        String facturaUnidadTramitadoraCentreCode = factura.getUnidadTramitadoraCentreCode();
        String facturaOrganoGestorCentreCode = factura.getOrganoGestorCentreCode();

        List<CentroAdministrativo> unidadTramitadoraList = CentroAdministrativoHelper.getAllByReceptor(receptor, facturaOrganoGestorCentreCode, null, "03");

        CentroAdministrativo myUnidadTramitadora = null;

        for (CentroAdministrativo unidadTramitadora : unidadTramitadoraList) {
            String unidadTramitadoraCentreCode = unidadTramitadora.getCentreCode();

            if (facturaUnidadTramitadoraCentreCode.equals(unidadTramitadoraCentreCode)) {
                myUnidadTramitadora = unidadTramitadora;
                break;
            }
        }

        if (myUnidadTramitadora == null) {
            return false;
        } else {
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

            return true;
        }
    }

    /**
     * Same lookup for the órgano proponente with role filter "04". Like the gestor, its query
     * receives the oficina contable code, not the gestor code. Only called when the proponente
     * code is not blank and the three required groups have matched.
     */
    private static boolean procesarOrganoProponente(Factura factura) {
        Receptor receptor = factura.getReceptor();

        String facturaOrganoProponenteCentreCode = factura.getOrganoProponenteCentreCode();
        String facturaOficinaContableCentreCode = factura.getOficinaContableCentreCode();
        List<CentroAdministrativo> organoProponenteList = CentroAdministrativoHelper.getAllByReceptor(receptor, facturaOficinaContableCentreCode, null, "04");
        CentroAdministrativo myOrganoProponente = null;

        for (CentroAdministrativo organoProponente : organoProponenteList) {
            String organoProponenteCentreCode = organoProponente.getCentreCode();

            if (facturaOrganoProponenteCentreCode.equals(organoProponenteCentreCode)) {
                myOrganoProponente = organoProponente;
                break;
            }
        }

        if (myOrganoProponente == null) {
            return false;
        } else {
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

            return true;
        }
    }

    /**
     * Supplies the Shell for every dialog in this class and is refreshed at the end of
     * widgetSelected.
     */
    private TablaFacturas tablaFacturas = null;

    public ImportarFacturaListener(TablaFacturas t) {
        tablaFacturas = t;
    }

    /**
     * Leaves tablaFacturas null. Callers using this form must not reach widgetSelected or any
     * branch that opens an InfoDialog, because all of them read the shell from that field.
     */
    public ImportarFacturaListener() {
    }

    /**
     * Handles the import action. The format dialog's return value picks the source, the chosen
     * path goes to the matching import, and the table is refreshed afterwards whether or not
     * anything was imported.
     */
    public void widgetSelected(SelectionEvent event) {
        Shell shell = tablaFacturas.getShell();

        ElegirTipoArchivoDialog dialogo = new ElegirTipoArchivoDialog(shell, false, true, true, true);

        int opcion = dialogo.open(LanguageResource.getLanguage().getString("import.format.message"));
        // Return values 1, 2 and 3 select XML, CSV and directory import as the case labels show.
        // Any other value imports nothing but still reaches the refresh below.
        switch (opcion) {
            case 2: // CSV
                // A null path from the file dialog is ignored inside importFacturaCsv.
                String file = FileDialogs.openDialog(shell, "csv");
                this.importFacturaCsv(file);
                break;
            case 1: // XML
                String[] filterExt = {"xml", "xsig"};
                // Both extensions go through the same parser. The path variable declared in the
                // CSV case is reused here.
                file = FileDialogs.openDialog(shell, filterExt);
                try {
                    // Exceptions from a single XML import are only logged here; any dialogs were
                    // already shown inside importFacturaSyrador.
                    this.importFacturaSyrador(file, false, false, FacturaHelper.ESTADO_BORRADOR_VALUE);
                } catch (Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
                break;
            case 3: // importación masiva de un directorio
                String[] filterExtXml = {"xml", "xsig"};
                // Every file listed for the chosen directory is imported with masivo true, so
                // per-file parse and save dialogs are suppressed and a single summary dialog is
                // shown at the end. An empty list shows nothing at all.
                List<String> ficheros = FileDialogs.openDirectoryDialog(shell, filterExtXml);
                if (!ficheros.isEmpty()) {
                    // Collects failed paths one per line in the form "-path". A file counts as
                    // failed when importFacturaSyrador returns false or throws, and the loop
                    // continues with the next file. Example: two failures give "-a.xml\n-b.xml\n".
                    StringBuilder errorFileBuff = new StringBuilder();
                    for (String ficheroXML : ficheros) {
                        boolean importado = false;
                        try {
                            importado = this.importFacturaSyrador(ficheroXML, true, false, FacturaHelper.ESTADO_BORRADOR_VALUE);
                        } catch (Exception ex) {
                            LOGGER.error(ex.getMessage(), ex);
                        }
                        if (!importado) {
                            errorFileBuff.append("-").append(ficheroXML).append("\n");
                        }
                    }
                    // Any failure selects the mass-import error text with the collected list as
                    // its argument {0}; with no failure the all-imported message is shown.
                    String mensaje = (errorFileBuff.length() > 0) ? MessageFormat.format(LanguageResource.getLanguage().getString("error.factura.recepcion.masiva"), errorFileBuff.toString()) : LanguageResource.getLanguage().getString("info.factura_recibida.import.multi.ok");

                    InfoDialog infoDialog = new InfoDialog(shell);
                    infoDialog.open(mensaje);
                }
                break;
        }

        // Se actualiza la tabla con el cambio
        tablaFacturas.refrescarContenido(0);
    }

    /**
     * Imports one Syrador file. masivo suppresses the per-file dialogs for parse and save errors
     * so a batch can continue. recuperar keeps the dates from the file and skips generating the
     * Syrador, the PDF and the attachments. Returns false for a null path, a parse or validation
     * error, an id collision, an unavailable time service or a failed file export. Returns true
     * once the invoice is saved and, unless recuperar, exported. Exceptions from the id check are
     * rethrown carrying the integrity message.
     */
    private boolean importFacturaSyrador(String file, boolean masivo, boolean recuperar, int estado) throws Exception {
        Factura factura;
        boolean okProcesarCentrosAdministrativos;
        // A null path skips everything and falls through to the final return false.
        if (file != null) {
            LOGGER.debug("Empieza la importación de facturas en XML");
            try {
                LOGGER.debug("Se obtiene la versión");
                // The version read from the file only decides how parseFromSyrador reads it.
                // recuperar and estado are handed to the parser unchanged.
                String version = SyradorHelper.getVersion(file);
                LOGGER.debug("Se parsea el XML");
                factura = FacturaHelper.parseFromSyrador(file, version, recuperar, estado);
                LOGGER.debug("Se termina de parsear el XML");

                // Overwrites the invoice's copied emisor and receptor fields with the current data
                // of the linked Emisor and Receptor entities, so the saved snapshot matches the
                // stored parties rather than the file. Both calls expect getEmisor and getReceptor
                // to be non-null after parsing.
                this.corregirDatosEmisorFactura(factura);
                this.corregirDatosReceptorFactura(factura);
                // The stored version comes from the receptor's configured Syrador version. The
                // version read from the file is used only for parsing.
                factura.setVersion(factura.getReceptor().getVersionSyrador());

                Receptor receptor = factura.getReceptor();
                String archivoDatosContratante = receptor.getArchivoDatosContratante();
                Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
                // Line totals are recomputed from each line before saving rather than taken from
                // the file. In recovery mode each line also gets the issue date read from the file
                // as its timestamp, because that date is kept further down instead of being
                // replaced.
                for (LineaFactura lineaFactura : lineasFactura) {
                    LineaFacturaHelper.actualizarTotalesLinea(lineaFactura);
                    if (recuperar) {
                        lineaFactura.setTimestamp(factura.getFechaEmision());
                    }
                }

                // Centres are checked only when the receptor has a non-blank contratante data
                // file; otherwise the codes from the file are kept unchecked and the check counts
                // as passed. A failed check does not stop the import and only leads to a notice
                // after saving.
                if ((archivoDatosContratante != null) && !("".equals(archivoDatosContratante.trim()))) {
                    okProcesarCentrosAdministrativos = procesarCentrosAdministrativos(factura);
                } else {
                    okProcesarCentrosAdministrativos = true;
                }
            } catch (FormatoValidationException e) {
                LOGGER.fatal("FormatoValidationException: ", e);
                if (!masivo) {
                    InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                    infoDialog.open(LanguageResource.getLanguage().getString("factura.xml.parse.error.fichero"));
                }
                return false;
            } catch (CoreImportSyradorException e) {
                LOGGER.error("CoreImportSyradorException: ", e);
                LOGGER.fatal("CoreImportSyradorException: ", e);
                if (!masivo) {
                    InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                    // The dialog shows the exception's own localized text rather than a fixed
                    // message.
                    infoDialog.open(e.getI18nMessage());
                }
                return false;
            }
            try {
                // The id check runs after parsing, so a broken file is reported first. A false
                // result has already shown the integrity dialog. Any exception from the check,
                // whatever its cause, is replaced by a plain Exception carrying the localized
                // integrity message with the contact URL, which callers receive instead.
                if (this.comprobarIdFactura() == false) {
                    return false;
                }
            } catch (Exception e) {
                // The property key joins a fixed prefix and the default locale's language code,
                // for example the prefix followed by ".es" when that language is Spanish, so the
                // contact URL follows the user's language.
                String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
                String url = ResourceHelper.getEf4ktur().getProperty(key);
                String i18nMessage = LanguageResource.getLanguage().getString("error.Integrity");
                String message = MessageFormat.format(i18nMessage, url);
                throw new Exception(message);
            }
            Time now = null;
            try {
                // The current time is fetched even in recovery mode, where it is not used
                // afterwards. If it cannot be obtained, a dialog with the contact URL is shown and
                // nothing is saved. This dialog appears even during mass import.
                now = TimeUtils.getCurrent();
            } catch (Exception e) {
                String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
                String url = ResourceHelper.getEf4ktur().getProperty(key);
                String i18nMessage = LanguageResource.getLanguage().getString("error.fechaServicio");
                String message = MessageFormat.format(i18nMessage, url);
                InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                infoDialog.open(message);
                return false;
            }
            // Recovery keeps the issue date from the file and copies it into the timestamp and the
            // operation date. A normal import replaces the file's issue date and time with the
            // current time, so an imported draft is dated at import.
            if (recuperar) {
                factura.setTimestamp(factura.getFechaEmision());
                factura.setFechaOperacion(factura.getFechaEmision());
            } else {
                factura.setFechaEmision(now.toDate());
                factura.setHoraEmision(now.formatOnlyTime());
            }
            LOGGER.info("Antes del método save");
            // The database save happens before the Syrador and PDF are written. If writing fails
            // with SyradorSaveException, the record is deleted again so no invoice is left
            // without its files. A failed delete is only logged, and the method then returns
            // false.
            FacturaHelper.save(factura);
            try {
                // The Syrador, PDF and attachments are written only for a normal import. Recovery
                // returns true straight after the database save.
                if (!recuperar) {
                    LOGGER.info("Antes del método saveAsSyrador");
                    FacturaHelper.saveAsSyrador(factura);
                    LOGGER.info("Antes del método savePDF");
                    // The PDF is generated after the save, from the invoice object that already
                    // holds the recomputed totals and the replaced dates.
                    FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));

                    // se traslada el adjunto de la factura a su nueva ubicación.
                    LOGGER.info("Antes de copiar los adjuntos");
                    // Each attachment gets the saved invoice as its owner before
                    // AdjuntoHelper.saveDeletingSource stores it.
                    for (Adjunto adjunto : factura.getAdjuntos()) {
                        adjunto.setFactura(factura);
                        AdjuntoHelper.saveDeletingSource(adjunto);
                    }
                    LOGGER.info("Despues de copiar los adjuntos");
                    // The centre warning is shown only after everything else succeeded, and only
                    // for a single import outside recovery. The invoice is kept with its centre
                    // fields cleared.
                    if (!okProcesarCentrosAdministrativos && !masivo) {
                        InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                        infoDialog.open(LanguageResource.getLanguage().getString("info.factura_recibida.import.errorCentrosAdministrativos"));
                    }
                }
                return true;
            } catch (SyradorSaveException e) {
                // The message names the invoice through FacturaHelper.getNumeroFactura. After the
                // delete attempt, control leaves this catch and the method returns false at the
                // end.
                String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.add_element"), FacturaHelper.getNumeroFactura(factura));
                LoggingDesktopController.printError(message);
                if (!masivo) {
                    InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                    infoDialog.open(message);
                }
                LOGGER.fatal("Message: " + message + " - SyradorSaveException: ", e);
                try {
                    FacturaHelper.delete(factura);
                } catch (DBRemoveException e1) {
                    LOGGER.fatal("DBRemoveException: ", e1);
                }
            }
        }

        // Reached for a null path and after a SyradorSaveException.
        return false;
    }

    /**
     * Copies each emisor field of the linked Emisor into the invoice's own emisor columns,
     * replacing whatever the file held, including the TicketBAI flag. AdmonTribCompetente is
     * stored as a primitive int on the invoice, so a null value on the emisor becomes 0.
     */
    private void corregirDatosEmisorFactura(Factura factura) {
        factura.setEmisorCif(factura.getEmisor().getCif());
        factura.setEmisorCodigoPostal(factura.getEmisor().getCodigoPostal());
        factura.setEmisorCorreo(factura.getEmisor().getCorreo());
        factura.setEmisorCuenta(factura.getEmisor().getCuenta());
        factura.setEmisorDireccion(factura.getEmisor().getDireccion());
        factura.setEmisorFolio(factura.getEmisor().getFolio());
        factura.setEmisorHoja(factura.getEmisor().getHoja());
        factura.setEmisorIban(factura.getEmisor().getIban());
        factura.setEmisorLibro(factura.getEmisor().getLibro());
        factura.setEmisorLocalidadRegistro(factura.getEmisor().getLocalidadRegistro());
        factura.setEmisorNombre(factura.getEmisor().getNombre());
        factura.setEmisorOtrosDatos(factura.getEmisor().getOtrosDatos());
        factura.setEmisorPais(factura.getEmisor().getPais());
        factura.setEmisorPoblacion(factura.getEmisor().getPoblacion());
        factura.setEmisorPrimerApellido(factura.getEmisor().getPrimerApellido());
        factura.setEmisorProvincia(factura.getEmisor().getProvincia());
        factura.setEmisorRazonSocial(factura.getEmisor().getRazonSocial());
        factura.setEmisorSeccion(factura.getEmisor().getSeccion());
        factura.setEmisorSegundoApellido(factura.getEmisor().getSegundoApellido());
        factura.setEmisorSwift(factura.getEmisor().getSwift());
        factura.setEmisorTipo(factura.getEmisor().getTipo());
        factura.setEmisorTipoResidencia(factura.getEmisor().getTipoResidencia());
        factura.setEmisorTomo(factura.getEmisor().getTomo());

        factura.setEmisorTicketBai(factura.getEmisor().getTicketBai());
        factura.setEmisorAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? 0 : factura.getEmisor().getAdmonTribCompetente().intValue());
    }

    /**
     * Same copy for the receptor side, including the identification type; no TicketBAI fields are
     * copied here.
     */
    private void corregirDatosReceptorFactura(Factura factura) {
        factura.setReceptorCif(factura.getReceptor().getCif());
        factura.setReceptorTipoIdentificacion(factura.getReceptor().getTipoIdentificacion());
        factura.setReceptorCodigoPostal(factura.getReceptor().getCodigoPostal());
        factura.setReceptorCorreo(factura.getReceptor().getCorreo());
        factura.setReceptorDescripcionDepartamento(factura.getReceptor().getDescripcionDepartamento());
        factura.setReceptorDireccion(factura.getReceptor().getDireccion());
        factura.setReceptorNombre(factura.getReceptor().getNombre());
        factura.setReceptorNumeroDepartamento(factura.getReceptor().getNumeroDepartamento());
        factura.setReceptorPais(factura.getReceptor().getPais());
        factura.setReceptorPoblacion(factura.getReceptor().getPoblacion());
        factura.setReceptorPrimerApellido(factura.getReceptor().getPrimerApellido());
        factura.setReceptorProvincia(factura.getReceptor().getProvincia());
        factura.setReceptorRazonSocial(factura.getReceptor().getRazonSocial());
        factura.setReceptorSegundoApellido(factura.getReceptor().getSegundoApellido());
        factura.setReceptorTipo(factura.getReceptor().getTipo());
        factura.setReceptorTipoResidencia(factura.getReceptor().getTipoResidencia());
    }

    /**
     * Imports every invoice parsed from a CSV file. Unlike the XML path it neither overwrites the
     * party fields, resolves centres nor stamps the current date. It only recomputes line totals,
     * saves, and writes the Syrador and PDF.
     */
    private void importFacturaCsv(String file) {
        if (file != null) {
            try {
                List<Factura> facturaList = FacturaHelper.csv2Facturas(file, this.tablaFacturas.getShell());
                for (Factura factura : facturaList) {
                    // The id check runs before each invoice. When it fails, return ends the whole
                    // loop: invoices already saved stay, and the rest of the list is skipped.
                    // Example: if the check fails on the third of five invoices, two are saved and
                    // three are not.
                    if (this.comprobarIdFactura() == false) {
                        return;
                    }
                    Set<LineaFactura> lineasFactura = factura.getLineaFacturas();
                    for (LineaFactura lineaFactura : lineasFactura) {
                        LineaFacturaHelper.actualizarTotalesLinea(lineaFactura);
                    }
                    // The record is saved before its files are written. On SyradorSaveException
                    // the record is deleted again, and the loop moves on to the next invoice.
                    FacturaHelper.save(factura);
                    try {
                        FacturaHelper.saveAsSyrador(factura);
                        FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
                        // Success and failure are each reported through LoggingDesktopController
                        // with the invoice number; no dialog is shown per invoice.
                        String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), FacturaHelper.getNumeroFactura(factura));
                        LoggingDesktopController.printInfo(message);
                        LOGGER.info("Message: " + message);
                    } catch (SyradorSaveException e) {
                        String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.add_element"), FacturaHelper.getNumeroFactura(factura));
                        LoggingDesktopController.printError(message);
                        LOGGER.fatal("Message: " + message + " - SyradorSaveException: ", e);
                        try {
                            FacturaHelper.delete(factura);
                        } catch (DBRemoveException e1) {
                            LOGGER.fatal("Message: " + message + " - SyradorSaveException: ", e1);
                        }
                    }
                }
            } catch (CoreImportSyradorException e) {
                LoggingDesktopController.printError(e.getI18nMessage());
                LOGGER.fatal("Message: ", e);
                InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                infoDialog.open(e.getI18nMessage());
            }
        }
    }

    /**
     * Default selection runs the same handler as a normal selection.
     */
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    /**
     * An invoice's output files are named after its id, and the next id is taken as the last id
     * plus one. Example: with last id 41 the check looks for resources/db/syrador/42.pdf, 42.xml
     * and 42_ticketbai.xml, relative to the working directory. If any of them exists, the user
     * sees the integrity message and false is returned, so nothing is saved.
     */
    private boolean comprobarIdFactura() {
        int id = FacturaHelper.getLastId() + 1;
        String pathPdf = "resources/db/syrador/" + id + ".pdf";
        String pathXml = "resources/db/syrador/" + id + ".xml";
        String pathTbXml = "resources/db/syrador/" + id + "_ticketbai.xml";
        File pdfFile = new File(pathPdf);
        File xmlFile = new File(pathXml);
        File pathTbXmlFile = new File(pathTbXml);

        // Any one of the three files is enough to block the import. Other file names under the
        // same id are not checked.
        if (pdfFile.exists() || xmlFile.exists() || pathTbXmlFile.exists()) {
            try {
                String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
                String url = ResourceHelper.getEf4ktur().getProperty(key);
                String i18nMessage = LanguageResource.getLanguage().getString("error.Integrity");
                String message = MessageFormat.format(i18nMessage, url);
                LOGGER.fatal(message);
                InfoDialog infoDialog = new InfoDialog(this.tablaFacturas.getShell());
                infoDialog.open(message);

                return false;
            } catch (NoSuchMethodError e) {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Re-imports a Syrador file as a recovered invoice, with no dialogs for parse errors. For
     * invoices marked as sent it also records a pending send. The stored state is mapped from
     * pEstado: 0 gives 2 and 1 gives 0. 2 gives 1, or 2 when enviadas is true. 3 and 4 keep their
     * value, and any other value gives 0.
     */
    public boolean recuperarFactura(String file, int pEstado, boolean enviadas) throws Exception {
        boolean resultado;

        int estado = FacturaHelper.ESTADO_BORRADOR_VALUE;
        if (pEstado == 0) {
            estado = FacturaHelper.ESTADO_ENVIADA_VALUE;
        } else if (pEstado == 1) {
            estado = FacturaHelper.ESTADO_BORRADOR_VALUE;
        } else if (pEstado == 2) {
            // With enviadas the invoice is stored as sent, matching the send record added below.
            if (!enviadas) {
                estado = FacturaHelper.ESTADO_EMITIDA_VALUE;
            } else {
                estado = FacturaHelper.ESTADO_ENVIADA_VALUE;
            }
        } else if (pEstado == 3) {
            estado = FacturaHelper.ESTADO_ARCHIVADA_VALUE;
        } else if (pEstado == 4) {
            estado = FacturaHelper.ESTADO_ANULADA_VALUE;
        }

        // Runs the import in recovery mode with masivo true. Parse errors return false without a
        // dialog, the file's dates are kept, and no Syrador, PDF or attachments are written.
        // Integrity and time-service failures still open a dialog.
        resultado = this.importFacturaSyrador(file, true, true, estado);

        // A send record is added only when the import succeeded. The invoice is fetched as the one
        // with the highest id, which relies on the import above having just saved the newest
        // record.
        if (resultado && enviadas) {
            int idFactura = FacturaHelper.getLastId();
            Factura factura = FacturaHelper.findById(Integer.valueOf(idFactura));
            Receptor receptor = factura.getReceptor();

            // comprobar si el envío es por mail o por ws. Si no hay datos, se considera envío por mail
            boolean envioWS = false;
            String mensaje = "";
            // Web-service sending is chosen only when the receptor has both a non-empty wsFace and
            // a non-empty wsEndpointFace. A null receptor or any missing value leads to mail.
            if (receptor != null && receptor.getWsFace() != null && !receptor.getWsFace().equals("") && receptor.getWsEndpointFace() != null && !receptor.getWsEndpointFace().equals("")) {
                envioWS = true;
                mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.correct"), FacturaHelper.getNumeroFactura(factura));
            } else {
                mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.email.correct"), FacturaHelper.getNumeroFactura(factura));
            }

            // The Envio is recorded as already processed successfully, dated with the invoice's
            // issue date, and carries state EMITIDA whatever estado was stored on the invoice.
            Envio envio = new Envio();
            envio.setFactura(factura);
            envio.setTimestamp(factura.getFechaEmision());
            envio.setTipo(envioWS ? EnvioHelper.TIPO_WS_FACTURA : EnvioHelper.TIPO_MAIL);
            envio.setEnviarSyrador(true);
            // The PDF is flagged only for mail sends. The Syrador is flagged in both cases, and
            // attachments and TicketBAI are set false.
            envio.setEnviarPDF(!envioWS);
            envio.setEnviarAdjuntos(false);

            envio.setFecha(factura.getFechaEmision());
            envio.setEstadoFactura(FacturaHelper.ESTADO_EMITIDA_VALUE);
            envio.setProcesado(EnvioHelper.PROCESADO_OK);
            envio.setMensaje(mensaje);
            envio.setEnviarTicketBai(false);
            EnvioHelper.save(envio);
        }

        return resultado;
    }

    /**
     * Records a TicketBAI registration for a stored invoice as a pending send, with the response
     * for the emisor's tax administration filled in. Throws when the emisor's AdmonTribCompetente
     * is null or 0, or when the TicketBAI file cannot be read. The IdTicketBai and the epigraph
     * come from XML comments in the Syrador file. If no IdTicketBai comment is found, the
     * identifier is searched for in the invoice text.
     */
    public void recuperarTicketbai(Factura factura, String fileNameTbXml, String fileNameXml) throws Exception {
        Emisor emisor = factura.getEmisor();

        // A null or zero AdmonTribCompetente makes the method throw before anything on the invoice
        // is changed.
        if (emisor.getAdmonTribCompetente() == null || emisor.getAdmonTribCompetente().intValue() == 0) {
            throw new Exception("La sociedad emisora de la factura no tiene TicketBAI activado");
        } else {
            factura.setEmisorAdmonTribCompetente(emisor.getAdmonTribCompetente());

            // Importar xml de ticketbai
            TicketBai ticketBai = TicketBaiHelper.unmarshall(fileNameTbXml);
            // The TicketBAI file supplies only the rectificativa code and the VAT regime key; the
            // identifier itself is taken from the Syrador file.
            if (ticketBai == null) {
                throw new Exception("Error al leer el fichero ticketbai");
            } else {
                // Comprobar si es factura emitida rectificativa
                if (ticketBai.getFactura() != null && ticketBai.getFactura().getCabeceraFactura() != null && ticketBai.getFactura().getCabeceraFactura().getFacturaRectificativa() != null && ticketBai.getFactura().getCabeceraFactura().getFacturaRectificativa().getCodigo() != null) {
                    // The rectificativa code's value() is looked up as a DatoEspecificoTicketBai
                    // code. The null chain leaves the invoice field unchanged when any level is
                    // missing.
                    ClaveTipoFacturaType claveTipoFacturaType = ticketBai.getFactura().getCabeceraFactura().getFacturaRectificativa().getCodigo();
                    DatoEspecificoTicketBaiHome datoEspecificoTicketBaiHome = new DatoEspecificoTicketBaiHome();
                    factura.setDatoEspecificoRectificativaTicketBai(datoEspecificoTicketBaiHome.findByCodigo(claveTipoFacturaType.value()));
                }
                factura.setEmisorTicketBai(true);

                // Leemos el comentario del xml porque contiene el número del ticketbai y el epígrafe
                String idTicketbai = "";
                String datoEspecificoEpigrafe = "";
                // The whole Syrador file is read as UTF-8, and the non-greedy DOTALL pattern
                // matches every XML comment. A comment spanning several lines is one match, and
                // two comments are never merged into one.
                String xml = IOUtils.toString(new FileInputStream(fileNameXml), "UTF-8");
                String comment = "";
                Pattern pattern = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL);
                Matcher matcher = pattern.matcher(xml);

                // For a comment containing IdTicketBai the value is everything after the first
                // char 61; if that char is absent, indexOf gives -1, so the whole comment is kept.
                // A later matching comment overwrites an earlier one, and a comment mentioning
                // both keys is read only as the identifier.
                while (matcher.find()) {
                    comment = matcher.group(1);
                    if (StringUtils.isNotBlank(comment) && comment.contains("IdTicketBai")) {
                        idTicketbai = comment.substring(comment.indexOf(61) + 1);
                    } else {
                        if (StringUtils.isNotBlank(comment) && comment.contains("CODIGO_EPIGRAFE_TICKETBAI")) {
                            datoEspecificoEpigrafe = comment.substring(comment.indexOf(61) + 1);
                        }
                    }
                }

                // Si no se encuentra en el comentario del xml, se busca en la factura
                if (idTicketbai.equals("")) {
                    // When no comment gave an identifier, the file is parsed as a received invoice
                    // and one text field is searched. The field depends on the version stored on
                    // the invoice: exactly "3.2.2" uses DescripcionGeneral, and any other value
                    // uses InformacionAdicional.
                    String version = SyradorHelper.getVersion(fileNameXml);
                    FacturaRecibida facturaRecibida = FacturaRecibidaHelper.parseFromSyrador(fileNameXml, version);
                    String campo = "";
                    if (!factura.getVersion().equals("3.2.2")) {
                        campo = facturaRecibida.getInformacionAdicional();
                    } else {
                        campo = facturaRecibida.getDescripcionGeneral();
                    }

                    // Matches TBAI- followed by four dash-separated runs of 9, 6, 13 and 3
                    // characters that are neither dashes nor whitespace; group(0) keeps the TBAI-
                    // prefix. Example: in "ref TBAI-AAAAAAAAA-BBBBBB-CCCCCCCCCCCCC-DDD ok" the
                    // identifier is the text from TBAI to DDD. With no match idTicketbai stays
                    // empty.
                    Pattern patternTB = Pattern.compile("TBAI-([^-\\s]{9}-[^-\\s]{6}-[^-\\s]{13}-[^-\\s]{3})");
                    Matcher matcherTB = patternTB.matcher(campo);
                    if (matcherTB.find()) {
                        idTicketbai = matcherTB.group(0);
                    }
                }

                // Dato específico según la primera clave de régimen de IVA
                DatoEspecificoTicketBai datoEspecifico = DatoEspecificoTicketBaiHelper.findByCodigo(ticketBai.getFactura().getDatosFactura().getClaves().getIDClave().get(0).getClaveRegimenIvaOpTrascendencia());
                factura.setDatoEspecificoTicketBai(datoEspecifico);

                // Buscar qué epígrafe tiene en el caso que sea para diputación de Bizkaia
                if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId() && !datoEspecificoEpigrafe.equals("")) {
                    DatoEspecificoTicketBaiHome datoEspecificoTicketBaiHome = new DatoEspecificoTicketBaiHome();
                    factura.setDatoEspecificoEpigrafeTicketBai(datoEspecificoTicketBaiHome.findByCodigo(datoEspecificoEpigrafe));
                }

                // El mensaje
                String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ticketBai.correct"), FacturaHelper.getNumeroFactura(factura));

                // Crear el envío
                Envio envio = new Envio();
                // The record is of type TIPO_WS_TICKETBAI, marked processed with state EMITIDA.
                // Only the TicketBAI flag is set, so no Syrador, PDF or attachments are flagged.
                envio.setFactura(factura);
                envio.setTimestamp(factura.getFechaEmision());
                envio.setTipo(EnvioHelper.TIPO_WS_TICKETBAI);
                envio.setEnviarSyrador(false);
                envio.setEnviarPDF(false);
                envio.setEnviarAdjuntos(false);
                envio.setFecha(factura.getFechaEmision());
                envio.setEstadoFactura(FacturaHelper.ESTADO_EMITIDA_VALUE);
                envio.setProcesado(EnvioHelper.PROCESADO_OK);
                envio.setMensaje(mensaje);
                envio.setEnviarTicketBai(true);

                // Obtener nif del emisor sin el prefijo IVA
                String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

                // Crear la variable de Ticketbai correspondiente
                if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFA.getId()) {
                    // The DFA response carries the recovered identifier, the issue date as
                    // reception time and the fixed status "00". The identifier is empty when
                    // neither the comments nor the text held one.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    String fechaEmision = sdf.format(factura.getFechaEmision());

                    RespuestaDFATicketBai respuestaDFATicketBai = new RespuestaDFATicketBai();
                    respuestaDFATicketBai.setIdentificadorTBAI(idTicketbai);
                    respuestaDFATicketBai.setFechaRecepcion(fechaEmision);
                    respuestaDFATicketBai.setEstado("00");
                    respuestaDFATicketBai.setDescripcionEs("Recibido");
                    respuestaDFATicketBai.setDescripcionEu("Jasota");

                    envio.setRespuestaDFATicketBai(respuestaDFATicketBai);
                } else {
                    // Any administration that is neither DFA nor DFB falls into the DFG branch
                    // below.
                    if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId()) {
                        RespuestaDFBTicketBai respuestaDFBTicketBai = new RespuestaDFBTicketBai();

                        // Modelo 140 applies to TIPO_FISICA emisors, and to TIPO_SIN_PERSONALIDAD
                        // or TIPO_JURIDICA emisors whose CIF, uppercased and without its VAT
                        // prefix, starts with one of TIPOS_JURIDICA_DFB_140. Every other emisor
                        // gets 240. The test uses the emisor entity's CIF, while the Nif field
                        // below comes from the invoice's copy.
                        if (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                                || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE
                                && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                                || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
                                && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                        ) {
                            respuestaDFBTicketBai.setModelo("140");
                        } else {
                            respuestaDFBTicketBai.setModelo("240");
                        }

                        respuestaDFBTicketBai.setCapitulo("1");
                        respuestaDFBTicketBai.setSubcapitulo("1.1");
                        respuestaDFBTicketBai.setOperacion("A_00");
                        respuestaDFBTicketBai.setVersion("1.0");
                        // Ejercicio is the calendar year of the issue date, written as a string.
                        respuestaDFBTicketBai.setEjercicio(String.valueOf(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
                        respuestaDFBTicketBai.setNif(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
                        // Surnames and name for TIPO_FISICA emisors, the business name otherwise.
                        respuestaDFBTicketBai.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));

                        // FechaPresentacion carries date and time, while FechaExpedicionFactura
                        // below carries only the date. Serie and number come from the invoice's
                        // serie fields.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                        String fechaEmision = sdf.format(factura.getFechaEmision());
                        respuestaDFBTicketBai.setFechaPresentacion(fechaEmision);
                        respuestaDFBTicketBai.setSerieFactura(factura.getSerieBase());
                        respuestaDFBTicketBai.setNumeroFactura(factura.getSerieNumero());

                        sdf = new SimpleDateFormat("dd-MM-yyyy");
                        fechaEmision = sdf.format(factura.getFechaEmision());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(fechaEmision);
                        // The registration state is set to CORRECTO directly; no service is
                        // contacted in this method.
                        respuestaDFBTicketBai.setEstadoRegistro("CORRECTO");

                        envio.setRespuestaDFBTicketBai(respuestaDFBTicketBai);
                    } else {
                        // The DFG response mirrors the DFA one but with descriptions marking an
                        // ALTA PREP record.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                        String fechaEmision = sdf.format(factura.getFechaEmision());

                        RespuestaDFGTicketBai respuestaDFGTicketBai = new RespuestaDFGTicketBai();
                        respuestaDFGTicketBai.setIdentificadorTBAI(idTicketbai);
                        respuestaDFGTicketBai.setFechaRecepcion(fechaEmision);
                        respuestaDFGTicketBai.setEstado("00");
                        respuestaDFGTicketBai.setDescripcionEs("Recibido - ALTA PREP");
                        respuestaDFGTicketBai.setDescripcionEu("Jasota - ALTA PREP");

                        envio.setRespuestaDFGTicketBai(respuestaDFGTicketBai);
                    }
                }

                // Saved once, whichever response was attached; each path calls exactly one
                // response setter.
                EnvioHelper.save(envio);
            }
        }
    }

    /**
     * Regla para sacar los apellidos y el nombre de la razón social del emisor
     *
     * @param factura Factura
     * @return String
     */
    private static String getApellidosNombreRazonSocial(Factura factura) {
        // Example for TIPO_FISICA: primer " Apellido1 ", segundo null, nombre "Nombre " strip to
        // "Apellido1", null and "Nombre". defaultString turns null into "", trim drops the
        // trailing space, and the result is "Apellido1, Nombre". Other types return the stripped
        // business name.
        if (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            String primerApellido = StringUtils.strip(factura.getEmisorPrimerApellido(), null);
            String segundoApellido = StringUtils.strip(factura.getEmisorSegundoApellido(), null);
            String nombre = StringUtils.strip(factura.getEmisorNombre(), null);

            return StringUtils.trim(primerApellido + " " + StringUtils.defaultString(segundoApellido)) + ", " + nombre;
        } else {
            return StringUtils.strip(factura.getEmisorRazonSocial(), null);
        }
    }

    /**
     * Records a recovered TicketBAI cancellation as a processed send of type
     * TIPO_WS_ANULAR_TICKETBAI. It follows recuperarTicketbai but reads no TicketBAI file, looks
     * only for the IdTicketBai comment, leaves VAT and epigraph data alone, and uses AN_0 and BAJA
     * PREP in the responses. Throws when the emisor has no AdmonTribCompetente.
     */
    public void recuperarTicketbaiAnulacion(Factura factura, String fileNameXml) throws Exception {
        // The state is set before the emisor check, so the caller's object is already marked
        // anulada even when the method throws.
        factura.setEstado(FacturaHelper.ESTADO_ANULADA_VALUE); // anulada
        Emisor emisor = factura.getEmisor();

        if (emisor.getAdmonTribCompetente() == null || emisor.getAdmonTribCompetente().intValue() == 0) {
            throw new Exception("La sociedad emisora de la factura no tiene TicketBAI activado");
        } else {
            factura.setEmisorAdmonTribCompetente(emisor.getAdmonTribCompetente());

            // Leemos el comentario del xml porque contiene el número del ticketbai
            String idTicketbai = "";
            // Same comment scan as in recuperarTicketbai, with one key only: the last comment
            // containing IdTicketBai wins.
            String xml = IOUtils.toString(new FileInputStream(fileNameXml), "UTF-8");
            String comment = "";
            Pattern pattern = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL);
            Matcher matcher = pattern.matcher(xml);
            while (matcher.find()) {
                comment = matcher.group(1);
                if (StringUtils.isNotBlank(comment) && comment.contains("IdTicketBai")) {
                    idTicketbai = comment.substring(comment.indexOf(61) + 1);
                }
            }

            // Si no se encuentra en el comentario del xml, se busca en la factura
            if (idTicketbai.equals("")) {
                // Same text fallback: version 3.2.2 searches DescripcionGeneral, and any other
                // version searches InformacionAdicional.
                String version = SyradorHelper.getVersion(fileNameXml);
                FacturaRecibida facturaRecibida = FacturaRecibidaHelper.parseFromSyrador(fileNameXml, version);
                String campo = "";
                if (!factura.getVersion().equals("3.2.2")) {
                    campo = facturaRecibida.getInformacionAdicional();
                } else {
                    campo = facturaRecibida.getDescripcionGeneral();
                }

                Pattern patternTB = Pattern.compile("TBAI-([^-\\s]{9}-[^-\\s]{6}-[^-\\s]{13}-[^-\\s]{3})");
                Matcher matcherTB = patternTB.matcher(campo);
                if (matcherTB.find()) {
                    idTicketbai = matcherTB.group(0);
                }
            }

            // El mensaje
            String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ticketBai.anulacion.correct"), FacturaHelper.getNumeroFactura(factura));

            // Crear el envío
            Envio envio = new Envio();
            envio.setFactura(factura);
            envio.setTimestamp(factura.getFechaEmision());
            envio.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
            envio.setEnviarSyrador(false);
            envio.setEnviarPDF(false);
            envio.setEnviarAdjuntos(false);
            envio.setFecha(factura.getFechaEmision());
            // The Envio's own estadoFactura is EMITIDA, separate from the anulada state set on the
            // invoice above.
            envio.setEstadoFactura(FacturaHelper.ESTADO_EMITIDA_VALUE);
            envio.setProcesado(EnvioHelper.PROCESADO_OK);
            envio.setMensaje(mensaje);
            envio.setEnviarTicketBai(true);

            // Obtener nif del emisor sin el prefijo IVA
            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // Crear la variable de Ticketbai correspondiente
            if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFA.getId()) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                String fechaEmision = sdf.format(factura.getFechaEmision());

                RespuestaDFATicketBai respuestaDFATicketBai = new RespuestaDFATicketBai();
                respuestaDFATicketBai.setIdentificadorTBAI(idTicketbai);
                respuestaDFATicketBai.setFechaRecepcion(fechaEmision);
                respuestaDFATicketBai.setEstado("00");
                respuestaDFATicketBai.setDescripcionEs("Recibido");
                respuestaDFATicketBai.setDescripcionEu("Jasota");

                envio.setRespuestaDFATicketBai(respuestaDFATicketBai);
            } else {
                if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId()) {
                    RespuestaDFBTicketBai respuestaDFBTicketBai = new RespuestaDFBTicketBai();

                    // Same 140/240 rule as for registrations.
                    if (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                            || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                            || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                    ) {
                        respuestaDFBTicketBai.setModelo("140");
                    } else {
                        respuestaDFBTicketBai.setModelo("240");
                    }

                    respuestaDFBTicketBai.setCapitulo("1");
                    respuestaDFBTicketBai.setSubcapitulo("1.1");
                    // The operation code is AN_0 here, not A_00; the other DFB fields are filled
                    // as for a registration.
                    respuestaDFBTicketBai.setOperacion("AN_0");
                    respuestaDFBTicketBai.setVersion("1.0");
                    respuestaDFBTicketBai.setEjercicio(String.valueOf(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
                    respuestaDFBTicketBai.setNif(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
                    respuestaDFBTicketBai.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    String fechaEmision = sdf.format(factura.getFechaEmision());
                    respuestaDFBTicketBai.setFechaPresentacion(fechaEmision);
                    respuestaDFBTicketBai.setSerieFactura(factura.getSerieBase());
                    respuestaDFBTicketBai.setNumeroFactura(factura.getSerieNumero());

                    sdf = new SimpleDateFormat("dd-MM-yyyy");
                    fechaEmision = sdf.format(factura.getFechaEmision());
                    respuestaDFBTicketBai.setFechaExpedicionFactura(fechaEmision);
                    respuestaDFBTicketBai.setEstadoRegistro("CORRECTO");

                    envio.setRespuestaDFBTicketBai(respuestaDFBTicketBai);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    String fechaEmision = sdf.format(factura.getFechaEmision());

                    RespuestaDFGTicketBai respuestaDFGTicketBai = new RespuestaDFGTicketBai();
                    respuestaDFGTicketBai.setIdentificadorTBAI(idTicketbai);
                    respuestaDFGTicketBai.setFechaRecepcion(fechaEmision);
                    respuestaDFGTicketBai.setEstado("00");
                    respuestaDFGTicketBai.setDescripcionEs("Recibido - BAJA PREP");
                    respuestaDFGTicketBai.setDescripcionEu("Jasota - BAJA PREP");

                    envio.setRespuestaDFGTicketBai(respuestaDFGTicketBai);
                }
            }

            EnvioHelper.save(envio);
        }
    }

    /**
     * Records a recovered TicketBAI correction as a processed send of type
     * TIPO_WS_SUBSANAR_TICKETBAI. Apart from the type, the message key and the DFG descriptions
     * ending in ZUZENDU PREP, it builds the same record as recuperarTicketbaiAnulacion, including
     * operation AN_0 for DFB. It leaves the invoice state untouched.
     */
    public void recuperarTicketbaiSubsanacion(Factura factura, String fileNameXml) throws Exception {
        Emisor emisor = factura.getEmisor();

        // When the emisor has no administration code, the method throws before the invoice is
        // changed.
        if (emisor.getAdmonTribCompetente() == null || emisor.getAdmonTribCompetente().intValue() == 0) {
            throw new Exception("La sociedad emisora de la factura no tiene TicketBAI activado");
        } else {
            factura.setEmisorAdmonTribCompetente(emisor.getAdmonTribCompetente());

            // Leemos el comentario del xml porque contiene el número del ticketbai
            String idTicketbai = "";
            // The comment scan and text fallback work as in the cancellation method: the last
            // IdTicketBai comment wins, otherwise the version-dependent text field is searched.
            String xml = IOUtils.toString(new FileInputStream(fileNameXml), "UTF-8");
            String comment = "";
            Pattern pattern = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL);
            Matcher matcher = pattern.matcher(xml);
            while (matcher.find()) {
                comment = matcher.group(1);
                if (StringUtils.isNotBlank(comment) && comment.contains("IdTicketBai")) {
                    idTicketbai = comment.substring(comment.indexOf(61) + 1);
                }
            }

            // Si no se encuentra en el comentario del xml, se busca en la factura
            if (idTicketbai.equals("")) {
                String version = SyradorHelper.getVersion(fileNameXml);
                FacturaRecibida facturaRecibida = FacturaRecibidaHelper.parseFromSyrador(fileNameXml, version);
                String campo = "";
                if (!factura.getVersion().equals("3.2.2")) {
                    campo = facturaRecibida.getInformacionAdicional();
                } else {
                    campo = facturaRecibida.getDescripcionGeneral();
                }

                Pattern patternTB = Pattern.compile("TBAI-([^-\\s]{9}-[^-\\s]{6}-[^-\\s]{13}-[^-\\s]{3})");
                Matcher matcherTB = patternTB.matcher(campo);
                if (matcherTB.find()) {
                    idTicketbai = matcherTB.group(0);
                }
            }

            // El mensaje
            String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ticketBai.subsanacion.correct"), FacturaHelper.getNumeroFactura(factura));

            // Crear el envío
            Envio envio = new Envio();
            envio.setFactura(factura);
            envio.setTimestamp(factura.getFechaEmision());
            envio.setTipo(EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI);
            envio.setEnviarSyrador(false);
            envio.setEnviarPDF(false);
            envio.setEnviarAdjuntos(false);
            envio.setFecha(factura.getFechaEmision());
            envio.setEstadoFactura(FacturaHelper.ESTADO_EMITIDA_VALUE);
            envio.setProcesado(EnvioHelper.PROCESADO_OK);
            envio.setMensaje(mensaje);
            envio.setEnviarTicketBai(true);

            // Obtener nif del emisor sin el prefijo IVA
            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // Crear la variable de Ticketbai correspondiente
            if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFA.getId()) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                String fechaEmision = sdf.format(factura.getFechaEmision());

                RespuestaDFATicketBai respuestaDFATicketBai = new RespuestaDFATicketBai();
                respuestaDFATicketBai.setIdentificadorTBAI(idTicketbai);
                respuestaDFATicketBai.setFechaRecepcion(fechaEmision);
                respuestaDFATicketBai.setEstado("00");
                respuestaDFATicketBai.setDescripcionEs("Recibido");
                respuestaDFATicketBai.setDescripcionEu("Jasota");

                envio.setRespuestaDFATicketBai(respuestaDFATicketBai);
            } else {
                if (emisor.getAdmonTribCompetente().intValue() == CrearEmisorWindow.AdmonTribCompetenteType.DFB.getId()) {
                    RespuestaDFBTicketBai respuestaDFBTicketBai = new RespuestaDFBTicketBai();

                    // Same 140/240 rule as in the other two methods.
                    if (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                            || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                            || (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                    ) {
                        respuestaDFBTicketBai.setModelo("140");
                    } else {
                        respuestaDFBTicketBai.setModelo("240");
                    }

                    respuestaDFBTicketBai.setCapitulo("1");
                    respuestaDFBTicketBai.setSubcapitulo("1.1");
                    respuestaDFBTicketBai.setOperacion("AN_0");
                    respuestaDFBTicketBai.setVersion("1.0");
                    respuestaDFBTicketBai.setEjercicio(String.valueOf(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
                    respuestaDFBTicketBai.setNif(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
                    respuestaDFBTicketBai.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    String fechaEmision = sdf.format(factura.getFechaEmision());
                    respuestaDFBTicketBai.setFechaPresentacion(fechaEmision);
                    respuestaDFBTicketBai.setSerieFactura(factura.getSerieBase());
                    respuestaDFBTicketBai.setNumeroFactura(factura.getSerieNumero());

                    sdf = new SimpleDateFormat("dd-MM-yyyy");
                    fechaEmision = sdf.format(factura.getFechaEmision());
                    respuestaDFBTicketBai.setFechaExpedicionFactura(fechaEmision);
                    respuestaDFBTicketBai.setEstadoRegistro("CORRECTO");

                    envio.setRespuestaDFBTicketBai(respuestaDFBTicketBai);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                    String fechaEmision = sdf.format(factura.getFechaEmision());

                    RespuestaDFGTicketBai respuestaDFGTicketBai = new RespuestaDFGTicketBai();
                    respuestaDFGTicketBai.setIdentificadorTBAI(idTicketbai);
                    respuestaDFGTicketBai.setFechaRecepcion(fechaEmision);
                    respuestaDFGTicketBai.setEstado("00");
                    respuestaDFGTicketBai.setDescripcionEs("Recibido - ZUZENDU PREP");
                    respuestaDFGTicketBai.setDescripcionEu("Jasota - ZUZENDU PREP");

                    envio.setRespuestaDFGTicketBai(respuestaDFGTicketBai);
                }
            }

            // One save stores the record with whichever of the three responses was attached.
            EnvioHelper.save(envio);
        }
    }
}
