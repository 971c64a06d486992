package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Calendario que se muestra en un Dialog Modal
 * 
 */
public class CalendarDialog extends Dialog {

	private Shell sShell = null;
	private DateTime dt = null;
	/**
	 * Tracks the mouse event sequence used to detect a double click; 0 means no sequence is in
	 * progress.
	 */
	private int secuencia = 0;
	private GregorianCalendar fecha = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	public CalendarDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Shows the calendar at location, preset to f, and blocks until it closes. f must not be null,
	 * since setTime reads it. Returns the chosen day, f's date unchanged if the window lost focus,
	 * or null if cancelled.
	 */
	public Date createSShell(Point location, Date f) {

		Shell parent = this.getParent();

		// Created without a parent shell and kept on top. The parent is used only for its display.
		sShell = new org.eclipse.swt.widgets.Shell(org.eclipse.swt.SWT.APPLICATION_MODAL | org.eclipse.swt.SWT.ON_TOP);
		sShell.setLocation(location);
		sShell.setLayout(new GridLayout());

		// Crear una fecha a partir de la fecha que se pasa como argumento
		fecha = new GregorianCalendar(Locale.getDefault());
		fecha.setTime(f);

		dt = new DateTime(sShell, SWT.CALENDAR);
		// Day 1 exists in every month, so the year and month below are never rejected.
		dt.setDay(1);
		dt.setYear(fecha.get(Calendar.YEAR));
		// Calendar and DateTime both number months from 0, so the value passes through unchanged.
		dt.setMonth(fecha.get(Calendar.MONTH));
		dt.setDay(fecha.get(Calendar.DAY_OF_MONTH));

		/* SelectionListener que reinicia la secuencia cuando cambia la fecha */
		dt.addSelectionListener(new FechaSelectionListener());

		// Se crea un SimpleListener por cada evento (MOUSE_UP, MOUSE_DOWN, MOUSE_DOUBLE_CLICK)
		dt.addListener(SWT.MouseUp, new SimpleListener());
		// All three listeners share secuencia, so together they form one state machine.
		dt.addListener(SWT.MouseDown, new SimpleListener());
		dt.addListener(SWT.MouseDoubleClick, new SimpleListener());

		/* cuando la ventana pierde el foco se cierra */
		sShell.addShellListener(new FechaFocusListener());

		// Crea y añade los botones al sShell
		createCompositeBotones();

		sShell.pack();
		sShell.open();

		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (NoSuchMethodError e) { // Por si no existe el metodo isDisposed
		}

		// fecha keeps the time of day from f, since only year, month and day are ever set.
		return fecha == null ? null : fecha.getTime();
	}

	private void createCompositeBotones() {

		Composite compositeBotones = new org.eclipse.swt.widgets.Composite(sShell, SWT.NONE);

		GridData gd10 = new GridData();
		gd10.horizontalAlignment = org.eclipse.swt.layout.GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 0;

		compositeBotones.setLayout(gridLayout);

		// Boton aceptar
		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// Boton cancelar
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

	}

	/**
	 * Clase interna que controla el evento del cambio de fecha
	 * 
	 * 
	 */
	class FechaSelectionListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public void widgetSelected(SelectionEvent e) {
			// A date change clears the sequence, so a double click accepts only when it follows an
			// up and a down with no date change in between.
			secuencia = 0;
		}

	}

	/**
	 * Clase interna que controla la secuencia de eventos del ratón (doble click)
	 * 
	 * 
	 */
	class SimpleListener implements Listener {

		public SimpleListener() {
			super();
		}

		/**
		 * Accepts on MouseUp, then MouseDown, then MouseDoubleClick in that order. Any other event
		 * restarts the sequence.
		 */
		public void handleEvent(Event e) {
			if (e.type == SWT.MouseUp) {
				secuencia = SWT.MouseUp;
			} else if (secuencia == SWT.MouseUp && e.type == SWT.MouseDown) {
				secuencia = SWT.MouseDown;
			} else if (secuencia == SWT.MouseDown && e.type == SWT.MouseDoubleClick) {

				// The day is stored in fecha before disposing, because createSShell reads it once
				// its loop ends.
				fecha.set(dt.getYear(), dt.getMonth(), dt.getDay());

				try {
					sShell.dispose();
				} catch (NoSuchMethodError err) { // Por si no existe el metodo isDisposed
				}
			} else {
				secuencia = 0;
			}
		}
	}

	class FechaFocusListener implements ShellListener {

		public void shellActivated(ShellEvent e) {
		}

		public void shellClosed(ShellEvent e) {
		}

		/**
		 * Losing focus closes the window without touching fecha, so the original date is returned.
		 */
		public void shellDeactivated(ShellEvent e) {

			try {
				sShell.dispose();
			} catch (NoSuchMethodError err) { // Por si no existe el metodo isDisposed
			}
		}

		public void shellDeiconified(ShellEvent e) {
		}

		public void shellIconified(ShellEvent e) {
		}

	}

	/**
	 * Clase interna para el botón aceptar
	 * 
	 * 
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			fecha.set(dt.getYear(), dt.getMonth(), dt.getDay());

			try {
				sShell.dispose();
			} catch (NoSuchMethodError err) { // Por si no existe el metodo isDisposed
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

	/**
	 * Clase interna para el botón Cancelar
	 * 
	 * 
	 */
	class BotonCancelarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// null tells the caller of createSShell that the user cancelled.
			fecha = null;

			try {
				Button button = (Button) event.widget;
				Shell shell = button.getShell();
				shell.dispose();
			} catch (NoSuchMethodError err) { // Por si no existe el metodo isDisposed
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

	}

}
