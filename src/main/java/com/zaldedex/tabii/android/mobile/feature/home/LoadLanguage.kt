/*
 * Suspends while the locale manager reports the current language, then stores it in the shared
 * holder's element.
 */
package com.zaldedex.tabii.android.mobile.feature.home

import com.zaldedex.tabii.data.utils.LocaleManager
import kotlin.jvm.internal.Ref

private suspend fun loadLanguage(
    currentLanguageCode: Ref.ObjectRef<String>,
    localeManager: LocaleManager
) {
    currentLanguageCode.element = localeManager.getLanguage()
}
