/*
 * Copies the accounting entry, entry-register number, notes and posting date onto a received
 * invoice as soon as the listener is built, then saves that invoice whenever the button is
 * selected or default-selected.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.util.Date;

import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

class ButtonUpdateListener implements SelectionListener {

    private FacturaRecibida recibida = null;

    /**
     * The setters run here rather than on click, so the invoice object is changed even if the
     * button is never pressed; a null invoice leaves the field null.
     */
    public ButtonUpdateListener(FacturaRecibida recibida, String asiento, String numero, String observaciones, Date fecha) {
        if (recibida != null) {
            this.recibida = recibida;
            this.recibida.setAsientoContable(asiento);
            this.recibida.setObservaciones(observaciones);
            this.recibida.setRegistroEntrada(numero);
            this.recibida.setFechaContabilizacion(fecha);
        }
    }

    /**
     * Event handler
     *
     * @param selectionEvent
     * @see org.eclipse.swt.events.SelectionListener
     */
    public void widgetDefaultSelected(SelectionEvent selectionEvent) {
        widgetSelected(selectionEvent);
    }

    /**
     * Event handler
     *
     * @param selectionEvent
     * @see org.eclipse.swt.events.SelectionListener
     */
    public void widgetSelected(SelectionEvent selectionEvent) {
        // This null check matches the constructor, which skips a null invoice and leaves nothing
        // to save.
        if (recibida != null) {
            FacturaRecibidaHelper.save(recibida);
        }
    }
}
