/*
 * Wraps a single season button inflated through a binding. The button's text can be preset from
 * the XML season attribute. Its text, background and text color are exposed as properties that
 * read and write the button directly. Clicks on the button are debounced, and focus changes of the
 * whole view are forwarded to a callback.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewSeasonBinding

class SeasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    var binding: ViewSeasonBinding? = null

    var seasonText: String
        get() {
            return binding?.showSeasonButton?.text.toString()
        }
        set(value) {
            binding?.showSeasonButton?.text = value
        }

    var seasonButtonBackground: Drawable?
        get() = binding?.showSeasonButton!!.background
        set(value) {
            binding?.showSeasonButton?.background = value
        }

    var seasonButtonTextColor: Int?
        get() = binding?.showSeasonButton!!.getCurrentTextColor()
        set(value) {
            binding?.showSeasonButton?.setTextColor(value!!)
        }

    init {
        // Layout bind edilir
        binding = ViewSeasonBinding.inflate(LayoutInflater.from(context), this, true)

        // XML'den gelen değerler alınır
        val typedArray: TypedArray? =
            attrs?.let { context.obtainStyledAttributes(it, R.styleable.SeasonView) }
        // This assigns the view's own seasonText property, so the value goes through its setter
        // onto the button. Missing attrs or a missing attribute yield an empty string.
        binding?.apply {
            seasonText = typedArray?.getString(R.styleable.SeasonView_season) ?: ""
        }

        // TypedArray'i geri dönüştürme
        typedArray?.recycle()
    }

    /**
     * Returns null when there is no binding or button, otherwise the result of clickWithDebounce.
     */
    fun setSeasonClickListener(onClickListener: () -> Unit): Unit? {
        return binding?.showSeasonButton?.let { button ->
            button.clickWithDebounce {
                onClickListener()
            }
        }
    }

    /**
     * The listener is set on this container rather than on the button.
     */
    fun setSeasonFocusListener(onFocusListener: (Boolean) -> Unit) {
        setOnFocusChangeListener { _, hasFocus ->
            onFocusListener(hasFocus)
        }
    }

}
