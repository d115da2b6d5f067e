/*
 * Process-wide Compose state for the menu; assigning a new copy, usually via copy(), recomposes
 * composables that read it.
 */
@file:JvmName("MenuListStateKt")

package com.zaldedex.tabii.android.mobile.viewstate.menu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var menuItemListState by mutableStateOf(MenuListState())
