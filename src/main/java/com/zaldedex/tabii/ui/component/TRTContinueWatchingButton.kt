/*
 * Combines a text button and a progress bar in one view. init inflates the layout and takes the
 * label from the continueWatchingButtonText XML attribute. Callers then set the click callback and
 * progress value, and can optionally turn on focus styling.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ButtonContinueWatchingBinding

class TRTContinueWatchingButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: ButtonContinueWatchingBinding? = null

    /**
     * The getter's non-null assertion holds because init assigns binding before any caller can
     * read it.
     */
    var buttonText: String
        get() = binding!!.tvContinueWatchingButton.text.toString()
        set(value) {
            binding?.tvContinueWatchingButton?.text = value
        }

    init {
        binding = ButtonContinueWatchingBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TRTContinueWatchingButton)

        binding?.tvContinueWatchingButton?.text =
            typedArray.getString(R.styleable.TRTContinueWatchingButton_continueWatchingButtonText)

        typedArray.recycle()
    }

    fun setCustomTrtButtonClickListener(onClickListener: () -> Unit) {
        binding?.tvContinueWatchingButton?.clickWithDebounce {
            onClickListener()
        }
    }

    /**
     * ProgressBar clamps values outside its range, so out-of-range progress shows as empty or
     * full.
     */
    fun setProgress(progress: Int) {
        binding?.continueWatchingPrgBar?.progress = progress
    }

    /**
     * Focus styling stays off until this is called. It replaces any earlier focus listener on the
     * text view and swaps background and text color on each focus change: the watch-now background
     * with the primary color while focused, otherwise the outlined background with white.
     */
    fun setCustomTrtFocusListener() {
        binding?.tvContinueWatchingButton?.let { iView ->
            iView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    iView.setBackgroundResource(R.drawable.ic_watch_now_button_bg)
                    iView.setTextColor(
                        ContextCompat.getColor(
                            iView.context,
                            R.color.primary_color
                        )
                    )
                } else {
                    iView.setBackgroundResource(R.drawable.tv_outlined_button_bg)
                    iView.setTextColor(
                        ContextCompat.getColor(
                            iView.context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }
}
