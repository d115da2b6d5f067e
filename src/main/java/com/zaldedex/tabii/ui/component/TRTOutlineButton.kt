/*
 * Wraps one text button whose label comes from the outlineButtonText XML attribute and can be
 * changed later through buttonText. Callers add the click callback and, optionally, a reminder
 * icon.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ButtonOutlineBinding

class TRTOutlineButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: ButtonOutlineBinding? = null

    /**
     * The getter's non-null assertion relies on init having inflated the binding.
     */
    var buttonText: String
        get() = binding!!.tvBtn.text.toString()
        set(value) {
            binding?.tvBtn?.text = value
        }

    init {
        binding = ButtonOutlineBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TRTOutlineButton)
        binding?.tvBtn?.text =
            typedArray.getString(R.styleable.TRTOutlineButton_outlineButtonText)
        typedArray.recycle()
    }

    fun setCustomTrtButtonClickListener(onClickListener: () -> Unit) {
        binding?.tvBtn?.clickWithDebounce {
            onClickListener()
        }
    }

    /**
     * Puts the notification drawable at the left of the text at its intrinsic size and clears any
     * top, right or bottom drawables.
     */
    fun setReminderIcon() {
        binding?.tvBtn?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_m_notification
            ),
            null,
            null,
            null
        )
    }
}
