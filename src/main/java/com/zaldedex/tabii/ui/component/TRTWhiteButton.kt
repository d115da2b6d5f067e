/*
 * Custom button view that inflates its layout into itself and shows a label taken from the
 * whiteButtonText XML attribute or set at runtime. The click listener, the label and an optional
 * leading icon are all applied to the inner text view.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ButtonWhiteBinding

class TRTWhiteButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: ButtonWhiteBinding? = null

    init {
        binding = ButtonWhiteBinding.inflate(LayoutInflater.from(context), this, true)
        // The constructor requires an AttributeSet, so it fits XML inflation; when the attribute
        // is missing, the label is set to null.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TRTWhiteButtonButton)
        binding?.tvBtn?.text = styledAttributes.getString(R.styleable.TRTWhiteButtonButton_whiteButtonText)
        styledAttributes.recycle()
    }

    fun setCustomTrtButtonClickListener(onClickListener: () -> Unit) {
        binding?.tvBtn?.clickWithDebounce {
            onClickListener()
        }
    }

    fun setButtonText(content: String) {
        binding?.tvBtn?.text = content
    }

    fun getButtonText(): String {
        return binding?.tvBtn!!.text.toString()
    }

    fun setReminderIcon() {
        // Puts the icon on the left at its intrinsic size and clears any top, right or bottom
        // drawables.
        val img = ContextCompat.getDrawable(context, R.drawable.ic_orange_notification)
        binding?.tvBtn?.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
    }

}
