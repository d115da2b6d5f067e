/*
 * Snapshot of a genre page list, a loading flag and error text; the defaults mean idle.
 */
package com.zaldedex.tabii.android.mobile.viewstate.genre

import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList

data class GenrePageState(
    val genreList: GenrePageList? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
