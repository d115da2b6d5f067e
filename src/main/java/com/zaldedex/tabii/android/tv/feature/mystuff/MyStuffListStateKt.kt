/*
 * Keeps one top-level Compose state holding MyStuffListState, so Compose readers recompose
 * whenever it is reassigned.
 */
@file:JvmName("MyStuffListStateKt")

package com.zaldedex.tabii.android.tv.feature.mystuff

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var myStuffListState: MyStuffListState by mutableStateOf(MyStuffListState())
