/*
 * Custom ConstraintLayout card for one episode: it inflates its binding, reads optional XML
 * attributes for info, description and image URL, and exposes setters that show or hide the text
 * views and the progress bar. Assigning episodeImageURL starts an image load. The first load waits
 * for a layout pass to measure the image view and stores that size in the shared ViewOptions, so
 * later instances load straight away with the cached size.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.core.constants.ViewOptions
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewEpisodeBinding

class EpisodeView : ConstraintLayout {

    /**
     * Set in the constructor and not cleared anywhere in this class, yet every access still goes
     * through safe calls.
     */
    var binding: ViewEpisodeBinding? = null
    var episodeImageURL: String = ""
        set(value) {
            field = value
            // Every assignment starts a load, including the empty string the constructor assigns
            // when the attribute is absent.
            setImageURL(url = value)
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewEpisodeBinding.inflate(LayoutInflater.from(context),this,true)
        val typedArray: TypedArray? = if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EpisodeView)
        } else {
            null
        }
        binding?.let {
            // Missing attributes become "" rather than null, so the constructor always shows these
            // views, with empty text, and never reaches the hide branch.
            episodeInfo = typedArray?.getString(R.styleable.EpisodeView_episodeInfo) ?: ""
            episodeDescription = typedArray?.getString(R.styleable.EpisodeView_episodeDesc) ?: ""
            episodeImageURL = typedArray?.getString(R.styleable.EpisodeView_episodeImageUrl) ?: ""
        }
        // Recycled only after all three reads; a TypedArray must not be read once it is recycled.
        typedArray?.recycle()
    }

    /**
     * Returns null when the binding or card view is missing, so the listener is never attached in
     * that case.
     */
    fun setEpisodeClickListener(onClickListener: () -> Unit): Unit? =
        binding?.showEpisodeCardView?.clickWithDebounce { onClickListener() }

    var episodeInfo: String?
        get() = binding?.episodeInfoText?.text.toString()
        set(value) {
            // Only null hides the view; an empty string still shows it.
            value?.let {
                binding?.episodeInfoText?.setText(it)
                binding?.episodeInfoText?.show()
            } ?: run {
                binding?.episodeInfoText?.hide()
            }
        }

    var episodeDescription: String?
        get() = binding?.episodeDesc?.text.toString()
        set(value) {
            value?.let {
                binding?.episodeDesc?.setText(value)
                binding?.episodeDesc?.show()
            } ?: run {
                binding?.episodeDesc?.hide()
            }
        }

    var episodeDuration: String?
        get() = binding?.episodeDuration?.text.toString()
        set(value) {
            value?.let {
                binding?.episodeDuration?.setText(value)
                binding?.episodeDuration?.show()
            } ?: run {
                binding?.episodeDuration?.hide()
            }
        }

    private fun setImageURL(url: String) {

        // The flag is shared by all instances, so once any instance has measured, the rest skip
        // the layout wait.
        if (ViewOptions.flagEpisode) {
            GlideManager.loadImage(
                context,
                binding?.episodeImageView!!,
                ViewOptions.episodeWidth,
                ViewOptions.episodeHeight,
                url,
                R.drawable.placeholder_card_two_three
            )
        } else {
            // Measure the image view once, cache its size for all episodes and then load the image.
            binding?.episodeImageView?.apply {
                val vto = viewTreeObserver
                // A global layout listener fires on every layout pass until removed, so it removes
                // itself at the end of its first call.
                vto.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        ViewOptions.episodeWidth = measuredWidth
                        ViewOptions.episodeHeight = measuredHeight
                        GlideManager.loadImage(
                            this@EpisodeView.context,
                            binding?.episodeImageView!!,
                            ViewOptions.episodeWidth,
                            ViewOptions.episodeHeight,
                            url,
                            R.drawable.placeholder_card_two_three
                        )
                        // Instances that registered a listener before this flag flips still
                        // measure and load on their own.
                        ViewOptions.flagEpisode = true
                        // The captured observer can go dead when the view is attached to a new
                        // window, so the view's current observer is used instead.
                        if (vto.isAlive) {
                            vto.removeOnGlobalLayoutListener(this)
                        } else {
                            this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    fun setLayoutWidth(width: Int): Unit? =
        binding?.itemEpisodeLayout?.layoutParams?.setLayoutWidth(width)

    fun setEpisodeFocusListener() {
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.showEpisodeCardView?.setStrokeColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.neutral_99,
                        null
                    )
                )
                binding?.showEpisodeCardView?.setStrokeWidth(4)
            } else {
                // Losing focus clears both colour and width, undoing the focused stroke.
                binding?.showEpisodeCardView?.setStrokeColor(Color.TRANSPARENT)
                binding?.showEpisodeCardView?.setStrokeWidth(0)
            }
        }
    }

    /**
     * A null progress hides the bar whatever maxDuration is, and a null maxDuration keeps the
     * previous max; for example (30, 120) shows 30 of 120.
     */
    fun setProgressBar(progressCurrent: Int?, maxDuration: Int?) {
        progressCurrent?.let { progress ->
            maxDuration?.let {
                binding?.progress?.max = it
            }
            binding?.progress?.progress = progress
            binding?.progress?.show()
        } ?: run {
            binding?.progress?.hide()
        }
    }
}
