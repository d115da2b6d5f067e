/*
 * A compound view holding one text view, whose content comes from an optional XML attribute or
 * from the methods here. Plain text goes through itemText. The three spannable methods build a
 * SpannableString, color part of it with the primary color, optionally underline it, and replace
 * the text view's content with the result. Each call builds its text from scratch, so spans from
 * an earlier call do not carry over.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ItemTextViewBinding

class ItemTextView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: ItemTextViewBinding? =
            null

    init {
        binding = ItemTextViewBinding.inflate(LayoutInflater.from(context), this, true)

        // attrs is null when the view is built from code, so styling is skipped and the text
        // defaults to empty.
        val typedArray = if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.ItemTextView
            )
        } else null

        binding?.apply {
            itemText = typedArray?.getString(R.styleable.ItemTextView_itemText) ?: ""
        }

        typedArray?.recycle()
    }

    var itemText: String
        get() = binding?.tvCustomItemText?.text.toString()
        set(value) {
            binding?.tvCustomItemText?.text = value
        }

    fun setMultipleTextSpannable(beforeUrl : String?,url : String?, endUrl: String?, isUnderline: Boolean = false){
        // For ("Read", "terms", "now") the text is "Read terms now": the color span runs from 4 to
        // 10, covering " terms", the underline runs from 5 to 10, covering "terms", and "now"
        // stays uncolored. Spans are added only when beforeUrl is non-null.
        val spannable = SpannableString("$beforeUrl $url $endUrl")
        beforeUrl?.let {
            // Colors the separator space together with the url
            spannable.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.primary_color, null)),
                it.length, (beforeUrl+url).length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (isUnderline){
                spannable.setSpan(UnderlineSpan(), it.length + 1, (beforeUrl+url).length + 1, 0)
            }
        }
        binding?.apply {
            tvCustomItemText?.apply {
                setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    fun setSpannableText(text1: String?, text2: String?, isUnderline: Boolean = false){
        // For ("Hi", "there") the text is "Hi there": the color runs from 2 to the end and the
        // underline from 3, so everything after text1 is styled.
        val spannable = SpannableString("$text1 $text2")
        text1?.let {
            spannable.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.primary_color, null)),
                it.length, ("$text1 $text2").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (isUnderline){
                spannable.setSpan(UnderlineSpan(), it.length + 1, ("$text1 $text2").length, 0)
            }
        }
        binding?.apply {
            tvCustomItemText?.apply {
                setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    fun setUnderLineSpannableText(text1: String?){
        // A null text1 becomes an empty string with no spans; otherwise the whole string is
        // colored and underlined.
        val spannable = SpannableString(text1 ?: "")
        text1?.let {
                spannable.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.primary_color, null)),
                    0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(UnderlineSpan(), 0, it.length, 0)

        }
        binding?.apply {
            tvCustomItemText?.apply {
                setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }
}
