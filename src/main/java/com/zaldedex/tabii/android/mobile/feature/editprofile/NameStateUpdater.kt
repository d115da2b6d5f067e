/*
 * Writes each edited name into the shared mutable state, so anything reading that state sees the
 * new text.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.compose.runtime.MutableState

class NameStateUpdater(private val nameString: MutableState<String>) : (String) -> Unit {
    override fun invoke(name: String) {
        nameString.value = name
    }
}
