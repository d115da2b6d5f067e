/*
 * Turns a language code into a display name using the Language enum, falling back to the code
 * itself.
 */
package net.zaldedex.trtplayer.utils

import android.content.res.Resources

import com.zaldedex.tabii.player.R

internal object LanguageName {

    /**
     * Tries the uppercased code as an enum name first, so "en" gives "English". If there is no
     * match, it scans the macroLanguage values, so "no-nob" gives "Norsk".
     */
    fun getLanguageName(resources: Resources, lang: String): String {
        try {
            return Language.valueOf(lang.uppercase()).language
        } catch (e: Exception) {
            for (language in Language.values()) {
                if (language.macroLanguage != null && language.macroLanguage == lang) return language.language
            }
        }

        var name = lang
        // A code that matches nothing is returned unchanged, except "und" in any letter case,
        // which maps to the undefined string.
        if (lang.lowercase() == "und") name = resources.getString(R.string.undefined)
        return name
    }

    fun hasLanguage(language: String): Boolean {
        return try {
            // True only when the uppercased code names an enum constant; macroLanguage codes are
            // not checked.
            Language.valueOf(language.uppercase()) in Language.values()
        } catch (e: Exception) {
            false
        }
    }
}
