/*
 * Builds and runs a modal SWT window that registers the user's emisores with a remote register API
 * or, in update mode, replaces an existing registration. open() creates the shell and draws the
 * sections in a fixed order: header, email field, error label, OS line, emisor list,
 * data-protection notice and buttons. It then runs the event loop until the shell is disposed. The
 * register button, or the underlined update text in update mode, copies the typed email into the
 * email field and validates it. On success it calls the API, stores one RegisterEfaktur per emisor
 * through RegisterEfakturHelper and disposes the shell. Outside update mode, closing or cancelling
 * ends the whole process through exitAplication.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.core.registerApi.RegisterEfakturApi;
import net.syrador.core.util.OperativeSystemDetectorUtil;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.listeners.ExternalBrowserLocationListener;
import net.syrador.desktop.gui.utils.BlockUtils;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.Pkcs11Utils;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.helper.RegisterEfakturHelper;

import org.apache.logging.log4j.LogManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.LineStyleEvent;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.hibernate.HibernateException;
import org.json.JSONObject;

public class RegisterDialog extends Dialog {

	/**
	 * These name the grabExcessHorizontal/Vertical arguments of the GridData constructors used by
	 * every section.
	 */
	private static final boolean EXPAND_HORIZONTAL = true;
	private static final boolean EXPAND_VERTICAL = true;
	private static final boolean NOT_EXPAND_VERTICAL = false;

	private static final org.apache.logging.log4j.Logger LOGGER = LogManager.getLogger(RegisterDialog.class);

	/**
	 * String const
	 */
	private static final String RESULT_KEY = "resultado";
	/**
	 * Keys read from the JSON body the register API returns. numeroInstalacion is stored on every
	 * saved row, and fechaActualizacion carries a Unix timestamp as text.
	 */
	private static final String NINSTALATION_KEY = "numeroInstalacion";
	private static final String DATE_UPDATE_KEY = "fechaActualizacion";

	/**
	 * RegisterEfaktur
	 */
	// Reference to register that update button wants to modify. This parameter
	// is a actual register that have the user and his information.
	private RegisterEfaktur registerOfReference = null;

	/**
	 * Copied from emailText just before validation. In update mode open() first presets it from
	 * registerOfReference, and callAptiToInsertRegisters sends and stores this value.
	 */
	private String email = null;
	private Label emailLabel = null;
	private Text emailText = null;
	private Button registerButton = null;
	private Button cancelButton = null;
	/**
	 * Package-private: MaxWidthListener reads its bounds and resizes it. It is null until open()
	 * creates it.
	 */
	Shell sShell = null;
	private Label textErrorEmail = null;

	/**
	 * Drives three things: the HTML emisor list, the change check in getStringHeader, and the
	 * payload sent by callAptiToInsertRegisters.
	 */
	private List<Emisor> emisorList;

	/**
	 * A Boolean that is unboxed in every if, so a null value would throw NullPointerException the
	 * first time open() tests it.
	 */
	private Boolean updateMode;
	/**
	 * Built in open() from the shell's own font data and applied to the labels, text field, link
	 * and buttons.
	 */
	private Font newFont;

	// maximum width allowed for the dialog
	int MAX_WIDTH = 880;

	/**
	 * Leaves registerOfReference null, but open() and callApiToDelete dereference it when
	 * updateMode is true, so this form needs updateMode false.
	 */
	public RegisterDialog(final Shell parent, final List<Emisor> emisorList, final Boolean updateMode) {
		super(parent);
		this.emisorList = emisorList;
		this.updateMode = updateMode;
	}

	/**
	 * Update-mode form: registerOfReference supplies the preset email and the installation number
	 * that callApiToDelete removes.
	 */
	public RegisterDialog(final Shell parent, final List<Emisor> emisorList, final Boolean updateMode,
			final RegisterEfaktur registerOfReference) {
		super(parent);
		this.emisorList = emisorList;
		this.updateMode = updateMode;
		this.registerOfReference = registerOfReference;
	}

	/**
	 * Blocks in its own event loop until sShell is disposed, then always returns 0. The result
	 * does not say whether registration succeeded.
	 */
	public int open() {

		LOGGER.info("register dialog is open");

		Shell parent = getParentShell();
		int widthHint = 520;
		// APPLICATION_MODAL blocks input to the other windows of the application while the dialog
		// is open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		FontData[] fontData = sShell.getFont().getFontData();
		newFont = new Font(sShell.getDisplay(), fontData);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("RegisterEfaktur.windowtitle"));
		sShell.setFont(newFont);
		GridLayout shellGridLayout = new GridLayout();
		// Ten columns: each content section spans all 10, and the two buttons span 3 each.
		shellGridLayout.numColumns = 10;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginWidth = 15;
		shellGridLayout.marginBottom = 30;
		shellGridLayout.marginTop = 15;
		shellGridLayout.verticalSpacing = 10;
		sShell.setLayout(shellGridLayout);
		sShell.setLocation(new Point(0, 0));

		// If reading the stored registers fails in getStringHeader, the stack trace is printed and
		// the dialog still opens, but the header label is missing because it is created after that
		// call.
		try {
			drawInfoPanel(widthHint);
		} catch (HibernateException | SQLException e1) {
			e1.printStackTrace();
		}

		// Must run before drawEmail, which copies email into the text field in update mode.
		if (updateMode) {
			this.email = registerOfReference.getEmail();
		}

		// GridLayout places children in creation order, so this call order is the vertical order
		// of the sections.
		drawEmail();
		drawEmailError();
		drawInstalationType();
		drawEnisorList();
		drawInfoDataProtection();
		drawButtons();
		// In update mode only the dialog closes. Otherwise closing the window terminates the
		// application, as cancel does.
		sShell.addListener(SWT.Close, e -> {
			if (updateMode) {
				close();
			} else {
				exitAplication();
			}

		});

		// Tab traversal covers only the buttons. In update mode register is hidden, so cancel is
		// the only stop.
		Control[] tabList = null;
		if (!updateMode) {
			tabList = new Control[] { registerButton, cancelButton };
		} else {
			tabList = new Control[] { cancelButton };

		}

		sShell.setTabList(tabList);
		// Packs to the preferred size, then clamps it to the monitor's client area. A packed size
		// of 900x1000 on a 1920x1040 area stays 900x1000, while on a 1366x728 area it becomes
		// 900x728.
		sShell.pack();
		Rectangle clientArea = sShell.getMonitor().getClientArea();
		int width = Math.min(sShell.getSize().x, clientArea.width);
		int height = Math.min(sShell.getSize().y, clientArea.height);
		sShell.setSize(width, height);
		sShell.open();
		// Ends when register, the update link or a close disposes sShell. exitAplication never
		// returns here because it stops the JVM.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError ex) {


		}
		return 0;
	}

	/**
	 * Draw the information header and, in update mode, the update link
	 * 
	 * @param widthHint
	 * @throws SQLException
	 * @throws HibernateException
	 */
	private void drawInfoPanel(int widthHint) throws HibernateException, SQLException {
		// Information container
		GridData infoCol = new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 10, 1);
		// Outer composite spans all 10 columns. The inner two-column grid holds the header label
		// and, in update mode, the link text to its right.
		Composite composite = new Composite(sShell, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(infoCol);
		Composite innerComposite = new Composite(composite, SWT.NONE);
		innerComposite.setLayout(new GridLayout(2, false));
		innerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, EXPAND_VERTICAL));
		// Update mode shows a header that says whether the emisores differ from the stored
		// registers. New registrations show the fixed info text.
		String infoTextString = null;
		if (updateMode) {
			infoTextString = getStringHeader();
		} else {
			infoTextString = LanguageResource.getLanguage().getString("RegisterEfaktur.TextInfo");
		}

		// Information label
		Label infoText = new Label(innerComposite, SWT.WRAP);
		infoText.setText(infoTextString);
		infoText.setBackground(sShell.getBackground());
		infoText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, EXPAND_VERTICAL));
		infoText.setFont(newFont);
		
		// In update mode this text acts as the update link, because the register button is hidden.
		if (updateMode) {
			StyledText styledText = new StyledText(innerComposite, SWT.READ_ONLY | SWT.NO_FOCUS);
			styledText.setText(LanguageResource.getLanguage().getString("RegisterEfaktur.UpdateText"));
			styledText.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
			styledText.setBackground(sShell.getBackground());
			styledText.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
			styledText.setFont(newFont);
			styledText.setEditable(false);
			// Underlines each whole line. A line at offset 0 with 12 characters gets a style range
			// of start 0 and length 12.
			styledText.addLineStyleListener(event -> {

				LineStyleEvent lineStyleEvent = event;
				StyleRange styleRange = new StyleRange();
				styleRange.start = lineStyleEvent.lineOffset;
				styleRange.length = lineStyleEvent.lineText.length();
				styleRange.underline = true;
				styleRange.underlineStyle = SWT.UNDERLINE_SINGLE;
				lineStyleEvent.styles = new StyleRange[] { styleRange };
			});
			// Same flow as the register button but calls update(). An invalid email leaves the
			// window open with the error shown.
			styledText.addListener(SWT.MouseDown, e -> {
				email = emailText.getText();
				if (validationEmail()) {
					update();
					this.sShell.dispose();
				}

			});

		}
	}

	/**
	 * Draw the email field
	 */
	private void drawEmail() {

		// One row: a 140-pixel label followed by a 300-pixel text field.
		Composite emailComposite = new Composite(this.sShell, SWT.NONE);
		emailComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 10, 1));

		emailComposite.setLayout(new RowLayout());

		emailLabel = new Label(emailComposite, SWT.NONE);
		emailLabel.setText(LanguageResource.getLanguage().getString("RegisterEfaktur.Email"));
		emailLabel.setFont(newFont);
		emailLabel.setLayoutData(new RowData(140, SWT.DEFAULT));
		emailLabel.pack();

		emailText = new Text(emailComposite, SWT.NONE);
		emailText.setLayoutData(new RowData(300, SWT.DEFAULT));
		emailText.setFont(newFont);
		emailText.pack();

		if (updateMode) {
			emailText.setText(email);
		}

		// Clicking in the field clears any previous validation message.
		emailText.addListener(SWT.MouseUp, e -> {
			textErrorEmail.setText("");

		});

	}

	/**
	 * Draw error message for email field
	 */
	private void drawEmailError() {
		// Container error email
		Composite emailErrorComposite = new Composite(this.sShell, SWT.NONE);
		GridData emailErrorCompositeData = new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 10,
				1);
		emailErrorCompositeData.verticalIndent = 0;
		emailErrorComposite.setLayoutData(emailErrorCompositeData);

		emailErrorComposite.setLayout(new RowLayout());

		Display display = Display.getCurrent();

		// The empty 140-pixel label lines the error text up under the email field rather than its
		// label.
		Label emailLabelEmpty = new Label(emailErrorComposite, SWT.NONE);

		emailLabelEmpty.setText("");
		emailLabelEmpty.setLayoutData(new RowData(140, SWT.DEFAULT));

		textErrorEmail = new Label(emailErrorComposite, SWT.NONE);

		textErrorEmail.setLayoutData(new RowData(500, SWT.DEFAULT));

		textErrorEmail.setBackground(this.sShell.getBackground());
		textErrorEmail.setForeground(display.getSystemColor(SWT.COLOR_RED));
		textErrorEmail.setFont(newFont);
		textErrorEmail.pack();
	}

	/**
	 * Return the string with the message to update request if there is an updated
	 * 
	 * @return
	 * @throws SQLException
	 * @throws HibernateException
	 */
	private String getStringHeader() throws HibernateException, SQLException {
		// Comprobamos si hay cambios en la lista de emisores
		String headerRes = null;

		// Reports changes when the counts differ or when some emisor's cif has no stored register
		// with that nif. Example: emisores A and B against stored A and C have equal counts, but B
		// is missing, so the header reports changes. Only emisores are checked against stored
		// rows.
		Integer emisorCount = emisorList.size();
		List<RegisterEfaktur> regEList = RegisterEfakturHelper.getAll();
		Integer registerCount = regEList.size();
		boolean anyChange = false;

		// Different counts mean changes without any per-item comparison.
		if (emisorCount.equals(registerCount)) {

			for (Emisor e : emisorList) {
				boolean nifExisteEnLista2 = false;
				for (RegisterEfaktur reg : regEList) {
					if (reg.getNif().equals(e.getCif())) {
						nifExisteEnLista2 = true;
						break;
					}
				}
				if (!nifExisteEnLista2) {
					anyChange = true;
					break;
				}
			}

			if (!anyChange) {
				headerRes = LanguageResource.getLanguage().getString("RegisterEfaktur.TitleUpdateNoChanges");
			} else {
				headerRes = LanguageResource.getLanguage().getString("RegisterEfaktur.TitleUpdateChanges");
			}

		} else {
			headerRes = LanguageResource.getLanguage().getString("RegisterEfaktur.TitleUpdateChanges");
		}

		return headerRes;
	}

	/**
	 * Draw the instalation container for the web information
	 */
	private void drawInstalationType() {

		// Converts the shell background to a CSS colour so the embedded browser blends in. RGB
		// 240,240,240 becomes "rgb(240,240,240)".
		RGB backgroundColor = sShell.getBackground().getRGB();
		StringBuilder bgStr = new StringBuilder("rgb(").append(backgroundColor.red).append(",")
				.append(backgroundColor.green).append(",").append(backgroundColor.blue).append(")");

		// Keeps only letters, so "Windows 10" becomes "Windows" and "Mac OS X" becomes "MacOSX".
		String osName = System.getProperty("os.name").replaceAll("[^a-zA-Z]", "");
		String typeInstalationText = LanguageResource.getLanguage().getString("RegisterEfaktur.TypeInstalationText");

		// Get the version of the Operative System
		String version = "";
		// Windows uses the full os.name as version. Other systems use the letters-only name plus
		// os.version. The page then shows osName(version), for example "Windows(Windows 10)".
		if (OperativeSystemDetectorUtil.isWindows()) {
			version = System.getProperty("os.name");
		} else {
			version = osName + " " + System.getProperty("os.version");
		}

		final String HTML_TEMPLATE = "<body style=\"background-color: " + bgStr.toString()
				+ ";font-family: Segoe UI;font-size: 80%;overflow:hidden;margin:0;padding:0;\"><p>"
				+ typeInstalationText + ":<b>" + osName + "(" + version + ")</b></p></body>";

		Browser textoBrowser = new Browser(this.sShell, SWT.NONE);

		textoBrowser.setText(HTML_TEMPLATE);
		GridData instalationTypeData = new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 10, 1);
		// A height of 21 pixels fits a single line of the OS text.
		instalationTypeData.heightHint = 21;
		textoBrowser.setLayoutData(instalationTypeData);

		textoBrowser.pack();
	}

	/**
	 * Draw the enisor list container which contain all the society that user own.
	 */
	private void drawEnisorList() {
		RGB backgroundColor = this.sShell.getBackground().getRGB();
		StringBuilder bgStr = new StringBuilder("rgb(").append(backgroundColor.red).append(",")
				.append(backgroundColor.green).append(",").append(backgroundColor.blue).append(")");

		StringBuilder HTML_TEMPLATE = new StringBuilder();
		HTML_TEMPLATE.append("<body style=\"background-color: " + bgStr.toString()
				+ ";font-family: Segoe UI;font-size: 80%;margin:0;padding:0;\">");
		// A 1-based counter printed as the society number, so the first emisor is shown as society
		// 1.
		int index = 0;

		String societyText = LanguageResource.getLanguage().getString("RegisterEfaktur.SocietyText");

		for (Emisor e : emisorList) {

			index++;
			// Country code ESP shows the province, any other code shows the country, and a null
			// code falls back to the province.
			String provPais = "";
			if(e.getCodigoPais()!=null) {
				provPais= e.getCodigoPais().equalsIgnoreCase("ESP") ? e.getProvincia() : e.getPais();
				}else {
					provPais = e.getProvincia();
				}

			// Tipo 1 prints name and both surnames. Other types print razon social, with a single
			// space when it is null or empty.
			if (e.getTipo() == 1) {
				String nombre = (e == null || e.getNombre() == null) ? " " : e.getNombre();

				HTML_TEMPLATE.append("<p style=\"margin-bottom:0.1px;\">" + societyText + " " + index + ":<b> "
						+ e.getCif() + " " + nombre + " " + e.getPrimerApellido() + " " + e.getSegundoApellido() + " "
						+ provPais + "</b></p>");
			} else {
				String nombre = (e == null || e.getRazonSocial() == null || e.getRazonSocial().isEmpty()) ?
						 " " : e.getRazonSocial();

				HTML_TEMPLATE.append("<p style=\"margin-bottom:0.1px;\">" + societyText + " " + index + ":<b> "
						+ e.getCif() + " " + nombre + " " + provPais + "</b></p>");

			}

		}
		HTML_TEMPLATE.append("</b></body>");

		Browser textEmisors = new Browser(this.sShell, SWT.WRAP);
		textEmisors.setText(HTML_TEMPLATE.toString());
		GridData emisorsGd = new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 10, 1);
		// A fixed 120-pixel height regardless of how many emisores are listed.
		emisorsGd.heightHint = 120;
		textEmisors.setLayoutData(emisorsGd);

		textEmisors.pack();

	}

	/**
	 * Draw the information container for data protection
	 */
	private void drawInfoDataProtection() {

		RGB backgroundColor = this.sShell.getBackground().getRGB();
		StringBuilder bgStr = new StringBuilder("rgb(").append(backgroundColor.red).append(",")
				.append(backgroundColor.green).append(",").append(backgroundColor.blue).append(")");

		// Removes list bullets and prefixes each item with "- " using a hanging indent.
		final String CSS_TEMPLATE = "ul {margin: 0;}" + "ul { list-style-type: none;}"
				+ "ul > li { text-indent: -5px;}" + "ul > li:before {content: \"- \"; text-indent: -5px;}";

		String titleinfoPD = LanguageResource.getLanguage().getString("RegisterEfaktur.titleinfoPD");
		String manager = LanguageResource.getLanguage().getString("RegisterEfaktur.manager");
		String managerPD = LanguageResource.getLanguage().getString("RegisterEfaktur.managerPD");
		String poTratament = LanguageResource.getLanguage().getString("RegisterEfaktur.poTratament");
		String poTratamentPD = LanguageResource.getLanguage().getString("RegisterEfaktur.poTratamentPD");
		String leg = LanguageResource.getLanguage().getString("RegisterEfaktur.leg");
		String legPD = LanguageResource.getLanguage().getString("RegisterEfaktur.legPD");
		String exercise = LanguageResource.getLanguage().getString("RegisterEfaktur.exercise");
		String exercisePD = LanguageResource.getLanguage().getString("RegisterEfaktur.exercisePD");
		String urlPD = LanguageResource.getLanguage().getString("RegisterEfaktur.urlPD");
		String linkP = LanguageResource.getLanguage().getString("RegisterEfaktur.linkP");

		String HTML_TEMPLATE = "<body style=\"background-color: " + bgStr.toString()
				+ ";margin:0;padding:0;font-family: Segoe UI;font-size: 80%;overflow: hidden\"><style>" + CSS_TEMPLATE
				+ "</style>" + "<div"
				+ " style=\" display:flex; flex-direction: column; border: 0.1rem solid #222; margin:0;padding:0.5rem;padding-bottom:2rem\">"
				+ "<p style=\"padding-top:0;text-transform: uppercase;\"><b>" + titleinfoPD + "</b></p>" + "<ul><li><b>"
				+ manager + "</b> " + managerPD + "</li><li><b>" + poTratament + "</b> " + poTratamentPD + "</li>"
				+ "<li><b>" + leg + "</b>  " + legPD + "</li>";

		// With the Basque default locale ("eu") the link comes before the exercise text. Other
		// locales put it after, matching each language's word order.
		HTML_TEMPLATE += (Locale.getDefault().getLanguage().equalsIgnoreCase("eu"))
				? ("<li><b>" + exercise + "</b>  <a href=\"" + urlPD + "\">" + linkP + "</a> " + exercisePD + "</li>")
				: ("<li><b>" + exercise + "</b>  " + exercisePD + " <a href=\"" + urlPD + "\">" + linkP + "</a></li>");
		HTML_TEMPLATE += "</ul></div></body>";

		Browser textoBrowser = new Browser(this.sShell, SWT.NONE);

		textoBrowser.setText(HTML_TEMPLATE);
		// Navigation to urlPD when the link is clicked goes through the shared
		// ExternalBrowserLocationListener instance.
		textoBrowser.addLocationListener(ExternalBrowserLocationListener.getInstance());

		GridData pdData = new GridData(SWT.FILL, SWT.FILL, EXPAND_HORIZONTAL, EXPAND_VERTICAL, 10, 1);
		// The only section that grabs extra vertical space, with a 310-pixel preferred height.
		pdData.heightHint = 310;
		textoBrowser.setLayoutData(pdData);

	}

	/**
	 * Draw the register and cancel button
	 */
	private void drawButtons() {
		// Register aligns right in its 3-column cell. Cancel, created next, aligns left in the
		// following cell.
		GridData rb = new GridData(SWT.RIGHT, SWT.CENTER, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 3, 1);

		registerButton = new Button(this.sShell, SWT.PUSH);
		String textButton = LanguageResource.getLanguage().getString("RegisterEfaktur.RegisterText");
		registerButton.setText(textButton);
		registerButton.setLayoutData(rb);
		registerButton.setFont(newFont);

		// Reads the field at click time. The shell is disposed after registration() whether or not
		// the API call succeeded, since registration() catches and logs every exception.
		registerButton.addListener(SWT.Selection, e -> {
			email = emailText.getText();
			if (validationEmail()) {
				registration();
				this.sShell.dispose();
			}
		});

		// Hidden rather than omitted, so it still takes its grid cell and the buttons keep their
		// positions.
		if (updateMode) {
			registerButton.setVisible(false);
		}

		GridData cb = new GridData(SWT.LEFT, SWT.CENTER, EXPAND_HORIZONTAL, NOT_EXPAND_VERTICAL, 3, 1);
		cancelButton = new Button(this.sShell, SWT.PUSH);

		cancelButton.setText(LanguageResource.getLanguage().getString("RegisterEfaktur.cancel"));
		cancelButton.setLayoutData(cb);
		cancelButton.setFont(newFont);

		// In update mode sShell.close() fires the SWT.Close listener from open() and then disposes
		// the shell, ending the event loop.
		cancelButton.addListener(SWT.Selection, e -> {
			if (updateMode)
				this.sShell.close();
			else {
				exitAplication();
			}

		});

	}

	/**
	 * Validates the email with a regular expression and shows the error message if it fails
	 * @return
	 */
	private boolean validationEmail() {
		boolean validate;

		Display display = Display.getCurrent();
		Pattern patron = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$", Pattern.CASE_INSENSITIVE);
		Matcher matcher = patron.matcher(email);
		validate = matcher.matches();
		if (validate) {
			return true;
		} else {
			// The message stays until the next mouse-up in the email field clears it.
			textErrorEmail.setForeground(display.getSystemColor(SWT.COLOR_RED));
			textErrorEmail.setText(LanguageResource.getLanguage().getString("RegisterEfaktur.EmailError"));
		}

		return false;

	}

	/**
	 * Registers the emisores through the api
	 */
	private void registration() {
		// Every exception is logged at fatal level and swallowed, so the caller cannot tell
		// success from failure.
		try {
			LOGGER.info("[ivn01] call registration-----------");
			callAptiToInsertRegisters();
		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			LOGGER.fatal("Throwable: " + sStackTrace);
			LOGGER.info("[ivn01] Exception END -----------");
		}

	}

	/**
	 * Removes the remote registration first. Only when the returned code differs from
	 * RegisterEfakturApi.codeError does it clear every local register and register the current
	 * emisores again.
	 */
	private void update() {
		try {
			LOGGER.info("[ivn01] call delete-----------");
			int responsecode = callApiToDelete();
			// The local deleteAll runs before the new insert, so an insert that then fails or
			// returns a non-zero result leaves no stored registers.
			if (responsecode != RegisterEfakturApi.codeError) {
				RegisterEfakturHelper.deleteAll();
				callAptiToInsertRegisters();
			}

		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			LOGGER.fatal("Throwable: " + sStackTrace);
			LOGGER.info("[ivn01] Exception END -----------");
		}

	}

	/**
	 * Call the api to delete the user
	 * @return
	 */
	private Integer callApiToDelete() {

		try {
			RegisterEfakturApi api = new RegisterEfakturApi();

			// Deletes by the installation number stored on the reference register.
			HashMap<String, String> response = api.apiCallDelete(registerOfReference.getnInstalacion());
			String responseBody = response.get("responseBody");

			JSONObject jsonResponse = new JSONObject(responseBody);
			// A body without "resultado", or one that is not JSON, throws here and takes the catch
			// path.
			Integer resultado = jsonResponse.getInt(RESULT_KEY);
			return resultado;

		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			LOGGER.fatal("Throwable: " + sStackTrace);
			LOGGER.info("[ivn01] Exception END -----------");
			// Any exception in the call or in parsing yields 2, which update() compares against
			// RegisterEfakturApi.codeError.
			return (int) 2;
		}

	}

	/**
	 * Call the api
	 */
	private void callAptiToInsertRegisters() {
		try {

			RegisterEfakturApi api = new RegisterEfakturApi();

			// Sends the whole emisor list together with the validated email.
			HashMap<String, String> response = api.Register(emisorList, this.email);
			String responseBody = response.get("responseBody");

			JSONObject jsonResponse = new JSONObject(responseBody);
			// All three keys are read before resultado is checked. If any one is missing or
			// fechaActualizacion is not numeric, the method throws and nothing is saved.
			Integer resultado = jsonResponse.getInt(RESULT_KEY);
			String nInstalation = jsonResponse.getString(NINSTALATION_KEY);
			String d = jsonResponse.getString(DATE_UPDATE_KEY);
			// fechaActualizacion arrives as a Unix timestamp in a string and is stored as
			// SyradorUtils' formatted date.
			Long dateUpdateUnix = Long.parseLong(d);
			String dateUpdateFormat = SyradorUtils.unixToDateFormat(dateUpdateUnix);

			// A result of 0 means success, and then exactly one row is saved per emisor, all
			// sharing the returned installation number and date.
			if (resultado == 0) {

				emisorList.forEach(e -> {
					RegisterEfaktur r = new RegisterEfaktur();
					r.setnInstalacion(nInstalation);
					r.setEmail(email);
					r.setNif(e.getCif());
					// Tipo 1 joins name and both surnames with spaces. Any other tipo uses razon
					// social.
					String denomination = (e.getTipo() != 1) ? e.getRazonSocial()
							: e.getNombre() + " " + e.getPrimerApellido() + " " + e.getSegundoApellido();

					r.setDenominacion(denomination);
					String provPais  ="";
					if(e.getCodigoPais()!=null) {
					 provPais = e.getCodigoPais().equalsIgnoreCase("ESP") ? e.getProvincia() : e.getPais();
					}else {
				// Without a country code it stores the province, or "" when the province is null
				// or empty.
				provPais = e.getProvincia() != null && !e.getProvincia().isEmpty() ? e.getProvincia() : "";
					 }
					
					r.setProvPais(provPais);
					// The OS name is stored letters-only, as in drawInstalationType.
					r.setSoInstalacion(System.getProperty("os.name").replaceAll("[^a-zA-Z]", ""));

					// Get the version of the Operative System
					String version = "";
					// Unlike drawInstalationType, the non-Windows version here starts with the
					// unstripped os.name, as in "Mac OS X" followed by a space and os.version.
					if (OperativeSystemDetectorUtil.isWindows()) {
						version = System.getProperty("os.name");
					} else {
						version = System.getProperty("os.name") + " " + System.getProperty("os.version");
					}
					r.setsOVersion(version);
					r.setFechaActualizacion(dateUpdateFormat);

					RegisterEfakturHelper.Save(r);
				});
			}

		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack trace as a string
			LOGGER.fatal("Throwable: " + sStackTrace);
			LOGGER.info("[ivn01] Exception END -----------");
		}

	}
	/**
	 * Calls unblock on BlockUtils and delete on Pkcs11Utils before System.exit(0). Since exit
	 * stops the JVM, nothing after this call in any caller runs.
	 */
	private void exitAplication() {
		BlockUtils.getInstance().unblock();
		Pkcs11Utils.getInstance().delete();
		System.exit(0); 
		
	}

	
}
