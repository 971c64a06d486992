/*
 * Shows the envíos of one Factura in a table inside a modal, resizable window, and opens the
 * selected one in an EnvioDialog. The constructor only stores the invoice. createSShell then
 * builds the window, sets the button texts and state, wires the listeners and runs the event loop.
 * Selection events from the table re-evaluate whether botonVer is enabled, which requires a
 * selected envío.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioDialog;
import net.syrador.persistent.model.hbm.Factura;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class GestionEnviosDialog extends Dialog {

  private Shell sShell = null;
  private Button botonVer = null;
  private Button botonVolver = null;

  /**
   * Table of the invoice's envíos, built from factura. Its selection drives botonVer.
   */
  private TablaEnvios tablaAdjuntos = null;

  private Factura factura = null;

  /**
   * Stores the invoice only; nothing is shown until createSShell is called.
   */
  public GestionEnviosDialog(Shell parent, Factura factura) {
    super(parent);
    this.factura = factura;
  }

  public void createSShell() {

    Shell parent = this.getParent();
    // Application-modal, so other windows of the application take no input while this dialog is
    // open.
    sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
    sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

    sShell.setText(LanguageResource.getLanguage().getString("facturas.envios.gestion.titulo_ventana"));

    sShell.setSize(new Point(1000, 500));

    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 2;
    sShell.setLayout(gridLayout);

    /** Tabla de Envios **/
    tablaAdjuntos = new TablaEnvios(sShell, SWT.NONE, factura);
    // The table spans five rows of the first column and keeps at least 400 by 300 pixels, leaving
    // the second column to the two buttons.
    GridData gdTable = new GridData();
    gdTable.verticalSpan = 5;
    gdTable.horizontalAlignment = GridData.FILL;
    gdTable.verticalAlignment = GridData.FILL;
    gdTable.grabExcessHorizontalSpace = true;
    gdTable.grabExcessVerticalSpace = true;
    gdTable.minimumHeight = 300;
    gdTable.minimumWidth = 400;
    tablaAdjuntos.setLayoutData(gdTable);

    /** Boton Ver */
    botonVer = new Button(sShell, SWT.NONE);
    botonVer.setImage(new Image(sShell.getDisplay(), ImagesResource.MORE_IMG));
    GridData gdBotones = new GridData();
    gdBotones.horizontalAlignment = GridData.FILL;
    botonVer.setLayoutData(gdBotones);
    // Starts disabled, and changeButtonEnabled below checks it again before any selection event.
    botonVer.setEnabled(false);

    /** Boton Volver **/
    botonVolver = new Button(sShell, SWT.NONE);
    botonVolver.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
    GridData gdVolver = new GridData();
    gdVolver.horizontalAlignment = GridData.FILL;
    botonVolver.setLayoutData(gdVolver);

    this.changeLanguage();
    this.changeButtonEnabled();

    botonVer.addSelectionListener(new BotonVerListener());
    botonVolver.addSelectionListener(new BotonCancelarListener());
    tablaAdjuntos.addSelectionListener(new ButtonControlerListener());

    sShell.open();

    // Runs the event loop until the shell is disposed, so createSShell does not return to its
    // caller until the dialog closes.
    try {
      Display display = parent.getDisplay();
      while (!sShell.isDisposed()) {
        if (!display.readAndDispatch())
          display.sleep();
      }
    } catch (NoSuchMethodError e) {

    }
  }

  /**
   * This method changes the language.
   */
  private void changeLanguage() {
    /** Botones **/
    botonVer.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.ver")));
    botonVolver.setText(ValidatorHelper
        .formatedTextButton(LanguageResource.getLanguage().getString("general.boton.volver")));
  }

  public void changeButtonEnabled() {
    // Ver is enabled only while the table has a selected envío.
    if (tablaAdjuntos.getSelectedEnvio() == null) {
      botonVer.setEnabled(false);
    } else {
      botonVer.setEnabled(true);
    }
  }

  class BotonVerListener implements SelectionListener {

    @Override
    public void widgetSelected(SelectionEvent event) {

      // Opens an EnvioDialog owned by this dialog's shell for the envío selected at click time.
      // The button is enabled only while one is selected.
      EnvioDialog envioDialog = new EnvioDialog(sShell);
      envioDialog.open(tablaAdjuntos.getSelectedEnvio());

    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }

  }

  /**
   * Keeps botonVer in step with the table selection, default selection included.
   */
  class ButtonControlerListener implements SelectionListener {

    @Override
    public void widgetSelected(SelectionEvent event) {
      GestionEnviosDialog.this.changeButtonEnabled();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }
}
