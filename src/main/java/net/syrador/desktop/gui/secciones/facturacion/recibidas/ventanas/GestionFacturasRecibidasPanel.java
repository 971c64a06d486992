/*
 * Composite that stretches to fill its parent's grid cell and hosts a single
 * GestionRecibidasPanel.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Parte de contenido de facturas entrantes: holds the received-invoice workspace.
 */
public class GestionFacturasRecibidasPanel extends Composite {

	public GestionFacturasRecibidasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}

	private void initialize() {
		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		// Assumes the parent uses a GridLayout, since it sets GridData on itself.
		this.setLayoutData(gdPanel);
		this.setLayout(new GridLayout());

		// The child is not stored; it stays attached to this composite as its parent.
		new GestionRecibidasPanel(this, SWT.NONE);
	}
}
