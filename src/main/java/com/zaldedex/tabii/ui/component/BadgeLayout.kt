/*
 * Places badges in three corner slots of an inflated layout: left top, left bottom and right top.
 * Assigning badges stores the list and redraws it through showBadges. For each slot, the first
 * badge whose showLocation matches that slot is turned into a view by getBadgeView and replaces
 * whatever the slot showed before. A slot with no matching badge, or whose badge gives no view,
 * keeps its old content.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.data.remote.response.badge.Badge
import com.zaldedex.tabii.data.remote.response.badge.BadgeType
import com.zaldedex.tabii.data.remote.response.badge.ShowLocation
import com.zaldedex.tabii.data.remote.response.image.Image
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.BadgeLayoutBinding

class BadgeLayout(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: BadgeLayoutBinding? =
        BadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment redraws the slots, even when the same list is set again.
     */
    var badges: List<Badge>? = null
        set(value) {
            field = value
            showBadges(value)
        }

    private fun showBadges(
        badges: List<Badge>?
    ) {
        // A null list changes nothing. For the list [A at LEFT_TOP, B at LEFT_TOP, C at
        // RIGHT_TOP], A fills leftTop, B is ignored, C fills rightTop, and leftBottom keeps its
        // old child.
        badges?.let { badge ->
            val leftTopBadges: List<Badge> = badge.filter { it.showLocation == ShowLocation.LEFT_TOP.value }
            if (leftTopBadges.isNotEmpty()) {
                val leftTopBadgeView: View? = getBadgeView(leftTopBadges[0])
                leftTopBadgeView?.let {
                    binding?.leftTop?.apply {
                        // Children are cleared before the add, so each slot holds at most one
                        // badge view.
                        removeAllViews()
                        addView(it)
                    }
                }
            }
        }

        badges?.let { badge ->
            val leftBottomBadges: List<Badge> = badge.filter { it.showLocation == ShowLocation.LEFT_BOTTOM.value }
            if (leftBottomBadges.isNotEmpty()) {
                val leftBottomBadgeView: View? = getBadgeView(leftBottomBadges[0])
                leftBottomBadgeView?.let {
                    binding?.leftBottom?.apply {
                        removeAllViews()
                        addView(it)
                    }
                }
            }
        }

        badges?.let { badge ->
            val rightTopBadges: List<Badge> = badge.filter { it.showLocation == ShowLocation.RIGHT_TOP.value }
            if (rightTopBadges.isNotEmpty()) {
                val rightTopBadgeView: View? = getBadgeView(rightTopBadges[0])
                rightTopBadgeView?.let {
                    binding?.rightTop?.apply {
                        removeAllViews()
                        addView(it)
                    }
                }
            }
        }
    }

    private fun getBadgeView(
        badge: Badge
    ): View? {
        var contentInfo: View? = null
        // A TEXT badge becomes a styled text item and an ICON badge becomes an image item. Any
        // other type gives null.
        when (badge.type) {
            BadgeType.TEXT.badgeType -> {
                // A TEXT badge with a null title gives no view.
                badge.title?.let {
                    contentInfo = ContentTextInfoItem(false, context).apply {
                        contentTextAndColor = Pair(it, context.getColor(R.color.primary_color))
                        contentTextBackground = R.drawable.ic_banner_badge_bg
                    }
                }
            }

            BadgeType.ICON.badgeType -> {
                contentInfo = ContentImageInfoItem(context).apply {
                    // The icon is the badge's BACKGROUND image. If there is none, contentImage is
                    // set to null.
                    val icon: Image? = badge.getImage(ImageTypes.BACKGROUND.imageType)
                    contentImage = icon?.name
                }
            }
        }
        // A null result makes showBadges leave the matching slot unchanged.
        return contentInfo
    }

}
