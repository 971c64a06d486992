package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountryType2.
 * 
 */
@XmlType(name = "CountryType2")
@XmlEnum
public enum CountryType2 {


    /**
     * Afghanistan
     * 
     */
    AF,

    /**
     * Albania
     * 
     */
    AL,

    /**
     * Germany
     * 
     */
    DE,

    /**
     * Andorra
     * 
     */
    AD,

    /**
     * Angola
     * 
     */
    AO,

    /**
     * Anguilla
     * 
     */
    AI,

    /**
     * Antarctica
     * 
     */
    AQ,

    /**
     * Antigua and Barbuda
     * 
     */
    AG,

    /**
     * Saudi Arabia
     * 
     */
    SA,

    /**
     * Algeria
     * 
     */
    DZ,

    /**
     * Argentina
     * 
     */
    AR,

    /**
     * Armenia
     * 
     */
    AM,

    /**
     * Aruba
     * 
     */
    AW,

    /**
     * Australia
     * 
     */
    AU,

    /**
     * Austria
     * 
     */
    AT,

    /**
     * Azerbaijan
     * 
     */
    AZ,

    /**
     * Bahamas
     * 
     */
    BS,

    /**
     * Bahrain
     * 
     */
    BH,

    /**
     * Bangladesh
     * 
     */
    BD,

    /**
     * Barbados
     * 
     */
    BB,

    /**
     * Belgium
     * 
     */
    BE,

    /**
     * Belize
     * 
     */
    BZ,

    /**
     * Benin
     * 
     */
    BJ,

    /**
     * Bermuda
     * 
     */
    BM,

    /**
     * Belarus
     * 
     */
    BY,

    /**
     * Bolivia
     * 
     */
    BO,

    /**
     * Bosnia and Herzegovina
     * 
     */
    BA,

    /**
     * Botswana
     * 
     */
    BW,

    /**
     * Bouvet Island
     * 
     */
    BV,

    /**
     * Brazil
     * 
     */
    BR,

    /**
     * Brunei Darussalam
     * 
     */
    BN,

    /**
     * Bulgaria
     * 
     */
    BG,

    /**
     * Burkina Faso
     * 
     */
    BF,

    /**
     * Burundi
     * 
     */
    BI,

    /**
     * Bhutan
     * 
     */
    BT,

    /**
     * Cabo Verde
     * 
     */
    CV,

    /**
     * Cayman Islands
     * 
     */
    KY,

    /**
     * Cambodia
     * 
     */
    KH,

    /**
     * Cameroon
     * 
     */
    CM,

    /**
     * Canada
     * 
     */
    CA,

    /**
     * Central African Republic
     * 
     */
    CF,

    /**
     * Cocos (Keeling) Islands
     * 
     */
    CC,

    /**
     * Colombia
     * 
     */
    CO,

    /**
     * Comoros
     * 
     */
    KM,

    /**
     * Congo
     * 
     */
    CG,

    /**
     * Congo, the Democratic Republic of the
     * 
     */
    CD,

    /**
     * Cook Islands
     * 
     */
    CK,

    /**
     * Korea, Democratic People's Republic of
     * 
     */
    KP,

    /**
     * Korea, Republic of
     * 
     */
    KR,

    /**
     * Côte d'Ivoire
     * 
     */
    CI,

    /**
     * Costa Rica
     * 
     */
    CR,

    /**
     * Croatia
     * 
     */
    HR,

    /**
     * Cuba
     * 
     */
    CU,

    /**
     * Chad
     * 
     */
    TD,

    /**
     * Czechia
     * 
     */
    CZ,

    /**
     * Chile
     * 
     */
    CL,

    /**
     * China
     * 
     */
    CN,

    /**
     * Cyprus
     * 
     */
    CY,

    /**
     * Curaçao
     * 
     */
    CW,

    /**
     * Denmark
     * 
     */
    DK,

    /**
     * Dominica
     * 
     */
    DM,

    /**
     * Dominican Republic
     * 
     */
    DO,

    /**
     * Ecuador
     * 
     */
    EC,

    /**
     * Egypt
     * 
     */
    EG,

    /**
     * United Arab Emirates
     * 
     */
    AE,

