/*
 * Card view for a ranked item that shows an image, an order label and badges, inflated into
 * itself. The image and order text come from XML attributes or are set later. setTopTenImageUrl
 * stores the URL and loads it through GlideManager at a width from resources and a height derived
 * from that width. The getters return the stored URL and description or the label's current text.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.ui.utils.Utils
import com.zaldedex.tabii.ui.utils.extension.clickWithDebounce
import com.zaldedex.tabii.ui.utils.extension.setLayoutWidth
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ViewTopTenBinding

class TopTenView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Stays empty until setTopTenImageUrl is called.
     */
    private var topTenImageUrl: String = ""
    var binding: ViewTopTenBinding? = null
    private var cardContentDescription: String? = ""

    init {
        binding = ViewTopTenBinding.inflate(LayoutInflater.from(context), this, true)
        // attributeSet is null when the view is built in code; then no attributes are read and the
        // image and order text are both set to null.
        val typedArray = if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.TopTenView)
        } else {
            null
        }
        binding?.apply {
            topTenImageView.setImageDrawable(typedArray?.getDrawable(R.styleable.TopTenView_topTenImage))
            topTenOrderText.text = typedArray?.getString(R.styleable.TopTenView_topTenOrderId)
        }
        typedArray?.recycle()
    }

    fun setTopTenImageUrl(url: String) {
        topTenImageUrl = url
        setImageUrl(topTenImageUrl)
    }

    fun getTopTenImageUrl() = topTenImageUrl.orEmpty()

    private fun setImageUrl(url: String) {
        // The dimension is truncated to an int, and the height comes from
        // Utils.twoWidthThreeHeightRatio applied to that width.
        val width = resources.getDimension(R.dimen.item_top_ten_width).toInt()
        GlideManager.loadImage(
            context = context,
            view = binding?.topTenImageView!!,
            width = width,
            height = Utils.twoWidthThreeHeightRatio(width),
            fileName = url,
            placeholderImage = R.drawable.placeholder_card_two_three
        )
    }

    fun setTopTenOrderText(order: String) {
        binding?.topTenOrderText?.text = order
    }

    fun getTopTenOrderText() = binding?.topTenOrderText!!.text.toString()

    fun setLayoutWidth(width: Int) = binding?.itemTopTenLayout?.layoutParams?.setLayoutWidth(width)

    fun setTopTenImageViewClickListener(onClickListener: () -> Unit) {
        binding?.topTenImageView?.clickWithDebounce {
            onClickListener()
        }
    }

    fun setCardContentDescription(contentDescription: String?) {
        // Kept in its own field so getCardContentDescription returns the value exactly as set,
        // including null.
        cardContentDescription = contentDescription
        binding?.topTenImageView?.contentDescription = contentDescription
    }

    fun getCardContentDescription() = cardContentDescription

    fun setBadges(badges: List<Badge>) {
        binding?.badges?.badges = badges
    }
}
