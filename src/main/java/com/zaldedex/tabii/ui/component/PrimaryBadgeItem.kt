/*
 * PrimaryBadgeItem inflates the primary badge layout and reads the BadgeItem styleable to set its
 * text view's background color and text. It exposes the same padding, background, text and
 * text-color accessors as BadgeItem, but it has no banner flag and no sign view. Getters use !! on
 * the binding and throw if it is null, while setters do nothing in that case. Text color is never
 * read from attributes, so it stays at the layout's value until setBadgeTextColor is called.
 */
package com.zaldedex.tabii.ui.component

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.uicomponent.R
import com.zaldedex.tabii.uicomponent.databinding.ItemBadgePrimaryBinding

class PrimaryBadgeItem @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init. Because it is public and nullable, a caller can null it.
     */
    var binding: ItemBadgePrimaryBinding? = null

    init {
        // Passing true adds the inflated layout as a child of this view.
        binding = ItemBadgePrimaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val themeColorArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BadgeItem
            )

        binding?.apply {
            // A missing attribute gives 0, which is transparent, and it still installs the
            // ColorDrawable that getBadgeItemBackgroundColor casts.
            badgeTextView.setBackgroundColor(
                themeColorArray.getColor(
                    R.styleable.BadgeItem_badgeBackgroundColor,
                    0
                )
            )
            badgeTextView.text =
                themeColorArray.getString(R.styleable.BadgeItem_badgeText)
        }

        // Recycled after both reads have finished.
        themeColorArray.recycle()
    }

    fun removePaddingStartBadgeItem(){
        // Zero start padding, padding_8dp at the end, and item_text_view_margin vertically.
        binding?.badgeParent?.setPadding(
            0,
            context.resources.getDimensionPixelSize(R.dimen.item_text_view_margin),
            context.resources.getDimensionPixelSize(R.dimen.padding_8dp),
            context.resources.getDimensionPixelSize(R.dimen.item_text_view_margin)
        )
    }

    fun getBadgeItemBackground(): Drawable? {
        // This targets the parent container, while the color accessors target the text view.
        return binding?.badgeParent!!.background
    }

    fun setBadgeItemBackground(color: Drawable?) {
        binding?.badgeParent?.background = color
    }

    fun getBadgeItemBackgroundColor(): Int {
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
}