    /**
     * Eritrea
     * 
     */
    ER,

    /**
     * Slovakia
     * 
     */
    SK,

    /**
     * Slovenia
     * 
     */
    SI,

    /**
     * Spain
     * 
     */
    ES,

    /**
     * United States
     * 
     */
    US,

    /**
     * Estonia
     * 
     */
    EE,

    /**
     * Ethiopia
     * 
     */
    ET,

    /**
     * Faroe Islands
     * 
     */
    FO,

    /**
     * Philippines
     * 
     */
    PH,

    /**
     * Finland
     * 
     */
    FI,

    /**
     * Fiji
     * 
     */
    FJ,

    /**
     * France
     * 
     */
    FR,

    /**
     * Gabon
     * 
     */
    GA,

    /**
     * Gambia
     * 
     */
    GM,

    /**
     * Georgia
     * 
     */
    GE,

    /**
     * South Georgia and the South Sandwich Islands
     * 
     */
    GS,

    /**
     * Ghana
     * 
     */
    GH,

    /**
     * Gibraltar
     * 
     */
    GI,

    /**
     * Grenada
     * 
     */
    GD,

    /**
     * Greece
     * 
     */
    GR,

    /**
     * Greenland
     * 
     */
    GL,

    /**
     * Guam
     * 
     */
    GU,

    /**
     * Guatemala
     * 
     */
    GT,

    /**
     * Guernsey
     * 
     */
    GG,

    /**
     * Guinea
     * 
     */
    GN,

    /**
     * Equatorial Guinea
     * 
     */
    GQ,

    /**
     * Guinea-Bissau
     * 
     */
    GW,

    /**
     * Guyana
     * 
     */
    GY,

    /**
     * Haiti
     * 
     */
    HT,

    /**
     * Heard Island and McDonald Islands
     * 
     */
    HM,

    /**
     * Honduras
     * 
     */
    HN,

    /**
     * Hong Kong
     * 
     */
    HK,

    /**
     * Hungary
     * 
     */
    HU,

    /**
     * India
     * 
     */
    IN,

    /**
     * Indonesia
     * 
     */
    ID,

    /**
     * Iran, Islamic Republic of
     * 
     */
    IR,

    /**
     * Iraq
     * 
     */
    IQ,

    /**
     * Ireland
     * 
     */
    IE,

    /**
     * Isle of Man
     * 
     */
    IM,

    /**
     * Iceland
     * 
     */
    IS,

    /**
     * Israel
     * 
     */
    IL,

    /**
     * Italy
     * 
     */
    IT,

    /**
     * Jamaica
     * 
     */
    JM,

    /**
     * Japan
     * 
     */
    JP,

    /**
     * Jersey
     * 
     */
    JE,

    /**
     * Jordan
     * 
     */
    JO,

    /**
     * Kazakhstan
     * 
     */
    KZ,

    /**
     * Kenya
     * 
     */
    KE,

    /**
     * Kyrgyzstan
     * 
     */
    KG,

    /**
     * Kiribati
     * 
     */
    KI,

    /**
     * Kuwait
     * 
     */
    KW,

    /**
     * Lao People's Democratic Republic
     * 
     */
    LA,

    /**
     * Lesotho
     * 
     */
    LS,

    /**
     * Latvia
     * 
     */
    LV,

    /**
     * Lebanon
     * 
     */
    LB,

    /**
     * Liberia
     * 
     */
    LR,

    /**
     * Libya
     * 
     */
    LY,

    /**
     * Liechtenstein
     * 
     */
    LI,

    /**
     * Lithuania
     * 
     */
    LT,

    /**
     * Luxembourg
     * 
     */
    LU,
    /**
     * The enum is a closed list: a code that is not declared here cannot be held in a CountryType2
     * field, so supporting a new code means adding a constant. XG has no country comment, unlike
     * its neighbours, but it binds exactly like the others, by its constant name. Its place
     * between LU and MO fixes its ordinal, so any code that uses ordinal() or compareTo sees it
     * there. Each code is declared once, since the compiler rejects duplicate constants, so a code
     * appears at most one time in values().
     */
    XG,

    /**
     * Macao
     * 
     */
    MO,

