/*
 * BadgeItem is a compound view that inflates the badge layout into itself, styles its text view
 * from the XML attributes, and then exposes getters and setters over three inner views. The parent
 * container, the text view and the sign view each take a separate background. All access goes
 * through the binding created in init. Getters use !! and throw if the binding is null, while
 * setters quietly do nothing.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ItemBadgeBinding

class BadgeItem @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Public and nullable. It is assigned in init and stays non-null unless a caller overwrites
     * it.
     */
    var binding: ItemBadgeBinding? = null
    var isBanner: Boolean? = false
        set(value) {
            if (value == true) binding?.badgeParent?.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal_banner),
                context.resources.getDimensionPixelSize(R.dimen.badge_padding_vertical_banner),
                context.resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal_banner),
                context.resources.getDimensionPixelSize(R.dimen.badge_padding_vertical_banner))
            field = value
        }

    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout.
        binding = ItemBadgeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // If attrs is null, every read below falls back to its default.
        val themeColorArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BadgeItem
            )

        binding?.apply {
            // The default 0 is fully transparent. Calling setBackgroundColor also leaves a
            // ColorDrawable behind, which getBadgeItemBackgroundColor casts to.
            badgeTextView.setBackgroundColor(
                themeColorArray.getColor(
                    R.styleable.BadgeItem_badgeBackgroundColor,
                    0
                )
            )
            badgeTextView.setTextColor(
                themeColorArray.getColor(
                    R.styleable.BadgeItem_badgeTextColor,
                    Color.BLACK
                )
            )
            // getString returns null when the attribute is absent, which leaves the text empty.
            badgeTextView.text =
                themeColorArray.getString(R.styleable.BadgeItem_badgeText)
        }

        // Recycled only after the last read, since the array must not be used afterwards.
        themeColorArray.recycle()
    }

    fun removePaddingStartBadgeItem(){
        // Sets start to 0 and end to padding_8dp, with item_text_view_margin on top and bottom.
        // This also replaces any banner padding.
        binding?.badgeParent?.setPadding(
            0,
            context.resources.getDimensionPixelSize(R.dimen.item_text_view_margin),
            context.resources.getDimensionPixelSize(R.dimen.padding_8dp),
            context.resources.getDimensionPixelSize(R.dimen.item_text_view_margin)
        )
    }

    /**
     * Reads the parent container's background, not the text view's. Throws if binding is null.
     */
    fun getBadgeItemBackground(): Drawable? {
        return binding?.badgeParent!!.background
    }

    fun setBadgeItemBackground(color: Drawable?) {
        binding?.badgeParent?.background = color
    }

    fun getBadgeItemBackgroundColor(): Int {
        // Holds only while the text view's background is a ColorDrawable, which init and
        // setBadgeItemBackgroundColor both produce.
        return (binding?.badgeTextView!!.background as ColorDrawable).color
    }

    fun setBadgeItemBackgroundColor(color: Int) {
        binding?.badgeTextView?.setBackgroundColor(color)
    }

    fun getBadgeText(): String {
        return binding?.badgeTextView!!.text.toString()
    }

    fun setBadgeText(value: String) {
        binding?.badgeTextView?.text = value
    }

    fun getBadgeTextColor(): Int {
        return binding?.badgeTextView!!.currentTextColor
    }

    fun setBadgeTextColor(color: Int) {
        binding?.badgeTextView?.setTextColor(color)
    }

    /**
     * Returns the sign view's background drawable, or null if there is none.
     */
    fun getMarkerColor(): Drawable? {
        return binding?.viewItemSign?.background
    }

    fun setMarkerColor(color: Drawable?) {
        binding?.viewItemSign?.background = color
    }
}
