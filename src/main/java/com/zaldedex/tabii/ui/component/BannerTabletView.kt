/*
 * Builds a tablet banner with an image, a logo, a description and watch-now and info buttons, all
 * held in a view binding inflated into this layout. XML attributes fill the views first, and the
 * properties below rewrite them later. URL properties pass loading to GlideManager with a height
 * taken from a dimension resource, while the text, visibility and description properties write
 * straight to the bound views. bannerContentDescription and setBannerWatchNowButtonDrawable both
 * read the button's current label, so set watchNowButtonText before calling them.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.CenteredImageSpanSubclass
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewBannerTabletBinding

class BannerTabletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var binding: ViewBannerTabletBinding? = null

    init {
        binding = ViewBannerTabletBinding.inflate(LayoutInflater.from(context), this, true)
        // With no attrs, `a` is null, so each view below gets a null drawable or text. The
        // TypedArray is recycled once all four values are read.
        val a = if (attrs != null) context.obtainStyledAttributes(attrs, R.styleable.BannerView) else null
        binding?.bannerImageView?.setImageDrawable(a?.getDrawable(R.styleable.BannerView_bannerImage))
        binding?.bannerLogoView?.setImageDrawable(a?.getDrawable(R.styleable.BannerView_bannerLogoImage))
        binding?.bannerDescTextView?.text = a?.getString(R.styleable.BannerView_bannerDescText)
        binding?.bannerWatchNowButton?.text = a?.getString(R.styleable.BannerView_bannerWatchNowText)
        a?.recycle()
    }

    var bannerImageUrl: String = ""
        set(url) {
            field = url
            // The slider height dimension goes through Utils.pxToDp before it reaches the loader
            // as the target height.
            binding?.bannerImageView?.let { setImageURL(Utils.pxToDp(resources.getDimension(R.dimen.item_slider_height).toInt()), url.toString(), it) }
        }

    var bannerDescText: String
        get() = binding?.bannerDescTextView!!.text.toString()
        set(desc) {
            binding?.bannerDescTextView?.text = desc
        }

    var bannerLogoUrl: String = ""
        set(url) {
            field = url
            // The logo gets its own height dimension, which is converted through Utils.pxToDp the
            // same way as the banner image.
            binding?.bannerLogoView?.let { setLogoImageURL(Utils.pxToDp(resources.getDimension(R.dimen.item_banner_tablet_logo_cdn_height).toInt()), url, it) }
        }

    var bannerContentDescription: String? = ""
        set(url) {
            field = url
            binding?.bannerImageView?.contentDescription = url
            // The label is appended with no separator, so "Show" with the label "Watch" gives
            // "ShowWatch". A null value adds nothing, and a later label change does not update
            // this description.
            binding?.bannerWatchNowButton?.contentDescription = url.orEmpty() + binding?.bannerWatchNowButton!!.text
        }

    var watchNowButtonText: String
        get() = binding?.bannerWatchNowButton!!.text.toString()
        set(title) {
            binding?.bannerWatchNowButton?.text = title
        }

    var descTextViewVisibility: Boolean
        get() = binding?.bannerDescTextView?.visibility == VISIBLE
        set(isVisible) {
            if (!isVisible) {
                binding?.bannerDescTextView?.hide()
            } else {
                binding?.bannerDescTextView?.show()
            }
        }

    var showInfoButtonVisibility: Boolean
        get() = binding?.bannerShowInfoButton?.visibility == VISIBLE
        set(isVisible) {
            if (!isVisible) {
                binding?.bannerShowInfoButton?.hide()
            } else {
                binding?.bannerShowInfoButton?.show()
            }
        }

    var watchNowButtonVisibility: Boolean
        get() = binding?.bannerWatchNowButton?.visibility == VISIBLE
        set(isVisible) {
            if (!isVisible) {
                binding?.bannerWatchNowButton?.hide()
            } else {
                binding?.bannerWatchNowButton?.show()
            }
        }

    private fun setImageURL(height: Int, imageURL: String, applyTo: AppCompatImageView) {
        GlideManager.loadImage(context, applyTo, height = height, fileName = imageURL, placeholderImage = R.drawable.placeholder_banner_tablet)
    }

    private fun setLogoImageURL(height: Int, imageURL: String, applyTo: AppCompatImageView) {
        // Unlike setImageURL, this passes no placeholder drawable.
        GlideManager.loadImage(context, applyTo, height = height, fileName = imageURL, placeholderImage = null)
    }

    fun setBannerWatchNowButtonClickListener(onClickListener: () -> Unit) {
        // The 1000 ms passed to clickWithDebounce is the window in which repeat taps are held
        // back.
        binding?.bannerWatchNowButton?.clickWithDebounce(1000L) {
            onClickListener()
        }
    }

    fun setBannerWatchNowButtonDrawable() {
        // Three spaces are appended so that the icon span can replace only the last one and leave
        // two as a gap. "Watch" becomes 8 characters, and the span covers index 7.
        val str = "$watchNowButtonText   "
        val ssb = SpannableString(str)
        val img = ResourcesCompat.getDrawable(resources, R.drawable.ic_watch_live_focus, null)
        // Bounds are set to the drawable's intrinsic size so the span can measure and draw it.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        val imageSpan = img?.let { CenteredImageSpanSubclass(it) }
        ssb.setSpan(imageSpan, str.length - 1, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.bannerWatchNowButton?.text = ssb
    }

    fun setBannerInfoButtonClickListener(onClickListener: () -> Unit) {
        binding?.bannerShowInfoButton?.let {
            it.setOnClickListener {
                // The button is disabled before the callback runs and re-enabled on the main
                // looper 1000 ms later, so taps in that second are ignored.
                binding?.bannerShowInfoButton?.isEnabled = false
                onClickListener()
                Handler(Looper.getMainLooper()).postDelayed({ binding?.bannerShowInfoButton?.isEnabled = true }, 1000)
            }
        }
    }

    fun setBannerImageClickListener(onClickListener: () -> Unit) {
        binding?.bannerImageView?.let {
            it.setOnClickListener {
                // Same one-second lockout as the info button, applied to the banner image.
                binding?.bannerImageView?.isEnabled = false
                onClickListener()
                Handler(Looper.getMainLooper()).postDelayed({ binding?.bannerImageView?.isEnabled = true }, 1000)
            }
        }
    }
}
