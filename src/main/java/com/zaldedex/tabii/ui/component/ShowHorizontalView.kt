/*
 * Card view that holds an image with a 16:9 placeholder inside a container whose width comes from
 * a dimension, plus badges and a focus highlight. Every constructor runs init, which inflates the
 * binding once, applies the XML drawable and picks a medium or large width dimension from isLarge.
 * Setting showHorizontalImageUrl loads the image through GlideManager, sized from that dimension.
 * Setting showHorizontalWidthAndImg first resizes the container to the given width and then loads
 * the image. Focus changes are not observed here; callers pass them to setFocusListener.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.dpToPx
import com.zaldedex.tabii.ui.utils.extension.pxToDp
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewShowHorizontalBinding

class ShowHorizontalView : ConstraintLayout {

    var binding: ViewShowHorizontalBinding? = null
    private var attrs: AttributeSet? = null
    private var isLarge: Boolean? = null
    private var widthId = R.dimen.item_show_vertical_width_medium

    var showHorizontalImageUrl: String? = null
        set(value) {
            field = value
            setImageURL(field)
        }

    var cardContentDescription: String? = ""
        set(value) {
            field = value
            binding?.showHorizontalImageView?.contentDescription = cardContentDescription
        }

    /**
     * layout width and image url
     */
    var showHorizontalWidthAndImg: Pair<Int, String?> = Pair(0, "")
        set(value) {
            field = value
            // Uses the new pair's width and its URL, because the property read on the right
            // already returns the updated field.
            setImageURL(value.first, showHorizontalWidthAndImg.second)
        }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Delegates to the attrs constructor, which already runs init while isLarge is still null. The
     * second init call applies the large width, and the null check on binding keeps the layout
     * from inflating twice.
     */
    constructor(context: Context, isLarge: Boolean? = false) : this(context, null as AttributeSet?) {
        this.isLarge = isLarge
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        this.attrs = attrs
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        this.attrs = attrs
        init()
    }

    private fun init() {
        if (binding == null) binding = ViewShowHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray: TypedArray? =
            attrs?.let { context.obtainStyledAttributes(attrs, R.styleable.ShowHorizontalView) }

        // The large width is used only when isLarge is true; null or false falls back to the
        // medium width.
        widthId = if (isLarge == true) R.dimen.item_show_vertical_width_larges else R.dimen.item_show_vertical_width_medium

        binding?.apply {
            showHorizontalImageView.setImageDrawable(
                typedArray?.getDrawable(
                    R.styleable.ShowHorizontalView_showHorizontalImageView,
                ),
            )

            setLayoutWidth(context.dpToPx(widthId))
        }

        typedArray?.recycle()
    }

    fun setShowHorizontalImageViewClickListener(
        debounceTime: Long = 600L,
        onClickListener: () -> Unit,
    ) {
        binding?.showHorizontalImageView?.let { view ->
            view.clickWithDebounce(debounceTime) { onClickListener() }
        }
    }

    /**
     * Nothing is loaded when url is null. The height is derived from the width dimension with the
     * 16:9 helper.
     */
    private fun setImageURL(url: String?) {
        url?.let {
            GlideManager.loadImage(
                context = context,
                view = binding?.showHorizontalImageView!!,
                width = resources.getDimension(widthId).toInt(),
                height = Utils.sixteenWidthNineHeightRatio(
                    resources.getDimension(widthId).toInt(),
                ),
                fileName = url,
                placeholderImage = R.drawable.placeholder_card_sixteen_nine,
            )
        }
    }

    fun setBadges(badges: List<Badge>) {
        binding?.badges?.badges = badges
    }

    /**
     * Expects a ConstraintLayout dimensionRatio string such as one passed by callers. The cast
     * fails if the image view's params are not ConstraintLayout params.
     */
    fun setImageRatio(ratio: String) {
        (binding?.showHorizontalImageView?.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
    }

    fun setLayoutWidth(width: Int): Unit? {
        return binding?.layoutShowHorizontalImageView?.layoutParams?.setLayoutWidth(width)
    }

    /**
     * The container width is set from the raw value first, then the same value is converted with
     * pxToDp for the Glide request, which passes no explicit height.
     */
    private fun setImageURL(width: Int, url: String?) {
        setLayoutWidth(width)

        GlideManager.loadImage(
            context = context,
            view = binding?.showHorizontalImageView!!,
            width = context.pxToDp(width),
            fileName = url.orEmpty(),
            placeholderImage = R.drawable.placeholder_card_sixteen_nine,
        )
    }

    /**
     * Shows the neutral_99 background on the image container while focused and a transparent one
     * otherwise.
     */
    fun setFocusListener(hasFocus: Boolean) {
        if (hasFocus) {
            binding?.layoutShowHorizontalImageView?.setBackgroundResource(R.color.neutral_99)
        } else {
            binding?.layoutShowHorizontalImageView?.setBackgroundResource(R.color.transparent)
        }
    }
}
