/*
 * Global Compose state for the search page, plus a boolean navToSearchFromBottomNav flag that
 * starts false.
 */
@file:JvmName("SearchPageRowStateKt")

package com.zaldedex.tabii.android.mobile.viewstate.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var searchQueuePageListState by mutableStateOf(SearchPageRowState())
var navToSearchFromBottomNav by mutableStateOf(false)
