/*
 * Pairs each supported language with its two-letter ISO 639-1 code.
 */
package com.zaldedex.tabii.core.types

enum class LanguageType(val languageCode:String) {
    ARABIC("ar"),
    ENGLISH("en"),
    SPANISH("es"),
    TURKISH("tr"),
    URDU("ur")
}
