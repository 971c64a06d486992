/*
 * Drives the correction of the TicketBAI-specific data of the selected issued invoice. It seeds
 * the listener's fields from the invoice's existing codes and, for some receptors, from its
 * operation type. It passes these fields, plus a validation snapshot from
 * getDatosFacturaValTicketBai, to CrearDatosEspecificosTicketBaiWindow in correction mode, then
 * reads the edited values back. If the user accepted and the checks pass, it resolves the codes to
 * entities, saves the invoice, reports it, opens EnviarSubsanarWSDialog and refreshes the table.
 * The fields are not reset at the start of a click, so a datum the invoice lacks keeps whatever
 * the previous window returned.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosEspecificosTicketBaiWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.EnviarSubsanarWSDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class SubsanarTicketBaiListener implements SelectionListener {
    private static final Logger LOGGER = LogManager.getLogger(SubsanarTicketBaiListener.class);

    private TablaFacturas tablaFacturas = null;

    /**
     * Each map is keyed by code with the description as value; wherever a code is needed later,
     * only the first key is used.
     */
    private Map<String, String> datoEspecificoTicketBai = null;
    private Map<String, String> datoEspecificoRectificativaTicketBai = null;
    private Map<String, String> datoEspecificoEpigrafeTicketBai = null;
    /**
     * Holds the operation type; it can be null, and it is written to the invoice as it stands on
     * save.
     */
    private Integer tipoOperacionTicketBai = null;

    public SubsanarTicketBaiListener(TablaFacturas t) {
        this.tablaFacturas = t;
    }

    @Override
    public void widgetSelected(SelectionEvent event) {
        // Without a selected invoice nothing is opened, and the error is logged and shown to the
        // user.
        Factura factura = this.tablaFacturas.getSelectedFactura();
        if (factura == null) {
            LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
            LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
            return;
        }

        // When built here, the map has exactly one entry: the invoice's current code mapped to its
        // description.
        if (factura.getDatoEspecificoTicketBai() != null) {
            datoEspecificoTicketBai = new HashMap<String, String>();
            datoEspecificoTicketBai.put(factura.getDatoEspecificoTicketBai().getCodigo(),
                    factura.getDatoEspecificoTicketBai().getDescripcion());
        }
        if (factura.getDatoEspecificoRectificativaTicketBai() != null) {
            datoEspecificoRectificativaTicketBai = new HashMap<String, String>();
            datoEspecificoRectificativaTicketBai.put(
                    factura.getDatoEspecificoRectificativaTicketBai().getCodigo(),
                    factura.getDatoEspecificoRectificativaTicketBai().getDescripcion());
        }
        if (factura.getDatoEspecificoEpigrafeTicketBai() != null) {
            datoEspecificoEpigrafeTicketBai = new HashMap<String, String>();
            datoEspecificoEpigrafeTicketBai.put(factura.getDatoEspecificoEpigrafeTicketBai().getCodigo(),
                    factura.getDatoEspecificoEpigrafeTicketBai().getDescripcion());
        }
        Receptor receptor = factura.getReceptor();
        // The operation type is preloaded only for a non-resident receptor, or for a CIF that
        // starts with N or ESN after upper-casing; for example, "esn123" becomes "ESN123" and
        // matches. A null receptor skips this step.
        if (receptor != null && (receptor.getTipoResidencia().intValue() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE
                || receptor.getCif().toUpperCase().startsWith("N")
                || receptor.getCif().toUpperCase().startsWith("ESN"))) {
            this.tipoOperacionTicketBai = factura.getTipoOperacionTicketBai();
        }
        // getDatosFacturaValTicketBai is evaluated before the window is built, so it sees the
        // fields exactly as seeded above.
        CrearDatosEspecificosTicketBaiWindow ticketBaiWindow = new CrearDatosEspecificosTicketBaiWindow(
                this.tablaFacturas.getShell(), this.datoEspecificoTicketBai,
                this.datoEspecificoRectificativaTicketBai, this.datoEspecificoEpigrafeTicketBai,
                this.tipoOperacionTicketBai, factura, factura.getEmisor(), receptor,
                getDatosFacturaValTicketBai());
        // Correction mode is set before createSShell, and the values are read back as soon as
        // createSShell returns.
        ticketBaiWindow.setIsSubsanar(true);
        ticketBaiWindow.createSShell();

        // The fields take the window's values whether or not the user accepted, so they carry over
        // to the next click.
        this.datoEspecificoTicketBai = ticketBaiWindow.getDatosEspecificos();
        this.datoEspecificoRectificativaTicketBai = ticketBaiWindow.getDatosEspecificosRectificativa();
        this.datoEspecificoEpigrafeTicketBai = ticketBaiWindow.getDatosEspecificosEpigrafe();
        this.tipoOperacionTicketBai = ticketBaiWindow.getTipoOperacion();
        // BooleanUtils.isTrue treats a null flag as false, so a missing answer means nothing is
        // saved.
        if (BooleanUtils.isTrue(ticketBaiWindow.getAceptarClicked())) {

            // The emitter NIF is upper-cased and stripped of its prefix before it is matched
            // against TicketBaiHelper.TIPOS_JURIDICA_DFB_140 below.
            String nifSinPrefijo = NIFCIFHelper.getInstance()
                    .quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // Validaciones
            if (factura.getTipo().intValue() == FacturaHelper.TIPO_NORMAL_VALUE
                    && (this.datoEspecificoTicketBai == null || this.datoEspecificoTicketBai.isEmpty())) {
                // The checks run in order, and the first that fails shows the message without
                // saving; this one covers a normal invoice with no main datum.
                InfoDialog infoDialog = new InfoDialog(ticketBaiWindow.getParent());
                infoDialog.open(LanguageResource.getLanguage()
                        .getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else if (factura.getTipo().intValue() == FacturaHelper.TIPO_NORMAL_VALUE
                    && (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                    || ((PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == factura.getEmisor().getTipo().intValue()
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                    || (PersonaHelper.TIPO_JURIDICA_VALUE == factura.getEmisor().getTipo().intValue()
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))))
                    && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
                            .getAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? 0
                                    : factura.getEmisor().getAdmonTribCompetente())
                    && (this.datoEspecificoTicketBai == null || this.datoEspecificoTicketBai.isEmpty()
                            || this.datoEspecificoEpigrafeTicketBai == null
                            || this.datoEspecificoEpigrafeTicketBai.isEmpty())) {
                // Covers a normal invoice under DFB, where a null administration code is treated
                // as 0. Here the emitter is a physical person, or has no legal personality or is a
                // legal entity with a prefix-stripped NIF that starts with a listed value, and the
                // main datum or the epigraph is missing.
                InfoDialog infoDialog = new InfoDialog(ticketBaiWindow.getParent());
                infoDialog.open(LanguageResource.getLanguage()
                        .getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE
                    && (this.datoEspecificoTicketBai == null || this.datoEspecificoTicketBai.isEmpty()
                            || this.datoEspecificoRectificativaTicketBai == null
                            || this.datoEspecificoRectificativaTicketBai.isEmpty())) {
                // Covers a rectified invoice that lacks the main datum or the rectification datum.
                InfoDialog infoDialog = new InfoDialog(ticketBaiWindow.getParent());
                infoDialog.open(LanguageResource.getLanguage()
                        .getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE
                    && (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                    || ((PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == factura.getEmisor().getTipo().intValue()
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                    || (PersonaHelper.TIPO_JURIDICA_VALUE == factura.getEmisor().getTipo().intValue()
                            && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))))
                    && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
                            .getAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? 0
                                    : factura.getEmisor().getAdmonTribCompetente())
                    && (this.datoEspecificoTicketBai == null || this.datoEspecificoTicketBai.isEmpty()
                            || this.datoEspecificoRectificativaTicketBai == null
                            || this.datoEspecificoRectificativaTicketBai.isEmpty()
                            || this.datoEspecificoEpigrafeTicketBai == null
                            || this.datoEspecificoEpigrafeTicketBai.isEmpty())) {
                // Covers a rectified invoice under the same DFB emitter conditions that lacks any
                // one of the main, rectification or epigraph data.
                InfoDialog infoDialog = new InfoDialog(ticketBaiWindow.getParent());
                infoDialog.open(LanguageResource.getLanguage()
                        .getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else if (receptor != null && receptor.getTipoResidencia().intValue() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE
                    && this.tipoOperacionTicketBai == null) {
                // Covers a non-resident receptor with no operation type; unlike the seeding step,
                // the N and ESN CIF prefixes play no part here.
                InfoDialog infoDialog = new InfoDialog(ticketBaiWindow.getParent());
                infoDialog.open(LanguageResource.getLanguage()
                        .getString("info.error.guardado.datos_especificos_ticket_bai"));
            } else {
                // The first key of the map is looked up as a code, and the entity found replaces
                // the invoice's main datum.
                DatoEspecificoTicketBai datoEspecifico = DatoEspecificoTicketBaiHelper
                        .findByCodigo(this.datoEspecificoTicketBai.keySet().toArray()[0].toString());
                factura.setDatoEspecificoTicketBai(datoEspecifico);
                // Repeats the DFB emitter test from the checks but without the invoice-type
                // condition, so the epigraph is set for any type under DFB.
                if ((factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE
                        || ((PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE == factura.getEmisor().getTipo().intValue()
                                && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
                        || (PersonaHelper.TIPO_JURIDICA_VALUE == factura.getEmisor().getTipo().intValue()
                                && StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))))
                        && CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
                                .getAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? 0
                                        : factura.getEmisor().getAdmonTribCompetente())) {
                    DatoEspecificoTicketBai datoEspecificoEpigrafe = DatoEspecificoTicketBaiHelper
                            .findByCodigo(this.datoEspecificoEpigrafeTicketBai.keySet().toArray()[0].toString());
                    factura.setDatoEspecificoEpigrafeTicketBai(datoEspecificoEpigrafe);
                }
                // The rectification datum is resolved and set only for rectified invoices.
                if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
                    DatoEspecificoTicketBai datoEspecificoRectificativa = DatoEspecificoTicketBaiHelper
                            .findByCodigo(
                                    this.datoEspecificoRectificativaTicketBai.keySet().toArray()[0].toString());
                    factura.setDatoEspecificoRectificativaTicketBai(datoEspecificoRectificativa);
                }

                factura.setTipoOperacionTicketBai(this.tipoOperacionTicketBai);
                // The invoice is saved before the send dialog opens, so the dialog receives the
                // corrected entity.
                FacturaHelper.save(factura);
                // The invoice number from FacturaHelper.getNumeroFactura is filled into the
                // localized message through MessageFormat.
                String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_subsanada"),
                        FacturaHelper.getNumeroFactura(factura));
                LoggingDesktopController.printInfo(m);
                LOGGER.info("Message: " + m);
                EnviarSubsanarWSDialog enviarSubsanacionWSDialog = new EnviarSubsanarWSDialog(
                        this.tablaFacturas.getShell(), factura);
                enviarSubsanacionWSDialog.open();
                // The table is refreshed with 0 once the send dialog's open() returns.
                tablaFacturas.refrescarContenido(0);
            }
        }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    /**
     * Builds the validation snapshot from the listener's current fields and the table's current
     * selection; it expects a selected invoice, and widgetSelected calls it only after its own
     * null check.
     */
    public TicketBaiValidator.DatosFactura getDatosFacturaValTicketBai() {
        DatoEspecificoTicketBai datoEspecifico = null;
        // A null map leaves the entity null; otherwise only the map's first key is resolved, and
        // the epigraph map is not used here.
        if (datoEspecificoTicketBai != null) {
            datoEspecifico = DatoEspecificoTicketBaiHelper
                    .findByCodigo(datoEspecificoTicketBai.keySet().toArray()[0].toString());
        }

        DatoEspecificoTicketBai datoEspecificoRectificativa = null;
        if (datoEspecificoRectificativaTicketBai != null) {
            datoEspecificoRectificativa = DatoEspecificoTicketBaiHelper
                    .findByCodigo(datoEspecificoRectificativaTicketBai.keySet().toArray()[0].toString());
        }

        // The invoice is read from the table again rather than passed in.
        Factura selectedFactura = this.tablaFacturas.getSelectedFactura();

        // The invoice lines are copied into a new ArrayList before being handed to the snapshot.
        return new TicketBaiValidator.DatosFactura(selectedFactura.getReceptor(), selectedFactura.getEmisor(),
                selectedFactura.getFechaEmision(), selectedFactura.getFechaOperacion(),
                this.tipoOperacionTicketBai, datoEspecifico, datoEspecificoRectificativa,
                selectedFactura.getTipo(), new ArrayList<>(selectedFactura.getLineaFacturas()));
    }

}
