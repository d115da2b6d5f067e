/*
 * Shows one line of info text in an inflated layout, optionally with one word tinted and a padded
 * background. Assigning contentTextAndColor runs setTextAndColor, which sets either plain text or
 * a span-colored version. Assigning contentTextBackground styles the layout's parent view
 * separately. The isUpLogo flag is fixed at construction and decides whether the word from
 * R.string.tabii gets highlighted.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.ui.utils.extension.indexesOf
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ContentTextInfoItemBinding

class ContentTextInfoItem(
    private val isUpLogo: Boolean = false,
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    var binding: ContentTextInfoItemBinding? = null
    /**
     * Holds the text and an optional color. Assigning null passes a null text to setTextAndColor,
     * which falls into the plain branch and clears the text.
     */
    var contentTextAndColor: Pair<String, Int?>? = null
        set(value) {
            field = value
            setTextAndColor(
                value?.first,
                value?.second.let { it }
            )
        }
    /**
     * Drawable resource id for the parent's background. Null leaves the current background and
     * padding untouched. A non-null id also applies horizontal and vertical padding read from
     * dimens.
     */
    var contentTextBackground: Int? = null
        set(value) {
            field = value
            value?.let {
                binding?.parent?.setBackgroundResource(it)
                binding?.parent?.setPadding(
                    context.resources.getDimension(R.dimen.content_info_padding_horizontal).toInt(),
                    context.resources.getDimension(R.dimen.content_info_padding_vertical).toInt(),
                    context.resources.getDimension(R.dimen.content_info_padding_horizontal).toInt(),
                    context.resources.getDimension(R.dimen.content_info_padding_vertical).toInt()
                )
            }
        }

    init {
        binding = ContentTextInfoItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding?.contentInfoText?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * A given color is applied first, but in the highlight branch the whole text is recolored to
     * neutral_99, so the passed color does not survive there.
     */
    private fun setTextAndColor(contentInfoText: String?, contentInfoTextColor: Int?) {
        contentInfoTextColor?.let {
            binding?.contentInfoText?.setTextColor(it)
        }

        val tabiiWord = context.getString(R.string.tabii)

        // Highlighting needs both isUpLogo and a case-insensitive match. Only the first position
        // from indexesOf is colored; for example, a five-letter word found at index 8 gets a span
        // covering indexes 8 up to 13.
        if (isUpLogo == true && contentInfoText?.contains(tabiiWord, ignoreCase = true) == true) {
            val indexes = contentInfoText.indexesOf(tabiiWord, ignoreCase = true)
            if (indexes.isNotEmpty()) {
                binding?.contentInfoText?.setTextColor(
                    this.context.getColor(
                        R.color.neutral_99
                    )
                )
                val spannable = SpannableString(contentInfoText)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.primary_color,
                            null
                        )
                    ),
                    indexes[0],
                    indexes[0] + tabiiWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding?.contentInfoText?.setText(spannable, TextView.BufferType.SPANNABLE)
            }

        } else {
            binding?.contentInfoText?.text = contentInfoText
        }

    }
}
