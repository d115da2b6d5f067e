/*
 * Returns a new mutable string state holding the empty string on every call, as an initial text
 * state.
 */
package com.zaldedex.tabii.android.mobile.feature.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenTextStateInit : Function0<MutableState<String>> {

    override fun invoke(): MutableState<String> = mutableStateOf(value = "")
}
