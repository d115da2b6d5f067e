/*
 * Process-wide Compose state for the list screen; assigning a new copy recomposes composables that
 * read it.
 */
@file:JvmName("MyStuffListStateKt")

package com.zaldedex.tabii.android.mobile.viewstate.mystuff

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var myStuffListState by mutableStateOf(MyStuffListState())
