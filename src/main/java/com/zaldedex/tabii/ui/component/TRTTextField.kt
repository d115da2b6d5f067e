/*
 * Provides a single-line text input component with an inline error message. The init block applies
 * the hint, start drawable and background from XML attributes. It also attaches a TextWatcher
 * that, on every edit, clears any shown error and then calls textChanged. setError swaps in the
 * error background, focuses the field and shows errorText, while removeErrorLine restores the
 * default background and hides errorText. Further methods adjust input type and IME options, add
 * D-pad and editor-action handling, toggle password masking and read or replace the text.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.TextFieldBinding

class TRTTextField(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var binding: TextFieldBinding? = null
    /**
     * This runs after removeErrorLine on every change, including changes made through setEditText.
     */
    var textChanged: (() -> Unit)? = null

    init {
        binding = TextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TRTTextField)

        binding?.editText?.let { editText ->
            editText.hint = attributes.getString(R.styleable.TRTTextField_hintText)
            editText.setCompoundDrawablesWithIntrinsicBounds(
                attributes.getDrawable(R.styleable.TRTTextField_drawableStart),
                null,
                null,
                null
            )
            // getDrawable returns null when fieldBackground is not set, which leaves the field
            // with no background.
            editText.background = attributes.getDrawable(R.styleable.TRTTextField_fieldBackground)

            editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Because of this, an error stays visible only until the next edit. Calling
                    // setEditText right after setError also clears it.
                    removeErrorLine()
                    textChanged?.invoke()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

        attributes.recycle()
    }

    fun removeErrorLine() {
        binding?.editText?.setBackgroundResource(R.drawable.edittext_bg)
        binding?.errorText?.visibility = View.GONE
    }

    fun setError(errorMessage: String) {
        binding?.editText?.setBackgroundResource(R.drawable.edittext_error_bg)
        // Focus moves to the failing field, so the user lands on the error.
        binding?.editText?.requestFocus()
        binding?.errorText?.text = errorMessage
        binding?.errorText?.visibility = View.VISIBLE
    }

    fun textFieldRequestFocus() {
        binding?.editText?.requestFocus()
    }

    var inputType: Int
        get() = binding?.editText!!.inputType
        set(value) {
            // Setting inputType can replace the typeface, for example password variations switch
            // to monospace, so the current typeface is saved and put back.
            val typeface = binding?.editText?.typeface
            binding?.editText?.inputType = value
            binding?.editText?.typeface = typeface
        }

    var imeOption: Int
        get() = binding?.editText!!.imeOptions
        set(value) {
            binding?.editText?.imeOptions = value
        }

    // Moves focus to the given view when D-pad up is pressed
    fun setOnKeyListener(upFocusView : View){
        binding?.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                upFocusView.requestFocus()
            }
            // Returning false lets the key event continue, so the default D-pad handling still
            // runs alongside the focus move.
            false
        }
    }

    fun setOnEditorActionListener(hideKeyboard: (EditText) -> Unit){
        binding?.let { textFieldBinding ->
            textFieldBinding.editText.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard.invoke(
                        textFieldBinding.editText
                    )
                }
                // True is returned for every action, not only DONE, so other IME actions are
                // consumed without default handling.
                true
            }
        }
    }

    fun hidePassword() {
        binding?.editText?.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

    private fun showPassword() {
        binding?.editText?.transformationMethod =
            HideReturnsTransformationMethod.getInstance()
    }

    fun showHidePasswordText() {
        // This compares against the shared singleton instance. Any other state, including a field
        // with no transformation yet, leads to hidePassword. For example, on a fresh field the
        // first call masks the text and the second reveals it.
        if (binding?.editText?.transformationMethod == PasswordTransformationMethod.getInstance()) {
            showPassword()
        } else
            hidePassword()
    }

    fun getText(): String {
        return binding?.editText?.text.toString()
    }

    fun setEditText(text: String) {
        binding?.editText?.setText(text)
        // Places the cursor after the new text, at index text.length.
        binding?.editText?.setSelection(text.length)
    }
}
