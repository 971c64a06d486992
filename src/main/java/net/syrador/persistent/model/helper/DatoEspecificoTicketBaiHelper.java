/*
 * Static helpers that read and write DatoEspecificoTicketBai records through
 * DatoEspecificoTicketBaiHome, opening a home per call and closing its session afterwards. The
 * constants hold the fixed string codes used for these records. addEpigrafesCSV brings stored
 * epigraph codes into line with CSV rows. It first marks each listed code active, creating it if
 * needed. Then it clears draft normal invoices that point at codes missing from the CSV. Only
 * after that does it set those codes inactive.
 */
package net.syrador.persistent.model.helper;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBaiHome;

public class DatoEspecificoTicketBaiHelper {
    /**
     * Fixed code values kept as strings. The numeric series runs from 01 to 54 with gaps, followed
     * by R1 to R5.
     */
    public static final String REGIMEN_GENERAL                       = "01";
    public static final String EXPORTACION                           = "02";
    public static final String REGIMEN_ESPECIAL                      = "03";
    public static final String REGIMEN_ESPECIAL_ORO                  = "04";
    public static final String REGIMEN_ESPECIAL_VIAJES               = "05";
    public static final String REGIMEN_ESPECIAL_GRUPO_ENTIDADES      = "06";
    public static final String REGIMEN_ESPECIAL_CAJA                 = "07";
    public static final String REGIMEN_ESPECIAL_SUJETAS              = "08";
    public static final String FACTURACION                           = "09";
    public static final String COBROS                                = "10";
    public static final String ARRENDAMIENTO_SUJETOS_RETENCION       = "11";
    public static final String ARRENDAMIENTO_NO_SUJETOS_RETENCION    = "12";
    public static final String ARRENDAMIENTO_SUJETOS_Y_NO_SUJETOS_RETENCION = "13";
    public static final String FACTURA_IVA_PENDIENTE_DEVENGO_CERTIFICACIONES = "14";
    public static final String FACTURA_IVA_PENDIENTE_DEVENGO_OPERACIONES     = "15";
    public static final String FACTURA_IVA_CAPITULO_XI               = "17";
    public static final String FACTURA_IVA_AGRICULTURA               = "19";
    public static final String RECARGO_EQUIVALENCIA                  = "51";
    public static final String REGIMEN_SIMPLIFICADO                  = "52";
    public static final String PERSONAS_ENTIDADES_NO_CONSIDERADAS    = "53";
    public static final String CEUTA_MELILLA_CANARIAS                = "54";
    public static final String RECTIFICADA_ART_80                    = "R1";
    public static final String RECTIFICADA_ART_80_3                  = "R2";
    public static final String RECTIFICADA_ART_80_4                  = "R3";
    public static final String RECTIFICADA_RESTO                     = "R4";
    public static final String RECTIFICADA_FACTURAS_SIMPLIFICADAS    = "R5";

    public static void save(DatoEspecificoTicketBai dato) {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        home.attach(dato);
        home.closeSession();
    }

    /**
     * A constraint violation during delete is rethrown as DBRemoveException with the same message.
     */
    public static void delete(DatoEspecificoTicketBai dato) throws DBRemoveException {
        try {
            DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
            home.delete(dato);
            home.closeSession();
        } catch (org.hibernate.exception.ConstraintViolationException cve) {
            throw new DBRemoveException(cve.getMessage());
        }
    }

    public static List<DatoEspecificoTicketBai> getAll() {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        List<DatoEspecificoTicketBai> datos = home.findByExample(new DatoEspecificoTicketBai());
        home.closeSession();
        return datos;
    }

    /**
     * This and the next two finders pass an empty example. The home method chosen decides which
     * category of rows comes back.
     */
    public static List<DatoEspecificoTicketBai> getAllByRegimenIva() {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        List<DatoEspecificoTicketBai> datos = home.findByRegimenIva(new DatoEspecificoTicketBai());
        home.closeSession();
        return datos;
    }

    public static List<DatoEspecificoTicketBai> getAllByCodigoFacturaRectificativa() {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        List<DatoEspecificoTicketBai> datos = home.findByCodigoFacturaRectificativa(new DatoEspecificoTicketBai());
        home.closeSession();
        return datos;
    }

