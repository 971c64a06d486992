package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiglasEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SiglasEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"&gt;
 *     &lt;enumeration value="AC"/&gt;
 *     &lt;enumeration value="AL"/&gt;
 *     &lt;enumeration value="AP"/&gt;
 *     &lt;enumeration value="AV"/&gt;
 *     &lt;enumeration value="BJ"/&gt;
 *     &lt;enumeration value="BA"/&gt;
 *     &lt;enumeration value="BO"/&gt;
 *     &lt;enumeration value="BV"/&gt;
 *     &lt;enumeration value="CL"/&gt;
 *     &lt;enumeration value="CJ"/&gt;
 *     &lt;enumeration value="CZ"/&gt;
 *     &lt;enumeration value="CM"/&gt;
 *     &lt;enumeration value="CP"/&gt;
 *     &lt;enumeration value="CN"/&gt;
 *     &lt;enumeration value="CR"/&gt;
 *     &lt;enumeration value="CS"/&gt;
 *     &lt;enumeration value="CH"/&gt;
 *     &lt;enumeration value="CO"/&gt;
 *     &lt;enumeration value="CT"/&gt;
 *     &lt;enumeration value="DI"/&gt;
 *     &lt;enumeration value="ED"/&gt;
 *     &lt;enumeration value="EN"/&gt;
 *     &lt;enumeration value="EL"/&gt;
 *     &lt;enumeration value="ES"/&gt;
 *     &lt;enumeration value="EX"/&gt;
 *     &lt;enumeration value="FA"/&gt;
 *     &lt;enumeration value="GV"/&gt;
 *     &lt;enumeration value="GP"/&gt;
 *     &lt;enumeration value="JD"/&gt;
 *     &lt;enumeration value="JS"/&gt;
 *     &lt;enumeration value="LG"/&gt;
 *     &lt;enumeration value="MC"/&gt;
 *     &lt;enumeration value="MT"/&gt;
 *     &lt;enumeration value="ML"/&gt;
 *     &lt;enumeration value="PJ"/&gt;
 *     &lt;enumeration value="PE"/&gt;
 *     &lt;enumeration value="PR"/&gt;
 *     &lt;enumeration value="PS"/&gt;
 *     &lt;enumeration value="PZ"/&gt;
 *     &lt;enumeration value="PL"/&gt;
 *     &lt;enumeration value="PB"/&gt;
 *     &lt;enumeration value="PG"/&gt;
 *     &lt;enumeration value="PC"/&gt;
 *     &lt;enumeration value="PT"/&gt;
 *     &lt;enumeration value="RM"/&gt;
 *     &lt;enumeration value="RP"/&gt;
 *     &lt;enumeration value="RR"/&gt;
 *     &lt;enumeration value="RO"/&gt;
 *     &lt;enumeration value="SD"/&gt;
 *     &lt;enumeration value="SR"/&gt;
 *     &lt;enumeration value="SU"/&gt;
 *     &lt;enumeration value="TR"/&gt;
 *     &lt;enumeration value="UR"/&gt;
 *     &lt;enumeration value="VP"/&gt;
 *     &lt;enumeration value="VC"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "SiglasEnum", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Enumerados.xsd")
@XmlEnum
public enum SiglasEnum {

    /**
     * With no XmlEnumValue, each constant name is the XML token itself, so renaming a constant
     * changes what is written and what is accepted. Matching is case-sensitive. Lookup is by name,
     * not position, so reordering constants does not change the XML.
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
     * Always equal to name(), so the written token is exactly the constant as declared.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any token not listed, including different case
     * such as "ac", and throws NullPointerException for null. It does not trim surrounding
     * whitespace.
     */
    public static SiglasEnum fromValue(String v) {
        return valueOf(v);
    }
}