    /**
     * North Macedonia
     * 
     */
    MK,

    /**
     * Madagascar
     * 
     */
    MG,

    /**
     * Malaysia
     * 
     */
    MY,

    /**
     * Malawi
     * 
     */
    MW,

    /**
     * Maldives
     * 
     */
    MV,

    /**
     * Mali
     * 
     */
    ML,

    /**
     * Malta
     * 
     */
    MT,

    /**
     * Falkland Islands (Malvinas)
     * 
     */
    FK,

    /**
     * Northern Mariana Islands
     * 
     */
    MP,

    /**
     * Morocco
     * 
     */
    MA,

    /**
     * Marshall Islands
     * 
     */
    MH,

    /**
     * Mauritius
     * 
     */
    MU,

    /**
     * Mauritania
     * 
     */
    MR,

    /**
     * Mayotte
     * 
     */
    YT,

    /**
     * United States Minor Outlying Islands
     * 
     */
    UM,

    /**
     * Mexico
     * 
     */
    MX,

    /**
     * Micronesia, Federated States of
     * 
     */
    FM,

    /**
     * Moldova, Republic of
     * 
     */
    MD,

    /**
     * Monaco
     * 
     */
    MC,

    /**
     * Mongolia
     * 
     */
    MN,

    /**
     * Montenegro
     * 
     */
    ME,

    /**
     * Montserrat
     * 
     */
    MS,

    /**
     * Mozambique
     * 
     */
    MZ,

    /**
     * Myanmar
     * 
     */
    MM,

    /**
     * Namibia
     * 
     */
    NA,

    /**
     * Nauru
     * 
     */
    NR,

    /**
     * Christmas Island
     * 
     */
    CX,

    /**
     * Nepal
     * 
     */
    NP,

    /**
     * Nicaragua
     * 
     */
    NI,

    /**
     * Niger
     * 
     */
    NE,

    /**
     * Nigeria
     * 
     */
    NG,

    /**
     * Niue
     * 
     */
    NU,

    /**
     * Norfolk Island
     * 
     */
    NF,

    /**
     * Norway
     * 
     */
    NO,

    /**
     * New Caledonia
     * 
     */
    NC,

    /**
     * New Zealand
     * 
     */
    NZ,

    /**
     * British Indian Ocean Territory
     * 
     */
    IO,

    /**
     * Oman
     * 
     */
    OM,

    /**
     * Netherlands, Kingdom of the
     * 
     */
    NL,

    /**
     * Bonaire, Sint Eustatius and Saba
     * 
     */
    BQ,

    /**
     * Pakistan
     * 
     */
    PK,

    /**
     * Palau
     * 
     */
    PW,

    /**
     * Panama
     * 
     */
    PA,

    /**
     * Papua New Guinea
     * 
     */
    PG,

    /**
     * Paraguay
     * 
     */
    PY,

    /**
     * Peru
     * 
     */
    PE,

    /**
     * Pitcairn
     * 
     */
    PN,

    /**
     * French Polynesia
     * 
     */
    PF,

    /**
     * Poland
     * 
     */
    PL,

    /**
     * Portugal
     * 
     */
    PT,

    /**
     * Puerto Rico
     * 
     */
    PR,

    /**
     * Qatar
     * 
     */
    QA,

    /**
     * United Kingdom
     * 
     */
    GB,

    /**
     * Rwanda
     * 
     */
    RW,

    /**
     * Romania
     * 
     */
    RO,

    /**
     * Russian Federation
     * 
     */
    RU,

    /**
     * Solomon Islands
     * 
     */
    SB,

    /**
     * El Salvador
     * 
     */
    SV,

    /**
     * Samoa
     * 
     */
    WS,

    /**
     * American Samoa
     * 
     */
    AS,

    /**
     * Saint Kitts and Nevis
     * 
     */
    KN,

    /**
     * San Marino
     * 
     */
    SM,

    /**
     * Sint Maarten (Dutch part)
     * 
     */
    SX,

    /**
     * Saint Pierre and Miquelon
     * 
     */
    PM,

    /**
     * Saint Vincent and the Grenadines
     * 
     */
    VC,

