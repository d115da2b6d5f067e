/*
 * Hides the software keyboard when the surrounding disposable effect is disposed; a null
 * controller makes disposal do nothing.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardHideEffect(private val keyController: SoftwareKeyboardController?) : DisposableEffectResult {
    override fun dispose() {
        keyController?.hide()
    }
}
