/*
 * A banner view that inflates its own layout, fills the image, logo, description and button text
 * from XML attributes, and lets callers replace them at runtime through properties. Image and logo
 * URLs go to GlideManager with a height read from dimension resources and passed through
 * Utils.pxToDp. After a tap, the image and info-button click handlers disable their view for one
 * second, while the watch-now button uses clickWithDebounce. Set the button text before
 * bannerContentDescription and before setBannerWatchNowButtonDrawable, because both read the
 * button's current text.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.CenteredImageSpanSubclass
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.hide
import com.zaldedex.tabii.ui.utils.extension.show
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewBannerMobileBinding

/**
 * JvmOverloads generates the one- and two-argument constructors, so the view can be built in code
 * or inflated from XML.
 */
class BannerMobileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: ViewBannerMobileBinding? = null

    init {
        // Passing true attaches the inflated layout as children of this ConstraintLayout.
        binding = ViewBannerMobileBinding.inflate(LayoutInflater.from(context), this, true)

        // When the view is built in code, attrs is null, so typedArray is null and every lookup
        // below yields null; the images are then cleared and the texts left empty.
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.BannerView)
        }
        binding?.bannerImageView?.setImageDrawable(
            typedArray?.getDrawable(R.styleable.BannerView_bannerImage)
        )
        binding?.bannerLogoView?.setImageDrawable(
            typedArray?.getDrawable(R.styleable.BannerView_bannerLogoImage)
        )
        binding?.bannerDescTextView?.text = typedArray?.getString(
            R.styleable.BannerView_bannerDescText
        )
        binding?.bannerWatchNowButton?.text = typedArray?.getString(
            R.styleable.BannerView_bannerWatchNowText
        )
        // Recycling releases the TypedArray, so it must come after every read above.
        typedArray?.recycle()
    }

    /**
     * This getter uses !! and throws if binding is null, while the setter does nothing in that
     * case.
     */
    var bannerDescText: String
        get() = binding?.bannerDescTextView!!.text.toString()
        set(value) {
            binding?.bannerDescTextView?.text = value
        }

    var watchNowButtonText: String
        get() = binding?.bannerWatchNowButton!!.text.toString()
        set(value) {
            binding?.bannerWatchNowButton?.text = value
        }

    /**
     * Each assignment starts a new load, even when the URL is unchanged.
     */
    var bannerImageUrl: String = ""
        set(value) {
            field = value
            binding?.bannerImageView?.let {
                setImageURL(
                    Utils.pxToDp(
                        resources.getDimension(
                            R.dimen.item_slider_height
                        ).toInt()
                    ),
                    value,
                    it
                )
            }
        }

    var bannerLogoUrl: String = ""
        set(value) {
            field = value
            binding?.bannerLogoView?.let {
                setLogoImageURL(
                    Utils.pxToDp(
                        resources.getDimension(
                            R.dimen.item_banner_mobile_logo_cdn_height
                        ).toInt()
                    ),
                    value,
                    it
                )
            }
        }

    /**
     * Example: description "Show X" and button text "Watch" give the button the description "Show
     * XWatch", with no separator; a null value adds nothing before the button text.
     */
    var bannerContentDescription: String? = ""
        set(value) {
            field = value
            binding?.bannerImageView?.contentDescription = field
            // The current button text is appended straight after the description, so set the
            // button text first.
            binding?.bannerWatchNowButton?.contentDescription = "${value.orEmpty()}${binding?.bannerWatchNowButton?.text}"
        }

    var descTextViewVisibility: Boolean
        get() = binding?.bannerDescTextView?.isVisible ?: false
        set(visibility) {
            // The getter reports isVisible, so it returns true only while the view is VISIBLE.
            if (visibility == false) binding?.bannerDescTextView?.hide()
            else binding?.bannerDescTextView?.show()
        }

    var showInfoButtonVisibility: Boolean
        get() = binding?.bannerShowInfoButton?.isVisible ?: false
        set(visibility) {
            if (visibility == false) binding?.bannerShowInfoButton?.hide()
            else binding?.bannerShowInfoButton?.show()
        }

    var watchNowButtonVisibility: Boolean
        get() = binding?.bannerWatchNowButton?.isVisible ?: false
        set(visibility) {
            if (visibility == false) binding?.bannerWatchNowButton?.hide()
            else binding?.bannerWatchNowButton?.show()
        }

    /**
     * Banner images show placeholder_banner_app while loading; the logo loader below passes no
     * placeholder.
     */
    private fun setImageURL(size: Int, link: String, view: AppCompatImageView) {
        GlideManager.loadImage(
            context,
            view = view,
            height = size,
            fileName = link,
            placeholderImage = R.drawable.placeholder_banner_app
        )
    }

    private fun setLogoImageURL(size: Int, link: String, view: AppCompatImageView) {
        GlideManager.loadImage(
            context,
            view = view,
            height = size,
            fileName = link,
            placeholderImage = null
        )
    }

    fun setBannerClickListener(onClickListener: () -> Unit) {
        binding?.bannerImageView?.setOnClickListener {
            // While disabled, the image ignores further taps until the posted runnable re-enables
            // it 1000 ms later.
            binding?.bannerImageView?.isEnabled = false
            onClickListener()
            Handler(Looper.getMainLooper()).postDelayed({ binding?.bannerImageView?.isEnabled = true }, 1000L)
        }
    }

    fun setBannerWatchNowButtonClickListener(onClickListener: () -> Unit) {
        binding?.bannerWatchNowButton?.let {
            it.clickWithDebounce(1000L) {
                onClickListener()
            }
        }
    }

    /**
     * Three spaces are appended and the icon span covers only the last one, so the icon sits after
     * the text with a two-space gap. Example: "Watch" becomes "Watch   ", length 8, and the span
     * covers index 7 to 8. A second call appends three more spaces, because watchNowButtonText
     * reads back the text already set here.
     */
    fun setBannerWatchNowButtonDrawable() {
        val spannableString = SpannableString(
            "${watchNowButtonText}   "
        )
        val drawable: Drawable? =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_watch_live_focus, null)
        if (drawable != null) {
            // The span draws the drawable within its bounds, so intrinsic bounds show the icon at
            // its natural size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        val imageSpan = drawable?.let { CenteredImageSpanSubclass(it) }
        spannableString.setSpan(
            imageSpan,
            spannableString.length - 1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.bannerWatchNowButton?.text = spannableString
    }

    /**
     * This uses the same one-second disable as the banner image, so a quick second tap on the info
     * button is ignored.
     */
    fun setBannerInfoButtonClickListener(onClickListener: () -> Unit) {
        binding?.bannerShowInfoButton?.setOnClickListener {
            binding?.bannerShowInfoButton?.isEnabled = false
            onClickListener()
            Handler(Looper.getMainLooper()).postDelayed({ binding?.bannerShowInfoButton?.isEnabled = true }, 1000L)
        }
    }
}
