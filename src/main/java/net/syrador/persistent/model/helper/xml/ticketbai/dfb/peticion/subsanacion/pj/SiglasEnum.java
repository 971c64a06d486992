package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** <p>Clase Java para SiglasEnum.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>{@code
 * <simpleType name="SiglasEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="AC"/>
 *     <enumeration value="AL"/>
 *     <enumeration value="AP"/>
 *     <enumeration value="AV"/>
 *     <enumeration value="BJ"/>
 *     <enumeration value="BA"/>
 *     <enumeration value="BO"/>
 *     <enumeration value="BV"/>
 *     <enumeration value="CL"/>
 *     <enumeration value="CJ"/>
 *     <enumeration value="CZ"/>
 *     <enumeration value="CM"/>
 *     <enumeration value="CP"/>
 *     <enumeration value="CN"/>
 *     <enumeration value="CR"/>
 *     <enumeration value="CS"/>
 *     <enumeration value="CH"/>
 *     <enumeration value="CO"/>
 *     <enumeration value="CT"/>
 *     <enumeration value="DI"/>
 *     <enumeration value="ED"/>
 *     <enumeration value="EN"/>
 *     <enumeration value="EL"/>
 *     <enumeration value="ES"/>
 *     <enumeration value="EX"/>
 *     <enumeration value="FA"/>
 *     <enumeration value="GV"/>
 *     <enumeration value="GP"/>
 *     <enumeration value="JD"/>
 *     <enumeration value="JS"/>
 *     <enumeration value="LG"/>
 *     <enumeration value="MC"/>
 *     <enumeration value="MT"/>
 *     <enumeration value="ML"/>
 *     <enumeration value="PJ"/>
 *     <enumeration value="PE"/>
 *     <enumeration value="PR"/>
 *     <enumeration value="PS"/>
 *     <enumeration value="PZ"/>
 *     <enumeration value="PL"/>
 *     <enumeration value="PB"/>
 *     <enumeration value="PG"/>
 *     <enumeration value="PC"/>
 *     <enumeration value="PT"/>
 *     <enumeration value="RM"/>
 *     <enumeration value="RP"/>
 *     <enumeration value="RR"/>
 *     <enumeration value="RO"/>
 *     <enumeration value="SD"/>
 *     <enumeration value="SR"/>
 *     <enumeration value="SU"/>
 *     <enumeration value="TR"/>
 *     <enumeration value="UR"/>
 *     <enumeration value="VP"/>
 *     <enumeration value="VC"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "SiglasEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiglasEnum {

    /**
     * Constants have no XmlEnumValue, so each constant name is the exact XML string. Renaming one
     * changes what is written and what is accepted. The order follows the schema listing, and
     * reordering changes ordinal().
     */
    AC,
    AL,
    AP,
    AV,
    BJ,
    BA,
    BO,
    BV,
    CL,
    CJ,
    CZ,
    CM,
    CP,
    CN,
    CR,
    CS,
    CH,
    CO,
    CT,
    DI,
    ED,
    EN,
    EL,
    ES,
    EX,
    FA,
    GV,
    GP,
    JD,
    JS,
    LG,
    MC,
    MT,
    ML,
    PJ,
    PE,
    PR,
    PS,
    PZ,
    PL,
    PB,
    PG,
    PC,
    PT,
    RM,
    RP,
    RR,
    RO,
    SD,
    SR,
    SU,
    TR,
    UR,
    VP,
    VC;

    /**
     * Returns the constant name unchanged. For example, AC gives "AC".
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive, so "ac" or an unknown code throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static SiglasEnum fromValue(String v) {
        return valueOf(v);
    }

}
