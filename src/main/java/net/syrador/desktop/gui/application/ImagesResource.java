/*
 * Builds the relative path strings of the icons and images that the desktop interface shows, all
 * under one images folder inside the resources folder. Each path joins fixed folder and file names
 * with the platform separator, so on Windows a name reads like resources\images\add.png and
 * elsewhere resources/images/add.png. The class only holds these strings, and the code that reads
 * each constant does the loading. Six of the names carry a {0} placeholder that has to be replaced
 * before the path points at a real file.
 */
package net.syrador.desktop.gui.application;

import java.io.File;

public class ImagesResource {
	
	/**
	 * A literal, so the compiler inlines it into any class that reads it. It holds the same folder
	 * name as ResourceHelper.RESOURCES_PATH, and changing one without the other puts the two
	 * classes on different folders.
	 */
	public static final String RESOURCES_PATH = "resources";
	/**
	 * File.separatorChar is not a compile-time constant, so this field and every path below are
	 * computed when the class is first loaded rather than inlined into callers. It must stay
	 * declared before the icon fields, because the compiler rejects a forward reference to it by
	 * simple name.
	 */
	public static final String IMAGES_PATH    = RESOURCES_PATH + File.separatorChar + "images";
	// Imagen logo
	public static final String LOGO_ICON       = IMAGES_PATH + File.separatorChar + "ef4ktur.ico";
	// Iconos botones
	public static final String ADD_IMG         = IMAGES_PATH + File.separatorChar + "add.png";
	public static final String UPDATE_IMG      = IMAGES_PATH + File.separatorChar + "update.png";
	public static final String REMOVE_IMG      = IMAGES_PATH + File.separatorChar + "remove.png";
	public static final String MORE_IMG        = IMAGES_PATH + File.separatorChar + "more.png";
	public static final String ACEPTAR_IMG     = IMAGES_PATH + File.separatorChar + "accept.png";
	public static final String CANCELAR_IMG    = IMAGES_PATH + File.separatorChar + "cancel.png";
	// Iconos listas/tablas
	public static final String EXCLAMATION_IMG = IMAGES_PATH + File.separatorChar + "exclamation.png";
	public static final String OK_IMG          = IMAGES_PATH + File.separatorChar + "ok.png";
	public static final String OK_WARNING_IMG  = IMAGES_PATH + File.separatorChar + "warning-ok.png";
	public static final String WARNING_IMG     = IMAGES_PATH + File.separatorChar + "warning.png";
	public static final String UNKNOWN_IMG     = IMAGES_PATH + File.separatorChar + "unknown.png";
	public static final String QUESTION_IMG    = IMAGES_PATH + File.separatorChar + "question.png";
	public static final String SIGN_IMG        = IMAGES_PATH + File.separatorChar + "sign.png";
	public static final String SAVE_IMG        = IMAGES_PATH + File.separatorChar + "save.png";
	public static final String ADJUNTOS_IMG        = IMAGES_PATH + File.separatorChar + "adjuntos.png";
	public static final String EXPORT_IMG      = IMAGES_PATH + File.separatorChar + "document-export.png";
	public static final String IMPORT_IMG      = IMAGES_PATH + File.separatorChar + "document-import.png";
	public static final String SEARCH_IMG      = IMAGES_PATH + File.separatorChar + "search.png";
	public static final String SEND_IMG        = IMAGES_PATH + File.separatorChar + "send.png";
	public static final String VISUALIZAR_IMG        = IMAGES_PATH + File.separatorChar + "visualizar.png";
	// Iconos submenu
	public static final String ARCHIVAR_IMG    = IMAGES_PATH + File.separatorChar + "archivar.png";
	/**
	 * Resolves to the same file as RECTIFICATIVAS_IMG further down, so replacing
	 * menu-rectificativas.png changes every place that uses either of these two constants.
	 */
	public static final String RECTIFICAR_IMG  = IMAGES_PATH + File.separatorChar + "menu-rectificativas.png";
	/**
	 * Points to menu-anuladas.png, a different file from ESTADO_ANULADAS_IMG
	 * (facturas-anuladas.png), so the two icons can be changed independently.
	 */
	public static final String ANULAR_IMG      = IMAGES_PATH + File.separatorChar + "menu-anuladas.png";
	public static final String ANULAR_DATOS_IMG= IMAGES_PATH + File.separatorChar + "menu-anuladas-datos.png";
	public static final String EMITIDAS2BORRADOR_IMG= IMAGES_PATH + File.separatorChar + "menu-emitidas2borrador.png";
	// Iconos dialog
	public static final String ESTADO_ENVIO_IMG     = IMAGES_PATH + File.separatorChar + "kappfinder.png";
	public static final String CONTRACTOR_DATA_IMG  = IMAGES_PATH + File.separatorChar + "contractor_data.png";
	public static final String VOLVER_IMG           = IMAGES_PATH + File.separatorChar + "volver.png";
	// Iconos menu
	public static final String CONFIGURATION_IMG    = IMAGES_PATH + File.separatorChar + "menu-configuracion.png";
	public static final String EXIT_IMG             = IMAGES_PATH + File.separatorChar + "menu-exit.png";
	public static final String UNIDADES_IMG         = IMAGES_PATH + File.separatorChar + "menu-unidades.png";
	public static final String EMISORES_IMG         = IMAGES_PATH + File.separatorChar + "menu-emisores.png";
	public static final String RECEPTORES_IMG       = IMAGES_PATH + File.separatorChar + "menu-receptores.png";
	public static final String CESIONARIOS_IMG      = IMAGES_PATH + File.separatorChar + "menu-cesionarios.png";
	public static final String FACTURAS_IMG         = IMAGES_PATH + File.separatorChar + "menu-facturas.png";
	/**
	 * Same path as RECTIFICAR_IMG, so the two constants are interchangeable as values.
	 */
	public static final String RECTIFICATIVAS_IMG   = IMAGES_PATH + File.separatorChar + "menu-rectificativas.png";
	public static final String CONCEPTOS_IMG        = IMAGES_PATH + File.separatorChar + "menu-conceptos.png";
	public static final String ACERCA_IMG			= IMAGES_PATH + File.separatorChar + "menu-acerca.png";
	public static final String STATS_IMG			= IMAGES_PATH + File.separatorChar + "statistics.png";
	public static final String BOOK_IMG			= IMAGES_PATH + File.separatorChar + "book.png";
	public static final String AYUDA_IMG            = IMAGES_PATH + File.separatorChar + "menu-ayuda.png";
	public static final String PDF_IMG        = IMAGES_PATH + File.separatorChar + "pdf.png";
	public static final String IMAGE_IMG        = IMAGES_PATH + File.separatorChar + "image.png";
	public static final String WS_IMG        = IMAGES_PATH + File.separatorChar + "ws.png";
	public static final String EMAIL_IMG        = IMAGES_PATH + File.separatorChar + "email.png";
	public static final String ENVIOS_HISTORICO_IMG        = IMAGES_PATH + File.separatorChar + "envios_historico.png";
	/**
	 * These five state icons share the facturas- prefix in the same folder, with one file for each
	 * state constant.
	 */
	public static final String ESTADO_BORRADORES_IMG     = IMAGES_PATH + File.separatorChar + "facturas-borradores.png";
	public static final String ESTADO_EMITIDAS_IMG       = IMAGES_PATH + File.separatorChar + "facturas-emitidas.png";
	public static final String ESTADO_ENVIADAS_IMG       = IMAGES_PATH + File.separatorChar + "facturas-enviadas.png";
	public static final String ESTADO_ARCHIVADAS_IMG     = IMAGES_PATH + File.separatorChar + "facturas-archivadas.png";
	public static final String ESTADO_ANULADAS_IMG       = IMAGES_PATH + File.separatorChar + "facturas-anuladas.png";
	
	// Botones de instalación ({0} se sustituye por un parámetro)
	public static final String INSTALAR_UP_IMG            = IMAGES_PATH + File.separatorChar + "install_up_{0}.png";
	/**
	 * The placeholder sits just before .png, so substituting a value V gives install_down_V.png in
	 * the same images folder. Each up/down pair differs only in that up or down part of the name.
	 */
	public static final String INSTALAR_DOWN_IMG          = IMAGES_PATH + File.separatorChar + "install_down_{0}.png";
	public static final String CONTINUAR_UP_IMG           = IMAGES_PATH + File.separatorChar + "continue_up_{0}.png";
	public static final String CONTINUAR_DOWN_IMG         = IMAGES_PATH + File.separatorChar + "continue_down_{0}.png";
	public static final String CERRAR_UP_IMG              = IMAGES_PATH + File.separatorChar + "close_up_{0}.png";
	public static final String CERRAR_DOWN_IMG            = IMAGES_PATH + File.separatorChar + "close_down_{0}.png";
	
	/**
	 * Unlike the six fields above, this path has no placeholder and is usable as it stands.
	 */
	public static final String BACKUP_IMG            = IMAGES_PATH + File.separatorChar + "backup.png";
	

}
