/*
 * Wraps an inflated password input in a ConstraintLayout, taking its hint from the
 * passwordHintText XML attribute when the view is built. The inner text field is exposed directly,
 * and error messages are shown or cleared through the surrounding input layout rather than the
 * text field itself.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.EdittextPasswordBinding

class TRTPasswordEditText(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var binding: EdittextPasswordBinding? = null

    /**
     * The getter uses !!, so it throws when binding is null, while the setter quietly does nothing
     * in that case.
     */
    var passwordHintText: String
        get() = binding?.passwordEditText!!.hint.toString()
        set(value) {
            binding?.passwordEditText?.hint = value
        }

    val passwordBinding: TextInputEditText? get() = binding?.passwordEditText

    init {
        binding = EdittextPasswordBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TRTPasswordEditText)
        // getString returns null when the attribute is absent, which leaves the field with no
        // hint.
        binding?.passwordEditText?.hint =
            attributes.getString(R.styleable.TRTPasswordEditText_passwordHintText)
        // The TypedArray must be recycled once read and must not be touched afterwards.
        attributes.recycle()
    }

    fun removeErrorLine() {
        binding?.passwordEditTextLayout?.error = null
    }

    fun setError(errorMessage: String) {
        binding?.passwordEditTextLayout?.error = errorMessage
    }

}
