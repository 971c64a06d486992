/*
 * Checks a code or a name against nine fixed role types and returns true only when it matches none
 * of them.
 */
package net.syrador.persistent.model.helper;

public class RoleTypeHelper {

    private final static String[] ROLE_TYPE_CODE = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09"};
    private final static String[] ROLE_TYPE_NAME = new String[]{
        "Fiscal", 
        "Receptor", 
        "Pagador", 
        "Comprador", 
        "Cobrador", 
        "Vendedor", 
        "Receptor de Pago", 
        "Receptor de Cobro", 
        "Emisor" };

    /**
     * Compares with exact equals against "01" to "09", so "05" returns false while "5" or null
     * returns true.
     */
    public static boolean validarNumeroDepartamento(String numDpto){
        boolean isValid = true;
        for(int i=0; i<ROLE_TYPE_CODE.length;i++){
            if(ROLE_TYPE_CODE[i].equals(numDpto)){
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    /**
     * Matching ignores case, so "emisor" returns false; null matches no name and returns true.
     */
    public static boolean validarDescripcionDepartamento(String descDpto){
        boolean isValid = true;
        for(int i=0; i<ROLE_TYPE_NAME.length;i++){
            if(ROLE_TYPE_NAME[i].equalsIgnoreCase(descDpto)){
                isValid = false;
                break;
            }
        }
        return isValid;
    }
}
