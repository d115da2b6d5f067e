/*
 * A resumable-episode card for TV that inflates its layout into itself and fills the episode image
 * and title from XML attributes when it is built. Callers then set the title, progress, width and
 * the visibility of the title, play icon and info area. Assigning continueWatchingImageUrl starts
 * an image load through GlideManager. Clicks on the play icon and on the episode image both run
 * the one callback given to setPlayIconClickListener.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewContinueWatchingTvBinding

class ContinueWatchingViewTv constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var binding: ViewContinueWatchingTvBinding? = null

    /**
     * Every assignment reloads the image, even when the value is unchanged. The initial empty
     * default never triggers a load, because a property initializer skips the setter.
     */
    var continueWatchingImageUrl: String = ""
        set(value) {
            field = value
            setImageUrl(value)
        }

    init {
        // The layout attaches to this view, and every later member reads binding, so this step
        // runs first.
        binding = ViewContinueWatchingTvBinding.inflate(LayoutInflater.from(context), this, true)
        // With no attrs, as when the view is built in code, attributeArray is null and both the
        // image and the title are set to null.
        val attributeArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.ContinueWatchingView) }
        binding?.run {
            // This reads the attribute as a drawable, not as a file name, so XML setup never goes
            // through setImageUrl.
            imgEpisode.setImageDrawable(attributeArray?.getDrawable(R.styleable.ContinueWatchingView_continueWatchingImageUrl))
            txtShowTitleTv.text = attributeArray?.getString(R.styleable.ContinueWatchingView_continueWatchingText)
        }
        // The TypedArray is recycled only after both reads, because it must not be touched after
        // recycling.
        attributeArray?.recycle()
    }

    /**
     * The !! makes the getter throw if binding is null, while the setter quietly does nothing.
     */
    var continueWatchingText: String
        get() { return binding?.txtShowTitleTv!!.text.toString() }
        set(value) { binding?.txtShowTitleTv?.text = value }

    var titleTextViewVisibility: Boolean
        get() { return binding?.txtShowTitleTv?.visibility == VISIBLE }
        set(value) { binding?.txtShowTitleTv?.let { if (value) it.show() else it.hide() } }

    var playIconVisibility: Boolean
        get() { return binding?.playIcon?.visibility == VISIBLE }
        set(value) { binding?.playIcon?.let { if (value) it.show() else it.hide() } }

    var infoAreaTvVisibility: Boolean
        get() { return binding?.infoAreaTv?.visibility == VISIBLE }
        set(value) { binding?.infoAreaTv?.let { if (value) it.show() else it.hide() } }

    private fun setImageUrl(value: String) {
        val context: Context? = binding?.root?.context
        // getDimension returns pixels, and toInt truncates them; for example, 170.6 becomes 170.
        val width = resources.getDimension(R.dimen.item_continue_watching_width).toInt()
        // The context is null only when binding is null, and then no load is started.
        if (context != null) {
            GlideManager.loadImage(
                context = context,
                view = binding?.imgEpisode!!,
                width = width,
                fileName = value,
                placeholderImage = R.drawable.placeholder_card_two_three
            )
        }
    }

    fun setPlayIconClickListener(onClickListener: () -> Unit) {
        binding?.playIcon?.let { it.clickWithDebounce { onClickListener.invoke() } }
        binding?.imgEpisode?.let { it.clickWithDebounce{ onClickListener.invoke() } }
    }

    fun setProgressBar(progressCurrent: Int, maxDuration: Int, secondaryProgress : Int? = null) {
        // The max is set before the progress because ProgressBar clamps progress to max. For
        // example, with an old max of 100 and a new call of (1800, 3600), setting progress first
        // would store 100.
        binding?.episodePrgBar?.max = maxDuration
        binding?.episodePrgBar?.progress = progressCurrent
        // A null secondaryProgress leaves any earlier secondary value in place.
        secondaryProgress?.let {
            binding?.episodePrgBar?.secondaryProgress = secondaryProgress
        }
    }

    /**
     * This has the same effect as the continueWatchingText setter.
     */
    fun setTitle(title : String) {
        binding?.txtShowTitleTv?.let {
            it.text = title
        }
    }

    /**
     * This returns null and changes nothing when binding or the layout params are missing.
     */
    fun setLayoutWidth(width: Int): Unit? {
        return binding?.itemContinueWatchingLayout?.layoutParams?.let { it.setLayoutWidth(width) }
    }
}
