/*
 * Keeps one process-wide forgot-password state in Compose snapshot state, so composables that read
 * it recompose when it is reassigned.
 */
@file:JvmName("ForgotPasswordStateKt")

package com.zaldedex.tabii.android.mobile.viewstate.forgot

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var forgotPasswordState: ForgotPasswordState by mutableStateOf(ForgotPasswordState())