    /**
     * Supplies the starting set of codes that addEpigrafesCSV may deactivate.
     */
    public static List<DatoEspecificoTicketBai> getAllByCodigoEpigrafe() {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        List<DatoEspecificoTicketBai> datos = home.findByCodigoEpigrafe(new DatoEspecificoTicketBai());
        home.closeSession();
        return datos;
    }

    public static DatoEspecificoTicketBai findById(Integer id) {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        DatoEspecificoTicketBai dato = home.findById(id);
        home.closeSession();
        return dato;
    }

    /**
     * addEpigrafesCSV treats a null result here as a code that has not been stored yet.
     */
    public static DatoEspecificoTicketBai findByCodigo(String codigo) {
        DatoEspecificoTicketBaiHome home = new DatoEspecificoTicketBaiHome();
        DatoEspecificoTicketBai dato = home.findByCodigo(codigo);
        home.closeSession();
        return dato;
    }

    /**
     * Columns 2, 3 and 4 of each data row give codigo, descripcionEs and descripcionEu, so a row
     * with fewer than five items throws IndexOutOfBoundsException. Example: A, B and C are stored
     * and the CSV lists A and D. A is updated, D is created, and B and C are removed from draft
     * invoices and then set to "0". With only a header row, no codes are created and every stored
     * epigraph code is deactivated. A repeated code in the CSV finds the record saved by its
     * earlier row and updates it.
     */
    public static void addEpigrafesCSV(List<List<String>> arrayEpigrafes) throws Exception {
        // codes not present in the CSV end up deactivated
        List<String> paraPonerDeBaja = getAllByCodigoEpigrafe().stream()
                .map(DatoEspecificoTicketBai::getCodigo)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // row 0 is the CSV header
        for (int i = 1; i < arrayEpigrafes.size(); i++) {
            List<String> epigrafeLineItemList = arrayEpigrafes.get(i);
            String codigo = epigrafeLineItemList.get(2);
            String descripcionEs = epigrafeLineItemList.get(3);
            String descripcionEu = epigrafeLineItemList.get(4);
            // Looked up per row, so a code created by an earlier row of the same CSV is found here
            // rather than created twice.
            DatoEspecificoTicketBai datoEspecificoTicketBai = DatoEspecificoTicketBaiHelper.findByCodigo(codigo);
            if (datoEspecificoTicketBai == null) {
                DatoEspecificoTicketBai datoEspecificoTicketBaiNew = new DatoEspecificoTicketBai();
                datoEspecificoTicketBaiNew.setCodigo(codigo);
                datoEspecificoTicketBaiNew.setDescripcionEs(descripcionEs);
                datoEspecificoTicketBaiNew.setDescripcionEu(descripcionEu);
                datoEspecificoTicketBaiNew.setActivo("1");
                save(datoEspecificoTicketBaiNew);
            } else {
                // Codes created in the other branch were never in the list, so only codes that
                // already existed are kept from deactivation here.
                paraPonerDeBaja.remove(codigo);
                datoEspecificoTicketBai.setCodigo(codigo);
                datoEspecificoTicketBai.setDescripcionEs(descripcionEs);
                datoEspecificoTicketBai.setDescripcionEu(descripcionEu);
                datoEspecificoTicketBai.setActivo("1");
                save(datoEspecificoTicketBai);
            }
        }
        // Only draft invoices of the normal type are cleared. This happens before the codes are
        // deactivated, so no such draft still references an inactive code.
        FacturaHelper.getAllEstado(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, false).stream()
                .filter(c -> c.getDatoEspecificoEpigrafeTicketBai() != null)
                .filter(c -> paraPonerDeBaja.contains(c.getDatoEspecificoEpigrafeTicketBai().getCodigo()))
                .forEach(c -> {
                    c.setDatoEspecificoEpigrafeTicketBai(null);
                    FacturaHelper.save(c);
                });
        // Each code came from a stored record, so findByCodigo is expected to find it again.
        paraPonerDeBaja.stream()
                .map(DatoEspecificoTicketBaiHelper::findByCodigo)
                .forEach(c ->{
                    // "0" marks the code inactive, the opposite of the "1" set for codes listed in
                    // the CSV.
                    c.setActivo("0");
                    save(c);
                });
    }
}
