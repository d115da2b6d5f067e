/*
 * Builds a poster card that inflates its layout, sizes itself from a width dimension and loads a
 * remote image. Callers can also set the click callback, accessibility text, aspect ratio,
 * orientation and badges. Every constructor runs init(), which picks widthId before any image
 * setter reads it.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.enums.LayoutType
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.ui.utils.extension.setLayoutHeight
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewShowVerticalBinding

class ShowVerticalView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.attrs = attrs
        init()
    }

    /**
     * Delegates to the two-argument constructor, which already runs init() while isLarge is still
     * null. The second init() keeps the existing binding and only recomputes widthId and the card
     * width with the requested size.
     */
    constructor(context: Context, isLarge: Boolean? = false) : this(context, null as AttributeSet?) {
        this.isLarge = isLarge
        init()
    }

    var binding: ViewShowVerticalBinding? = null
    private var attrs: AttributeSet? = null
    private var isLarge: Boolean? = null

    private fun init() {
        // The null check stops the second init() call from the isLarge constructor from inflating
        // and attaching the layout twice.
        if (binding == null) binding = ViewShowVerticalBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShowView)
        // Only an explicit true picks the large width; false and null both fall back to medium.
        widthId =
            if (isLarge == true) R.dimen.item_show_vertical_width_larges
            else R.dimen.item_show_vertical_width_medium
        binding?.run {
            showVerticalImageView.setImageDrawable(typedArray.getDrawable(R.styleable.ShowView_showImageUrl))
            setLayoutWidth(context.dpToPx(widthId))
        }
        typedArray.recycle()
    }

    /**
     * A null URL leaves the current image in place. Otherwise the image is requested at widthId's
     * pixel width, with a height computed from that width by Utils.twoWidthThreeHeightRatio.
     */
    var showVerticalImageUrl: String? = null
        set(value) {
            field = value
            setImageURL(value)
        }

    /**
     * first is a width in pixels, applied to the card layout and converted with pxToDp for the
     * loader, and no height is passed. The default Pair(0, "") is never loaded, because only the
     * setter triggers loading.
     */
    var showWidthAndImg: Pair<Int, String> = Pair(0, "")
        set(value) {
            field = value
            setImageURL(value.first, field.second)
        }

    /**
     * The image view, not the whole card, carries this accessibility description.
     */
    var cardContentDescription: String? = ""
        set(value) {
            field = value
            binding?.showVerticalImageView?.contentDescription = field
        }

    private var widthId = R.dimen.item_show_vertical_width_medium

    fun setShowViewClickListener(onClickListener: () -> Unit) {
        binding?.showVerticalImageView?.clickWithDebounce {
            onClickListener()
        }
    }

    private fun setImageURL(url: String?) {
        url?.let {
            // getDimension returns pixels, so this overload requests pixels, while the other
            // overload converts its width to dp.
            val width = resources.getDimension(widthId).toInt()
            GlideManager.loadImage(
                context = context,
                view = binding!!.showVerticalImageView,
                width = width,
                height = Utils.twoWidthThreeHeightRatio(width),
                fileName = url,
                placeholderImage = R.drawable.placeholder_card_two_three
            )
        }
    }

    private fun setImageURL(width: Int, url: String?) {
        setLayoutWidth(width)
        GlideManager.loadImage(
            context = context,
            view = binding!!.showVerticalImageView,
            width = context.pxToDp(width),
            fileName = url.orEmpty(),
            placeholderImage = R.drawable.placeholder_card_two_three
        )
    }

    /**
     * ratio uses ConstraintLayout's dimensionRatio string format, such as "16:9", and is written
     * into the image view's existing params object.
     */
    fun setImageRatio(ratio: String) {
        val showVerticalImageLayoutParams =
            binding?.showVerticalImageView?.layoutParams as ConstraintLayout.LayoutParams
        showVerticalImageLayoutParams.dimensionRatio = ratio
    }

    /**
     * Returns null instead of resizing when the binding or its layout params are missing.
     */
    fun setLayoutWidth(width: Int): Unit? =
        binding?.layoutShowVerticalImageView?.layoutParams?.setLayoutWidth(width)

    private fun setLayoutHeight(height: Int): Unit? =
        binding?.layoutShowVerticalImageView?.layoutParams?.setLayoutHeight(height)

    /**
     * HORIZONTAL fixes the width and VERTICAL fixes the height, each paired with its own ratio
     * string. Any other LayoutType leaves size and ratio unchanged.
     */
    fun setViewOrientation(layoutType: LayoutType) {
        if (layoutType === LayoutType.HORIZONTAL) {
            // Show card width for horizontal card view
            setLayoutWidth(context.dpToPx(R.dimen.show_card_width))
            setImageRatio(context.resources.getString(R.string.ratio_horizontal))
        } else if (layoutType === LayoutType.VERTICAL) {
            // Show card height for vertical card view
            setLayoutHeight(context.dpToPx(R.dimen.show_card_height))
            setImageRatio(context.resources.getString(R.string.ratio_vertical))
        }
    }

    /**
     * Passes the given badges to the badge layout.
     *
     * @param badges Badges to show on the poster
     */
    fun setBadges(badges: List<Badge>) {
        binding?.badges?.badges = badges
    }
}
