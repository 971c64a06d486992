package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialogs para guardar o abrir los tipos especificado en la función
 * 
 *
 */
public class FileDialogs {


	public static final String TIPO_CSV = "csv";
	public static final String TIPO_XML = "xml";
	public static final String TIPO_XSIG = "xsig";
	public static final String TIPO_PDF = "pdf";
	public static final String TIPO_ALL = "*";
	
	
	/**
	 * Keyed by the TIPO_ values. A type not in the map gets a null filter name.
	 */
	private static Map<String, String> MapTipos = new HashMap<String, String>();
	
	static{
		MapTipos.put(TIPO_CSV, "CSV Files (*.csv)");
		MapTipos.put(TIPO_XML, "XML Files (*.xml)");
		MapTipos.put(TIPO_XSIG, "XSIG Files (*.xsig)");
		MapTipos.put(TIPO_PDF, "PDF Files (*.pdf)");
		MapTipos.put(TIPO_ALL, "All Files");
	}
	

	/**
	 * Muestra un dialog para guardar un archivo del tipo especificado
	 * 
	 * @param sShell
	 * @param tipo
	 * @return
	 */
	public static String saveDialog(Shell sShell, String tipo) {
		FileDialog archivoDialog = new FileDialog(sShell, SWT.SAVE);       	      
		archivoDialog.setText(LanguageResource.getLanguage().getString("save.dialog.title"));
		archivoDialog.setFilterNames(new String[] { MapTipos.get(tipo) });
		archivoDialog.setFilterExtensions(new String[] { "*." + tipo}); 
		// The dialog asks for confirmation before replacing an existing file.
		archivoDialog.setOverwrite(true);
        String selectedFile = archivoDialog.open();
        while (selectedFile != null && !selectedFile.endsWith("." + tipo)
        		&& new File(selectedFile + "." + tipo).exists()) {
        	File conExtension = new File(selectedFile + "." + tipo);
        	archivoDialog.setFilterPath(conExtension.getParent());
        	archivoDialog.setFileName(conExtension.getName());
        	selectedFile = archivoDialog.open();
        }
        // A null, meaning no file was chosen, is returned as is. Otherwise the extension is
        // appended unless already present: with tipo xml, factura becomes factura.xml. The check
        // is case-sensitive.
        if (selectedFile != null) {
        	if (!selectedFile.endsWith("." + tipo) ){
        		selectedFile += "." + tipo;
        	}
        }
        return selectedFile;
	}
	
	/**
	 * Muestra un dialog para guardar un archivo con varios tipos 
	 * 
	 * @param sShell
	 * @param tipos - Un array con varios tipos de archivos
	 * @return
	 */
	public static String saveDialogVariosTipos(Shell sShell, String[] tipos) {
		FileDialog archivoDialog = new FileDialog(sShell, SWT.SAVE);       	      
		archivoDialog.setText(LanguageResource.getLanguage().getString("save.dialog.title"));
		String[] filterName = new String[tipos.length];
		String[] filterExtensions = new String[tipos.length];
		
		for (int i = 0; i < tipos.length; i++) {
			filterName[i] = MapTipos.get(tipos[i]);
			filterExtensions[i] = "*." + tipos[i];
		}
		archivoDialog.setFilterNames(filterName);
		archivoDialog.setFilterExtensions(filterExtensions);	
		archivoDialog.setOverwrite(true);
		// Unlike saveDialog, the path is returned as chosen, with no extension added.
		return archivoDialog.open();
	}
	
	
	/**
	 * Muestra un dialog para abrir un fichero
	 * 
	 * @param sShell
	 * @param tipo
	 * @return
	 */
	public static String openDialog(Shell sShell, String tipo) {
		// Wraps the single type in an array so both overloads share one filter setup.
		String[] tipos = new String[1];
		tipos[0] = tipo;
		return openDialog(sShell, tipos);
	}
	
	/**
	 * Muestra un dialog para abrir un fichero de varios tipos
	 *  
	 * @param sShell
	 * @param tipos
	 * @return
	 */
	public static String openDialog(Shell sShell, String[] tipos) {
		FileDialog archivoDialog = new FileDialog(sShell, SWT.OPEN);       	      
		archivoDialog.setText(LanguageResource.getLanguage().getString("open.dialog.title"));
		String[] filterName = new String[tipos.length];
		String[] filterExtensions = new String[tipos.length];
		
		for (int i = 0; i < tipos.length; i++) {
			filterName[i] = MapTipos.get(tipos[i]);
			filterExtensions[i] = "*." + tipos[i];
		}
		archivoDialog.setFilterNames(filterName);
		archivoDialog.setFilterExtensions(filterExtensions);		
        String selectedFile = archivoDialog.open();
        // Returns null when nothing is chosen or when the chosen path does not exist.
        if (selectedFile != null) {
        	File f = new File(selectedFile);
        	if (!f.exists()) {
        		selectedFile = null;
        	}
        }
        return selectedFile;
	}
	
	

	
	/**
	 * Muestra un dialog para abrir un directorio para importar facturas
	 * 
	 * @param sShell
	 * @param tipos - Los tipos de facturas a filtrar
	 * @return Una lista con las facturas
	 */
	public static List<String> openDirectoryDialog(Shell sShell, String[] tipos) {
		
		DirectoryDialog directoryDialog = new DirectoryDialog(sShell, SWT.OPEN);       	      
		directoryDialog.setText(LanguageResource.getLanguage().getString("open.dialog.title.directory"));		
        String dir = directoryDialog.open();
        // Never null: a cancelled dialog gives an empty list. Results are grouped by type, in the
        // order of tipos.
        List<String> fileList = new ArrayList<String>();
        for (int i =0; i < tipos.length; i++) {
	        if (dir != null) {
	        	File dirFile = new File(dir);
	        	fileList.addAll(getFilesFromDir(dirFile, tipos[i]));
	        }
        }
		return fileList;	
	}
	
	/**
	 * Obtiene todos los ficheros con la extension pasada
	 * @param dirFile
	 * @param extension
	 * @return
	 */
	private static List<String> getFilesFromDir(File dirFile, String extension) {
		List<String> fileList = new ArrayList<String>();
		// Only the direct entries of the directory are listed, not subfolders. The name is
		// lowercased before matching, so upper-case names match when the extension passed is lower
		// case. No dot is required before the extension.
		File[] files = dirFile.listFiles();
		//Directorio no legible
		if (files == null) {
			// listFiles returns null for an unreadable path or a non-directory, and that case
			// yields an empty list.
			return fileList;
		}
		for(File file: files) {			
			//Si acaba en extension
			if (file.getName().toLowerCase().endsWith(extension)) {
				fileList.add(file.getAbsolutePath());
			}
		}
		return fileList;		
	}
}
