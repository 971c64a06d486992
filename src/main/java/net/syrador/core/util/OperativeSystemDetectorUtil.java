/*
 * Answers which operating system is running and whether the working directory sits on a network
 * share. The OS checks use the os.name value read once at class load. The two network checks each
 * read user.dir on every call and do not test the OS themselves, so callers pick the one that
 * matches isWindows or isLinux.
 */
package net.syrador.core.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Detecta el sistema operativo y si la aplicación se ejecuta desde una unidad de red
 * (instalación compartida por varios puestos).
 */
public final class OperativeSystemDetectorUtil {

	private static final Logger LOGGER = LogManager.getLogger(OperativeSystemDetectorUtil.class);

	/**
	 * Lowercased with Locale.ROOT so the match does not depend on the default locale; for example,
	 * Windows 10 becomes windows 10.
	 */
	private static final String OS = System.getProperty("os.name").toLowerCase(Locale.ROOT);

	/**
	 * File system types of network mounts as Linux names them in /proc/mounts.
	 */
	private static final List<String> LINUX_NETWORK_FS = Arrays.asList("nfs", "nfs4", "cifs", "smbfs", "smb3",
			"ncpfs", "afs", "9p", "fuse.sshfs", "davfs", "fuse.davfs2", "glusterfs", "ceph", "lustre");

	private OperativeSystemDetectorUtil() {
	}

	public static boolean isWindows() {
		return OS.indexOf("win") >= 0;
	}

	public static boolean isMac() {
		return OS.startsWith("mac");
	}

	public static boolean isLinux() {
		return OS.indexOf("linux") >= 0;
	}

	/**
	 * @return {@code true} si el directorio de trabajo es una ruta UNC (\\servidor\recurso)
	 */
	public static boolean isWindowsInNet() {
		String userDir = new File(System.getProperty("user.dir")).getAbsolutePath();
		// Example: \\server\share\app gives true, while C:\app gives false.
		return userDir.startsWith("\\\\") || userDir.startsWith("//");
	}

	/**
	 * @return {@code true} si el directorio de trabajo está en un sistema de ficheros de red
	 */
	public static boolean isLinuxInNet() {
		try {
			// Example: a working directory on an nfs4 mount gives true and one on ext4 gives
			// false; a file store that cannot be read is logged and counted as local.
			String type = Files.getFileStore(Paths.get(System.getProperty("user.dir"))).type();
			return LINUX_NETWORK_FS.contains(type.toLowerCase(Locale.ROOT));
		} catch (IOException e) {
			LOGGER.warn("No se ha podido leer el sistema de ficheros del directorio de trabajo", e);
			return false;
		}
	}

}
