/*
 * Builds a continue-watching card with an episode image, a title, a progress bar, and play, info
 * and remove controls, all inflated into one binding. XML attributes give an initial image and
 * title at construction. After that, callers drive the card through property setters that push
 * values straight into the bound views, and through listener setters. Image loading goes through
 * GlideManager at a fixed width, and each control's content description is rebuilt whenever
 * cardContentDescription changes.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewContinueWatchingBinding

class ContinueWatchingView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var binding: ViewContinueWatchingBinding? = null

    /**
     * Each assignment starts an image load. The initial empty value is never loaded, because a
     * property initializer does not run the custom setter.
     */
    var continueWatchingImageUrl: String = ""
        set(value) {
            field = value
            setImageUrl(value)
        }
    /**
     * Each control gets the value followed directly by its own localized suffix, so a null value
     * yields only the suffix. The root, the image and the play icon share the watch-now wording.
     */
    var cardContentDescription: String? = ""
        set(value) {
            field = value
            binding?.root?.contentDescription =
                (value.orEmpty() + context.getString(R.string.watch_now))
            binding?.imgEpisode?.contentDescription =
                (value.orEmpty() + context.getString(R.string.watch_now))
            binding?.playIcon?.contentDescription =
                (value.orEmpty() + context.getString(R.string.watch_now))
            binding?.infoIcon?.contentDescription =
                (value.orEmpty() + context.getString(R.string.detail))
            binding?.removeFromWatchingList?.contentDescription =
                (value.orEmpty() + context.getString(R.string.remove_from_list))
        }
    var titleTextViewVisibility: Boolean
        get() = binding?.txtShowTitle?.isVisible == true
        set(value) {
            if (!value) binding?.txtShowTitle?.hide() else binding?.txtShowTitle?.show()
        }
    var playIconVisibility: Boolean
        get() = binding?.playIcon?.isVisible == true
        set(value) {
            if (!value) binding?.playIcon?.hide() else binding?.playIcon?.show()
        }
    var infoAreaVisibility: Boolean
        get() = binding?.infoArea?.isVisible == true
        set(value) {
            if (!value) binding?.infoArea?.hide() else binding?.infoArea?.show()
        }

    var continueWatchingText: String
        get() = binding?.txtShowTitle!!.text.toString()
        set(value) {
            binding?.txtShowTitle?.text = value
        }

    init {
        binding =
            ViewContinueWatchingBinding.inflate(
                LayoutInflater.from(context), this, true
            )
        // Without XML attributes styledAttributes stays null, so the image and title are set to
        // null and there is nothing to recycle.
        val styledAttributes = attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.ContinueWatchingView
            )
        }
        binding?.imgEpisode?.setImageDrawable(styledAttributes?.getDrawable(R.styleable.ContinueWatchingView_continueWatchingImageUrl))
        binding?.txtShowTitle?.text =
            styledAttributes?.getString(R.styleable.ContinueWatchingView_continueWatchingText)
        // Release the TypedArray so that it can be reused.
        styledAttributes?.recycle()
    }

    private fun setImageUrl(value: String) {
        val rootContext = binding?.root?.context
        // The width dimension, converted to whole pixels, is passed as the load size for the
        // image.
        val genericSize: Int = resources.getDimension(R.dimen.item_continue_watching_width).toInt()
        rootContext?.let {
            GlideManager.loadImage(
                it, binding?.imgEpisode!!, genericSize,
                fileName = value,
                placeholderImage = R.drawable.placeholder_card_two_three
            )
        }
    }

    /**
     * The play icon and the episode image both trigger the same callback, each wrapped in
     * clickWithDebounce.
     */
    fun setPlayIconClickListener(onClickListener: () -> Unit) {
        binding?.playIcon?.clickWithDebounce { onClickListener.invoke() }
        binding?.imgEpisode?.clickWithDebounce { onClickListener.invoke() }
    }

    fun setInfoIconClickListener(onClickListener: () -> Unit) {
        binding?.infoIcon?.clickWithDebounce { onClickListener.invoke() }
    }

    fun setRemoveFromWatchingListIconClickListener(onClickListener: () -> Unit) {
        binding?.removeFromWatchingList?.clickWithDebounce { onClickListener.invoke() }
    }

    /**
     * max is set before progress because ProgressBar clamps progress to its current max. With an
     * old max of 100, setting progress to 1800 first would store 100 before max became 3600. A
     * null secondaryProgress keeps the previous secondary value.
     */
    fun setProgressBar(progressCurrent: Int, maxDuration: Int, secondaryProgress: Int? = null) {
        binding?.episodePrgBar?.max = maxDuration
        binding?.episodePrgBar?.progress = progressCurrent
        secondaryProgress?.let { binding?.episodePrgBar?.secondaryProgress = it }
    }

    /**
     * Returns null when the binding or the layout's params are missing, and otherwise returns
     * whatever the setLayoutWidth extension returns.
     */
    fun setLayoutWidth(width: Int): Unit? =
        binding?.itemContinueWatchingLayout?.layoutParams?.setLayoutWidth(width)
}
