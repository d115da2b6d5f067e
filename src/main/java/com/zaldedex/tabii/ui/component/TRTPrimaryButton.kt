/*
 * Builds a primary button from an inflated text view inside a ConstraintLayout. The init block
 * applies the text and minimum width from XML attributes, then installs a focus listener that
 * restyles the button as focus comes and goes. Callers attach the click action with
 * setCustomTrtButtonClickListener. They can also move focus to the button or change whether it is
 * clickable.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ButtonPrimaryBinding

class TRTPrimaryButton(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    var binding: ButtonPrimaryBinding? = null

    var buttonText: String
        get() = binding?.tvBtn!!.text.toString()
        set(value) {
            binding?.tvBtn?.text = value
        }

    init {
        binding = ButtonPrimaryBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TRTPrimaryButton)
        binding?.tvBtn?.text =
            attributes.getString(R.styleable.TRTPrimaryButton_primaryButtonText)
        // Falls back to 0 when primaryButtonMinWidth is not set, so no minimum width is imposed.
        binding?.tvBtn?.minWidth = attributes.getDimensionPixelSize(R.styleable.TRTPrimaryButton_primaryButtonMinWidth, 0)
        attributes.recycle()

        // This runs after inflation because it needs tvBtn. Any later setOnFocusChangeListener
        // call on tvBtn would replace this styling.
        setCustomTrtFocusListener()
    }

    /**
     * The callback is registered on tvBtn through clickWithDebounce, not on this layout, so clicks
     * on the layout's own padding are not covered.
     */
    fun setCustomTrtButtonClickListener(onClickListener: () -> Unit) {
        binding?.tvBtn?.clickWithDebounce {
            onClickListener.invoke()
        }
    }

    private fun setCustomTrtFocusListener() {
        binding?.tvBtn?.apply {
            // On gaining focus, the button uses button_focused with black text. On losing focus,
            // it goes back to button_unfocused with text_color. Until the first focus change, the
            // look comes from the layout.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setBackgroundResource(R.drawable.button_focused)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    setBackgroundResource(R.drawable.button_unfocused)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_color
                        )
                    )
                }
            }
        }
    }

    fun requestButtonFocus(){
        binding?.tvBtn?.requestFocus()
    }

    fun setButtonClickable(isClickable: Boolean){
        // This changes only clickability. Focus and the focus styling stay as they are.
        binding?.tvBtn?.isClickable = isClickable
    }
}
