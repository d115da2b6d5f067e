/*
 * A card-style ConstraintLayout that inflates its own binding, fills its image and three text
 * lines from XML attributes at construction, and lets callers replace them later through
 * properties. Image URLs go through GlideManager at a fixed card width with a 16:9 placeholder,
 * while the text properties read and write the bound TextViews directly. Separate setters toggle
 * the live label, gradient, progress bar and notification controls, and setNotificationState hides
 * the live label whenever it shows the notification button.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewEpgWatchingBinding

/**
 * This view using to show epg image (live-epg)
 */

class EPGWatchingView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Assigned only in init, so the non-null assertions in the property getters rely on
     * construction having finished.
     */
    var binding: ViewEpgWatchingBinding? = null

    init {
        // Passing this with attachToParent true adds the inflated views as children of this view.
        binding = ViewEpgWatchingBinding.inflate(LayoutInflater.from(context), this, true)

        // When the view is built without attrs, typedArray is null, so the image and texts below
        // are set to null.
        val typedArray: TypedArray? = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.EPGWatchingView)
        }

        binding?.apply {
            imgEpisode.setImageDrawable(typedArray?.getDrawable(R.styleable.EPGWatchingView_EPGWatchingImageUrl))
            txtShowTitle.text = typedArray?.getString(R.styleable.EPGWatchingView_EPGWatchingShowText)
            txtChannelTitle.text = typedArray?.getString(R.styleable.EPGWatchingView_EPGWatchingChannelText)
            txtProgramHours.text = typedArray?.getString(R.styleable.EPGWatchingView_EPGWatchingTimeText)
        }

        // Recycling must come after every read above, because a recycled TypedArray can no longer
        // be read.
        typedArray?.recycle()
    }

    /**
     * Returns null when binding or its layoutParams are missing, in which case no width is set.
     */
    fun setLayoutWidth(width: Int): Unit? =
        binding?.itemContinueWatchingLayout?.layoutParams?.let {
            it.setLayoutWidth(width)
        }

    /**
     * Each assignment starts a new image load, even for an unchanged value; the getter returns
     * only the stored string.
     */
    var EPGWatchingImageUrl: String = ""
        set(value) {
            field = value
            setImageUrl(value)
        }

    /**
     * The getter throws if binding is null, while the setter then silently does nothing.
     */
    var EPGWatchingShowText: String
        get() =  binding?.txtShowTitle!!.text.toString()
        set(value) {
           binding?.txtShowTitle?.text = value
        }

    var EPGWatchingChannelText :String
        get() = binding?.txtChannelTitle!!.text.toString()
        set(value) {
           binding?.txtChannelTitle?.text = value
        }

    var EPGWatchingProgramHours : String
        get() = binding?.txtProgramHours!!.text.toString()
        set(value) {
          binding?.txtProgramHours?.text = value
        }

    /**
     * Each description is the card text plus a suffix with no separator, for example "News" +
     * watch_now; a null value is written as the text "null".
     */
    var cardContentDescription : String? = ""
        set(value) {
            field = value

            val watchNowStr = context.getString(R.string.watch_now)
            binding?.root?.contentDescription = cardContentDescription + watchNowStr
            binding?.imgEpisode?.contentDescription = cardContentDescription + watchNowStr

            // Notification button
            val removeFromListStr = context.getString(R.string.remove_from_list)
            binding?.notificationButton?.contentDescription = "${cardContentDescription}$removeFromListStr"
        }

    private fun setImageUrl(value: String) {
        val cardView = binding?.root
        val context = cardView?.context

        // The dimension is a float in pixels, and toInt truncates it.
        val imageWidth = resources.getDimension(R.dimen.item_continue_watching_width).toInt()

        // No load happens when binding, and so its root context, is null.
        context?.let {
            GlideManager.loadImage(
                context = it,
                view = binding?.imgEpisode!!,
                width = imageWidth,
                fileName = value,
                placeholderImage = R.drawable.placeholder_card_sixteen_nine
            )
        }
    }

    fun setImageClickListener(onClickListener: () -> Unit) {
        binding?.imgEpisode?.clickWithDebounce { onClickListener() }
    }

    fun setNotificationIconClickListener(onClickListener: () -> Unit) {
        binding?.notificationButton?.clickWithDebounce { onClickListener() }
    }

    /**
     * Every call makes the bar visible; nothing in this view hides it again.
     */
    fun setProgressBar(progressCurrent: Int) {
        binding?.episodePrgBar?.let {
            it.isVisible = true
        }
        binding?.episodePrgBar?.progress = progressCurrent
    }

    fun liveVisibility(visibility : Boolean) {
        binding?.txtLive?.isVisible = visibility
    }

    fun setGradientView(isProgramFeature: Boolean) {
        binding?.gradientView?.isVisible = isProgramFeature
    }

    /**
     * If showAnything is false, the whole item is hidden. If it is true but showNotification is
     * false, only the button is hidden and txtLive is left as it was. Otherwise the live label is
     * hidden, and the button is shown with the selected or unselected icon.
     */
    fun setNotificationState(showAnything: Boolean, showNotification: Boolean, isAddedToNotification: Boolean) {
        binding?.apply {
            notificationItem.isVisible = showAnything
            if (!showAnything) {
                notificationItem.isVisible = false
            } else if (!showNotification) {
                notificationButton.isVisible = false
            } else {
                // We don't want to show "canlı" image if notificationButton is being shown
                txtLive.isVisible = false

                notificationButton.isVisible = true

                if (isAddedToNotification) {
                    notificationButton.setImageResource(R.drawable.ic_m_notification_selected)
                } else {
                    notificationButton.setImageResource(R.drawable.ic_m_notification)
                }
            }
        }
    }
}
