package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>
 * Clase Java para CountryType2.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * <pre>
 * &lt;simpleType name="CountryType2">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AF"/>
 *     &lt;enumeration value="AL"/>
 *     &lt;enumeration value="DE"/>
 *     &lt;enumeration value="AD"/>
 *     &lt;enumeration value="AO"/>
 *     &lt;enumeration value="AI"/>
 *     &lt;enumeration value="AQ"/>
 *     &lt;enumeration value="AG"/>
 *     &lt;enumeration value="SA"/>
 *     &lt;enumeration value="DZ"/>
 *     &lt;enumeration value="AR"/>
 *     &lt;enumeration value="AM"/>
 *     &lt;enumeration value="AW"/>
 *     &lt;enumeration value="AU"/>
 *     &lt;enumeration value="AT"/>
 *     &lt;enumeration value="AZ"/>
 *     &lt;enumeration value="BS"/>
 *     &lt;enumeration value="BH"/>
 *     &lt;enumeration value="BD"/>
 *     &lt;enumeration value="BB"/>
 *     &lt;enumeration value="BE"/>
 *     &lt;enumeration value="BZ"/>
 *     &lt;enumeration value="BJ"/>
 *     &lt;enumeration value="BM"/>
 *     &lt;enumeration value="BY"/>
 *     &lt;enumeration value="BO"/>
 *     &lt;enumeration value="BA"/>
 *     &lt;enumeration value="BW"/>
 *     &lt;enumeration value="BV"/>
 *     &lt;enumeration value="BR"/>
 *     &lt;enumeration value="BN"/>
 *     &lt;enumeration value="BG"/>
 *     &lt;enumeration value="BF"/>
 *     &lt;enumeration value="BI"/>
 *     &lt;enumeration value="BT"/>
 *     &lt;enumeration value="CV"/>
 *     &lt;enumeration value="KY"/>
 *     &lt;enumeration value="KH"/>
 *     &lt;enumeration value="CM"/>
 *     &lt;enumeration value="CA"/>
 *     &lt;enumeration value="CF"/>
 *     &lt;enumeration value="CC"/>
 *     &lt;enumeration value="CO"/>
 *     &lt;enumeration value="KM"/>
 *     &lt;enumeration value="CG"/>
 *     &lt;enumeration value="CD"/>
 *     &lt;enumeration value="CK"/>
 *     &lt;enumeration value="KP"/>
 *     &lt;enumeration value="KR"/>
 *     &lt;enumeration value="CI"/>
 *     &lt;enumeration value="CR"/>
 *     &lt;enumeration value="HR"/>
 *     &lt;enumeration value="CU"/>
 *     &lt;enumeration value="TD"/>
 *     &lt;enumeration value="CZ"/>
 *     &lt;enumeration value="CL"/>
 *     &lt;enumeration value="CN"/>
 *     &lt;enumeration value="CY"/>
 *     &lt;enumeration value="CW"/>
 *     &lt;enumeration value="DK"/>
 *     &lt;enumeration value="DM"/>
 *     &lt;enumeration value="DO"/>
 *     &lt;enumeration value="EC"/>
 *     &lt;enumeration value="EG"/>
 *     &lt;enumeration value="AE"/>
 *     &lt;enumeration value="ER"/>
 *     &lt;enumeration value="SK"/>
 *     &lt;enumeration value="SI"/>
 *     &lt;enumeration value="ES"/>
 *     &lt;enumeration value="US"/>
 *     &lt;enumeration value="EE"/>
 *     &lt;enumeration value="ET"/>
 *     &lt;enumeration value="FO"/>
 *     &lt;enumeration value="PH"/>
 *     &lt;enumeration value="FI"/>
 *     &lt;enumeration value="FJ"/>
 *     &lt;enumeration value="FR"/>
 *     &lt;enumeration value="GA"/>
 *     &lt;enumeration value="GM"/>
 *     &lt;enumeration value="GE"/>
 *     &lt;enumeration value="GS"/>
 *     &lt;enumeration value="GH"/>
 *     &lt;enumeration value="GI"/>
 *     &lt;enumeration value="GD"/>
 *     &lt;enumeration value="GR"/>
 *     &lt;enumeration value="GL"/>
 *     &lt;enumeration value="GU"/>
 *     &lt;enumeration value="GT"/>
 *     &lt;enumeration value="GG"/>
 *     &lt;enumeration value="GN"/>
 *     &lt;enumeration value="GQ"/>
 *     &lt;enumeration value="GW"/>
 *     &lt;enumeration value="GY"/>
 *     &lt;enumeration value="HT"/>
 *     &lt;enumeration value="HM"/>
 *     &lt;enumeration value="HN"/>
 *     &lt;enumeration value="HK"/>
 *     &lt;enumeration value="HU"/>
 *     &lt;enumeration value="IN"/>
 *     &lt;enumeration value="ID"/>
 *     &lt;enumeration value="IR"/>
 *     &lt;enumeration value="IQ"/>
 *     &lt;enumeration value="IE"/>
 *     &lt;enumeration value="IM"/>
 *     &lt;enumeration value="IS"/>
 *     &lt;enumeration value="IL"/>
 *     &lt;enumeration value="IT"/>
 *     &lt;enumeration value="JM"/>
 *     &lt;enumeration value="JP"/>
 *     &lt;enumeration value="JE"/>
 *     &lt;enumeration value="JO"/>
 *     &lt;enumeration value="KZ"/>
 *     &lt;enumeration value="KE"/>
 *     &lt;enumeration value="KG"/>
 *     &lt;enumeration value="KI"/>
 *     &lt;enumeration value="KW"/>
 *     &lt;enumeration value="LA"/>
 *     &lt;enumeration value="LS"/>
 *     &lt;enumeration value="LV"/>
 *     &lt;enumeration value="LB"/>
 *     &lt;enumeration value="LR"/>
 *     &lt;enumeration value="LY"/>
 *     &lt;enumeration value="LI"/>
 *     &lt;enumeration value="LT"/>
 *     &lt;enumeration value="LU"/>
 *     &lt;enumeration value="XG"/>
 *     &lt;enumeration value="MO"/>
 *     &lt;enumeration value="MK"/>
 *     &lt;enumeration value="MG"/>
 *     &lt;enumeration value="MY"/>
 *     &lt;enumeration value="MW"/>
 *     &lt;enumeration value="MV"/>
 *     &lt;enumeration value="ML"/>
 *     &lt;enumeration value="MT"/>
 *     &lt;enumeration value="FK"/>
 *     &lt;enumeration value="MP"/>
 *     &lt;enumeration value="MA"/>
 *     &lt;enumeration value="MH"/>
 *     &lt;enumeration value="MU"/>
 *     &lt;enumeration value="MR"/>
 *     &lt;enumeration value="YT"/>
 *     &lt;enumeration value="UM"/>
 *     &lt;enumeration value="MX"/>
 *     &lt;enumeration value="FM"/>
 *     &lt;enumeration value="MD"/>
 *     &lt;enumeration value="MC"/>
 *     &lt;enumeration value="MN"/>
 *     &lt;enumeration value="ME"/>
 *     &lt;enumeration value="MS"/>
 *     &lt;enumeration value="MZ"/>
 *     &lt;enumeration value="MM"/>
 *     &lt;enumeration value="NA"/>
 *     &lt;enumeration value="NR"/>
 *     &lt;enumeration value="CX"/>
 *     &lt;enumeration value="NP"/>
 *     &lt;enumeration value="NI"/>
 *     &lt;enumeration value="NE"/>
 *     &lt;enumeration value="NG"/>
 *     &lt;enumeration value="NU"/>
 *     &lt;enumeration value="NF"/>
 *     &lt;enumeration value="NO"/>
 *     &lt;enumeration value="NC"/>
 *     &lt;enumeration value="NZ"/>
 *     &lt;enumeration value="IO"/>
 *     &lt;enumeration value="OM"/>
 *     &lt;enumeration value="NL"/>
 *     &lt;enumeration value="BQ"/>
 *     &lt;enumeration value="PK"/>
 *     &lt;enumeration value="PW"/>
 *     &lt;enumeration value="PA"/>
 *     &lt;enumeration value="PG"/>
 *     &lt;enumeration value="PY"/>
 *     &lt;enumeration value="PE"/>
 *     &lt;enumeration value="PN"/>
 *     &lt;enumeration value="PF"/>
 *     &lt;enumeration value="PL"/>
 *     &lt;enumeration value="PT"/>
 *     &lt;enumeration value="PR"/>
 *     &lt;enumeration value="QA"/>
 *     &lt;enumeration value="GB"/>
 *     &lt;enumeration value="RW"/>
 *     &lt;enumeration value="RO"/>
 *     &lt;enumeration value="RU"/>
 *     &lt;enumeration value="SB"/>
 *     &lt;enumeration value="SV"/>
 *     &lt;enumeration value="WS"/>
 *     &lt;enumeration value="AS"/>
 *     &lt;enumeration value="KN"/>
 *     &lt;enumeration value="SM"/>
 *     &lt;enumeration value="SX"/>
 *     &lt;enumeration value="PM"/>
 *     &lt;enumeration value="VC"/>
 *     &lt;enumeration value="SH"/>
 *     &lt;enumeration value="LC"/>
 *     &lt;enumeration value="ST"/>
 *     &lt;enumeration value="SN"/>
 *     &lt;enumeration value="RS"/>
 *     &lt;enumeration value="SC"/>
 *     &lt;enumeration value="SL"/>
 *     &lt;enumeration value="SG"/>
 *     &lt;enumeration value="SY"/>
 *     &lt;enumeration value="SO"/>
 *     &lt;enumeration value="LK"/>
 *     &lt;enumeration value="SZ"/>
 *     &lt;enumeration value="ZA"/>
 *     &lt;enumeration value="SD"/>
 *     &lt;enumeration value="SS"/>
 *     &lt;enumeration value="SE"/>
 *     &lt;enumeration value="CH"/>
 *     &lt;enumeration value="SR"/>
 *     &lt;enumeration value="TH"/>
 *     &lt;enumeration value="TW"/>
 *     &lt;enumeration value="TZ"/>
 *     &lt;enumeration value="TJ"/>
 *     &lt;enumeration value="PS"/>
 *     &lt;enumeration value="TF"/>
 *     &lt;enumeration value="TL"/>
 *     &lt;enumeration value="TG"/>
 *     &lt;enumeration value="TK"/>
 *     &lt;enumeration value="TO"/>
 *     &lt;enumeration value="TT"/>
 *     &lt;enumeration value="TN"/>
 *     &lt;enumeration value="TC"/>
 *     &lt;enumeration value="TM"/>
 *     &lt;enumeration value="TR"/>
 *     &lt;enumeration value="TV"/>
 *     &lt;enumeration value="UA"/>
 *     &lt;enumeration value="UG"/>
 *     &lt;enumeration value="UY"/>
 *     &lt;enumeration value="UZ"/>
 *     &lt;enumeration value="VU"/>
 *     &lt;enumeration value="VA"/>
 *     &lt;enumeration value="VE"/>
 *     &lt;enumeration value="VN"/>
 *     &lt;enumeration value="VG"/>
 *     &lt;enumeration value="VI"/>
 *     &lt;enumeration value="WF"/>
 *     &lt;enumeration value="YE"/>
 *     &lt;enumeration value="DJ"/>
 *     &lt;enumeration value="ZM"/>
 *     &lt;enumeration value="ZW"/>
 *     &lt;enumeration value="QU"/>
 *     &lt;enumeration value="XB"/>
 *     &lt;enumeration value="XU"/>
 *     &lt;enumeration value="XN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@XmlType(name = "CountryType2", namespace = "urn:ticketbai:anulacion")
