/*
 * Shows a modal SWT window that reports the outcome of sending an invoice and its TicketBai
 * record, with error styling, a table of warnings and contact details. The caller builds the
 * dialog with the send record, a massive flag and a send type, sets the error flags, then calls
 * open. open picks one of four layouts from the massive flag and which messages are non-blank,
 * then blocks in an event loop until the shell is disposed. For the TicketBai panel,
 * createEnvioTicketBaiWindow reads the send record and fills the administration description, the
 * contact and the header text field; createTableComposite later reuses those fields. tieneAvisos
 * decides whether the warnings table and contact block are added.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;

import net.syrador.core.sender.SenderHelper.TIPO_ENVIO;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.listeners.ExternalBrowserLocationListener;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.RespuestaDFATicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFBTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBai;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Builds its own Shell on every open call instead of using the JFace Dialog window machinery; the
 * Dialog parent is used only to get the parent shell.
 */
public class EnvioMsgDialog extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(EnvioMsgDialog.class);

	/**
	 * Most characters of a passed message shown before substring cuts it and appends "..."; the
	 * TicketBai limit below works the same way.
	 */
	private static final int TAMANO_TEXTO_FACTURA = 1000;
	private static final int TAMANO_TEXTO_TICKETBAI = 1000;

	/**
	 * Shell created fresh by open; the accept listener disposes it, which ends the event loop in
	 * open.
	 */
	private Shell sShell = null;

	private StyledText textEnvioFactura = null;
	private StyledText textEnvioTicketBai = null;
	private StyledText textDatosContacto = null;

	private Button bottonMasInformacion = null;
	private Button bottonAceptar = null;
	/**
	 * Send record; the TicketBai panel reads its invoice, type, processing state, message and
	 * per-administration responses.
	 */
	private Envio envio;
	/**
	 * When true, open uses the simple one-column layout and never calls
	 * createEnvioTicketBaiWindow.
	 */
	private boolean isMassive;
	private TIPO_ENVIO tipoEnvio;
	/**
	 * Both error flags are read only inside open, so setErrorFactura and setErrorTicketBai must be
	 * called before open to have any effect.
	 */
	private boolean isErrorFactura;
	private boolean isErrorTicketBai;
	/**
	 * Filled by createEnvioTicketBaiWindow from the issuer's administration code and read later by
	 * the contact text and by createTableComposite's label; they stay null for any code other than
	 * 1, 2 or 3.
	 */
	private String admonTributariaCompetente = null;
	private String contacto = null;
	private StyledText textContacto = null;
	private int errorCode = 0;

	/**
	 * Only stores its arguments; no widgets exist until open runs.
	 */
	public EnvioMsgDialog(Shell parent, Envio envio, boolean isMassive, TIPO_ENVIO tipoEnvio) {
		super(parent);
		this.envio = envio;
		this.isMassive = isMassive;
		this.tipoEnvio = tipoEnvio;
	}

	/**
	 * Open the dialog.
	 */
	public boolean open(String mensajeFactura, String mensajeTicketBai) {
		// Passes a null contact, so the optional contact block of the invoice-only layout is
		// skipped.
		return open(mensajeFactura, mensajeTicketBai, null);
	}

	/**
	 * Open the dialog.
	 */
	public boolean open(String mensajeFactura, String mensajeTicketBai, String datosContacto) {
		// Blocks until the shell is disposed and returns true on every normal exit. Layout choice:
		// massive mode uses one column; otherwise both messages non-blank gives the invoice
		// section plus the TicketBai panel; only the invoice message gives the invoice section and
		// optional contact; anything else gives the TicketBai panel alone, built from the send
		// record and not from the passed message.
		Shell parent = getParentShell();
		Display display = parent.getDisplay();
		int style = SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL;

		// Application-modal, so the rest of the application gets no input while the event loop
		// below runs.
		sShell = new Shell(parent, style);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));
		// Starting size only; pack at the end recomputes the shell size from its contents.
		sShell.setSize(770, 230);

		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 5;
		sShell.setLayout(gridLayout);

		// In massive mode each section is added only when its message is non-blank, so both blank
		// leaves just the accept button.
		if (isMassive) {
			gridLayout.numColumns = 1;

			if (StringUtils.isNotBlank(mensajeFactura)) {
				String textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.factura");
				// Annul sends get their own invoice title; every other send type uses the default
				// title.
				if (tipoEnvio == TIPO_ENVIO.ANULAR) {
					textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.factura");
				}
				this.textEnvioFactura = new StyledText(sShell, SWT.NONE);
				this.textEnvioFactura.setText(textoEnvioFactura);
				this.textEnvioFactura.setEditable(false);
				this.textEnvioFactura.setBackground(sShell.getBackground());

				// Bold underline spans the whole title, from index 0 to its length.
				StyleRange stylerangeTxtEnvioFactura = new StyleRange();
				stylerangeTxtEnvioFactura.start = 0;
				stylerangeTxtEnvioFactura.length = (textoEnvioFactura).length();
				stylerangeTxtEnvioFactura.font = new Font(this.textEnvioFactura.getDisplay(), "", 8, SWT.BOLD);
				stylerangeTxtEnvioFactura.underline = true;
				this.textEnvioFactura.setStyleRange(stylerangeTxtEnvioFactura);

				// An error message goes into a read-only StyledText so setEstiloMsgError can style
				// it; a non-error message goes into a plain wrapping Label. Both are cut to the
				// limit, with width fixed at 700 so long text wraps.
				if (this.isErrorFactura) {
					StyledText textoLabel = new StyledText(sShell, SWT.WRAP);
					textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
					textoLabel.setEditable(false);
					textoLabel.setBackground(sShell.getBackground());
					GridData gdTexto = new GridData();
					gdTexto.widthHint = 700;
					textoLabel.setLayoutData(gdTexto);
					SWTUtils.setEstiloMsgError(textoLabel, mensajeFactura, SWT.NONE);
				} else {
					Label textoLabel = new Label(sShell, SWT.WRAP);
					textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
					GridData gdTexto = new GridData();
					gdTexto.widthHint = 700;
					textoLabel.setLayoutData(gdTexto);
				}
			}

			// TicketBai titles have three variants here: annul, correction (SUBSANAR) or the
			// default.
			if (StringUtils.isNotBlank(mensajeTicketBai)) {
				String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
				if (tipoEnvio == TIPO_ENVIO.ANULAR) {
					textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.ticketBai");
				} else if (tipoEnvio == TIPO_ENVIO.SUBSANAR) {
					textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.subsanacion.ticketBai");
				}
				this.textEnvioTicketBai = new StyledText(sShell, SWT.NONE);
				this.textEnvioTicketBai.setText(textoEnvioTicketBai);
				this.textEnvioTicketBai.setEditable(false);
				this.textEnvioTicketBai.setBackground(sShell.getBackground());
				// Adds a 20-pixel gap above the TicketBai title only when the invoice section was
				// drawn above it.
				if (StringUtils.isNotBlank(mensajeFactura)) {
					this.textEnvioTicketBai.setTopMargin(20);
				}

				StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
				stylerangeTxtEnvioTicketBai.start = 0;
				stylerangeTxtEnvioTicketBai.length = (textoEnvioTicketBai).length();
				stylerangeTxtEnvioTicketBai.font = new Font(this.textEnvioTicketBai.getDisplay(), "", 8, SWT.BOLD);
				stylerangeTxtEnvioTicketBai.underline = true;
				this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);

				// The factura null check must come first: getErrorServer dereferences the invoice,
				// and && skips that call when there is none. The branch is taken when the message
				// contains the composed server-error text.
				if ((envio.getFactura() != null) && StringUtils.contains(mensajeTicketBai, this.getErrorServer())) {
					GridData gdTexto = new GridData();
					gdTexto.widthHint = 700;
					StyledText textoLabel2 = new StyledText(sShell, SWT.WRAP);
					textoLabel2.setText(substring(mensajeTicketBai, TAMANO_TEXTO_TICKETBAI));
					textoLabel2.setEditable(false);
					textoLabel2.setBackground(sShell.getBackground());
					textoLabel2.setLayoutData(gdTexto);
					// Error styling is applied first, then the contact styling runs on the same
					// widget, so both apply when the error flag is set.
					if (this.isErrorTicketBai) {
						SWTUtils.setEstiloMsgError(textoLabel2, mensajeTicketBai, SWT.NONE);
					}
					SWTUtils.setEstiloMsgContactosTicketBai(this.envio, textoLabel2, mensajeTicketBai, SWT.NONE);
				} else if (this.isErrorTicketBai) {
					GridData gdTexto = new GridData();
					gdTexto.widthHint = 700;
					StyledText textoLabel2 = new StyledText(sShell, SWT.WRAP);
					textoLabel2.setText(substring(mensajeTicketBai, TAMANO_TEXTO_TICKETBAI));
					textoLabel2.setEditable(false);
					textoLabel2.setBackground(sShell.getBackground());
					textoLabel2.setLayoutData(gdTexto);
					SWTUtils.setEstiloMsgError(textoLabel2, mensajeTicketBai, SWT.NONE);
				} else {
					GridData gdTexto = new GridData();
					gdTexto.widthHint = 700;
					Label textoLabel = new Label(sShell, SWT.WRAP);
					textoLabel.setText(substring(mensajeTicketBai, TAMANO_TEXTO_TICKETBAI));
					textoLabel.setLayoutData(gdTexto);
				}
			}

			// Centered in the single column; the listener closes the dialog.
			this.bottonAceptar = new Button(sShell, SWT.NONE);
			this.bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
			this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		} else if (StringUtils.isNotBlank(mensajeFactura) && StringUtils.isNotBlank(mensajeTicketBai)) {
			Composite facturaComposite = new Composite(sShell, SWT.NONE);
			final GridLayout facturaGridLayout = new GridLayout(2, false);
			facturaGridLayout.marginLeft = 10;
			facturaGridLayout.horizontalSpacing = 10;
			facturaComposite.setLayout(facturaGridLayout);

			// Outer TicketBai container with zero spacing and margins; it holds headComposite,
			// whose left cell holds the texts and whose right cell holds the more-info button.
			Composite composite = new Composite(sShell, SWT.NONE);
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.verticalSpacing = 0;
			gridLayout1.horizontalSpacing = 0;
			gridLayout1.marginBottom = 0;
			gridLayout1.marginTop = 0;
			gridLayout1.marginLeft = 0;
			gridLayout1.marginLeft = 0;
			composite.setLayout(gridLayout1);

			Composite headComposite = new Composite(composite, SWT.NONE);
			GridLayout gridLayoutHead = new GridLayout(2, false);
			gridLayoutHead.numColumns = 2;
			headComposite.setLayout(gridLayoutHead);

			Composite textComposite = new Composite(headComposite, SWT.NONE);
			textComposite.setLayout(new GridLayout(2, false));

			Composite buttonComposite = new Composite(headComposite, SWT.NONE);
			buttonComposite.setLayout(new GridLayout());
			// Right-aligned and top-aligned and grabbing spare space, so the button stays in the
			// top-right corner of the header.
			buttonComposite.setLayoutData(new GridData(SWT.END, SWT.TOP, true, true, 1, 1));

			String textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.factura");
			if (tipoEnvio == TIPO_ENVIO.ANULAR) {
				textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.factura");
			}
			this.textEnvioFactura = new StyledText(facturaComposite, SWT.NONE);
			this.textEnvioFactura.setText(textoEnvioFactura);
			this.textEnvioFactura.setEditable(false);
			this.textEnvioFactura.setBackground(composite.getBackground());

			StyleRange stylerangeTxtEnvioFactura = new StyleRange();
			stylerangeTxtEnvioFactura.start = 0;
			stylerangeTxtEnvioFactura.length = (textoEnvioFactura).length();
			// Uses the shared 9-point height, unlike the 8-point titles of the massive and
			// invoice-only layouts.
			stylerangeTxtEnvioFactura.font = new Font(this.textEnvioFactura.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
			stylerangeTxtEnvioFactura.underline = true;
			this.textEnvioFactura.setStyleRange(stylerangeTxtEnvioFactura);

			if (this.isErrorFactura) {
				StyledText textoLabel = new StyledText(facturaComposite, SWT.WRAP);
				textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
				textoLabel.setEditable(false);
				textoLabel.setBackground(composite.getBackground());
				// Spans both columns of facturaComposite so the message sits under the title.
				GridData gdTexto = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				gdTexto.widthHint = 700;
				textoLabel.setLayoutData(gdTexto);
				SWTUtils.setEstiloMsgError(textoLabel, mensajeFactura, SWT.NONE);
			} else {
				Label textoLabel = new Label(facturaComposite, SWT.WRAP);
				textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
				GridData gdTexto = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				gdTexto.widthHint = 700;
				textoLabel.setLayoutData(gdTexto);
			}

			// Fills textComposite and buttonComposite from the send record; needs
			// envio.getFactura() non-null.
			createEnvioTicketBaiWindow(composite, headComposite, textComposite, buttonComposite);

			GridData gdButtons = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			gdButtons.horizontalSpan = 2;
			this.bottonAceptar = new Button(sShell, SWT.NONE);
			this.bottonAceptar.setLayoutData(gdButtons);
			this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
			this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		} else if (StringUtils.isNotBlank(mensajeFactura)) {
			gridLayout.numColumns = 1;
			String textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.factura");
			if (tipoEnvio == TIPO_ENVIO.ANULAR) {
				textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.factura");
			}
			this.textEnvioFactura = new StyledText(sShell, SWT.NONE);
			this.textEnvioFactura.setText(textoEnvioFactura);
			this.textEnvioFactura.setEditable(false);
			this.textEnvioFactura.setBackground(sShell.getBackground());

			StyleRange stylerangeTxtEnvioFactura = new StyleRange();
			stylerangeTxtEnvioFactura.start = 0;
			stylerangeTxtEnvioFactura.length = (textoEnvioFactura).length();
			stylerangeTxtEnvioFactura.font = new Font(this.textEnvioFactura.getDisplay(), "", 8, SWT.BOLD);
			stylerangeTxtEnvioFactura.underline = true;
			this.textEnvioFactura.setStyleRange(stylerangeTxtEnvioFactura);

			if (this.isErrorFactura) {
				StyledText textoLabel = new StyledText(sShell, SWT.WRAP);
				textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
				textoLabel.setEditable(false);
				textoLabel.setBackground(sShell.getBackground());
				GridData gdTexto = new GridData();
				gdTexto.widthHint = 700;
				textoLabel.setLayoutData(gdTexto);
				SWTUtils.setEstiloMsgError(textoLabel, mensajeFactura, SWT.NONE);
			} else {
				Label textoLabel = new Label(sShell, SWT.WRAP);
				textoLabel.setText(substring(mensajeFactura, TAMANO_TEXTO_FACTURA));
				GridData gdTexto = new GridData();
				gdTexto.widthHint = 700;
				textoLabel.setLayoutData(gdTexto);
			}

			// Contact block appears only when a non-blank contact text is passed through the
			// three-argument open.
			if (StringUtils.isNotBlank(datosContacto)) {
				GridData gdContacto = new GridData(SWT.WRAP);
				gdContacto.horizontalSpan = 3;
				gdContacto.widthHint = 690;
				gdContacto.verticalIndent = 10;
				this.textDatosContacto = new StyledText(sShell, SWT.WRAP);
				this.textDatosContacto.setText(datosContacto);
				this.textDatosContacto.setEditable(false);
				this.textDatosContacto.setBackground(sShell.getBackground());
				this.textDatosContacto.setLayoutData(gdContacto);

				StyleRange stylerangeTxtContacto = new StyleRange();
				stylerangeTxtContacto.start = 0;
				stylerangeTxtContacto.length = (datosContacto).length();
				// Italic 9-point text in RGB 66,139,202 over the whole contact string.
				stylerangeTxtContacto.font = new Font(this.textDatosContacto.getDisplay(), "Segoe UI", 9, SWT.ITALIC);
				stylerangeTxtContacto.foreground = new Color(this.textDatosContacto.getDisplay(), 66, 139, 202);
				this.textDatosContacto.setStyleRange(stylerangeTxtContacto);
			}

			this.bottonAceptar = new Button(sShell, SWT.NONE);
			this.bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
			this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
			this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		} else {
			Composite composite = new Composite(sShell, SWT.NONE);
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.verticalSpacing = 0;
			gridLayout1.horizontalSpacing = 0;
			gridLayout1.marginBottom = 0;
			gridLayout1.marginTop = 0;
			gridLayout1.marginLeft = 0;
			gridLayout1.marginLeft = 0;
			composite.setLayout(gridLayout1);

			Composite headComposite = new Composite(composite, SWT.NONE);
			GridLayout gridLayoutHead = new GridLayout(2, false);
			gridLayoutHead.numColumns = 2;
			headComposite.setLayout(gridLayoutHead);

			Composite textComposite = new Composite(headComposite, SWT.NONE);
			textComposite.setLayout(new GridLayout(2, false));

			Composite buttonComposite = new Composite(headComposite, SWT.NONE);
			buttonComposite.setLayout(new GridLayout());
			buttonComposite.setLayoutData(new GridData(SWT.END, SWT.TOP, true, true, 1, 1));

			createEnvioTicketBaiWindow(composite, headComposite, textComposite, buttonComposite);

			GridData gdButtons = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			gdButtons.horizontalSpan = 2;
			this.bottonAceptar = new Button(sShell, SWT.NONE);
			this.bottonAceptar.setLayoutData(gdButtons);
			this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
			this.bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
			this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		}

		// pack sizes the shell to its children, after any size set by createTableComposite; layout
		// then positions them once visible.
		sShell.pack();
		sShell.open();
		sShell.layout();
		try {
			// Standard SWT loop: dispatch pending events and sleep when none are queued, until the
			// accept listener or the close box disposes the shell.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) {
		}

		// The only return in open, reached after the shell is gone.
		return true;
	}

	/**
	 * Cuts text longer than tamanoMax and adds "..."; e.g. 1200 characters with a limit of 1000
	 * yield the first 1000 plus "...", 1003 in all, while exactly 1000 stay unchanged. Callers
	 * pass only non-blank text, so text is never null here.
	 */
	private String substring(String text, int tamanoMax) {
		if (text.length() > tamanoMax) {
			text = text.substring(0, tamanoMax) + "...";
		}
		return text;
	}

	/**
	 * Builds the server-error text that open searches for: a fixed prefix, a space, then a
	 * template filled with the issuer administration's description and the contact property named
	 * "ticketBai.contacto." plus the lower-cased type name. Requires a non-null invoice and
	 * issuer.
	 */
	private String getErrorServer() {
		return LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " "
				+ MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.server"), AdmonTribCompetenteType.getAdmonTribCompetente(envio.getFactura().getEmisor().getAdmonTribCompetente()).getDescripcion(),
						ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + AdmonTribCompetenteType.getAdmonTribCompetente(envio.getFactura().getEmisor().getAdmonTribCompetente()).name().toLowerCase()));
	}

	/**
	 * Must be called before open; it picks error styling for the invoice message.
	 */
	public void setErrorFactura(boolean isErrorFactura) {
		this.isErrorFactura = isErrorFactura;
	}

	/**
	 * Must be called before open; used only by the massive layout.
	 */
	public void setErrorTicketBai(boolean isErrorTicketBai) {
		this.isErrorTicketBai = isErrorTicketBai;
	}

	/**
	 * Handles the more-info button created by createEnvioTicketBaiWindow.
	 */
	class BotonMasInformacionListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {

			try {
				// Opens a nested dialog on this shell for the same send record.
				TicketBaiDialog ticketBaiDialog = new TicketBaiDialog(EnvioMsgDialog.this.sShell);
				ticketBaiDialog.open(envio);
			} catch (Exception e) {

				// Any exception is logged at fatal level with its message and reported to the
				// user, so the main dialog stays open.
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.ticketBai.noInfo") + ": " + e.getMessage());
				InfoDialog i = new InfoDialog(sShell);
				i.open(LanguageResource.getLanguage().getString("error.ticketBai.noInfo"));
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

	/**
	 * Closes the dialog; disposal ends the event loop in open.
	 */
	class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

	/**
	 * Builds the TicketBai header, body message, more-info button and, when the send was not fully
	 * OK and has warnings, the warnings table and contact block. Administration codes: 1, 2 and 3
	 * select the matching contact and duplicate-code properties; null becomes 0, which selects
	 * none, leaving the description and contact null and the reception date empty.
	 */
	private void createEnvioTicketBaiWindow(Composite composite, Composite headComposite, Composite textComposite, Composite buttonComposite) {
		final int admonTrib = (envio.getFactura().getEmisor().getAdmonTribCompetente() == null) ? 0 : envio.getFactura().getEmisor().getAdmonTribCompetente();
		String fechaRecepcion = "";
		// This local int shadows the TIPO_ENVIO field; inside this method tipoEnvio is the send
		// record's own type, compared with EnvioHelper constants.
		final int tipoEnvio = envio.getTipo();
		final int procesadoEnvio = envio.getProcesado();


		String codigosErrorDuplicado = null;

		if (admonTrib == 1) {
			this.admonTributariaCompetente = AdmonTribCompetenteType.DFA.getDescripcion();
			this.contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfa");
			// Reception date is read only from the responses for codes 1 and 3; for code 2 it
			// stays empty.
			if (this.envio.getRespuestaDFATicketBai() != null) {
				fechaRecepcion = this.envio.getRespuestaDFATicketBai().getFechaRecepcion();
			}
			codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");
		} else if (admonTrib == 2) {
			this.admonTributariaCompetente = AdmonTribCompetenteType.DFB.getDescripcion();
			this.contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfb");
			codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");
		} else if (admonTrib == 3) {
			this.admonTributariaCompetente = AdmonTribCompetenteType.DFG.getDescripcion();
			this.contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfg");
			if (this.envio.getRespuestaDFGTicketBai() != null) {
				fechaRecepcion = this.envio.getRespuestaDFGTicketBai().getFechaRecepcion();
			}
			codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");
		}

		// Shared by the body message widget, spanning both textComposite columns at width 700.
		GridData gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.widthHint = 700;

		String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
		if (tipoEnvio == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI) {
			textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.ticketBai");
		} else if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
			textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.subsanacion.ticketBai");
		}
		// OK_ERROR and ERROR add a colon to the title and a status suffix; any other state leaves
		// the title alone with an empty suffix.
		String textoEnvioTicketBaiExtension = "";
		if (procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR) {
			textoEnvioTicketBai += ":";
			textoEnvioTicketBaiExtension = " " + LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.extension.okError");
		} else if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {
			textoEnvioTicketBai += ":";
			textoEnvioTicketBaiExtension = " " + LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.extension.error");
		}

		this.textEnvioTicketBai = new StyledText(textComposite, SWT.NONE);
		this.textEnvioTicketBai.setText(textoEnvioTicketBai + textoEnvioTicketBaiExtension);
		this.textEnvioTicketBai.setEditable(false);
		this.textEnvioTicketBai.setBackground(composite.getBackground());
		this.textEnvioTicketBai.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));


		// The first range covers only the title and colon, bold and underlined. E.g. a
		// 15-character title becomes 16 with the colon, so this range is 0..16 and the suffix
		// range starts at 16.
		StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
		stylerangeTxtEnvioTicketBai.start = 0;
		stylerangeTxtEnvioTicketBai.length = (textoEnvioTicketBai).length();
		stylerangeTxtEnvioTicketBai.font = new Font(this.textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
		stylerangeTxtEnvioTicketBai.underline = true;
		this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);

		// The suffix is bold, not underlined, orange (255,128,0) for OK_ERROR and red for ERROR;
		// in other states its length is 0, so the range has no effect.
		StyleRange stylerangeTxtEnvioTicketBai2 = new StyleRange();
		stylerangeTxtEnvioTicketBai2.start = (textoEnvioTicketBai).length();
		stylerangeTxtEnvioTicketBai2.length = (textoEnvioTicketBaiExtension).length();
		stylerangeTxtEnvioTicketBai2.font = new Font(this.textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
		stylerangeTxtEnvioTicketBai2.underline = false;
		if (procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR) {
			stylerangeTxtEnvioTicketBai2.foreground = new Color(this.textEnvioTicketBai.getDisplay(), 255, 128, 0);
		} else if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {
			stylerangeTxtEnvioTicketBai2.foreground = new Color(this.textEnvioTicketBai.getDisplay(), 255, 0, 0);
		}
		this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai2);

		String numeroFactura = FacturaHelper.getNumeroFactura(this.envio.getFactura());
		// Rejected send: a red message with the invoice number, picked by type as new, annul, or
		// any other type as correction.
		if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {
			String mensaje = "";
			if (tipoEnvio == EnvioHelper.TIPO_WS_TICKETBAI) {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.rechazo.alta"), numeroFactura);
			} else if (tipoEnvio == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI) {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.rechazo.anulacion"), numeroFactura);
			} else {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.rechazo.subsanacion"), numeroFactura);
			}
			StyledText mensajeTicketBai = new StyledText(textComposite, SWT.WRAP);
			mensajeTicketBai.setText(mensaje);
			mensajeTicketBai.setEditable(false);
			mensajeTicketBai.setBackground(composite.getBackground());
			mensajeTicketBai.setLayoutData(gridData);

			StyleRange stylerangeMensajeTicketBai = new StyleRange();
			stylerangeMensajeTicketBai.start = 0;
			stylerangeMensajeTicketBai.length = (mensaje).length();
			stylerangeMensajeTicketBai.font = new Font(mensajeTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.NONE);
			stylerangeMensajeTicketBai.underline = false;
			stylerangeMensajeTicketBai.foreground = new Color(mensajeTicketBai.getDisplay(), 255, 0, 0);
			mensajeTicketBai.setStyleRange(stylerangeMensajeTicketBai);
		} else if (admonTrib != 2 && procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR) {
			String mensaje = "";
			if (tipoEnvio == EnvioHelper.TIPO_WS_TICKETBAI) {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.alta"), numeroFactura, fechaRecepcion);
			} else if (tipoEnvio == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI) {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.anulacion"), numeroFactura, fechaRecepcion);
			} else {
				mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.subsanacion"), numeroFactura, fechaRecepcion);
			}

			// If any warning's code occurs in the duplicate-code property, the message is replaced
			// by the record's stored message. The test is a plain substring search of the whole
			// property text, e.g. a property of "X1,X2" and a code of "X2" match.
			if (admonTrib == 1) {
				RespuestaDFATicketBai respuestaDFATicketBai = envio.getRespuestaDFATicketBai();
				if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
					Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator();
					while (iterator.hasNext()) {
						AvisoTicketBai avisoTicketBai = iterator.next();
						if (StringUtils.isNotBlank(codigosErrorDuplicado)
								&& StringUtils.isNotBlank(avisoTicketBai.getCodigo())
								&& codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
							mensaje = envio.getMensaje();
						}
					}
				}
			} else {
				// Reached for codes 0 and 3; with code 0 the property is null, so isNotBlank fails
				// and no replacement happens.
				RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
				if ((respuestaDFGTicketBai != null) && (respuestaDFGTicketBai.getAvisos() != null)) {
					Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator();
					while (iterator.hasNext()) {
						AvisoTicketBai avisoTicketBai = iterator.next();
						if (StringUtils.isNotBlank(codigosErrorDuplicado)
								&& StringUtils.isNotBlank(avisoTicketBai.getCodigo())
								&& codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
							mensaje = envio.getMensaje();
						}
					}
				}
			}


			Label textoLabel2 = new Label(textComposite, SWT.WRAP);
			textoLabel2.setText(mensaje);
			textoLabel2.setLayoutData(gridData);
		} else {
			Label textoLabel2 = new Label(textComposite, SWT.WRAP);
			textoLabel2.setText(this.envio.getMensaje());
			textoLabel2.setLayoutData(gridData);
		}

		GridData gdButtonMasInfo = new GridData();
		gdButtonMasInfo.horizontalSpan = 2;
		gdButtonMasInfo.verticalAlignment = GridData.CENTER;
		gdButtonMasInfo.horizontalAlignment = SWT.TOP;

		// Always created in the TicketBai panel; its listener opens the detailed TicketBai dialog.
		this.bottonMasInformacion = new Button(buttonComposite, SWT.NONE);
		this.bottonMasInformacion.setLayoutData(gdButtonMasInfo);
		this.bottonMasInformacion.setText(LanguageResource.getLanguage().getString("general.boton.mas"));
		this.bottonMasInformacion.addSelectionListener(new BotonMasInformacionListener());

		// Computed once and reused by both checks below so the table and contact block appear
		// together.
		boolean tieneAvisos = tieneAvisos(admonTrib);
		if ((procesadoEnvio != EnvioHelper.PROCESADO_OK) && tieneAvisos) {
			// The table is added to the shell, not to composite, so it is laid out below the whole
			// TicketBai panel.
			this.createTableComposite(sShell, admonTrib);
		}

		// Sizes composite to its preferred size now that its children exist.
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		if ((procesadoEnvio != EnvioHelper.PROCESADO_OK) && tieneAvisos) {
			if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {

				// Correction sends get an HTML panel with a link text for the administration; for
				// code 0 the message stays empty.
				Browser textoBrowser = new Browser(sShell, SWT.WRAP);
				textoBrowser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				String message = "";
				String key = "";
				String url = "";
				if(admonTrib == 1) {

					// Key is the prefix plus the default locale's language, e.g.
					// "enlace.subsanacion.DFA.es" when that language is "es".
					key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFA", Locale.getDefault().getLanguage());

					url = ResourceHelper.getEf4ktur().getProperty(key);
					message = MessageFormat.format(
							LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.araba"),
							url);

				}else if(admonTrib == 2) {

					key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFB", Locale.getDefault().getLanguage());

					url = ResourceHelper.getEf4ktur().getProperty(key);
					// The code 2 template takes the URL in two places, so it is passed twice.
					message = MessageFormat.format(
							LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.bizkaia"),
							url, url);
				}else if(admonTrib == 3) {

					key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFG", Locale.getDefault().getLanguage());

					url = ResourceHelper.getEf4ktur().getProperty(key);
					message = MessageFormat.format(
							LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.gipuzkoa"),
							url);
				}

				// Wraps the message in a body with a light grey background and small font so the
				// HTML blends with the dialog.
				String coloredMessage=MessageFormat.format("<body style=\"background-color: #f2f2f2;font-family: Segoe UI;font-size: 80%;overflow: auto\">{0}</body>",message);

				textoBrowser.setText(coloredMessage);
				// Link clicks go through the shared ExternalBrowserLocationListener instance.
				textoBrowser.addLocationListener(ExternalBrowserLocationListener.getInstance());

				// This layout data replaces the fill data set when the browser was created.
				GridData gdTexto = new GridData();
				gdTexto.horizontalSpan = 3;
				gdTexto.widthHint = 850;
				gdTexto.verticalIndent = 10;
				textoBrowser.setLayoutData(gdTexto);
			}

			GridData gdContacto = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
			gdContacto.horizontalSpan = 3;
			gdContacto.widthHint = 850;
			gdContacto.verticalIndent = 10;
			// Contact template filled with the administration description and contact set above;
			// correction sends use their own template.
			String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.altaAnulacion"), admonTributariaCompetente, contacto);
			if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
				textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion"), admonTributariaCompetente, contacto);
			}

			this.textContacto = new StyledText(sShell, SWT.WRAP);
			this.textContacto.setText(textoContacto);
			this.textContacto.setEditable(false);
			this.textContacto.setBackground(sShell.getBackground());
			this.textContacto.setLayoutData(gdContacto);

			StyleRange stylerangeTxtContacto = new StyleRange();
			stylerangeTxtContacto.start = 0;
			stylerangeTxtContacto.length = (textoContacto).length();
			stylerangeTxtContacto.font = new Font(this.textContacto.getDisplay(), "Segoe UI", 9, SWT.ITALIC);
			stylerangeTxtContacto.foreground = new Color(this.textContacto.getDisplay(), 66, 139, 202);
			this.textContacto.setStyleRange(stylerangeTxtContacto);

			// Contact styling runs after the italic blue range, so it applies on top of it.
			SWTUtils.setEstiloMsgContactosTicketBai(this.envio, this.textContacto, textoContacto, 2);
		}

	}

	/**
	 * Enlarges the shell to 900x450 and adds a labelled two-column warnings table: code at 100
	 * wide and description at 750. It must run after createEnvioTicketBaiWindow, since it uses
	 * textEnvioTicketBai's display and may reset its text.
	 */
	private void createTableComposite(Composite parent, int adminTrib) {
		this.sShell.setSize(900, 450);
		Composite cs = new Composite(parent, SWT.NONE);
		cs.setLayout(new GridLayout());

		GridData gridDataAdminTrib = new GridData();
		gridDataAdminTrib.widthHint = 700;

		Label textoLabelAdminTrib = new Label(cs, SWT.NONE);
		textoLabelAdminTrib.setText(MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.adminTrib"), this.admonTributariaCompetente));
		textoLabelAdminTrib.setLayoutData(gridDataAdminTrib);

		// Height hint of 75 keeps a few rows visible; the rest scroll.
		final Table table = new Table(cs, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData gdTable = new GridData();
		gdTable.horizontalSpan = 2;
		gdTable.heightHint = 75;
		gdTable.widthHint = 850;
		table.setLayoutData(gdTable);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn tcCodigo = new TableColumn(table, SWT.LEFT);
		tcCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.codigo"));
		tcCodigo.setWidth(100);

		// When the language resource's locale is "eu" the second header and the row descriptions
		// use the eu texts; otherwise the other header and Es descriptions.
		if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
			TableColumn tcDescripcion = new TableColumn(table, SWT.LEFT);
			tcDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.descripcion"));
			tcDescripcion.setWidth(750);
		} else {
			TableColumn tcAzalpena = new TableColumn(table, SWT.LEFT);
			tcAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.azalpena"));
			tcAzalpena.setWidth(750);
		}

		// Prepared once; applied only if a duplicate code is found, which resets the header to the
		// plain default title and drops the colon, status suffix and send-type variant.
		String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
		StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
		stylerangeTxtEnvioTicketBai.start = 0;
		stylerangeTxtEnvioTicketBai.length = (textoEnvioTicketBai).length();
		stylerangeTxtEnvioTicketBai.font = new Font(this.textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
		stylerangeTxtEnvioTicketBai.underline = true;

		// Code 1: one row per warning in that response, in iterator order.
		if (adminTrib == 1) {
			RespuestaDFATicketBai respuestaDFATicketBai = this.envio.getRespuestaDFATicketBai();
			if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");
				Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator();
				while (iterator.hasNext()) {
					AvisoTicketBai avisoTicketBai = iterator.next();
					TableItem item = new TableItem(table, SWT.NONE);
					item.setText(0, avisoTicketBai.getCodigo());
					if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
						item.setText(1, avisoTicketBai.getDescripcionEs());
					} else {
						item.setText(1, avisoTicketBai.getDescripcionEu());
					}

					// A duplicate code found by substring search in the property resets the
					// header; further matches just reset it again.
					if (StringUtils.isNotBlank(codigosErrorDuplicado)
							&& StringUtils.isNotBlank(avisoTicketBai.getCodigo())
							&& codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
						this.textEnvioTicketBai.setText(textoEnvioTicketBai);
						this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
					}
				}
			}
		} else if (adminTrib == 2) {
			RespuestaDFBTicketBai respuestaDFBTicketBai = this.envio.getRespuestaDFBTicketBai();
			if ((respuestaDFBTicketBai != null) && (respuestaDFBTicketBai.getCodigoErrorRegistro() != null)) {
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(0, respuestaDFBTicketBai.getCodigoErrorRegistro());
				if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
					item.setText(1, respuestaDFBTicketBai.getDescripcionErrorRegistro());
				} else {
					item.setText(1, respuestaDFBTicketBai.getDescripcionErrorRegistroEU());
				}

				if (StringUtils.isNotBlank(codigosErrorDuplicado)
						&& StringUtils.isNotBlank(respuestaDFBTicketBai.getCodigoErrorRegistro())
						&& codigosErrorDuplicado.contains(respuestaDFBTicketBai.getCodigoErrorRegistro())) {
					this.textEnvioTicketBai.setText(textoEnvioTicketBai);
					this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
				}
			}
		} else {
			RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
			if ((respuestaDFGTicketBai != null) && (respuestaDFGTicketBai.getAvisos() != null)) {
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");
				Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator();
				while (iterator.hasNext()) {
					AvisoTicketBai avisoTicketBai = iterator.next();
					TableItem item = new TableItem(table, SWT.NONE);
					item.setText(0, avisoTicketBai.getCodigo());
					if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
						item.setText(1, avisoTicketBai.getDescripcionEs());
					} else {
						item.setText(1, avisoTicketBai.getDescripcionEu());
					}

					if (StringUtils.isNotBlank(codigosErrorDuplicado)
							&& StringUtils.isNotBlank(avisoTicketBai.getCodigo())
							&& codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
						this.textEnvioTicketBai.setText(textoEnvioTicketBai);
						this.textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
					}
				}
			}
		}
	}

	/**
	 * Mirrors the three-way split of createTableComposite. True for code 1 or 3 (and 0) when the
	 * response has a non-empty warning collection, and for code 2 when its error code is
	 * non-blank; false when the response is null.
	 */
	private boolean tieneAvisos(int adminTrib) {
		boolean avisos = false;
		if (adminTrib == 1) {
			RespuestaDFATicketBai respuestaDFATicketBai = this.envio.getRespuestaDFATicketBai();
			if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
				Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator();
				if (iterator.hasNext()) {
					avisos = true;
				}
			}
		} else if (adminTrib == 2) {
			RespuestaDFBTicketBai respuestaDFBTicketBai = this.envio.getRespuestaDFBTicketBai();
			// Uses isNotBlank, while createTableComposite only checks for null before adding the
			// row.
			if ((respuestaDFBTicketBai != null) && StringUtils.isNotBlank(respuestaDFBTicketBai.getCodigoErrorRegistro())) {
				avisos = true;
			}
		} else {
			RespuestaDFGTicketBai respuestaDFGTicketBai = this.envio.getRespuestaDFGTicketBai();
			if ((respuestaDFGTicketBai != null) && (respuestaDFGTicketBai.getAvisos() != null)) {
				Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator();
				if (iterator.hasNext()) {
					avisos = true;
				}
			}
		}

		return avisos;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
