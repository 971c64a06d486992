/*
 * Builds and runs a modal SWT dialog that reports how a received invoice's signature validated,
 * with one row per check. open() assembles the window in a fixed order: an optional status header
 * picked from the overall status, a signer and date block with buttons that open ChainInfoDialog,
 * and a results grid filled by initialize() and loadProperties(). loadData() then writes the
 * signer name and signing date into labels open() has already created, and open() blocks in the
 * event loop until the shell is disposed. Every part reads the shared validationInfo, and
 * facturaRecibida when present.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.esle.sinadura.core.certificate.CertificateUtil;
import net.esle.sinadura.core.interpreter.MessageInfo;
import net.esle.sinadura.core.interpreter.SignatureInfo;
import net.esle.sinadura.core.model.Status;
import net.esle.sinadura.core.util.LanguageUtil;
import net.syrador.core.validate.CertificatePathBuilder;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;

public class SignaturePropertiesDialog extends Dialog {

	/**
	 * Created in open(); every image and font is built on its display, and it is the parent of the
	 * certificate chain dialogs.
	 */
	private Shell sShell = null;

	/**
	 * Set only by the third constructor. When non-null it supplies the invoice number and the
	 * stored check dates; when null, every date cell shows the current time instead.
	 */
	private FacturaRecibida facturaRecibida = null;

	/**
	 * open() calls getStatus() on this without a null check, so each constructor caller must pass
	 * a non-null value.
	 */
	private ValidationInfo validationInfo = null;

	/**
	 * Substituted as argument {0} into the header message; open() replaces it with the invoice
	 * number when facturaRecibida is set.
	 */
	private String idFactura = "";

	private Label labelSignedBy = null;

	/**
	 * Holds the formatted name of the first certificate in the signer chain, written by
	 * loadData().
	 */
	private Label signer = null;

	private Label labelDate = null;

	/**
	 * Holds the signing time in the full date format, written by loadData(); it stays empty when
	 * the signature has no date.
	 */
	private Label date = null;

	/**
	 * The result cells of the format, accounting and signature rows. initialize() disposes any
	 * live instance before rebuilding it, so on the first build each one is null and is created
	 * fresh.
	 */
	private Composite compositePropertiesFormato = null;

	private Composite compositePropertiesContable = null;

	private Composite compositeProperties = null;

	private Composite compositeData = null;

	private Button buttonAceptar = null;
	
	/**
	 * 0 (the default for the first and third constructors) shows the status header and the
	 * accounting row; any other value hides both.
	 */
	private int modo = 0;

	/**
	 * Identifies the invoice by a ready-made number; modo stays 0 and facturaRecibida stays null.
	 */
	public SignaturePropertiesDialog(Shell parent, String idFactura, ValidationInfo validationInfo) {
		super(parent);
		this.idFactura = idFactura;
		this.validationInfo = validationInfo;
	}
	
	/**
	 * Same as the first constructor, but lets the caller pass a non-zero modo to hide the header
	 * and the accounting row.
	 */
	public SignaturePropertiesDialog(Shell parent, String idFactura, ValidationInfo validationInfo, int modo) {
		super(parent);
		this.idFactura = idFactura;
		this.validationInfo = validationInfo;
		this.modo = modo;
	}


	/**
	 * Keeps the invoice entity; the displayed number is derived from it in open(), and its stored
	 * dates and extension data feed initialize().
	 */
	public SignaturePropertiesDialog(Shell parent, FacturaRecibida facturaRecibida, ValidationInfo validationInfo) {
		super(parent);
		this.facturaRecibida = facturaRecibida;
		this.validationInfo = validationInfo;
	}

	/**
	 * Builds the whole window, fills it and runs a local event loop, so the call returns only
	 * after the user closes the dialog.
	 */
	public void open() {

		sShell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.RESIZE | SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		sShell.setText(LanguageResource.getLanguage().getString("validation.windowtitle"));
		// Fixes the width at 640 before any child exists; the wrapping labels read
		// sShell.getBounds().width as their widthHint, so they are capped at 640 pixels rather
		// than widening the shell.
		sShell.setSize(640, sShell.getSize().y);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setLayout(gridLayout);

		GridData gdShell = new GridData();

		sShell.setLayoutData(gdShell);

		// Must run before the status message below, which formats idFactura into its text.
		if (facturaRecibida != null) {
			idFactura = FacturaRecibidaHelper.getNumeroFactura(facturaRecibida);
		}

		// Mensaje de estado del documento
		String mainMessage = "";
		Image image = null;
		// Picks the header icon and message key from the overall status. A status outside these
		// four leaves the image null and the message empty, so the header row shows nothing.
		if (validationInfo.getStatus().equals(Status.VALID)) {
			image = new Image(sShell.getDisplay(), ImagesResource.OK_IMG);
			mainMessage = MessageFormat.format(LanguageResource.getLanguage().getString("validation.signature.valid"), idFactura);
		} else if (validationInfo.getStatus().equals(Status.INVALID)) {
			image = new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG);
			mainMessage = MessageFormat.format(LanguageResource.getLanguage().getString("validation.signature.invalid"), idFactura);
		} else if (validationInfo.getStatus().equals(Status.UNKNOWN)) {
			image = new Image(sShell.getDisplay(), ImagesResource.UNKNOWN_IMG);
			mainMessage = MessageFormat.format(LanguageResource.getLanguage().getString("validation.signature.unknown"), idFactura);
		} else if (validationInfo.getStatus().equals(Status.VALID_WARNING)) {
			image = new Image(sShell.getDisplay(), ImagesResource.OK_WARNING_IMG);
			mainMessage = MessageFormat.format(LanguageResource.getLanguage().getString("validation.signature.warning"), idFactura);
		}

		// The header is built only in modo 0; other modes start directly with the signature data.
		if (modo == 0) {
			// Cabecera
			Composite compositeCabecera = new Composite(sShell, SWT.BORDER);
			GridData grPrinc = new GridData(GridData.FILL_BOTH);
			grPrinc.grabExcessHorizontalSpace = true;
			grPrinc.grabExcessVerticalSpace = false;
			compositeCabecera.setLayoutData(grPrinc);
			GridLayout gridLayoutPrincipal = new GridLayout();
			gridLayoutPrincipal.numColumns = 3;
			gridLayoutPrincipal.horizontalSpacing = 20;
			gridLayoutPrincipal.marginTop = 5;
			gridLayoutPrincipal.marginBottom = 5;
			gridLayoutPrincipal.verticalSpacing = 10;
			compositeCabecera.setLayout(gridLayoutPrincipal);
			// Estado del documento
			Label documentStateProperties = new Label(compositeCabecera, SWT.NONE);
			documentStateProperties.setImage(image);
			GridData gdLabelDocumentStateProperties = new GridData(GridData.BEGINNING);
			gdLabelDocumentStateProperties.grabExcessHorizontalSpace = false;
			gdLabelDocumentStateProperties.grabExcessVerticalSpace = false;
			gdLabelDocumentStateProperties.minimumWidth = 0;
			gdLabelDocumentStateProperties.minimumHeight = 0;
			documentStateProperties.setLayoutData(gdLabelDocumentStateProperties);
			// Mensaje
			Label messageProperites = new Label(compositeCabecera, SWT.WRAP);
			messageProperites.setText(mainMessage);
			// Copies the label's current font description and sets bold on its first entry, so the
			// new font keeps the platform face and size.
			FontData[] fD = messageProperites.getFont().getFontData();
			fD = messageProperites.getFont().getFontData();
			fD[0].setStyle(SWT.BOLD);
			messageProperites.setFont(new Font(sShell.getDisplay(), fD[0]));
			GridData gdTexto = new GridData(GridData.BEGINNING);
			gdTexto.grabExcessHorizontalSpace = true;
			gdTexto.grabExcessVerticalSpace = false;
			gdTexto.minimumHeight = 0;
			// With SWT.WRAP, the 640 pixel hint makes a long message wrap onto more lines instead
			// of stretching the dialog.
			gdTexto.widthHint = sShell.getBounds().width;
			messageProperites.setLayoutData(gdTexto);
		}
		

		// Propiedades de la firma
		compositeData = new Composite(sShell, SWT.NONE);
		GridData gr = new GridData(GridData.FILL_BOTH);
		gr.grabExcessHorizontalSpace = true;
		gr.grabExcessVerticalSpace = true;
		compositeData.setLayoutData(gr);

		GridLayout gdLayoutData = new GridLayout();

		compositeData.setLayout(gdLayoutData);

		// Three-column grid: each row is caption, value, button. Optional note rows start with an
		// empty filler label, then a two-column label, so the note lines up under the value
		// column.
		Composite compositeDatosFirma = new Composite(compositeData, SWT.NONE);
		GridData gdDatosFirma = new GridData(GridData.FILL_HORIZONTAL);
		gdDatosFirma.verticalSpan = 3;
		compositeDatosFirma.setLayoutData(gdDatosFirma);

		GridLayout gridLayoutDatosFirma = new GridLayout();
		gridLayoutDatosFirma.numColumns = 3;

		compositeDatosFirma.setLayout(gridLayoutDatosFirma);
		gridLayoutDatosFirma.horizontalSpacing = 10;
		// Etiqueta firmado Por:
		labelSignedBy = new Label(compositeDatosFirma, SWT.NONE);
		labelSignedBy.setText(LanguageResource.getLanguage().getString("validation.signer"));
		GridData gdLabelSignedBy = new GridData(GridData.BEGINNING);
		gdLabelSignedBy.grabExcessHorizontalSpace = false;
		gdLabelSignedBy.grabExcessVerticalSpace = false;
		labelSignedBy.setLayoutData(gdLabelSignedBy);
		signer = new Label(compositeDatosFirma, SWT.NONE);
		GridData gdSigner = new GridData(GridData.BEGINNING);
		gdSigner.minimumWidth = 0;
		signer.setLayoutData(gdSigner);

		Button buttonShowCertificate = new Button(compositeDatosFirma, SWT.NONE);
		buttonShowCertificate.setText(LanguageResource.getLanguage().getString("validation.show.certificate"));
		GridData gd = new GridData(GridData.BEGINNING);
		gd.grabExcessHorizontalSpace = false;
		gd.grabExcessVerticalSpace = false;
		buttonShowCertificate.setLayoutData(gd);
		// The handler re-checks the chain at click time, so a click does nothing when there is no
		// chain. When there is one, it opens ChainInfoDialog modally over this shell.
		buttonShowCertificate.addListener(SWT.MouseUp, new Listener() {

			public void handleEvent(Event event) {
				if (validationInfo.getValidacionFirma() != null) {
					List<X509Certificate> chain = validationInfo.getValidacionFirma().getChain();
					if (chain != null && chain.size() != 0) {
						ChainInfoDialog dialog = new ChainInfoDialog(sShell, chain);
						dialog.open();
					}
				}

			}

		});

		// Every link of the chain is checked before get(0), because the first certificate is taken
		// as the signer's. loadData() reads the same entry for the signer name.
		if (validationInfo.getValidacionFirma() != null && validationInfo.getValidacionFirma().getChain() != null
				&& validationInfo.getValidacionFirma().getChain().size() != 0
				&& validationInfo.getValidacionFirma().getChain().get(0) != null) {

			boolean expired = false;
			X509Certificate cert = (X509Certificate) validationInfo.getValidacionFirma().getChain().get(0);

			// checkValidity against the current time throws a different exception for each side of
			// the validity window; both set the same flag, so "expired" also covers a certificate
			// that is not yet valid.
			try {
				cert.checkValidity(new Date());
			} catch (CertificateExpiredException e) {
				expired = true;
			} catch (CertificateNotYetValidException e) {
				expired = true;
			}

			// The expiry note is added only when esFirmaBasica() classes the signature type as
			// basic; other types show no expiry note here.
			if (expired && esFirmaBasica(validationInfo)) {

				Date from = cert.getNotBefore();
				Date to = cert.getNotAfter();

				// The localized pattern gets a leading "* ", and the two dates are passed as
				// arguments already wrapped in single quotes. MessageFormat inserts arguments
				// literally, so the quotes appear around each short-format date in the text.
				String expiredTxt = MessageFormat.format(
						"* " + LanguageResource.getLanguage().getString("info.certificate.expired"), "'"
								+ LanguageUtil.getShortFormater().format(from) + "'", "'"
								+ LanguageUtil.getShortFormater().format(to) + "'");

				// Empty filler in the caption column, so the note that follows starts under the
				// signer name and spans the value and button columns.
				Label labelNop = new Label(compositeDatosFirma, SWT.NONE);
				GridData gdLNop = new GridData(GridData.BEGINNING);
				gdLNop.grabExcessHorizontalSpace = false;
				gdLNop.grabExcessVerticalSpace = false;
				labelNop.setLayoutData(gdLNop);

				Label labelCaducado = new Label(compositeDatosFirma, SWT.NONE);
				labelCaducado.setText(expiredTxt);
				FontData[] fD2 = labelCaducado.getFont().getFontData();
				fD2 = labelCaducado.getFont().getFontData();
				fD2[0].setStyle(SWT.ITALIC);
				labelCaducado.setText(expiredTxt);
				labelCaducado.setFont(new Font(sShell.getDisplay(), fD2[0]));
				GridData gdLabelCaducado = new GridData(GridData.BEGINNING);
				gdLabelCaducado.grabExcessHorizontalSpace = true;
				gdLabelCaducado.grabExcessVerticalSpace = false;
				gdLabelCaducado.horizontalSpan = 2;
				labelCaducado.setLayoutData(gdLabelCaducado);

			}

			// The issuer's distinguished name from getName() is the lookup key in
			// CertificatePathBuilder.TRUSTED_CERTS. When that exact string has no entry, an
			// "unsupported" note row is added under the signer.
			String issuerName = cert.getIssuerX500Principal().getName();
			if (CertificatePathBuilder.TRUSTED_CERTS.get(issuerName) == null) {
				String nosoportadoTxt = "* "
						+ LanguageResource.getLanguage().getString("info.certificate.unsupported");

				Label labelNop = new Label(compositeDatosFirma, SWT.NONE);
				GridData gdLNop = new GridData(GridData.BEGINNING);
				gdLNop.grabExcessHorizontalSpace = false;
				gdLNop.grabExcessVerticalSpace = false;
				labelNop.setLayoutData(gdLNop);

				Label labelNoSoportado = new Label(compositeDatosFirma, SWT.NONE);
				labelNoSoportado.setText(nosoportadoTxt);
				FontData[] fD2 = labelNoSoportado.getFont().getFontData();
				fD2 = labelNoSoportado.getFont().getFontData();
				fD2[0].setStyle(SWT.ITALIC);
				labelNoSoportado.setText(nosoportadoTxt);
				labelNoSoportado.setFont(new Font(sShell.getDisplay(), fD2[0]));
				GridData gdLabelNoSoportado = new GridData(GridData.BEGINNING);
				gdLabelNoSoportado.grabExcessHorizontalSpace = true;
				gdLabelNoSoportado.grabExcessVerticalSpace = false;
				gdLabelNoSoportado.horizontalSpan = 2;
				labelNoSoportado.setLayoutData(gdLabelNoSoportado);
			}
		}

		// Starts disabled and is enabled only when the signer chain has at least one element, so
		// the button state matches what its click handler will do.
		buttonShowCertificate.setEnabled(false);
		if (validationInfo.getValidacionFirma() != null) {
			List<X509Certificate> chain = validationInfo.getValidacionFirma().getChain();
			if (chain != null && chain.size() != 0) {
				buttonShowCertificate.setEnabled(true);
			}
		}

		labelDate = new Label(compositeDatosFirma, SWT.NONE);
		labelDate.setText(LanguageResource.getLanguage().getString("validation.date"));
		GridData gdLabelDate = new GridData(GridData.BEGINNING);
		gdLabelDate.grabExcessHorizontalSpace = false;
		gdLabelDate.grabExcessVerticalSpace = false;
		labelDate.setLayoutData(gdLabelDate);
		date = new Label(compositeDatosFirma, SWT.NONE);
		GridData gdDate = new GridData(GridData.BEGINNING);
		gdDate.minimumWidth = 0;
		date.setLayoutData(gdDate);

		// Opens the timestamp chain (getTsChain) rather than the signer chain, though it uses the
		// same caption key as the certificate button.
		Button buttonShowTS = new Button(compositeDatosFirma, SWT.NONE);
		buttonShowTS.setText(LanguageResource.getLanguage().getString("validation.show.certificate"));
		GridData gd2 = new GridData(GridData.BEGINNING);
		gd2.grabExcessHorizontalSpace = false;
		gd2.grabExcessVerticalSpace = false;
		buttonShowTS.setLayoutData(gd2);
		buttonShowTS.addListener(SWT.MouseUp, new Listener() {

			public void handleEvent(Event event) {
				if (validationInfo.getValidacionFirma() != null) {
					List<X509Certificate> chain = validationInfo.getValidacionFirma().getTsChain();
					if (chain != null && chain.size() != 0) {
						ChainInfoDialog dialog = new ChainInfoDialog(sShell, chain);
						dialog.open();
					}
				}

			}

		});

		// Same enable rule as the certificate button, applied to the timestamp chain.
		buttonShowTS.setEnabled(false);
		if (validationInfo.getValidacionFirma() != null) {
			List<X509Certificate> chain = validationInfo.getValidacionFirma().getTsChain();
			if (chain != null && chain.size() != 0) {
				buttonShowTS.setEnabled(true);
			}
		}

		// Adds a signature type row only when a type is known. If the invoice records a type from
		// before an extension, that earlier type fills the first row and the current type fills an
		// extra "extension type" row.
		if (validationInfo.getValidacionFirmaTipo() != null) {
			Label labelTipoFirma = new Label(compositeDatosFirma, SWT.NONE);
			labelTipoFirma.setText(LanguageResource.getLanguage().getString("validation.label.signature.type"));
			GridData gdLabelTipoFirma = new GridData(GridData.BEGINNING);
			gdLabelTipoFirma.grabExcessHorizontalSpace = false;
			gdLabelTipoFirma.grabExcessVerticalSpace = false;
			labelTipoFirma.setLayoutData(gdLabelTipoFirma);
			Label resultTipoFirma = new Label(compositeDatosFirma, SWT.NONE);
			GridData gdResultTipoFirma = new GridData(GridData.BEGINNING);
			gdResultTipoFirma.grabExcessHorizontalSpace = false;
			gdResultTipoFirma.grabExcessVerticalSpace = false;
			gdResultTipoFirma.horizontalSpan = 2;
			// The result spans two columns, so that with the caption the row fills all three
			// columns and the next caption starts a new row.
			resultTipoFirma.setLayoutData(gdResultTipoFirma);
			if (facturaRecibida != null && facturaRecibida.getAmpliacionTipoAnterior() != null) {
				Label labelTipoFirmaAmpliada = new Label(compositeDatosFirma, SWT.NONE);
				GridData gdLabelTipoFirmaAmpliada = new GridData(GridData.BEGINNING);
				gdLabelTipoFirmaAmpliada.grabExcessHorizontalSpace = false;
				gdLabelTipoFirmaAmpliada.grabExcessVerticalSpace = false;
				labelTipoFirmaAmpliada.setLayoutData(gdLabelTipoFirmaAmpliada);
				labelTipoFirmaAmpliada
						.setText(LanguageResource.getLanguage().getString("validation.label.signature.extension.type"));
				Label resultTipoFirmaAmpliada = new Label(compositeDatosFirma, SWT.NONE);
				GridData gdResultTipoFirmaAmpliada = new GridData(GridData.BEGINNING);
				gdResultTipoFirmaAmpliada.grabExcessHorizontalSpace = false;
				gdResultTipoFirmaAmpliada.grabExcessVerticalSpace = false;
				gdResultTipoFirmaAmpliada.horizontalSpan = 2;
				resultTipoFirmaAmpliada.setLayoutData(gdResultTipoFirmaAmpliada);
				resultTipoFirma.setText(normaliceNameTipoFirma(facturaRecibida.getAmpliacionTipoAnterior()));

				// The current type is shown as received, without normaliceNameTipoFirma().
				resultTipoFirmaAmpliada.setText(validationInfo.getValidacionFirmaTipo());
			} else {
				resultTipoFirma.setText(normaliceNameTipoFirma(validationInfo.getValidacionFirmaTipo()));
			}
		}

		// Three-column results grid: initialize() adds cells in groups of three (title, date,
		// result), so each group forms one row.
		Composite compositeParentProperties = new Composite(compositeData, SWT.NONE);
		GridData gdParentProperties = new GridData(GridData.FILL_BOTH);
		gdParentProperties.grabExcessHorizontalSpace = true;
		gdParentProperties.grabExcessVerticalSpace = true;
		gdParentProperties.minimumHeight = 0;
		compositeParentProperties.setLayoutData(gdParentProperties);
		GridLayout glParentProperties = new GridLayout();
		glParentProperties.numColumns = 3;
		glParentProperties.horizontalSpacing = 10;
		glParentProperties.verticalSpacing = 10;
		compositeParentProperties.setLayout(glParentProperties);

		initialize(compositeParentProperties);

		// Control buttons
		Composite composite = new Composite(sShell, SWT.NONE);
		GridData gdComposite = new GridData(GridData.FILL_HORIZONTAL | GridData.END);
		composite.setLayoutData(gdComposite);
		GridLayout gridLayoutButton = new GridLayout();
		composite.setLayout(gridLayoutButton);
		buttonAceptar = new Button(composite, SWT.NONE);
		buttonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		buttonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		GridData gdAceptar = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdAceptar.grabExcessHorizontalSpace = true;
		gdAceptar.grabExcessVerticalSpace = true;
		buttonAceptar.setLayoutData(gdAceptar);
		// Disposing the shell ends the event loop at the end of open(), which then returns.
		buttonAceptar.addListener(SWT.MouseUp, new Listener() {

			public void handleEvent(Event event) {
				try {
					sShell.dispose();
				} catch (NoSuchMethodError e) {

				}
			}

		});
		// Runs after signer and date exist and before pack(), so their text counts in the computed
		// size.
		loadData();
		// pack() sizes the shell to its content; only then are its bounds valid for positioning it
		// on the primary monitor.
		sShell.pack();
		Monitor primary = sShell.getDisplay().getPrimaryMonitor();
		Rectangle bounds = primary.getBounds();
		Rectangle rect = sShell.getBounds();
		// Centers horizontally and places the top edge one third of the way down. On a 1920x1080
		// monitor at the origin, a 640x480 shell gives x = (1920-640)/2 = 640 and y = (1080-480)/3
		// = 200.
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 3;
		sShell.setLocation(x, y);
		sShell.open();
		try {
			// Dispatches events while the shell exists and sleeps when the queue is empty; the
			// loop ends once the accept button or the close box disposes the shell.
			while (!sShell.isDisposed()) {
				if (!sShell.getDisplay().readAndDispatch())
					sShell.getDisplay().sleep();
			}
		} catch (NoSuchMethodError e) {

		}
	}

	/**
	 * Fills the signer and date labels from the signature result; when there is no signature
	 * result, chain or date, the label stays empty.
	 */
	private void loadData() {
		SignatureInfo signature = validationInfo.getValidacionFirma();
		if (signature != null) {
			// Datos de la firma
			if (signature.getChain() != null && signature.getChain().size() != 0) {
				signer.setText(CertificateUtil.getFormattedName((X509Certificate) signature.getChain().get(0)));

			}
			if (signature.getDate() != null) {
				SimpleDateFormat dateFormat = LanguageResource.getFullFormater();
				date.setText(dateFormat.format(signature.getDate()));
			}
		}
	}

	/**
	 * Fills the three-column grid: a header row, then one row each for format (if present),
	 * accounting (if present and modo is 0), signature (always), and extension (when the invoice
	 * has an extension date). Each row is a title, a date and a result cell.
	 */
	private void initialize(Composite comp) {

		GridData gdC = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		GridData gdCompositeFechas = new GridData(GridData.FILL_BOTH);
		gdCompositeFechas.grabExcessHorizontalSpace = false;
		gdCompositeFechas.grabExcessVerticalSpace = true;
		gdCompositeFechas.minimumHeight = 0;
		GridData gdCompositeLabels = new GridData(GridData.FILL_BOTH);
		gdCompositeFechas.grabExcessHorizontalSpace = false;
		gdCompositeFechas.grabExcessVerticalSpace = false;

		// Empty top-left cell, so the date and result titles sit above the date and result
		// columns.
		new Label(comp, SWT.NONE);

		Composite compositeLabelFecha = new Composite(comp, SWT.BORDER);
        compositeLabelFecha.setLayout(new GridLayout());
        compositeLabelFecha.setLayoutData(gdCompositeLabels);
		// Date column title in bold, built the same way as the header message font.
		Label fecha = new Label(compositeLabelFecha, SWT.NONE);
		FontData[] fD = fecha.getFont().getFontData();
		fD = fecha.getFont().getFontData();
		fD[0].setStyle(SWT.BOLD);
		fecha.setText(LanguageResource.getLanguage().getString("validation.title.date"));
		fecha.setFont(new Font(sShell.getDisplay(), fD[0]));
		fecha.setLayoutData(gdCompositeFechas);
		Composite compositeLabelDescripcion = new Composite(comp, SWT.BORDER);
	    compositeLabelDescripcion.setLayout(new GridLayout());
	    compositeLabelDescripcion.setLayoutData(gdCompositeLabels);
		Label resultado = new Label(compositeLabelDescripcion, SWT.NONE);
		fD = resultado.getFont().getFontData();
		fD[0].setStyle(SWT.BOLD);
		resultado.setText(LanguageResource.getLanguage().getString("validation.title.result"));
		resultado.setFont(new Font(sShell.getDisplay(), fD[0]));
		resultado.setLayoutData(gdC);

		// Obtenemos el formateador para formatear las fechas
		SimpleDateFormat dateFormat = LanguageResource.getShortFormater();

		// Formato
		if (validationInfo.getValidacionFormato() != null) {

			GridData gdCompositeLabelFormato = new GridData(GridData.FILL_BOTH);
			gdCompositeFechas.grabExcessHorizontalSpace = false;
			gdCompositeFechas.grabExcessVerticalSpace = false;
			GridLayout gridLayoutLabelFormato = new GridLayout();
			gridLayoutLabelFormato.numColumns = 2;
			gridLayoutLabelFormato.marginBottom = 10;
			gridLayoutLabelFormato.marginTop = 10;
			gridLayoutLabelFormato.horizontalSpacing = 20;

			Composite compositeLabelFormato = new Composite(comp, SWT.BORDER);
			compositeLabelFormato.setLayoutData(gdCompositeLabelFormato);
			compositeLabelFormato.setLayout(gridLayoutLabelFormato);
			Label formato = new Label(compositeLabelFormato, SWT.NONE);
			formato.setText(LanguageResource.getLanguage().getString("validation.title.format"));
			formato.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
			fD = formato.getFont().getFontData();
			fD[0].setStyle(SWT.BOLD);
			formato.setFont(new Font(sShell.getDisplay(), fD[0]));
			Composite compositeFechaFormato = new Composite(comp, SWT.BORDER);
			compositeFechaFormato.setLayoutData(gdCompositeFechas);
			compositeFechaFormato.setLayout(gridLayoutLabelFormato);
			Label fechaFormato = new Label(compositeFechaFormato, SWT.NONE);
			// Uses the stored check date when the invoice has one; otherwise, including every
			// dialog built from an invoice number, it shows the current time.
			if (facturaRecibida != null && facturaRecibida.getValidacionFormatoFecha() != null) {

				fechaFormato.setText(dateFormat.format(facturaRecibida.getValidacionFormatoFecha()));
			} else {

				fechaFormato.setText(dateFormat.format(new Date(System.currentTimeMillis())));
			}
			// open() builds the dialog once, so this field is still null here on the first pass
			// and the block below always runs.
			if (compositePropertiesFormato != null && !compositePropertiesFormato.isDisposed()) {
				try {
					compositePropertiesFormato.dispose();
				} catch (NoSuchMethodError e) {

				}
			}
			if (compositePropertiesFormato == null || compositePropertiesFormato.isDisposed()) {

				compositePropertiesFormato = new Composite(comp, SWT.BORDER);
				GridData grProperties = new GridData(GridData.FILL_BOTH);
				grProperties.grabExcessHorizontalSpace = true;
				grProperties.grabExcessVerticalSpace = true;
				grProperties.minimumHeight = 0;
				compositePropertiesFormato.setLayoutData(grProperties);
				GridLayout gridLayoutProperties = new GridLayout();
				gridLayoutProperties.numColumns = 2;
				gridLayoutProperties.marginBottom = 10;
				gridLayoutProperties.marginTop = 10;
				gridLayoutProperties.horizontalSpacing = 20;
				compositePropertiesFormato.setLayout(gridLayoutProperties);

				// The format result can hold two lines, the format check and the import format
				// check, each added only when present and shown in that order.
				List<MessageInfo> messages = new ArrayList<MessageInfo>();
				if (validationInfo.getValidacionFormato() != null) {
					messages.add(validationInfo.getValidacionFormato());
				}
				if (validationInfo.getValidacionFormatoImportar() != null) {
					messages.add(validationInfo.getValidacionFormatoImportar());
				}

				loadProperties(messages, compositePropertiesFormato);
			}

		}

		// Contable
		if (validationInfo.getValidacionContable() != null && modo == 0) {

			GridData gdCompositeLabelContable = new GridData(GridData.FILL_BOTH);
			gdCompositeFechas.grabExcessHorizontalSpace = false;
			gdCompositeFechas.grabExcessVerticalSpace = false;
			GridLayout gridLayoutLabelContable = new GridLayout();
			gridLayoutLabelContable.numColumns = 2;
			gridLayoutLabelContable.marginBottom = 10;
			gridLayoutLabelContable.marginTop = 10;
			gridLayoutLabelContable.horizontalSpacing = 20;

			Composite compositeLabelContable = new Composite(comp, SWT.BORDER);
			compositeLabelContable.setLayoutData(gdCompositeLabelContable);
			compositeLabelContable.setLayout(gridLayoutLabelContable);
			Label contable = new Label(compositeLabelContable, SWT.NONE);
			contable.setText(LanguageResource.getLanguage().getString("validation.title.contable"));
			contable.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
			fD = contable.getFont().getFontData();
			fD[0].setStyle(SWT.BOLD);
			contable.setFont(new Font(sShell.getDisplay(), fD[0]));

			Composite compositeFechaContable = new Composite(comp, SWT.BORDER);
			compositeFechaContable.setLayoutData(gdCompositeFechas);
			compositeFechaContable.setLayout(gridLayoutLabelContable);
			Label fechaContable = new Label(compositeFechaContable, SWT.NONE);
			if (facturaRecibida != null && facturaRecibida.getValidacionContableFecha() != null) {

				fechaContable.setText(dateFormat.format(facturaRecibida.getValidacionContableFecha()));
			} else {

				fechaContable.setText(dateFormat.format(new Date(System.currentTimeMillis())));
			}
			if (compositePropertiesContable != null && !compositePropertiesContable.isDisposed()) {
				try {
					compositePropertiesContable.dispose();
				} catch (NoSuchMethodError e) {

				}
			}
			if (compositePropertiesContable == null || compositePropertiesContable.isDisposed()) {

				compositePropertiesContable = new Composite(comp, SWT.BORDER);
				GridData grProperties = new GridData(GridData.FILL_BOTH);
				grProperties.grabExcessHorizontalSpace = true;
				grProperties.grabExcessVerticalSpace = true;
				grProperties.minimumHeight = 0;
				compositePropertiesContable.setLayoutData(grProperties);
				GridLayout gridLayoutProperties = new GridLayout();
				gridLayoutProperties.numColumns = 2;
				gridLayoutProperties.marginBottom = 10;
				gridLayoutProperties.marginTop = 10;
				gridLayoutProperties.horizontalSpacing = 20;
				compositePropertiesContable.setLayout(gridLayoutProperties);

				// Uses the single-message overload, which wraps the one result into a list.
				loadProperties(validationInfo.getValidacionContable(), compositePropertiesContable);

			}
		}

		// Firma
		GridData gdCompositeLabelFirma = new GridData(GridData.FILL_BOTH);
		gdCompositeFechas.grabExcessHorizontalSpace = false;
		gdCompositeFechas.grabExcessVerticalSpace = false;
		GridLayout gridLayoutLabelFirma = new GridLayout();
		gridLayoutLabelFirma.numColumns = 2;
		gridLayoutLabelFirma.marginBottom = 10;
		gridLayoutLabelFirma.marginTop = 10;
		gridLayoutLabelFirma.horizontalSpacing = 20;

		Composite compositeLabelFirma = new Composite(comp, SWT.BORDER);
		compositeLabelFirma.setLayoutData(gdCompositeLabelFirma);
		compositeLabelFirma.setLayout(gridLayoutLabelFirma);
		Label firma = new Label(compositeLabelFirma, SWT.NONE);
		firma.setText(LanguageResource.getLanguage().getString("validation.title.signature"));
		firma.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		fD = firma.getFont().getFontData();
		fD[0].setStyle(SWT.BOLD);
		firma.setFont(new Font(sShell.getDisplay(), fD[0]));

		Composite compositeFechaFirma = new Composite(comp, SWT.BORDER);
		compositeFechaFirma.setLayoutData(gdCompositeFechas);
		compositeFechaFirma.setLayout(gridLayoutLabelFirma);
		Label fechaFirma = new Label(compositeFechaFirma, SWT.NONE);
		// Same date rule as the format row, using the stored signature check date.
		if (facturaRecibida != null && facturaRecibida.getValidacionFirmaFecha() != null) {

			fechaFirma.setText(dateFormat.format(facturaRecibida.getValidacionFirmaFecha()));
		} else {

			fechaFirma.setText(dateFormat.format(new Date(System.currentTimeMillis())));
		}
		compositeFechaFirma.layout(true);
		if (compositeProperties != null && !compositeProperties.isDisposed()) {
			try {
				compositeProperties.dispose();
			} catch (NoSuchMethodError e) {

			}
		}
		if (compositeProperties == null || compositeProperties.isDisposed()) {

			// Two-column cell, so each message from loadProperties() becomes an icon and text pair
			// on its own line.
			compositeProperties = new Composite(comp, SWT.BORDER);
			GridData grProperties = new GridData(GridData.FILL_BOTH);
			grProperties.grabExcessHorizontalSpace = true;
			grProperties.grabExcessVerticalSpace = true;
			grProperties.minimumHeight = 0;
			compositeProperties.setLayoutData(grProperties);
			GridLayout gridLayoutProperties = new GridLayout();
			gridLayoutProperties.numColumns = 2;
			gridLayoutProperties.marginBottom = 10;
			gridLayoutProperties.marginTop = 10;
			gridLayoutProperties.horizontalSpacing = 20;
			compositeProperties.setLayout(gridLayoutProperties);

			// Without a signature result the result cell stays empty.
			if (validationInfo.getValidacionFirma() != null) {
				loadProperties(validationInfo.getValidacionFirma().getMessages(), compositeProperties);
			}

		}

		// Ampliación
		if (facturaRecibida != null && facturaRecibida.getAmpliacionFecha() != null) {
			GridData gdCompositeLabelAmpliacion = new GridData(GridData.FILL_BOTH);
			gdCompositeFechas.grabExcessHorizontalSpace = false;
			gdCompositeFechas.grabExcessVerticalSpace = false;
			GridLayout gridLayoutCompositeFechas = new GridLayout();
			gridLayoutCompositeFechas.numColumns = 2;
			gridLayoutCompositeFechas.marginBottom = 10;
			gridLayoutCompositeFechas.marginTop = 10;
			gridLayoutCompositeFechas.horizontalSpacing = 20;

			Composite compositeLabelAmpliacion = new Composite(comp, SWT.BORDER);
			compositeLabelAmpliacion.setLayoutData(gdCompositeLabelAmpliacion);
			compositeLabelAmpliacion.setLayout(gridLayoutCompositeFechas);
			Label ampliacion = new Label(compositeLabelAmpliacion, SWT.NONE);
			ampliacion.setText(LanguageResource.getLanguage().getString("validation.title.extension"));
			ampliacion.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
			fD = ampliacion.getFont().getFontData();
			fD[0].setStyle(SWT.BOLD);
			ampliacion.setFont(new Font(sShell.getDisplay(), fD[0]));

			Composite compositeFechaAmpliacion = new Composite(comp, SWT.BORDER);
			compositeFechaAmpliacion.setLayoutData(gdCompositeFechas);
			compositeFechaAmpliacion.setLayout(gridLayoutCompositeFechas);
			Label fechaAmpliacion = new Label(compositeFechaAmpliacion, SWT.NONE);

			fechaAmpliacion.setText(dateFormat.format(facturaRecibida.getAmpliacionFecha()));
			compositeFechaAmpliacion.layout(true);
		
			Composite compositeAmpliacion = new Composite(comp, SWT.BORDER);
			GridData grPropertiesAmpliacion = new GridData(GridData.FILL_BOTH);
			grPropertiesAmpliacion.grabExcessHorizontalSpace = true;
			grPropertiesAmpliacion.grabExcessVerticalSpace = true;
			grPropertiesAmpliacion.minimumHeight = 0;
			compositeAmpliacion.setLayoutData(grPropertiesAmpliacion);
			GridLayout gridLayoutPropertiesAmpliacion = new GridLayout();
			gridLayoutPropertiesAmpliacion.marginBottom = 10;
			gridLayoutPropertiesAmpliacion.marginTop = 10;
			gridLayoutPropertiesAmpliacion.numColumns = 2;
			gridLayoutPropertiesAmpliacion.horizontalSpacing = 20;
			compositeAmpliacion.setLayout(gridLayoutPropertiesAmpliacion);

			MessageInfo messageInfo = null;
			
			// A recorded earlier signature type is taken as proof that the extension succeeded
			// (VALID). Without one the row is a VALID_WARNING, and any error detail is appended on
			// a new line after "- ", giving a two-line text.
			if (facturaRecibida.getAmpliacionTipoAnterior() != null) {
				messageInfo = new MessageInfo(Status.VALID, LanguageResource.getLanguage().getString(
						"validation.extension.ok"));
			} else {
				messageInfo = new MessageInfo(Status.VALID_WARNING, LanguageResource.getLanguage().getString(
						"validation.extension.error"));
				if (validationInfo.getErrorMessageAmpliar() != null) {
					messageInfo.setText(messageInfo.getText() + "\n- "
							+ validationInfo.getErrorMessageAmpliar());
				}
			}
			loadProperties(messageInfo, compositeAmpliacion);

		}
	}

	/**
	 * Wraps a single message into a list for the list overload; a null message adds nothing to the
	 * composite.
	 */
	private void loadProperties(MessageInfo message, Composite composite) {
		if (message != null) {
			List<MessageInfo> messages = new ArrayList<MessageInfo>();
			messages.add(message);
			loadProperties(messages, composite);
		}
	}

	/**
	 * Adds two cells for each message, a status icon and wrapping text, so the target composite
	 * must use two columns, as every caller sets up. A null or empty list leaves the cell empty.
	 */
	private void loadProperties(List<MessageInfo> messages, Composite composite) {

		if (messages != null && messages.size() > 0) {

			for (MessageInfo message : messages) {

				Image image = null;
				// Chooses the icon from the message's simple status; any other status leaves the
				// image null and only the text shows.
				if (message.getSimpleStatus().equals(Status.VALID)) {
					image = new Image(sShell.getDisplay(), ImagesResource.OK_IMG);
				} else if (message.getSimpleStatus().equals(Status.INVALID)) {
					image = new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG);
				} else if (message.getSimpleStatus().equals(Status.UNKNOWN)) {
					image = new Image(sShell.getDisplay(), ImagesResource.UNKNOWN_IMG);
				} else if (message.getSimpleStatus().equals(Status.VALID_WARNING)) {
					image = new Image(sShell.getDisplay(), ImagesResource.OK_WARNING_IMG);
				}

				Label documentStateProperties = new Label(composite, SWT.NONE);
				documentStateProperties.setImage(image);
				GridData gdLabelDocumentStateProperties = new GridData(GridData.BEGINNING);
				gdLabelDocumentStateProperties.grabExcessHorizontalSpace = false;
				gdLabelDocumentStateProperties.grabExcessVerticalSpace = false;
				gdLabelDocumentStateProperties.minimumWidth = 0;
				gdLabelDocumentStateProperties.minimumHeight = 0;
				documentStateProperties.setLayoutData(gdLabelDocumentStateProperties);

				Label messageProperites = new Label(composite, SWT.WRAP);
				// Message texts are normalised too, so a message naming the XAdES_BES type shows
				// the replacement name.
				messageProperites.setText(normaliceNameTipoFirma(message.getText()));
				GridData gdTexto = new GridData(GridData.BEGINNING);
				gdTexto.grabExcessHorizontalSpace = true;
				gdTexto.grabExcessVerticalSpace = false;
				gdTexto.minimumHeight = 0;
				// Same 640 pixel cap as the header, so long result texts wrap within the dialog's
				// width.
				gdTexto.widthHint = sShell.getBounds().width;
				messageProperites.setLayoutData(gdTexto);

			}
		}
	}

	/**
	 * Replaces every occurrence of "XAdES_BES" with "XADES EPES". The pattern has no regex
	 * metacharacters, so replaceAll matches it literally; txt must not be null.
	 */
	private String normaliceNameTipoFirma(String txt) {
		return txt.replaceAll("XAdES_BES", "XADES EPES");
	}

	/**
	 * Returns true only for an exact, case-sensitive match of the type with the localized
	 * TIPO_PDF_BASICO text, "XAdES_BES" or "XAdES_EPES". A null info or type gives false, and then
	 * open() shows no expiry note.
	 */
	private boolean esFirmaBasica(ValidationInfo validationInfo) {
		if (validationInfo != null && validationInfo.getValidacionFirmaTipo() != null) {

			String tipo = validationInfo.getValidacionFirmaTipo();
			if (tipo.equals(LanguageResource.getLanguage().getString("TIPO_PDF_BASICO"))
					|| tipo.equals("XAdES_BES") || tipo.equals("XAdES_EPES")) {
				return true;
			}
		}
		return false;
	}

}
