/*
 * Builds a Context whose configuration carries a chosen language. wrap reads the current locale,
 * and only when the requested language differs does it change both the configuration and the JVM
 * default locale. It then derives a new context from that configuration and wraps it in this
 * class.
 */
package com.zaldedex.tabii.core.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

class TRTContextWrapper(base: Context) : ContextWrapper(base) {


    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val res = context.resources
            val configuration = res.configuration
            val sysLocale: Locale = when {
                // Strictly above N, the first entry of the locale list is read. On N and below,
                // the deprecated single locale field is used.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.N -> {
                    getSystemLocale(configuration)
                }
                else -> {
                    getSystemLocaleLegacy(configuration)
                }
            }

            // Only language codes are compared, so "tr" against a tr-TR system locale changes
            // nothing. An empty language also skips the switch, but the context is still rebuilt
            // below.
            if (language != "" && !sysLocale.getLanguage().equals(language)) {
                val locale = Locale(language)
                // Locale.setDefault is process-wide, so later Locale.getDefault() calls see the
                // new language.
                Locale.setDefault(locale)

                setSystemLocale(configuration, locale)
            }
            // Runs on both paths, so the wrapper always comes from createConfigurationContext,
            // even when no locale changed.
            context = context.createConfigurationContext(configuration)
            return TRTContextWrapper(context)
        }

        @Suppress("DEPRECATION")
        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            return config.locales[0]
        }

        @Suppress("DEPRECATION")
        private fun setSystemLocaleLegacy(
            config: Configuration,
            locale: Locale
        ) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }

    }
}
