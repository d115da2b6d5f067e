/*
 * Holds one global Compose-observable state; assigning a new copy recomposes its readers.
 */
package com.zaldedex.tabii.android.mobile.viewstate.verifypassword

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var verifyPasswordState by mutableStateOf(VerifyPasswordState())
