/*
 * Shows the result of one Envio in a modal SWT window, building a different layout for each envío
 * type. The mail type shows only the stored message, and the two invoice web-service types add a
 * bold, underlined header above it. The three TicketBai types add a coloured status line, a
 * message chosen by processing result and tax administration, and a "more" button that opens
 * TicketBaiDialog. When processing was not OK and the response carries warnings, the window also
 * gets a warnings table, an optional correction link and a contact line. open fills the shared
 * fields before the helper methods read them, then runs its own event loop until the Accept button
 * disposes the shell.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.listeners.ExternalBrowserLocationListener;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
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
 * JFace Dialog subclass that builds its own Shell in open instead of using the JFace
 * createContents flow.
 */
public class EnvioDialog extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(EnvioDialog.class);

	/**
	 * Created anew by each open call, and read by both listeners and by createTableComposite, so
	 * none of them may run before open.
	 */
	private Shell sShell = null;
	private StyledText textEnvioFactura = null;
	/**
	 * Set only on the TicketBai path; createTableComposite may later replace its text, so it must
	 * exist before that method is called.
	 */
	private StyledText textEnvioTicketBai = null;
	private Button bottonMasInformacion = null;
	private Button bottonAceptar = null;
	private StyledText textContacto = null;
	
	/**
	 * Filled by open from the emisor's administration code (1, 2 or 3) and read later by
	 * createTableComposite and the contact text; any other code leaves it null.
	 */
	private String admonTributariaCompetente = null;
	/**
	 * Contact property for the same administration; it stays null under the same conditions as
	 * admonTributariaCompetente.
	 */
	private String contacto = null;
	
	/**
	 * Envio
	 */
	private Envio envio;
	
	/**
	 * Only keeps the parent shell; every widget is created later, in open.
	 */
	public EnvioDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Blocks until the window is disposed and then always returns true, so the result carries no
	 * information about what the user did.
	 */
	public boolean open(Envio envio) {

		this.envio = envio;

		// Its Display drives the modal event loop at the end of this method.
		Shell parent = getParentShell();
		
		// APPLICATION_MODAL blocks input to the other windows of the application while this one is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));

		sShell.setSize(900, 250);
		
		sShell.setLayout(new GridLayout());
		
		Composite composite = new Composite(sShell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginLeft = 0;
		composite.setLayout(gridLayout);
		
		// Cabecera: textos y botón de más información
		Composite headComposite = new Composite(composite, SWT.NONE);
		// Two columns, with the texts on the left and the "more" button on the right; for the mail
		// type both stay empty.
		GridLayout gridLayoutHead = new GridLayout(2, false);
		gridLayoutHead.numColumns = 2;
		headComposite.setLayout(gridLayoutHead);

		Composite textComposite = new Composite(headComposite, SWT.NONE);
		textComposite.setLayout(new GridLayout(2, false));
		
		Composite buttonComposite = new Composite(headComposite, SWT.NONE);
		buttonComposite.setLayout(new GridLayout());
		// END alignment with horizontal grab pushes the button column to the right edge of the
		// header.
		buttonComposite.setLayoutData(new GridData(SWT.END, SWT.TOP, true, true, 1, 1));
		
		// Tipo 0: solo se muestra el mensaje del envío
		if (envio.getTipo().intValue() == EnvioHelper.TIPO_MAIL) {

			// In the mail case the label is added to the outer composite, not to the header, so it
			// appears below the empty header row.
			GridData gridData = new GridData();
			gridData.widthHint = 700;
			Label textoLabel = new Label(composite, SWT.WRAP);
			textoLabel.setText(envio.getMensaje());
			textoLabel.setLayoutData(gridData);
			composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			
		}
		// Si es un envío de factura o de anulación de factura
		else if (envio.getTipo().intValue() == EnvioHelper.TIPO_WS_FACTURA || envio.getTipo().intValue() == EnvioHelper.TIPO_WS_ANULAR_FACTURA) {
			
			GridData gridData = new GridData();
			gridData.widthHint = 700;
			
			// The annulment type only swaps the header key; the body is still the stored message.
			String textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.factura");
			if (envio.getTipo().intValue() == EnvioHelper.TIPO_WS_ANULAR_FACTURA) {
				textoEnvioFactura = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.factura");
			}

			textEnvioFactura = new StyledText(textComposite, SWT.NONE);
			textEnvioFactura.setText(textoEnvioFactura);
			textEnvioFactura.setEditable(false);
			textEnvioFactura.setBackground(composite.getBackground());
			textEnvioFactura.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
			
			StyleRange stylerangeTxtEnvioFactura = new StyleRange();
			stylerangeTxtEnvioFactura.start = 0;
			stylerangeTxtEnvioFactura.length = textoEnvioFactura.length();
			// The style range covers the whole header, so all of it is bold and underlined.
			stylerangeTxtEnvioFactura.font = new Font(textEnvioFactura.getDisplay(), "", 8, SWT.BOLD);
			stylerangeTxtEnvioFactura.underline = true;
			textEnvioFactura.setStyleRange(stylerangeTxtEnvioFactura);
			
			Label textoLabel = new Label(textComposite, SWT.WRAP);
			textoLabel.setText(envio.getMensaje());
			textoLabel.setLayoutData(gridData);
			
			composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		}
		// Si es un envío de alta | anulación de factura (y la respuesta de TicketBai) o subsanación
		else if (envio.getTipo().intValue() == EnvioHelper.TIPO_WS_TICKETBAI || 
				 envio.getTipo().intValue() == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI || 
				 envio.getTipo().intValue() == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
			
			sShell.setSize(900, 250);
			
			// A null administration becomes 0, which matches none of the 1/2/3 branches below, so
			// the name, the contact and the duplicate codes stay null and the reception date stays
			// "".
			int admonTrib = envio.getFactura().getEmisor().getAdmonTribCompetente()==null?0:envio.getFactura().getEmisor().getAdmonTribCompetente();
			
			String fechaRecepcion = "";
			
			int tipoEnvio = envio.getTipo();
			int procesadoEnvio = envio.getProcesado();
			
			// Códigos de aviso que indican un envío duplicado
			String codigosErrorDuplicado = null;
			
			// Only administrations 1 and 3 supply a reception date; for 2 it stays "", which is
			// also the value placed into the OK-with-errors message.
			if (admonTrib == 1) {
				admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFA.getDescripcion();
				contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfa");

				if (envio.getRespuestaDFATicketBai() != null) {
					fechaRecepcion = envio.getRespuestaDFATicketBai().getFechaRecepcion();
				}
								
				// A configured string of duplicate-warning codes, tested later with
				// String.contains, so a code matches wherever it appears as a substring of it.
				codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");
				
			} else if (admonTrib == 2) {
				admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFB.getDescripcion();
				contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfb");

				codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");
				
			} else if (admonTrib == 3) {
				admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFG.getDescripcion();
				contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfg");

				if (envio.getRespuestaDFGTicketBai() != null) {
					fechaRecepcion = envio.getRespuestaDFGTicketBai().getFechaRecepcion();
				}
				
				codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");
			}
			
			GridData gridData = new GridData();
			gridData.horizontalSpan = 2;
			gridData.widthHint = 700;
			
			String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
			if (tipoEnvio == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI) {
				textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.anulacion.ticketBai");
			} else if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
				textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.subsanacion.ticketBai");
			}
			
			String textoEnvioTicketBaiExtension = "";
			// Only the two error states get a colon and an extension text; any other state shows
			// the header on its own, and the extension stays "".
			if (procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR) {
				textoEnvioTicketBai += ":";
				textoEnvioTicketBaiExtension = " " + LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.extension.okError");
			} else if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {
				textoEnvioTicketBai += ":";
				textoEnvioTicketBaiExtension = " " + LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.extension.error");
			}
			
			textEnvioTicketBai = new StyledText(textComposite, SWT.NONE);
			textEnvioTicketBai.setText(textoEnvioTicketBai + textoEnvioTicketBaiExtension);
			textEnvioTicketBai.setEditable(false);
			textEnvioTicketBai.setBackground(composite.getBackground());
			textEnvioTicketBai.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
			
			StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
			stylerangeTxtEnvioTicketBai.start = 0;
			// The length is taken after the colon was appended, so the underline covers the colon
			// too. With a 10-character header and an error state, range one spans 0–10 and range
			// two starts at 11.
			stylerangeTxtEnvioTicketBai.length = textoEnvioTicketBai.length();
			stylerangeTxtEnvioTicketBai.font = new Font(textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
			stylerangeTxtEnvioTicketBai.underline = true;
			textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
			
			
			StyleRange stylerangeTxtEnvioTicketBai2 = new StyleRange();
			// Starts right after the header plus colon; when the extension is "" its length is 0
			// and it styles nothing.
			stylerangeTxtEnvioTicketBai2.start = textoEnvioTicketBai.length();
			stylerangeTxtEnvioTicketBai2.length = textoEnvioTicketBaiExtension.length();
			stylerangeTxtEnvioTicketBai2.font = new Font(textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
			stylerangeTxtEnvioTicketBai2.underline = false;
			
			// RGB 255,128,0 marks OK-with-errors and 255,0,0 marks error; any other state keeps
			// the default colour.
			if (procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR) {
				stylerangeTxtEnvioTicketBai2.foreground = new org.eclipse.swt.graphics.Color(textEnvioTicketBai.getDisplay(), 255, 128, 0);
			} else if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {
				stylerangeTxtEnvioTicketBai2.foreground = new org.eclipse.swt.graphics.Color(textEnvioTicketBai.getDisplay(), 255, 0, 0);
			}
			
			textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai2);
			
			
			// Placed into placeholder {0} of every localized message below.
			String numeroFactura = FacturaHelper.getNumeroFactura(envio.getFactura());
			
			// Of the three TicketBai types, any one that is neither alta nor annulment falls to
			// the final else and gets the subsanación text.
			if (procesadoEnvio == EnvioHelper.PROCESADO_ERROR) {		// Rechazo (informando del último error). NO procesados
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
				stylerangeMensajeTicketBai.length = mensaje.length();
				stylerangeMensajeTicketBai.font = new Font(mensajeTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.NORMAL);
				stylerangeMensajeTicketBai.underline = false;
				stylerangeMensajeTicketBai.foreground = new org.eclipse.swt.graphics.Color(mensajeTicketBai.getDisplay(), 255, 0, 0);
				mensajeTicketBai.setStyleRange(stylerangeMensajeTicketBai);
												
			} else {
				// Administration 2 never takes this branch, so an OK-with-errors DFB envío shows
				// the stored message unchanged; placeholder {1} receives the reception date.
				if ((admonTrib != 2) && (procesadoEnvio == EnvioHelper.PROCESADO_OK_ERROR)) {		// OK pero con Errores (Informo con una fecha que el OK se produjo previamente)
					
					String mensaje = "";
					
					if (tipoEnvio == EnvioHelper.TIPO_WS_TICKETBAI) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.alta"), numeroFactura, fechaRecepcion);
					} else if (tipoEnvio == EnvioHelper.TIPO_WS_ANULAR_TICKETBAI) {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.anulacion"), numeroFactura, fechaRecepcion);
					} else {
						mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.okErrores.subsanacion"), numeroFactura, fechaRecepcion);
					}
					
					// If any warning code is among the duplicate codes, the formatted text is
					// replaced by the envío's stored message; the loop still visits every
					// remaining warning, but the result stays the same.
					if (admonTrib == 1) {
						RespuestaDFATicketBai respuestaDFATicketBai = envio.getRespuestaDFATicketBai();
						
						if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
							for (Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator(); iterator.hasNext();) {
								AvisoTicketBai avisoTicketBai = iterator.next();
							
								if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(avisoTicketBai.getCodigo()) && codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
									mensaje = envio.getMensaje();
								}
							}
						}
					} else {		//DFG
						// Reached for any administration other than 1 here, so 3 and also 0 read
						// the DFG response.
						RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
						
						if ((respuestaDFGTicketBai != null) && (respuestaDFGTicketBai.getAvisos() != null)) {
							for (Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator(); iterator.hasNext();) {
								AvisoTicketBai avisoTicketBai = iterator.next();
							
								if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(avisoTicketBai.getCodigo()) && codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
									mensaje = envio.getMensaje();
								}
							}
						}
					}
					
					Label textoLabel = new Label(textComposite, SWT.WRAP);
					textoLabel.setText(mensaje);
					textoLabel.setLayoutData(gridData);
					
				} else {		// OK --> No Errores
					// Used for the OK state, and for OK-with-errors under administration 2.
					Label textoLabel = new Label(textComposite, SWT.WRAP);
					textoLabel.setText(envio.getMensaje());				// Mensaje normal
					textoLabel.setLayoutData(gridData);
				}
			}
			
			GridData gdButtonMasInfo = new GridData();
			gdButtonMasInfo.horizontalSpan = 2;
			gdButtonMasInfo.verticalAlignment = GridData.CENTER;
			// A GridData is stored once per button and cannot be shared with another control.
			gdButtonMasInfo.horizontalAlignment = SWT.TOP;

			bottonMasInformacion = new Button(buttonComposite, SWT.NONE);
			bottonMasInformacion.setLayoutData(gdButtonMasInfo);
			bottonMasInformacion.setText(LanguageResource.getLanguage().getString("general.boton.mas"));
			// The only way to open TicketBaiDialog from here; the button exists only on the
			// TicketBai path.
			bottonMasInformacion.addSelectionListener(new BotonMasInformacionListener());
			
			// Computed once and used both to decide on the table and to decide on the contact
			// block.
			boolean tieneAvisos = tieneAvisos(admonTrib);
			
			if ((procesadoEnvio != EnvioHelper.PROCESADO_OK) &&
				tieneAvisos) {
				// The table composite is added to the shell after the main composite, so it
				// appears below it and above the contact text and the Accept button.
				createTableComposite(sShell, envio.getFactura().getEmisor().getAdmonTribCompetente()==null?0:envio.getFactura().getEmisor().getAdmonTribCompetente());
			}
				
			composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			
			// Con avisos: enlace de subsanación (si es subsanación) y datos de contacto
			if ((procesadoEnvio != EnvioHelper.PROCESADO_OK) && 
				tieneAvisos) {
					
				// The correction link is shown only for subsanación; alta and annulment get just
				// the contact line.
				if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
					Browser textoBrowser = new Browser(sShell, SWT.WRAP);
					textoBrowser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					
					String message = "";

					if (admonTrib == 1) {
						// The key is built from the default locale. With Spanish as default it
						// becomes "enlace.subsanacion.DFA.es", whose property value is placed into
						// {0}.
						String key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFA", Locale.getDefault().getLanguage());
						String url = ResourceHelper.getEf4ktur().getProperty(key);
						message = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.araba"), url);
					} else if (admonTrib == 2) {
						String key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFB", Locale.getDefault().getLanguage());
						String url = ResourceHelper.getEf4ktur().getProperty(key);
						// The Bizkaia template takes the same URL in both {0} and {1}.
						message = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.bizkaia"), url, url);
					} else if (admonTrib == 3) {
						String key = MessageFormat.format("{0}.{1}", "enlace.subsanacion.DFG", Locale.getDefault().getLanguage());
						String url = ResourceHelper.getEf4ktur().getProperty(key);
						message = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion.gipuzkoa"), url);
					}

					// Wraps the message in a body with a fixed background, font and size so the
					// HTML fits the dialog's look.
					String coloredMessage = MessageFormat.format("<body style=\"background-color: #f2f2f2;font-family: Segoe UI;font-size: 80%;overflow: auto\">{0}</body>", message);
					
					textoBrowser.setText(coloredMessage);
					// Clicks in the embedded page are reported to the shared
					// ExternalBrowserLocationListener instance.
					textoBrowser.addLocationListener(ExternalBrowserLocationListener.getInstance());
					
					GridData gdTexto = new GridData();
					gdTexto.horizontalSpan = 3;
					gdTexto.widthHint = 850;
					gdTexto.verticalIndent = 10;
					// Replaces the FILL layout data set just after the Browser was created.
					textoBrowser.setLayoutData(gdTexto);
				}
				
				GridData gdContacto = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
				gdContacto.horizontalSpan = 3;
				gdContacto.widthHint = 850;
				gdContacto.verticalIndent = 10;
				
				// {0} is the administration name and {1} the contact, both taken from the fields
				// filled earlier in open.
				String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.altaAnulacion"), admonTributariaCompetente, contacto);
				
				if (tipoEnvio == EnvioHelper.TIPO_WS_SUBSANAR_TICKETBAI) {
					textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto.subsanacion"), admonTributariaCompetente, contacto);
				}
				
				textContacto = new StyledText(sShell, SWT.WRAP);
				textContacto.setText(textoContacto);
				textContacto.setEditable(false);
				textContacto.setBackground(sShell.getBackground());
				textContacto.setLayoutData(gdContacto);
				
				StyleRange stylerangeTxtContacto = new StyleRange();
				stylerangeTxtContacto.start = 0;
				stylerangeTxtContacto.length = textoContacto.length();
				stylerangeTxtContacto.font = new Font(textContacto.getDisplay(), "Segoe UI", 9, SWT.ITALIC);
				stylerangeTxtContacto.foreground = new org.eclipse.swt.graphics.Color(textContacto.getDisplay(), 66, 139, 202);
				textContacto.setStyleRange(stylerangeTxtContacto);
				
				// The helper receives the envío and the same text after the base italic style is
				// set.
				SWTUtils.setEstiloMsgContactosTicketBai(envio, textContacto, textoContacto, SWT.ITALIC);
			}
		}
		
		// The Accept button is created for every envío type, after all other shell children, so it
		// is always the last row.
		GridData gdButtons = new GridData();
		gdButtons.horizontalSpan = 2;
		gdButtons.verticalAlignment = SWT.FILL;
		gdButtons.horizontalAlignment = GridData.CENTER;
		// Botón Aceptar
		bottonAceptar = new Button(sShell, SWT.NONE);
		bottonAceptar.setLayoutData(gdButtons);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		
		// pack sets the shell to its computed preferred size, so the earlier setSize calls do not
		// decide the final size.
		sShell.pack();
		sShell.open();
		// Dispatches events until the shell is disposed, normally by the Accept listener; a
		// NoSuchMethodError thrown in the loop is swallowed.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError nsme) {
		}				
		return true;
	}
	
	/* ************************************* */
	/* Aqui empiezan los Listeners asociados */
	/* ************************************* */
	
	// *******************************
	//  Listener de BotonAceptar
	// *******************************
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent selectionEvent) {
			try {
				// Disposing the shell ends the loop in open, which then returns.
				sShell.dispose();
			} catch (NoSuchMethodError nsme) {
			}				
		}

		/**
		 * Default selection (for example Enter) behaves like a click.
		 */
		public void widgetDefaultSelected(SelectionEvent se) {
			widgetSelected(se);
		}
	}
	
	/**
	 * Listener boton Más Información
	 * 
	 */
	class BotonMasInformacionListener implements SelectionListener {

		public void widgetSelected(SelectionEvent se) {
			try {
				// Opens on top of this dialog and passes the same envío, the one stored by open.
				TicketBaiDialog ticketBaiDialog = new TicketBaiDialog(sShell);
				ticketBaiDialog.open(envio);
			} catch (Exception e) {
				// Any exception while building or opening the detail dialog is logged and reported
				// in an InfoDialog instead of reaching the SWT loop.
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.ticketBai.noInfo") + ": " + e.getMessage());

				// Error Dialog
				InfoDialog i = new InfoDialog(sShell);
				i.open(LanguageResource.getLanguage().getString("error.ticketBai.noInfo"));
			}
		}
	
		/**
		 * Delegates to widgetSelected, the same as in the Accept listener.
		 */
		public void widgetDefaultSelected(SelectionEvent se) {
			widgetSelected(se);
		}
	}
	
	/**
	 * Rellenamos la tabla de avisos de TicketBai
	 * @param parent
	 * @param adminTrib
	 */
	private void createTableComposite(Composite parent, int adminTrib) {

		// Overridden later by sShell.pack() in open.
		sShell.setSize(900, 450);
		
		Composite cs = new Composite(parent, SWT.NONE);
		cs.setLayout(new GridLayout());
		
		GridData gridDataAdminTrib = new GridData();
		gridDataAdminTrib.widthHint = 700;
		Label textoLabelAdminTrib = new Label(cs, SWT.NONE);
		// Reads the name that open stored before calling this method.
		textoLabelAdminTrib.setText(MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.adminTrib"), admonTributariaCompetente));
		textoLabelAdminTrib.setLayoutData(gridDataAdminTrib);
		
		// Tabla
		Table table = new Table(cs, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		GridData gdTable = new GridData();
		gdTable.horizontalSpan = 2;
		// A fixed height with scroll bars keeps long warning lists from stretching the window.
		gdTable.heightHint = 75;
		gdTable.widthHint = 850;
		table.setLayoutData(gdTable);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn tcCodigo = new TableColumn(table, SWT.LEFT);
		tcCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.codigo"));
		tcCodigo.setWidth(100);
		
		// A Basque UI language picks the "azalpena" header key, and the rows below use the Eu
		// descriptions; any other language uses the Es ones.
		if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
			TableColumn tcDescripcion = new TableColumn(table, SWT.LEFT);
			tcDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.descripcion"));
			tcDescripcion.setWidth(750);
		} else {
			TableColumn tcAzalpena = new TableColumn(table, SWT.LEFT);
			tcAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.azalpena"));
			tcAzalpena.setWidth(750);
		}
		
		// Rebuilt from the base key, without the colon or the status extension that open added.
		String textoEnvioTicketBai = LanguageResource.getLanguage().getString("info.ver.envio.ticketBai");
		
		StyleRange stylerangeTxtEnvioTicketBai = new StyleRange();
		stylerangeTxtEnvioTicketBai.start = 0;
		stylerangeTxtEnvioTicketBai.length = textoEnvioTicketBai.length();
		// textEnvioTicketBai must already exist, which holds because open creates it before
		// calling this method.
		stylerangeTxtEnvioTicketBai.font = new Font(textEnvioTicketBai.getDisplay(), "", SWTUtils.FONT_HEIGHT_9, SWT.BOLD);
		stylerangeTxtEnvioTicketBai.underline = true;
		
		// Administration 1 adds one row per warning, in the order the response's collection
		// iterates.
		if (adminTrib == 1) {
			RespuestaDFATicketBai respuestaDFATicketBai = envio.getRespuestaDFATicketBai();
			
			if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
				
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");
				
				for (Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator(); iterator.hasNext();) {
					AvisoTicketBai avisoTicketBai = iterator.next();
					
					TableItem item = new TableItem(table, SWT.NONE);
					// Column 0 takes the code and column 1 the description, matching the order in
					// which the columns were created.
					item.setText(0, avisoTicketBai.getCodigo());

					if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
						item.setText(1, avisoTicketBai.getDescripcionEs());
					} else {
						item.setText(1, avisoTicketBai.getDescripcionEu());
					}
					
					// A duplicate code resets the header to the plain base text and re-applies
					// only the bold underline, so the coloured extension disappears.
					if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(avisoTicketBai.getCodigo()) && codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
						textEnvioTicketBai.setText(textoEnvioTicketBai);
						textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
					}
				}
			}
			
		} else if (adminTrib == 2) {
			// Administration 2 has no warning list; its single error code and description become
			// one row.
			RespuestaDFBTicketBai respuestaDFBTicketBai = envio.getRespuestaDFBTicketBai();
			
			if ((respuestaDFBTicketBai != null) && (respuestaDFBTicketBai.getCodigoErrorRegistro() != null)) {
				
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");
				
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(0, respuestaDFBTicketBai.getCodigoErrorRegistro());

				if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
					item.setText(1, respuestaDFBTicketBai.getDescripcionErrorRegistro());
				} else {
					item.setText(1, respuestaDFBTicketBai.getDescripcionErrorRegistroEU());
				}
				
				// Same duplicate test as in the other branches, applied to the single registration
				// error code.
				if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(respuestaDFBTicketBai.getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(respuestaDFBTicketBai.getCodigoErrorRegistro())) {
					textEnvioTicketBai.setText(textoEnvioTicketBai);
					textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
				}
			}
			
		} else {
			
			// Any code other than 1 or 2 reads the DFG response, as in the message branch of open.
			RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
			
			if ((respuestaDFGTicketBai != null) && (respuestaDFGTicketBai.getAvisos() != null)) {
				
				String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");
				
				for (Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator(); iterator.hasNext();) {
					AvisoTicketBai avisoTicketBai = iterator.next();
					
					TableItem item = new TableItem(table, SWT.NONE);
					item.setText(0, avisoTicketBai.getCodigo());

					if (!"eu".equals(LanguageResource.getLanguage().getLocale().getLanguage())) {
						item.setText(1, avisoTicketBai.getDescripcionEs());
					} else {
						item.setText(1, avisoTicketBai.getDescripcionEu());
					}
					
					// Each duplicate match repeats the same reset, so several matches give the
					// same result as one.
					if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(avisoTicketBai.getCodigo()) && codigosErrorDuplicado.contains(avisoTicketBai.getCodigo())) {
						textEnvioTicketBai.setText(textoEnvioTicketBai);
						textEnvioTicketBai.setStyleRange(stylerangeTxtEnvioTicketBai);
					}
				}
			}
			
		}
	}
	
	/**
	 * Método que valida si tiene avisos de ticketBai o no.
	 * @param adminTrib
	 * @return boolean
	 */
	private boolean tieneAvisos(int adminTrib) {
		
		// True for administrations 1 and 3 (and 0) when the warning collection has at least one
		// item, and for administration 2 when the registration error code is not blank; a null
		// response gives false.
		boolean avisos = false;
		
		if (adminTrib == 1) {
			RespuestaDFATicketBai respuestaDFATicketBai = envio.getRespuestaDFATicketBai();
			
			if ((respuestaDFATicketBai != null) && (respuestaDFATicketBai.getAvisos() != null)) {
				
				Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator();
				// Only checks whether a first element exists, without reading the warnings.
				if (iterator.hasNext()) {
					avisos = true;
				}
			}
			
		} else if (adminTrib == 2) {
			RespuestaDFBTicketBai respuestaDFBTicketBai = envio.getRespuestaDFBTicketBai();
			
			// isNotBlank treats null, "" and whitespace the same, so none of them counts as a
			// warning.
			if (respuestaDFBTicketBai != null && StringUtils.isNotBlank(respuestaDFBTicketBai.getCodigoErrorRegistro())) {
				avisos = true;
			}
			
		} else {
			
			RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
			
			// The else branch also covers code 0, so an emisor with no administration is checked
			// against the DFG response.
			if ((respuestaDFGTicketBai != null) && ((respuestaDFGTicketBai.getAvisos() != null))) {
				
				Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator();
				if (iterator.hasNext()) {
					avisos = true;
				}
			}
		}
		return avisos;
	}
}
