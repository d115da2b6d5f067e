/*
 * Top-level Compose state holding the current PageRowState; assigning a new, unequal value
 * notifies its readers.
 */
@file:JvmName("PageRowStateKt")

package com.zaldedex.tabii.android.mobile.viewstate.queuepage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var queuePageListState by mutableStateOf(PageRowState())