@XmlEnum
public enum CountryType2 {

    /**
     * Constants follow the schema's listing, not alphabetical order. There is no XmlEnumValue, so
     * JAXB uses each constant name as its XML text, and renaming a constant changes what is
     * written and read. Reordering does not affect XML, but it changes ordinal() and the iteration
     * order of values() and any EnumSet. Every constant is two uppercase letters, so lowercase
     * text never matches one. IDOtro.codigoPais is the field that carries this type.
     */
    AF,
    AL,
    DE,
    AD,
    AO,
    AI,
    AQ,
    AG,
    SA,
    DZ,
    AR,
    AM,
    AW,
    AU,
    AT,
    AZ,
    BS,
    BH,
    BD,
    BB,
    BE,
    BZ,
    BJ,
    BM,
    BY,
    BO,
    BA,
    BW,
    BV,
    BR,
    BN,
    BG,
    BF,
    BI,
    BT,
    CV,
    KY,
    KH,
    CM,
    CA,
    CF,
    CC,
    CO,
    KM,
    CG,

    /**
     * Republica Democratica del Congo.
     *
     */
    CD,
    CK,
    KP,
    KR,
    CI,
    CR,
    HR,
    CU,
    TD,
    CZ,
    CL,
    CN,
    CY,
    CW,
    DK,
    DM,
    DO,
    EC,
    EG,
    AE,
    ER,
    SK,
    SI,
    ES,
    US,
    EE,
    ET,
    FO,
    PH,
    FI,
    FJ,
    FR,
    GA,
    GM,
    GE,
    GS,
    GH,
    GI,
    GD,
    GR,
    GL,
    GU,
    GT,
    GG,
    GN,
    GQ,
    GW,
    GY,
    HT,
    HM,
    HN,
    HK,
    HU,
    IN,
    ID,
    IR,
    IQ,
    IE,
    IM,
    IS,
    IL,
    IT,
    JM,
    JP,
    JE,
    JO,
    KZ,
    KE,
    KG,
    KI,
    KW,
    LA,
    LS,
    LV,
    LB,
    LR,
    LY,
    LI,
    LT,
    LU,
    XG,
    MO,
    MK,
    MG,
    MY,
    MW,
    MV,
    ML,
    MT,
    FK,
    MP,
    MA,
    MH,
    MU,
    MR,
    YT,
    UM,
    MX,
    FM,
    MD,
    MC,
    MN,
    ME,
    MS,
    MZ,
    MM,
    NA,
    NR,
    CX,
    NP,
    NI,
    NE,
    NG,
    NU,
    NF,
    NO,
    NC,
    NZ,
    IO,
    OM,
    NL,
    BQ,
    PK,
    PW,
    PA,
    PG,
    PY,
    PE,
    PN,
    PF,
    PL,
    PT,
    PR,
    QA,
    GB,
    RW,
    RO,
    RU,
    SB,
    SV,
    WS,
    AS,
    KN,
    SM,
    SX,
    PM,
    VC,
    SH,
    LC,
    ST,
    SN,
    RS,
    SC,
    SL,
    SG,
    SY,
    SO,
    LK,
    SZ,
    ZA,
    SD,
    SS,
    SE,
    CH,
    SR,
    TH,
    TW,
    TZ,
    TJ,
    PS,
    TF,
    TL,
    TG,
    TK,
    TO,
    TT,
    TN,
    TC,
    TM,
    TR,
    TV,
    UA,
    UG,
    UY,
    UZ,
    VU,
    VA,
    VE,
    VN,
    VG,
    VI,
    WF,
    YE,
    DJ,
    ZM,
    ZW,
    QU,
    XB,
    XU,
    /**
     * The semicolon after this last constant ends the list before the methods. A new code goes
     * before it and must be the exact text the schema allows.
     */
    XN;

    /**
     * Returns the XML literal, which is always the constant name. For example, ES.value() is "ES".
     */
    public String value() {
        return this.name();
    }

    /**
     * Exact, case-sensitive lookup by name: "ES" gives ES. "es" or an unlisted code throws
     * IllegalArgumentException, and null throws NullPointerException. JAXB does its own
     * text-to-constant mapping while unmarshalling, so this method serves direct callers.
     */
    public static CountryType2 fromValue(String v) {
        return valueOf(v);
    }

}
