/*
 * Serves as a leanback title view that shows only a text title and no badge or search affordance.
 * It inflates its layout into itself and wraps it in a TitleViewAdapter that the fragment gets
 * through Provider. The adapter forwards only setTitle, and it ignores every other call. The
 * setters for padding, centring and font change the same title text view directly.
 */
package com.zaldedex.tabii.android.tv.leanback.titleview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.TitleViewAdapter
import com.zaldedex.tabii.android.tv.R

class VerticalGridTitleView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), TitleViewAdapter.Provider {


    private var mTitleText: AppCompatTextView
    private var mTitleView: ConstraintLayout
    /**
     * Created once in init and returned on every getTitleViewAdapter call.
     */
    private val mTitleTextAdapter: TitleViewAdapter


    init {

        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below search this view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.grid_title_view, this)
        mTitleText = view.findViewById<View>(R.id.title_text) as AppCompatTextView
        mTitleView = view.findViewById<View>(R.id.title_view) as ConstraintLayout

        // Badge, search listener and visibility flags are ignored, and a null search affordance
        // means no search orb is offered.
        mTitleTextAdapter = object: TitleViewAdapter() {

            override fun setTitle(titleText: CharSequence?) {
                this@VerticalGridTitleView.setTitle(titleText)
            }

            override fun setBadgeDrawable(drawable: Drawable?) {}

            override fun setOnSearchClickedListener(listener: View.OnClickListener) {}

            override fun updateComponentsVisibility(flags: Int) {}

            override fun getSearchAffordanceView(): View? {
                return null
            }

        }
    }

    /**
     * A null title leaves the previous text and visibility unchanged, and a non-null title makes
     * the text visible.
     */
    fun setTitle(title: CharSequence?) {
        if (title != null) {
            mTitleText.text = title
            mTitleText.visibility = VISIBLE
        }
    }

    fun setTitlePadding(start: Int, top: Int, right: Int, bottom: Int) {
        mTitleText.setPadding(start, top, right, bottom)
    }

    /**
     * Constrains the start, end and top of the title to the container, which centres it
     * horizontally at the top. The params object is edited in place.
     */
    fun setTitleCenter() {
        val layoutParams = mTitleText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = mTitleView.id
        layoutParams.endToEnd = mTitleView.id
        layoutParams.topToTop = mTitleView.id
    }

    fun setFontFamily(font: Typeface?) {
        mTitleText.typeface = font
    }

    override fun getTitleViewAdapter(): TitleViewAdapter {
        return mTitleTextAdapter
    }
}
