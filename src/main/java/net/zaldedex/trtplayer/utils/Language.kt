/*
 * Lists the supported languages keyed by constant name, each with a display name in its own script
 * and an optional alternate code that LanguageName matches exactly.
 */
package net.zaldedex.trtplayer.utils

enum class Language(val language: String, val macroLanguage: String? = null) {
    TR("Türkçe"),
    AR("العربية"),
    UR("اردو"),
    ES("Español"),
    EN("English"),
    DE("Deutsch"),
    IT("Italiano"),
    FR("Français"),
    HI("हिन्दी, हिंदी"),
    NL("Nederlands"),
    JA("日本の"),
    KO("한국의"),
    PT("Português"),
    SV("Svenska"),
    NB("Norsk", "no-nob"),
    DA("Dansk"),
    KU("Kurdî"),
    CKB("سۆرانی"),
    FA("Persian"),
    BG("B\u016dlgarski"),
    ZH("中文"),
    RU("Русский")
}
