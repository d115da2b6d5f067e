/*
 * A custom toolbar view that inflates its layout into itself and fills the movies, series and kids
 * labels from XML attributes. It lets callers change those labels, remove the background, hide the
 * labels or attach click handlers. Every member works through the binding created in init, so the
 * properties and setters act on the same inflated views. Attributes are read only during
 * construction.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewToolbarBinding

class HomeBarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Assigned once in init; every property and method below reaches the views through it.
     */
    var binding: ViewToolbarBinding? = null

    init {
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // The typed array is recycled right after the three label strings are copied, so it must
        // not be used past init; an attribute left undefined yields a null string.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView)

        binding?.apply {
            toolbarMoviesTextView.text = typedArray.getString(R.styleable.ToolbarView_toolbarMoviesText)
            toolbarSeriesTextView.text = typedArray.getString(R.styleable.ToolbarView_toolbarSeriesText)
            toolbarKidsTextView.text = typedArray.getString(R.styleable.ToolbarView_toolbarKidsText)
        }

        typedArray.recycle()
    }

    var toolbarSeriesText: String
        get() = binding?.toolbarSeriesTextView!!.text.toString()
        set(value) {
            binding?.toolbarSeriesTextView?.text = value
        }

    var toolbarMoviesText: String
        get() = binding?.toolbarMoviesTextView!!.text.toString()
        set(value) {
            binding?.toolbarMoviesTextView?.text = value
        }

    var toolbarKidsText: String
        get() = binding?.toolbarKidsTextView!!.text.toString()
        set(value) {
            binding?.toolbarKidsTextView?.text = value
        }

    /**
     * Resource id 0 clears the root's background instead of loading a drawable.
     */
    fun removeBackground() {
        binding?.root?.setBackgroundResource(0)
    }

    fun hideAllMenuItems() {
        binding?.apply {
            toolbarMoviesTextView.hide()
            toolbarSeriesTextView.hide()
            toolbarKidsTextView.hide()
        }
    }

    /**
     * The four click setters differ only in their target view; each wraps the caller's lambda in a
     * clickWithDebounce handler on that view.
     */
    fun setToolbarIconImageViewClickListener(onClickListener: () -> Unit) {
        binding?.toolbarImageView?.clickWithDebounce {
            onClickListener.invoke()
        }
    }

    fun setToolbarSeriesTextViewClickListener(onClickListener: () -> Unit) {
        binding?.toolbarSeriesTextView?.clickWithDebounce {
            onClickListener.invoke()
        }
    }

    fun setToolbarMoviesTextViewClickListener(onClickListener: () -> Unit) {
        binding?.toolbarMoviesTextView?.clickWithDebounce {
            onClickListener.invoke()
        }
    }

    fun setToolbarKidsTextViewClickListener(onClickListener: () -> Unit) {
        binding?.toolbarKidsTextView?.clickWithDebounce {
            onClickListener.invoke()
        }
    }
}
