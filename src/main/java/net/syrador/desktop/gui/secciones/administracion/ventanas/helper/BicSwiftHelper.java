/*
 * Builds a map from the first column to the third column of a BIC/SWIFT CSV file. The CSV comes
 * either from the URL in the configuration property server.bic.file, opened through the
 * application proxy, or from a local file. Both methods skip the first row, and a later row with
 * the same first-column value replaces an earlier one.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas.helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.core.proxy.ProxyHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ResourceHelper;

public class BicSwiftHelper {

    /**
     * Built with the platform separator, for example resources\bic-swift.csv on Windows. It is
     * public and non-final, so other code can reassign it before getBicSwiftCodesLocal reads it.
     */
    public static String BIC_SWIFT_FILE = "resources" + File.separatorChar + "bic-swift.csv";

    /**
     * Metodo para obtener el codigo BIC del servidor
     * 
     * @return codigo BIC del servidor
     * @throws IOException
     *             Excepcion
     */
    public static Map<String, String> getBicSwiftCodes() throws IOException {
        String bicSwiftCSVURL = null;
        // A missing or malformed property value makes the URL constructor below throw
        // MalformedURLException, which reaches the caller as an IOException.
        bicSwiftCSVURL = ResourceHelper.getConfiguration().getProperty("server.bic.file");
        URL url = null;
        URLConnection urlConn = null;

        url = new URL(bicSwiftCSVURL);

        urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), bicSwiftCSVURL);

        urlConn.setDoInput(true);
        urlConn.setUseCaches(false);

        // ISO-8859-1 decodes each byte as one character, whatever charset the server declares.
        BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StandardCharsets.ISO_8859_1));
        List<List<String>> csvFile = ExportHelper.importCSV(br);
        Map<String, String> map = new HashMap<>();
        List<String> list;
        String codBanco;
        String bicCode;

        // Starts at 1 to skip the header row. Each data row needs at least three columns, because
        // index 2 is read as the BIC.
        for (int i = 1; i < csvFile.size(); i++) {
            list = csvFile.get(i);
            codBanco = list.get(0);
            bicCode = list.get(2);
            map.put(codBanco, bicCode);
        }

        return map;
    }

    /**
     * Metodo para obtener el codigo BIC de manera local
     * 
     * @return codigo BIC de manera local
     */
    public static Map<String, String> getBicSwiftCodesLocal() {
        List<List<String>> csvFile = ExportHelper.importCSV(BIC_SWIFT_FILE);
        Map<String, String> map = new HashMap<>();
        List<String> list;
        String codBanco;
        String bicCode;

        // Same row rule as the remote method: row 0 is skipped, column 0 is the key and column 2
        // is the value.
        for (int i = 1; i < csvFile.size(); i++) {
            list = csvFile.get(i);
            codBanco = list.get(0);
            bicCode = list.get(2);
            map.put(codBanco, bicCode);
        }

        return map;
    }
}
