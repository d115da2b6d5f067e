package com.zaldedex.tabii.android.mobile.feature.dialog

/**
 * Callbacks of the full-screen sheet; the default does nothing.
 */
interface FullScreenListener {

    fun whiteButtonClickListener() {}
}
