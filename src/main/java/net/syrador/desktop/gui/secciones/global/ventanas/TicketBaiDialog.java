/*
 * Shows, in a modal window, the response recorded for one Envio by the tax authority configured on
 * its factura's emisor. open(Envio) builds a Shell with a vertically scrolled three-column grid,
 * then picks one of three branches from the emisor's integer authority code. DFA and DFG share one
 * layout (TicketBAI id, reception date, estado, two descriptions, warnings, plus a CSV row for
 * DFG), while DFB lists invoice identifiers and a registration status with optional error rows.
 * Each branch also sets the two String fields that the shared contact line below the grid reads
 * afterwards. The method then runs its own event loop until BotonAceptarListener disposes the
 * shell.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.text.MessageFormat;
import java.util.Iterator;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.RespuestaDFATicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFBTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBai;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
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
 * open(Envio) is an overload and does not go through the inherited JFace createContents path: it
 * builds its own Shell as a child of the parent shell passed to the constructor.
 */
public class TicketBaiDialog extends Dialog {

	/**
	 * Created anew on each open(Envio); the event loop in open exits once this shell is disposed,
	 * which only BotonAceptarListener does here.
	 */
	private Shell sShell = null;
	/**
	 * Each label field below is overwritten every time its branch runs, including once per pass of
	 * the single-warning loop, so it only ever holds the last widget created; no other method in
	 * this class reads them.
	 */
	private Label labelIdentificador = null;
	private Label labelSerieFactura = null;
	private Label labelNumeroFactura = null;
	private Label labelFechaExpedicion = null;
	private Label labelSituacionRegistro = null;
	private Label labelSituacionRegistroEstado = null;
	private Label labelSituacionRegistroCodError = null;
	private Label labelSituacionRegistroDescError = null;
	private Label labelIdTicketBai = null;
	private Label labelFechaRecepcion = null;
	private Label labelEstado = null;
	private Label labelDescripcion = null;
	private Label labelAzalpena = null;
	private Label labelCsv = null;
	private Label labelRtdoValidacion = null;
	private Label labelAvisos = null;
	private Label labelRtdoCodigo = null;
	private Label labelRtdoDescripcion = null;
	private Label labelRtdoAzalpena = null;
	/**
	 * Read-only contact text placed under the scrolled area; its heading up to the first colon
	 * gets a separate style range.
	 */
	private StyledText textContacto = null;
	private Button bottonAceptar = null;
	/**
	 * Filled from the matching AdmonTribCompetenteType description in the branch chosen by the
	 * authority code; stays null when that code is none of 1, 2 or 3.
	 */
	private String admonTributariaCompetente = null;	
	/**
	 * Contact property read from ResourceHelper.getEf4ktur() with a per-authority key; like the
	 * field above it stays null when no branch matches.
	 */
	private String contacto = null;
	
		
	/**
	 * Only stores the parent shell for the superclass; all widgets are created later in
	 * open(Envio).
	 */
	public TicketBaiDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Builds and shows the dialog for one envio and blocks until its shell is disposed. The envio
	 * must have a factura with an emisor, and the response object for the chosen authority is read
	 * without a null check.
	 */
	public boolean open(Envio envio) {
		
		final Shell parent = getParentShell();
	
		// APPLICATION_MODAL blocks input to the application's other windows while this shell is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM|SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("ticketBai.dialog.title"));
		// The shell grid holds three kinds of children in order: the scroller in one cell, then
		// the contact text and the button, each spanning all 3 columns so each starts its own row.
		sShell.setLayout(new GridLayout(3, false));
		// Default size; it is raised to 800x480 later only when more than one warning is shown as
		// a table.
		sShell.setSize(800, 450);
		
		// Only vertical scrolling; wide content relies on the wrap and width hints set on the
		// value labels.
		ScrolledComposite scrollComposite = new ScrolledComposite(sShell, SWT.V_SCROLL);
		GridLayout scGridLayout = new GridLayout();
		scrollComposite.setLayout(scGridLayout);
		GridData scGridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		scrollComposite.setLayoutData(scGridData);
		
		// All response rows go into this composite. Rows are either a label of span 1 plus a value
		// of span 2, or an indented label of span 2 plus a value of span 1; headings span 3. Both
		// forms add up to the 3 columns, so every row stays aligned.
		Composite composite = new Composite(scrollComposite, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		
		// A null code is mapped to 0, which matches no branch: the grid then stays empty and only
		// the contact line and button appear.
		int admonTrib = envio.getFactura().getEmisor().getAdmonTribCompetente() == null ? 0 : 
			envio.getFactura().getEmisor().getAdmonTribCompetente();
	
		// Code 1 selects the DFA layout, which reads envio.getRespuestaDFATicketBai().
		if (admonTrib == 1) {
			
			admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFA.getDescripcion();
			contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfa");
			
			RespuestaDFATicketBai respuestaDFATicketBai = envio.getRespuestaDFATicketBai();
			
			// The TicketBAI identifier row appears only when estado equals "00" and the identifier
			// is not blank; with any other estado the grid starts with the reception date.
			if ("00".equals(respuestaDFATicketBai.getEstado()) && StringUtils.isNotBlank(respuestaDFATicketBai.getIdentificadorTBAI())) {
				
				GridData gdLabelTicketBai = new GridData();
				gdLabelTicketBai.horizontalSpan = 1;
				labelIdTicketBai = new Label(composite, SWT.WRAP);
				labelIdTicketBai.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.id"));
				labelIdTicketBai.setLayoutData(gdLabelTicketBai);
						
				GridData gdTextoTicketBai = new GridData();
				gdTextoTicketBai.horizontalSpan = 2;
				Label textoIdTicketBai = new Label(composite, SWT.WRAP);
				textoIdTicketBai.setText(respuestaDFATicketBai.getIdentificadorTBAI());
				textoIdTicketBai.setLayoutData(gdTextoTicketBai);
			}
	
			// The reception date, estado and both description rows are always added in this
			// branch, whatever the estado.
			GridData gdLabelFechaRecepcion = new GridData();
			gdLabelFechaRecepcion.horizontalSpan = 1;
			labelFechaRecepcion = new Label(composite, SWT.WRAP);
			labelFechaRecepcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.fechaRecepcion"));
			labelFechaRecepcion.setLayoutData(gdLabelFechaRecepcion);
									
			GridData gdTextoFechaRecepcion = new GridData();
			gdTextoFechaRecepcion.horizontalSpan = 2;
			Label textoFechaRecepcion = new Label(composite, SWT.WRAP);
			textoFechaRecepcion.setText(respuestaDFATicketBai.getFechaRecepcion());
			textoFechaRecepcion.setLayoutData(gdTextoFechaRecepcion);
			
			GridData gdLabelEstado = new GridData();
			gdLabelEstado.horizontalSpan = 1;
			labelEstado = new Label(composite, SWT.WRAP);
			labelEstado.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.estado"));
			labelEstado.setLayoutData(gdLabelEstado);
						
			GridData gdTextoEstado = new GridData();
			gdTextoEstado.horizontalSpan = 2;
			Label textoEstado = new Label(composite, SWT.WRAP);
			textoEstado.setText(respuestaDFATicketBai.getEstado());
			textoEstado.setLayoutData(gdTextoEstado);
			
			GridData gdLabelDescripcion = new GridData();
			gdLabelDescripcion.horizontalSpan = 1;
			labelDescripcion = new Label(composite, SWT.WRAP);
			labelDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.descripcion"));
			labelDescripcion.setLayoutData(gdLabelDescripcion);
												
			GridData gdTextoDescripcion = new GridData();
			gdTextoDescripcion.horizontalSpan = 2;
			Label textoDescripcion = new Label(composite, SWT.WRAP);
			textoDescripcion.setText(respuestaDFATicketBai.getDescripcionEs());
			textoDescripcion.setLayoutData(gdTextoDescripcion);
	
			GridData gdLabelAzalpena = new GridData();
			gdLabelAzalpena.horizontalSpan = 1;
			labelAzalpena = new Label(composite, SWT.WRAP);
			labelAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.azalpena"));
			labelAzalpena.setLayoutData(gdLabelAzalpena);
															
			GridData gdTextoAzalpena = new GridData();
			gdTextoAzalpena.horizontalSpan = 2;
			Label textoAzalpena = new Label(composite, SWT.WRAP);
			textoAzalpena.setText(respuestaDFATicketBai.getDescripcionEu());
			textoAzalpena.setLayoutData(gdTextoAzalpena);
					
			// Warnings are shown one of two ways: exactly one warning is laid out as labelled
			// rows, more than one as a table, and a null or empty set adds nothing. With size 1
			// the loop below runs exactly once.
			if (respuestaDFATicketBai.getAvisos() != null && respuestaDFATicketBai.getAvisos().size() == 1) {
		
				Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator(); 	
				while (iterator.hasNext()) {
							
					AvisoTicketBai avisoTicketBai = iterator.next();
	
					// Heading spanning all 3 columns, so the indented code and description rows
					// that follow start on a fresh row.
					GridData gdLabelRtdoValidacion = new GridData();
					gdLabelRtdoValidacion.horizontalSpan = 3;
					labelRtdoValidacion = new Label(composite, SWT.WRAP);
					labelRtdoValidacion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.validacion"));
					labelRtdoValidacion.setLayoutData(gdLabelRtdoValidacion);
										
					GridData gdLabelRtdoCodigo = new GridData();
					// Indent 50 with span 2 shifts the label right; the value with span 1
					// completes the row.
					gdLabelRtdoCodigo.horizontalSpan = 2;
					gdLabelRtdoCodigo.horizontalIndent = 50;
					labelRtdoCodigo = new Label(composite, SWT.WRAP);
					labelRtdoCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.codigo"));
					labelRtdoCodigo.setLayoutData(gdLabelRtdoCodigo);
															
					GridData gdTextoRtdoCodigo = new GridData();
					gdTextoRtdoCodigo.horizontalSpan = 1;
					Label textoRtdoCodigo = new Label(composite, SWT.WRAP);
					textoRtdoCodigo.setText(avisoTicketBai.getCodigo());
					textoRtdoCodigo.setLayoutData(gdTextoRtdoCodigo);
	
					GridData gdLabelRtdoDescripcion = new GridData();
					gdLabelRtdoDescripcion.horizontalSpan = 2;
					gdLabelRtdoDescripcion.horizontalIndent = 50;
					labelRtdoDescripcion = new Label(composite, SWT.WRAP);
					labelRtdoDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.descripcion"));
					labelRtdoDescripcion.setLayoutData(gdLabelRtdoDescripcion);
												
					GridData gdTextoRtdoDescripcion = new GridData();
					gdTextoRtdoDescripcion.horizontalSpan = 1;
					// The width hint of 575 gives the wrapping label a fixed width so long
					// descriptions break into lines instead of widening the grid.
					gdTextoRtdoDescripcion.widthHint = 575;
					Label textoRtdoDescripcion = new Label(composite, SWT.WRAP);
					textoRtdoDescripcion.setText(avisoTicketBai.getDescripcionEs());
					textoRtdoDescripcion.setLayoutData(gdTextoRtdoDescripcion);
						
					GridData gdLabelRtdoAzalpena = new GridData();
					gdLabelRtdoAzalpena.horizontalSpan = 2;
					gdLabelRtdoAzalpena.horizontalIndent = 50;
					labelRtdoAzalpena = new Label(composite, SWT.WRAP);
					labelRtdoAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.azalpena"));
					labelRtdoAzalpena.setLayoutData(gdLabelRtdoAzalpena);
												
					GridData gdTextoRtdoAzalpena = new GridData();
					gdTextoRtdoAzalpena.horizontalSpan = 1;
					gdTextoRtdoAzalpena.widthHint = 575;
					Label textoRtdoAzalpena = new Label(composite, SWT.WRAP);
					textoRtdoAzalpena.setText(avisoTicketBai.getDescripcionEu());
					textoRtdoAzalpena.setLayoutData(gdTextoRtdoAzalpena);
				}
			} else if (respuestaDFATicketBai.getAvisos() != null && respuestaDFATicketBai.getAvisos().size() > 1) {
				
				// Makes the shell 30 pixels taller than the 450 default so the table area has more
				// room.
				sShell.setSize(800, 480);
				
				GridData gdLabelAvisos = new GridData();
				gdLabelAvisos.horizontalSpan = 3;
				labelAvisos = new Label(composite, SWT.WRAP);
				labelAvisos.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos"));
				labelAvisos.setLayoutData(gdLabelAvisos);
				
				// The table spans all 3 grid columns; its own columns are 100, 300 and 300 wide,
				// 700 in total.
				Table table = new Table (composite, SWT.BORDER);
				GridData gdTable = new GridData();
				gdTable.horizontalSpan = 3;
				table.setLayoutData(gdTable);
				table.setHeaderVisible (true);
				table.setLinesVisible(true);
				TableColumn tcCodigo = new TableColumn (table, SWT.LEFT);
				tcCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.codigo"));	
				tcCodigo.setWidth(100);
				TableColumn tcDescripcion = new TableColumn (table, SWT.LEFT);
				tcDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.descripcion"));
				tcDescripcion.setWidth(300);
				TableColumn tcAzalpena = new TableColumn (table, SWT.LEFT);
				tcAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.azalpena"));
				tcAzalpena.setWidth(300);
				
				// Each warning becomes one table row in iteration order, with code,
				// getDescripcionEs and getDescripcionEu at column indexes 0, 1 and 2, matching the
				// order the columns were created.
				Iterator<AvisoTicketBai> iterator = respuestaDFATicketBai.getAvisos().iterator(); 	
				while (iterator.hasNext()) {
							
					AvisoTicketBai avisoTicketBai = iterator.next();
					TableItem item = new TableItem (table, SWT.NONE);
					item.setText (0, avisoTicketBai.getCodigo());
					item.setText (1, avisoTicketBai.getDescripcionEs());
					item.setText (2, avisoTicketBai.getDescripcionEu());
				}
			}
		
		} else if (admonTrib == 2) {
			
			// Code 2 selects the DFB layout: an identifier block and a registration status block
			// built from envio.getRespuestaDFBTicketBai(), with no warnings section.
			admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFB.getDescripcion();
			contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfb");
			
			RespuestaDFBTicketBai respuestaDFBTicketBai = envio.getRespuestaDFBTicketBai(); 
			
			// Heading spanning 3 columns; the serie, number and issue date rows under it use the
			// indented span-2-plus-span-1 form.
			GridData gdLabelIdentificador = new GridData();
			gdLabelIdentificador.horizontalSpan = 3;
			labelIdentificador = new Label(composite, SWT.WRAP);
			labelIdentificador.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.identificador"));
			labelIdentificador.setLayoutData(gdLabelIdentificador);
					
			GridData gdLabelSerieFactura = new GridData();
			gdLabelSerieFactura.horizontalSpan = 2;
			gdLabelSerieFactura.horizontalIndent = 50;
			// Only this indented label carries a width hint, 175.
			gdLabelSerieFactura.widthHint = 175;
			labelSerieFactura = new Label(composite, SWT.WRAP);
			labelSerieFactura.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.identificador.serieFactura"));
			labelSerieFactura.setLayoutData(gdLabelSerieFactura);
											
			GridData gdTextoSerieFactura = new GridData();
			gdTextoSerieFactura.horizontalSpan = 1;
			Label textoSerieFactura = new Label(composite, SWT.WRAP);
			// A blank or null serie is shown as an empty string; the number and issue date below
			// are passed through unchanged.
			textoSerieFactura.setText(StringUtils.isBlank(respuestaDFBTicketBai.getSerieFactura()) ? "" : respuestaDFBTicketBai.getSerieFactura());
			textoSerieFactura.setLayoutData(gdTextoSerieFactura);
									
			GridData gdLabelNumeroFactura = new GridData();
			gdLabelNumeroFactura.horizontalSpan = 2;
			gdLabelNumeroFactura.horizontalIndent = 50;
			labelNumeroFactura = new Label(composite, SWT.WRAP);
			labelNumeroFactura.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.identificador.numeroFactura"));
			labelNumeroFactura.setLayoutData(gdLabelNumeroFactura);
								
			GridData gdTextoNumeroFactura = new GridData();
			gdTextoNumeroFactura.horizontalSpan = 1;
			Label textoNumeroFactura = new Label(composite, SWT.WRAP);
			textoNumeroFactura.setText(respuestaDFBTicketBai.getNumeroFactura());
			textoNumeroFactura.setLayoutData(gdTextoNumeroFactura);
										
			GridData gdLabelFechaExpedicion = new GridData();
			gdLabelFechaExpedicion.horizontalSpan = 2;
			gdLabelFechaExpedicion.horizontalIndent = 50;
			labelFechaExpedicion = new Label(composite, SWT.WRAP);
			labelFechaExpedicion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.identificador.fechaExpedicion"));
			labelFechaExpedicion.setLayoutData(gdLabelFechaExpedicion);
											
			GridData gdTextoFechaExpedicion = new GridData();
			gdTextoFechaExpedicion.horizontalSpan = 1;
			Label textoFechaExpedicion = new Label(composite, SWT.WRAP);
			textoFechaExpedicion.setText(respuestaDFBTicketBai.getFechaExpedicionFactura());
			textoFechaExpedicion.setLayoutData(gdTextoFechaExpedicion);
											
			// Second heading, for the registration status block; the estado row follows it
			// unconditionally.
			GridData gdLabelSituacionRegistro = new GridData();
			gdLabelSituacionRegistro.horizontalSpan = 3;
			labelSituacionRegistro = new Label(composite, SWT.WRAP);
			labelSituacionRegistro.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.situacionRegistro"));
			labelSituacionRegistro.setLayoutData(gdLabelSituacionRegistro);
	
			GridData gdLabelEstado = new GridData();
			gdLabelEstado.horizontalSpan = 2;
			gdLabelEstado.horizontalIndent = 50;
			labelSituacionRegistroEstado = new Label(composite, SWT.WRAP);
			labelSituacionRegistroEstado.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.situacionRegistro.estado"));
			labelSituacionRegistroEstado.setLayoutData(gdLabelEstado);
								
			GridData gdTextoEstado = new GridData();
			gdTextoEstado.horizontalSpan = 1;
			Label textoEstado = new Label(composite, SWT.WRAP);
			textoEstado.setText(respuestaDFBTicketBai.getEstadoRegistro());
			textoEstado.setLayoutData(gdTextoEstado);
						
			// The error code and error description rows are added only when the error code is not
			// blank; otherwise the block ends with the estado row.
			if (StringUtils.isNotBlank(respuestaDFBTicketBai.getCodigoErrorRegistro())) {
				
				GridData gdLabelCodigoError = new GridData();
				gdLabelCodigoError.horizontalSpan = 2;
				gdLabelCodigoError.horizontalIndent = 50;
				labelSituacionRegistroCodError = new Label(composite, SWT.WRAP);
				labelSituacionRegistroCodError.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.situacionRegistro.codigoError"));
				labelSituacionRegistroCodError.setLayoutData(gdLabelCodigoError);
																
				GridData gdTextoCodError = new GridData();
				gdTextoCodError.horizontalSpan = 1;
				Label textoCodError = new Label(composite, SWT.WRAP);
				textoCodError.setText(respuestaDFBTicketBai.getCodigoErrorRegistro());
				textoCodError.setLayoutData(gdTextoCodError);
																
				GridData gdLabelDescError = new GridData();
				gdLabelDescError.horizontalSpan = 2;
				gdLabelDescError.horizontalIndent = 50;
				labelSituacionRegistroDescError = new Label(composite, SWT.WRAP);
				labelSituacionRegistroDescError.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.situacionRegistro.descripcionError"));
				labelSituacionRegistroDescError.setLayoutData(gdLabelDescError);
																					
				GridData gdTextoDescError = new GridData();
				gdTextoDescError.horizontalSpan = 1;
				// Fixed width of 500 so the possibly two-language description wraps within the
				// grid.
				gdTextoDescError.widthHint = 500;
				Label textoDescError = new Label(composite, SWT.WRAP);
				// StringUtils.equals is null-safe. When both descriptions are equal the text is
				// shown once; otherwise they are joined by a space, one backslash and a space (the
				// Java literal "\\" is a single backslash). For example, "A" and "B" give "A \ B".
				if ( StringUtils.equals(respuestaDFBTicketBai.getDescripcionErrorRegistro(), respuestaDFBTicketBai.getDescripcionErrorRegistroEU()))
					textoDescError.setText(respuestaDFBTicketBai.getDescripcionErrorRegistro());
				else
					textoDescError.setText(respuestaDFBTicketBai.getDescripcionErrorRegistro() + " \\ " + respuestaDFBTicketBai.getDescripcionErrorRegistroEU());
				textoDescError.setLayoutData(gdTextoDescError);
			}
				
		} else if (admonTrib == 3) { 
			
			// Code 3 selects the DFG layout: the same rows as DFA, read from
			// envio.getRespuestaDFGTicketBai(), plus a CSV row.
			admonTributariaCompetente = CrearEmisorWindow.AdmonTribCompetenteType.DFG.getDescripcion();
			contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto.dfg");
			
			RespuestaDFGTicketBai respuestaDFGTicketBai = envio.getRespuestaDFGTicketBai();
			
			// Same rule as the DFA branch: the identifier row needs estado "00" and a non-blank
			// identifier.
			if ("00".equals(respuestaDFGTicketBai.getEstado()) && StringUtils.isNotBlank(respuestaDFGTicketBai.getIdentificadorTBAI())) {
				
				GridData gdLabelTicketBai = new GridData();
				gdLabelTicketBai.horizontalSpan = 1;
				labelIdTicketBai = new Label(composite, SWT.WRAP);
				labelIdTicketBai.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.id"));
				labelIdTicketBai.setLayoutData(gdLabelTicketBai);
						
				GridData gdTextoTicketBai = new GridData();
				gdTextoTicketBai.horizontalSpan = 2;
				Label textoIdTicketBai = new Label(composite, SWT.WRAP);
				textoIdTicketBai.setText(respuestaDFGTicketBai.getIdentificadorTBAI());
				textoIdTicketBai.setLayoutData(gdTextoTicketBai);
			}
			
			GridData gdLabelFechaRecepcion = new GridData();
			gdLabelFechaRecepcion.horizontalSpan = 1;
			labelFechaRecepcion = new Label(composite, SWT.WRAP);
			labelFechaRecepcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.fechaRecepcion"));
			labelFechaRecepcion.setLayoutData(gdLabelFechaRecepcion);
							
			GridData gdTextoFechaRecepcion = new GridData();
			gdTextoFechaRecepcion.horizontalSpan = 2;
			Label textoFechaRecepcion = new Label(composite, SWT.WRAP);
			textoFechaRecepcion.setText(respuestaDFGTicketBai.getFechaRecepcion());
			textoFechaRecepcion.setLayoutData(gdTextoFechaRecepcion);
					
			GridData gdLabelEstado = new GridData();
			gdLabelEstado.horizontalSpan = 1;
			labelEstado = new Label(composite, SWT.WRAP);
			labelEstado.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.estado"));
			labelEstado.setLayoutData(gdLabelEstado);
								
			GridData gdTextoEstado = new GridData();
			gdTextoEstado.horizontalSpan = 2;
			Label textoEstado = new Label(composite, SWT.WRAP);
			textoEstado.setText(respuestaDFGTicketBai.getEstado());
			textoEstado.setLayoutData(gdTextoEstado);
					
			GridData gdLabelDescripcion = new GridData();
			gdLabelDescripcion.horizontalSpan = 1;
			labelDescripcion = new Label(composite, SWT.WRAP);
			labelDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.descripcion"));
			labelDescripcion.setLayoutData(gdLabelDescripcion);
													
			GridData gdTextoDescripcion = new GridData();
			gdTextoDescripcion.horizontalSpan = 2;
			Label textoDescripcion = new Label(composite, SWT.WRAP);
			textoDescripcion.setText(respuestaDFGTicketBai.getDescripcionEs());
			textoDescripcion.setLayoutData(gdTextoDescripcion);
			
			GridData gdLabelAzalpena = new GridData();
			gdLabelAzalpena.horizontalSpan = 1;
			labelAzalpena = new Label(composite, SWT.WRAP);
			labelAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.azalpena"));
			labelAzalpena.setLayoutData(gdLabelAzalpena);
													
			GridData gdTextoAzalpena = new GridData();
			gdTextoAzalpena.horizontalSpan = 2;
			Label textoAzalpena = new Label(composite, SWT.WRAP);
			textoAzalpena.setText(respuestaDFGTicketBai.getDescripcionEu());
			textoAzalpena.setLayoutData(gdTextoAzalpena);
			
			// The CSV row depends only on estado being "00", not on the identifier, so it can
			// appear even when the identifier row was skipped. A null CSV is shown as an empty
			// string.
			if ("00".equals(respuestaDFGTicketBai.getEstado())) {
				
				GridData gdLabelCsv = new GridData();
				gdLabelCsv.horizontalSpan = 1;
				labelCsv = new Label(composite, SWT.WRAP);
				labelCsv.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.csv"));
				labelCsv.setLayoutData(gdLabelCsv);
										
				GridData gdTextoCsv = new GridData();
				gdTextoCsv.horizontalSpan = 2;
				Label textoCsv = new Label(composite, SWT.WRAP);
				textoCsv.setText(respuestaDFGTicketBai.getCsv() == null ? "" : respuestaDFGTicketBai.getCsv());
				textoCsv.setLayoutData(gdTextoCsv);
			}
						
			// Same one-versus-many warning handling as the DFA branch: one warning gives labelled
			// rows, several give a table, and none gives nothing.
			if (respuestaDFGTicketBai.getAvisos() != null && respuestaDFGTicketBai.getAvisos().size() == 1) {
		
				Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator(); 	
				while (iterator.hasNext()) {
							
					AvisoTicketBai avisoTicketBai = iterator.next();
	
					GridData gdLabelRtdoValidacion = new GridData();
					gdLabelRtdoValidacion.horizontalSpan = 3;
					labelRtdoValidacion = new Label(composite, SWT.WRAP);
					labelRtdoValidacion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.validacion"));
					labelRtdoValidacion.setLayoutData(gdLabelRtdoValidacion);
										
					GridData gdLabelRtdoCodigo = new GridData();
					gdLabelRtdoCodigo.horizontalSpan = 2;
					gdLabelRtdoCodigo.horizontalIndent = 50;
					labelRtdoCodigo = new Label(composite, SWT.WRAP);
					labelRtdoCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.codigo"));
					labelRtdoCodigo.setLayoutData(gdLabelRtdoCodigo);
															
					GridData gdTextoRtdoCodigo = new GridData();
					gdTextoRtdoCodigo.horizontalSpan = 1;
					Label textoRtdoCodigo = new Label(composite, SWT.WRAP);
					textoRtdoCodigo.setText(avisoTicketBai.getCodigo());
					textoRtdoCodigo.setLayoutData(gdTextoRtdoCodigo);
	
					GridData gdLabelRtdoDescripcion = new GridData();
					gdLabelRtdoDescripcion.horizontalSpan = 2;
					gdLabelRtdoDescripcion.horizontalIndent = 50;
					labelRtdoDescripcion = new Label(composite, SWT.WRAP);
					labelRtdoDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.descripcion"));
					labelRtdoDescripcion.setLayoutData(gdLabelRtdoDescripcion);
												
					GridData gdTextoRtdoDescripcion = new GridData();
					gdTextoRtdoDescripcion.horizontalSpan = 1;
					gdTextoRtdoDescripcion.widthHint = 575;
					Label textoRtdoDescripcion = new Label(composite, SWT.WRAP);
					textoRtdoDescripcion.setText(avisoTicketBai.getDescripcionEs());
					textoRtdoDescripcion.setLayoutData(gdTextoRtdoDescripcion);
						
					GridData gdLabelRtdoAzalpena = new GridData();
					gdLabelRtdoAzalpena.horizontalSpan = 2;
					gdLabelRtdoAzalpena.horizontalIndent = 50;
					labelRtdoAzalpena = new Label(composite, SWT.WRAP);
					labelRtdoAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.rtdo.azalpena"));
					labelRtdoAzalpena.setLayoutData(gdLabelRtdoAzalpena);
												
					GridData gdTextoRtdoAzalpena = new GridData();
					gdTextoRtdoAzalpena.horizontalSpan = 1;
					gdTextoRtdoAzalpena.widthHint = 575;
					Label textoRtdoAzalpena = new Label(composite, SWT.WRAP);
					textoRtdoAzalpena.setText(avisoTicketBai.getDescripcionEu());
					textoRtdoAzalpena.setLayoutData(gdTextoRtdoAzalpena);
				}
			} else if (respuestaDFGTicketBai.getAvisos() != null && respuestaDFGTicketBai.getAvisos().size() > 1) {
				
				// Same height increase as in the DFA branch when several warnings are shown.
				sShell.setSize(800, 480);
				
				GridData gdLabelAvisos = new GridData();
				gdLabelAvisos.horizontalSpan = 3;
				labelAvisos = new Label(composite, SWT.WRAP);
				labelAvisos.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos"));
				labelAvisos.setLayoutData(gdLabelAvisos);
				
				Table table = new Table (composite, SWT.BORDER);
				GridData gdTable = new GridData();
				gdTable.horizontalSpan = 3;
				table.setLayoutData(gdTable);
				table.setHeaderVisible (true);
				table.setLinesVisible(true);
				TableColumn tcCodigo = new TableColumn (table, SWT.LEFT);
				tcCodigo.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.codigo"));	
				tcCodigo.setWidth(100);
				TableColumn tcDescripcion = new TableColumn (table, SWT.LEFT);
				tcDescripcion.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.descripcion"));
				tcDescripcion.setWidth(300);
				TableColumn tcAzalpena = new TableColumn (table, SWT.LEFT);
				tcAzalpena.setText(LanguageResource.getLanguage().getString("info.ver.envio.ticketBai.avisos.azalpena"));
				tcAzalpena.setWidth(300);
				
				Iterator<AvisoTicketBai> iterator = respuestaDFGTicketBai.getAvisos().iterator(); 	
				while (iterator.hasNext()) {
							
					AvisoTicketBai avisoTicketBai = iterator.next();
					TableItem item = new TableItem (table, SWT.NONE);
					item.setText (0, avisoTicketBai.getCodigo());
					item.setText (1, avisoTicketBai.getDescripcionEs());
					item.setText (2, avisoTicketBai.getDescripcionEu());
				}
			}
		} 
		
		// This runs after every branch, so the content size includes whichever rows were added.
		// Because the expand flags are not set on the ScrolledComposite, the content keeps
		// whatever size it is given. The explicit setSize to the preferred size is what makes the
		// rows visible and lets the vertical bar scroll through them.
		scrollComposite.setContent(composite);
		scrollComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// Turns redraw on for the shell before the rest of its children are added.
		sShell.setRedraw(true);
		
		// Centered row spanning the 3 shell columns, with a width hint of 690 so the wrapping text
		// breaks into lines, and 10 pixels of space above it.
		GridData gdContacto = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdContacto.horizontalSpan = 3;
		gdContacto.widthHint = 690;
		gdContacto.verticalIndent = 10;
		// The resource pattern is formatted with the authority description as argument {0} and the
		// contact property as {1}. Both come from the fields set in the branch above, so they are
		// still null when no branch ran.
		String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto"), admonTributariaCompetente, contacto);
		// A StyledText with the shell's background and editing turned off, so the contact line
		// looks like plain text but can hold style ranges.
		textContacto = new StyledText(sShell, SWT.WRAP);
		textContacto.setText(textoContacto);
		textContacto.setEditable(false);
		textContacto.setBackground(sShell.getBackground());
		textContacto.setLayoutData(gdContacto);
		// Highlight the heading up to and including the first colon
		StyleRange stylerangeTxtContacto = new StyleRange();
		stylerangeTxtContacto.start = 0;
	    // The range length equals the index of the first colon plus one. For example, with
	    // "Contacto: x" the colon is at index 8, so the length is 9 and the range covers
	    // "Contacto:". With no colon, indexOf returns -1, the length is 0, and nothing is styled.
	    stylerangeTxtContacto.length = textoContacto.substring(0, textoContacto.indexOf (':') + 1).length();	
	    // The heading is shown in italic 9-point Segoe UI with RGB foreground 66, 139, 202. This
	    // Font and Color are created on every open.
	    stylerangeTxtContacto.font = new Font(textContacto.getDisplay(), "Segoe UI", 9, SWT.ITALIC);
	    stylerangeTxtContacto.foreground = new Color(textContacto.getDisplay(), 66, 139, 202);
		textContacto.setStyleRange(stylerangeTxtContacto);
		
		// Hands the envio, the widget, the same formatted text and the value 2 to a shared
		// SWTUtils helper for further styling; it runs after the heading range above has been
		// applied.
		SWTUtils.setEstiloMsgContactosTicketBai(envio, textContacto, textoContacto, 2);
			
		GridData gdButtons = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdButtons.horizontalSpan = 3;
		// The only way out offered in the dialog itself; its listener disposes sShell.
		bottonAceptar = new Button(sShell, SWT.NONE);
		bottonAceptar.setLayoutData(gdButtons);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());	
			
		// Local event loop: readAndDispatch handles pending events, and the thread sleeps when
		// there are none, until the shell is disposed. This is what makes open(Envio) block for
		// its caller.
		sShell.open();
		try{
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
			
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (java.lang.NoSuchMethodError e) {
		}
		// Always returns true; the result does not depend on how the dialog was closed.
		return true;
	}
	
	/**
	 * Inner class so it can reach the enclosing dialog's sShell; it is attached only to the accept
	 * button.
	 */
	class BotonAceptarListener implements SelectionListener {
		  
		public void widgetSelected(SelectionEvent event) {
			
			try{ 
				// Disposing the shell also disposes all its child widgets and ends the event loop
				// in open(Envio), which then returns true.
				sShell.dispose();
			} catch (java.lang.NoSuchMethodError e) {
			}
		}
		
		public void widgetDefaultSelected(SelectionEvent event) {
		
			// Default selection is handled the same way as a click, so both paths close the
			// dialog.
			widgetSelected(event);
		}
	}

}
