/*
 * Factory that builds a PlayerTheme bound to the given context.
 */
package net.zaldedex.trtplayer.ui.theme

import android.content.Context

internal object ObjectProfileTheme {

    fun initPlayerTheme(context: Context): PlayerTheme {
        return PlayerTheme(context)
    }
}
