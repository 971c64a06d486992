/*
 * Opens the invoice creation window only when the data an invoice needs already exists: at least
 * one emitter, at least one receptor with role 0 or role 2, and at least one concept. When all
 * three counts are positive, it builds an empty Factura of normal type and opens
 * CrearFacturaWindow bound to the table. The table is refreshed once open() returns. Otherwise the
 * same localized message is logged, printed to the desktop log and shown in a dialog. Default
 * selection takes the same path as a normal selection.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.ConceptoHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class NuevaFacturaListener implements SelectionListener {

    private static final Logger LOGGER = LogManager.getLogger(NuevaFacturaListener.class);

    private TablaFacturas tablaFacturas = null;


    public NuevaFacturaListener(TablaFacturas t) {
        this.tablaFacturas = t;
    }

    @Override
    public void widgetSelected(SelectionEvent event) {
        // Rol 0: clientes, rol 2: clientes y proveedores
        List<Receptor> receptoresClientes = ReceptorHelper.getAllByRol(0);
        List<Receptor> receptoresAmbos = ReceptorHelper.getAllByRol(2);
        // Both role lists count toward the total; for example, 0 clients of role 0 plus 3 of role
        // 2 gives 3, which is enough.
        int numeroClientes = receptoresClientes.size() + receptoresAmbos.size();
        // A zero in any one of the three counts sends control to the error branch, and no window
        // is opened.
        if (EmisorHelper.count().intValue() > 0 && numeroClientes > 0
                 && ConceptoHelper.count().intValue() > 0 ) {
            Factura factura = new Factura();
            factura.setTipo(FacturaHelper.TIPO_NORMAL_VALUE);
            CrearFacturaWindow crearFacturaWindow = new CrearFacturaWindow(this.tablaFacturas,
                    factura);
            crearFacturaWindow.open();
            // The refresh runs right after open() returns, with 0 as its argument.
            tablaFacturas.refrescarContenido(0);
        } else {
            LOGGER.fatal(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));
            LoggingDesktopController
                    .printError(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));

            // The dialog is parented to the table's shell.
            InfoDialog id = new InfoDialog(tablaFacturas.getShell());
            id.open(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));
        }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }
}