    /**
     * Saint Helena, Ascension and Tristan da Cunha
     * 
     */
    SH,

    /**
     * Saint Lucia
     * 
     */
    LC,

    /**
     * Sao Tome and Principe
     * 
     */
    ST,

    /**
     * Senegal
     * 
     */
    SN,

    /**
     * Serbia
     * 
     */
    RS,

    /**
     * Seychelles
     * 
     */
    SC,

    /**
     * Sierra Leone
     * 
     */
    SL,

    /**
     * Singapore
     * 
     */
    SG,

    /**
     * Syrian Arab Republic
     * 
     */
    SY,

    /**
     * Somalia
     * 
     */
    SO,

    /**
     * Sri Lanka
     * 
     */
    LK,

    /**
     * Eswatini
     * 
     */
    SZ,

    /**
     * South Africa
     * 
     */
    ZA,

    /**
     * Sudan
     * 
     */
    SD,

    /**
     * South Sudan
     * 
     */
    SS,

    /**
     * Sweden
     * 
     */
    SE,

    /**
     * Switzerland
     * 
     */
    CH,

    /**
     * Suriname
     * 
     */
    SR,

    /**
     * Thailand
     * 
     */
    TH,

    /**
     * Taiwan, Province of China
     * 
     */
    TW,

    /**
     * Tanzania, United Republic of
     * 
     */
    TZ,

    /**
     * Tajikistan
     * 
     */
    TJ,

    /**
     * Palestine, State of
     * 
     */
    PS,

    /**
     * French Southern Territories
     * 
     */
    TF,

    /**
     * Timor-Leste
     * 
     */
    TL,

    /**
     * Togo
     * 
     */
    TG,

    /**
     * Tokelau
     * 
     */
    TK,

    /**
     * Tonga
     * 
     */
    TO,

    /**
     * Trinidad and Tobago
     * 
     */
    TT,

    /**
     * Tunisia
     * 
     */
    TN,

    /**
     * Turks and Caicos Islands
     * 
     */
    TC,

    /**
     * Turkmenistan
     * 
     */
    TM,

    /**
     * Türkiye
     * 
     */
    TR,

    /**
     * Tuvalu
     * 
     */
    TV,

    /**
     * Ukraine
     * 
     */
    UA,

    /**
     * Uganda
     * 
     */
    UG,

    /**
     * Uruguay
     * 
     */
    UY,

    /**
     * Uzbekistan
     * 
     */
    UZ,

    /**
     * Vanuatu
     * 
     */
    VU,

    /**
     * Holy See
     * 
     */
    VA,

    /**
     * Venezuela, Bolivarian Republic of
     * 
     */
    VE,

    /**
     * Viet Nam
     * 
     */
    VN,

    /**
     * Virgin Islands, British
     * 
     */
    VG,

    /**
     * Virgin Islands, U.S.
     * 
     */
    VI,

    /**
     * Wallis and Futuna
     * 
     */
    WF,

    /**
     * Yemen
     * 
     */
    YE,

    /**
     * Djibouti
     * 
     */
    DJ,

    /**
     * Zambia
     * 
     */
    ZM,

    /**
     * Zimbabwe
     * 
     */
    ZW,
    /**
     * QU, XB, XU and XN are declared after ZW, also without country comments. Adding constants at
     * the end keeps every earlier ordinal stable. Inserting a constant anywhere above would shift
     * the ordinal of every later one, which matters to any code that stores or compares ordinals.
     */
    QU,
    XB,
    XU,
    XN;

    /**
     * No constant carries an XmlEnumValue, so the XML text is the constant name itself: ES is
     * written as ES and read back as ES. Renaming a constant therefore changes both the input that
     * is accepted and the output that is emitted. Declaration order is not alphabetical by code;
     * for example, DE follows AL. So values() does not return a sorted list, and callers that need
     * sorted codes must sort them explicitly.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf matches the exact, case-sensitive name with no trimming. fromValue("ES") returns ES,
     * while "es" or " ES" throw IllegalArgumentException and null throws NullPointerException.
     * Callers that read free text should normalise it first or catch the exception.
     */
    public static CountryType2 fromValue(String v) {
        return valueOf(v);
    }

}
