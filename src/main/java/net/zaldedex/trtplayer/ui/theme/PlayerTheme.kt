/*
 * Builds the subtitle option lists and the caption style offered by the player, reading sizes and
 * titles from the given context's resources. getTextSizeList and getStyleList each build and
 * return a new list on every call. getCaptionStyleModel then turns a chosen text colour and
 * background colour resource into a CaptionStyleCompat.
 */
package net.zaldedex.trtplayer.ui.theme

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.media3.ui.CaptionStyleCompat

import com.zaldedex.tabii.player.R

import java.util.ArrayList

internal class PlayerTheme(
    private val context: Context
) {
    /**
     * Returns five entries in the order xs, s, m, l, xl, each pairing an integer size resource
     * with its display title.
     */
    fun getTextSizeList(): ArrayList<TextSizeCompat> {
        val sizeList = arrayListOf<TextSizeCompat>()
        sizeList.add(
            TextSizeCompat(
                context.resources.getInteger(R.integer.text_size_xs),
                context.resources.getString(R.string.text_size_title_xs)
            )
        )
        sizeList.add(
            TextSizeCompat(
                context.resources.getInteger(R.integer.text_size_s),
                context.resources.getString(R.string.text_size_title_s)
            )
        )
        sizeList.add(
            TextSizeCompat(
                context.resources.getInteger(R.integer.text_size_m),
                context.resources.getString(R.string.text_size_title_m)
            )
        )
        sizeList.add(
            TextSizeCompat(
                context.resources.getInteger(R.integer.text_size_l),
                context.resources.getString(R.string.text_size_title_l)
            )
        )
        sizeList.add(
            TextSizeCompat(
                context.resources.getInteger(R.integer.text_size_xl),
                context.resources.getString(R.string.text_size_title_xl)
            )
        )
        return sizeList
    }

    /**
     * Returns three presets that all share one title string; textColor is a packed ARGB int, while
     * backgroundColor is a colour resource id that getCaptionStyleModel resolves later.
     */
    fun getStyleList(): ArrayList<StyleCompat> {
        val styleList = arrayListOf<StyleCompat>()
        // -1 is the ARGB int of Color.WHITE, so this preset is white text on the black_60
        // background.
        styleList.add(
            StyleCompat(
                -1, R.color.black_60, context.resources.getString(R.string.style_compat_title)
            )
        )
        styleList.add(
            StyleCompat(
                -1,
                R.color.subtitle_transparent_background,
                context.resources.getString(R.string.style_compat_title)
            )
        )
        // -256 equals Color.YELLOW (0xFFFFFF00), giving yellow text on black.
        styleList.add(
            StyleCompat(
                -256, R.color.black, context.resources.getString(R.string.style_compat_title)
            )
        )
        return styleList
    }

    /**
     * textColor is used as given as an ARGB int, but backgroundColor must be a colour resource id
     * because ContextCompat.getColor resolves it, so an ARGB value passed there would not resolve
     * as a resource. The window colour is transparent, no edge is drawn, and the null typeface
     * leaves the default font.
     */
    fun getCaptionStyleModel(textColor: Int, backgroundColor: Int): CaptionStyleCompat {
        return CaptionStyleCompat(
            textColor,
            ContextCompat.getColor(context, backgroundColor),
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_NONE,
            Color.WHITE,
            null
        )
    }
}
