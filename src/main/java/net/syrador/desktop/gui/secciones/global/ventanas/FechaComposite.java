/*
 * Composite that shows a date in a bordered label, formatted with the language's short date
 * format, next to a calendar button. Pressing the button opens CalendarDialog near the button,
 * starting from the held date, and any date it returns replaces the shown one through setFecha.
 * With addFecha true it starts on the present moment. Otherwise the label is empty, and getFecha
 * returns null until a date is set or the button is pressed.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class FechaComposite extends Composite {
	
	private static final String RESOURCES_PATH = "resources";
	private static final String IMAGES_PATH = RESOURCES_PATH + File.separatorChar + "images";
	
	private static final String CALENDAR_IMG = IMAGES_PATH + File.separatorChar + "calendar.png";
	
	/**
	 * Kept so the button listener can reach the shell that owns the calendar dialog.
	 */
	private Composite parent = null;
	private Label labelFecha = null;
	private Date fechaActual = null;
	
	private Button button = null;
	
	public FechaComposite(Composite parent, int style, boolean addFecha) {
		super(parent, style);
		this.parent = parent;
		initialize(addFecha);
	}
    
    private void initialize(boolean addFecha) {
    	GridData gd = new GridData();
    	gd.horizontalAlignment = GridData.FILL;
    	gd.verticalAlignment = GridData.FILL;
    	setLayoutData(gd);
	    GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 2;
	    setLayout(gridLayout);
	   
	    labelFecha = new Label(this, SWT.BORDER);
	    GridData gdLabel = new GridData();
	    gdLabel.widthHint = 85;
	    labelFecha.setLayoutData(gdLabel);
	    //FechaActual
	    if (addFecha){
		    fechaActual = new Date();
		    setFecha(fechaActual);
	    }
	    button = new Button(this, SWT.PUSH);
	    button.setImage(new Image(this.getDisplay(), CALENDAR_IMG));
	    button.addSelectionListener(new buttonListener());
    }
    
    /**
     * Stores the date before formatting it, and every exception is swallowed. With a null date the
     * field becomes null and the label keeps its previous text.
     */
    public void setFecha(Date fechaNew) {
    	try {
	    	this.fechaActual = fechaNew;
			SimpleDateFormat dateFormat = LanguageResource.getShortFormater();
			this.labelFecha.setText(dateFormat.format(this.fechaActual.getTime()));    
    	}catch (Exception e) {}
    }

    public Date getFecha() {
    	return fechaActual;
    }
    
    public void setEnable(boolean enable){
    	button.setEnabled(enable);
    	labelFecha.setEnabled(enable);
    }
    
    class buttonListener implements SelectionListener {
    	
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		public void widgetSelected(SelectionEvent event) {
			getPosicion();
			CalendarDialog calendarDialog = new CalendarDialog(parent.getShell());
			// Gives the dialog a start date. This assignment stays even when the dialog returns
			// null, so getFecha then returns that moment while the label stays empty.
			if (fechaActual == null){
				fechaActual = new Date();
			}
			// A null result means no date was chosen, and the shown date is left unchanged.
			Date fechaNew = calendarDialog.createSShell(getPosicion(), fechaActual);
			if (fechaNew != null) {
				setFecha(fechaNew);
			}
		}		
		
		/**
		 * Obtiene la posicion del botón
		 * @return
		 */
		private Point getPosicion(){
			// Adds up the location of the button and of each ancestor relative to its parent, up
			// to the Shell, then adds the shell's own location. The result is shifted 140 left and
			// 52 down to give the point handed to the dialog.
			int x = 0;
			int y = 0;
			Control ob = button;
			while (ob != null && ob.getClass().getName() != "org.eclipse.swt.widgets.Shell"){
				x += ob.getLocation().x;
				y += ob.getLocation().y;
				ob = ob.getParent();
			}
			x+= ob.getLocation().x;
			y+= ob.getLocation().y;		
			return new Point ( x - 140 , y + 52);
		}
    	
    }

	public Label getLabelFecha() {
		return labelFecha;
	}

	public Button getButton() {
		return button;
	}
    
    
	
}
