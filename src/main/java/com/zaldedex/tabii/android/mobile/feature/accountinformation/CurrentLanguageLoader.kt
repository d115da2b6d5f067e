/*
 * Fetches the language from the locale manager in a suspend call and stores it in a shared
 * reference that callers read after load finishes.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation

import com.zaldedex.tabii.data.utils.LocaleManager

import kotlin.jvm.internal.Ref

class CurrentLanguageLoader(
    private val currentLanguageCode: Ref.ObjectRef<String>,
    private val localeManager: LocaleManager,
) {
    suspend fun load() {
        currentLanguageCode.element = localeManager.getLanguage()
    }
}
