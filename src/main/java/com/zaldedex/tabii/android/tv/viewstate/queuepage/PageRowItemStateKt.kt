@file:JvmName("PageRowItemStateKt")

package com.zaldedex.tabii.android.tv.viewstate.queuepage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/*
 *
 * Snapshot-backed holder for the current page row item state
 *
 */
var pageRowItemState by mutableStateOf(PageRowItemState())
