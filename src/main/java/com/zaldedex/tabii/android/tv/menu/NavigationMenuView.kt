/*
 * A side navigation menu for the TV app that collapses to icons and expands to full width with
 * labels, built from a list of menu items plus fixed profile and settings entries. initialize
 * fills the item container, marks the starting item as selected and ends collapsed. expand and
 * shrink switch width, background and label visibility. Focus and key listeners shared by every
 * entry keep backgrounds in sync, collapse the menu when the user moves toward the content, and
 * report the chosen entry to the NavigationMenuStateListener. The menu tracks the selected entry
 * and whether it is open, and both decide which background each entry shows.
 */
package com.zaldedex.tabii.android.tv.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get

import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemMenuBinding
import com.zaldedex.tabii.android.tv.databinding.ViewNavigationMenuBinding
import com.zaldedex.tabii.android.tv.utils.isLtr
import com.zaldedex.tabii.android.tv.utils.screenWidth
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.menu.MenuItem
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.utils.extension.loadFromURLWithCache
import com.zaldedex.tabii.ui.utils.extension.scale

class NavigationMenuView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding =
        ViewNavigationMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index reported to the listener when the profile entry is chosen; -1 cannot clash with a
     * container index.
     */
    private val PROFILE_INDEX = -1

    /**
     * Collapsed width, taken from the root's measured width on the first expand and restored by
     * shrink; it stays 0 until expand has run once.
     */
    private var shrinkWidth: Int = 0
    var isMenuOpen: Boolean = false
        private set

    private var menuBackgroundColor = 0
    /**
     * Holds only non-null items, so its indexes match the container's child order, which the
     * selection code relies on.
     */
    private var navigationMenuItems: List<MenuItem?>? = null

    /**
     * The item marked as selected; the focus listener and shrink compare views against it to
     * choose a background.
     */
    private var currentSelectedItemView: ViewGroup? = null
    private var navigationMenuStateListener: NavigationMenuStateListener? = null
    private var selectedProfile: DataProfile? = null

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.NavigationMenuView)

        // Falls back to menuBackgroundColor, which is still 0 at this point, when the attribute is
        // not set.
        setBackgroundColor(styledAttributes.getColor(R.styleable.NavigationMenuView_menuBackgroundColor, menuBackgroundColor))

        styledAttributes.recycle()
    }

    private fun setMenuBackgroundColor(value: Int) {
        menuBackgroundColor = value
        setBackgroundColor(value)
    }

    /**
     * Call once before expand or shrink; every call appends more item views to the container.
     */
    fun initialize(
        startFragment: Int,
        navigationMenuStateListener: NavigationMenuStateListener,
        navigationMenuItems: List<MenuItem?>?,
        selectedProfile: DataProfile?
    ) {
        this.selectedProfile = selectedProfile
        this.navigationMenuStateListener = navigationMenuStateListener
        // Nulls are dropped here but the loop below walks the unfiltered argument, so
        // startFragment counts null entries. For [A, null, B] with startFragment 2, B is selected
        // and becomes child 1, which is also index 1 in the stored list.
        this.navigationMenuItems = navigationMenuItems?.filterNotNull()

        setSelectedProfile()

        navigationMenuItems?.let {
            for ((index, menuItem) in it.withIndex()) {

                menuItem?.let { addMenuItemView(it) }
                if (index == startFragment && menuItem != null) {
                    // Null entries add no view, so the view for this entry is the one added just
                    // above, the last child of the container.
                    val menuItemView =
                        getContainer().getChildAt(getContainer().childCount - 1) as ViewGroup
                    setItemSelectedStateAttributes(menuItemView)
                }
            }
        }

        // Settings and profile entries sit outside the item container but share the same focus,
        // key and padding handling.
        binding.itemSettings.also {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
            setPadding(it)
        }

        binding.profileLayout.also {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
            setPadding(it)
        }

        // Leaves the menu collapsed; shrinkWidth is still 0 here unless expand ran earlier.
        shrink()
    }

    /**
     * currentFragment is a child index in the item container.
     */
    fun expand(currentFragment: Int) {
        if (shrinkWidth == 0) {
            shrinkWidth = binding.root.measuredWidth
        }

        isMenuOpen = true
        if (binding.root.isLtr()) {
            binding.root.setBackgroundResource(R.drawable.menu_bg_expand)
        } else {
            binding.root.setBackgroundResource(R.drawable.menu_bg_expand_rtl)
        }

        val container = getContainer()

        val childCount = container.childCount
        // Child 1 of each item view is treated as its label; it fades in over 500 ms and becomes
        // visible.
        for (i in 0 until childCount) {
            container.getChildAt(i).also { itemView ->
                val itemMenuLayout = itemView as ViewGroup

                itemMenuLayout[1].animate()
                    .alpha(1f)
                    .setDuration(500)

                val itemTv = itemMenuLayout[1] as? TextView
                itemTv?.visibility = View.VISIBLE
            }
        }

        binding.itemTextView.visibility = View.VISIBLE
        binding.tvProfile.visibility = View.VISIBLE

        // getChildAt returns null for an index outside the container, and focus then goes to child
        // 1 instead; if that child is also missing, nothing is focused.
        if (binding.menuItemContainer.getChildAt(currentFragment) == null) {
            binding.menuItemContainer.getChildAt(1)?.requestFocus()
        } else {
            binding.menuItemContainer.getChildAt(currentFragment)?.requestFocus()
        }
        // The expanded menu spans the whole screen width; requestLayout applies the changed layout
        // params.
        binding.root.layoutParams.also {
            it.width = context.screenWidth()
        }
        requestLayout()
    }

    /**
     * Reverses expand: hides labels, restores the collapsed width and resets isMenuOpen.
     */
    fun shrink() {
        if (binding.root.isLtr()) {
            binding.root.setBackgroundResource(R.drawable.menu_bg_shrink)
        } else {
            binding.root.setBackgroundResource(R.drawable.menu_bg_shrink_rtl)
        }

        val container = getContainer()

        val childCount = container.childCount
        for (i in 0 until childCount) {
            container.getChildAt(i).also { itemMenuLayout ->
                val menuItem = itemMenuLayout as ViewGroup

                menuItem[1].animate()
                    .alpha(0f)
                    .setDuration(500)

                val itemTv = menuItem[1] as? TextView
                itemTv?.visibility = View.GONE
                // The selected item gets the plain focus_color background so the current page
                // stays marked while the menu is collapsed.
                if (currentSelectedItemView == itemMenuLayout) {
                    setSelectedItemBackground(menuItem)
                }
            }
        }

        binding.itemTextView.visibility = View.GONE
        binding.tvProfile.visibility = View.GONE
        isMenuOpen = false
        binding.root.layoutParams.also {
            it.width = shrinkWidth
        }
    }

    private fun getContainer(): LinearLayout {
        return binding.menuItemContainer
    }

    /**
     * Builds one entry from an item layout whose child 0 is the icon and child 1 the title; the
     * unselected icon is loaded only when the item has that image.
     */
    private fun addMenuItemView(navigationMenuItem: MenuItem) {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(context))

        navigationMenuItem.getImage(ImageTypes.UNSELECTED_ICON.imageType)?.name?.let { imageUrl ->
            binding.itemImageView.loadFromURLWithCache(
                width = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_width),
                height = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_height),
                url = imageUrl
            )
        }

        binding.itemTextView.text = navigationMenuItem.title

        binding.root.also {
            setOnFocusChangeListener(it)
            setOnKeyListener(it)
            setPadding(it)
            // The outer binding is needed here because the local binding shadows it.
            this.binding.menuItemContainer.addView(it)
        }
    }

    /**
     * The listener casts the view to ViewGroup, so every view passed in must be a ViewGroup.
     */
    private fun setOnFocusChangeListener(view: View) {
        view.isFocusable = true
        view.setOnFocusChangeListener { view, hasFocus ->
            val selectedItemView = view as ViewGroup

            if (hasFocus) {
                setFocusedItemBackground(selectedItemView)
            } else if (selectedItemView == (currentSelectedItemView) && !isMenuOpen) {
                setSelectedItemBackground(selectedItemView)
            } else {
                selectedItemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Does nothing when the item is already selected. Otherwise it gives the old item the
     * unselected icon, regular font and neutral_70, and gives the new item the selected icon, bold
     * font and neutral_99.
     */
    private fun setItemSelectedStateAttributes(newSelectedItemView: ViewGroup) {
        if (currentSelectedItemView != newSelectedItemView) {
            if (currentSelectedItemView != null) {
                navigationMenuItems?.let {
                    val navigationMenuItem =
                        it.get(getContainer().indexOfChild(currentSelectedItemView))

                    navigationMenuItem?.getImage(ImageTypes.UNSELECTED_ICON.imageType)?.name?.let { imageUrl ->
                        (currentSelectedItemView!![0] as? ImageView)?.loadFromURLWithCache(
                            width = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_width),
                            height = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_height),
                            url = imageUrl
                        )
                    }
                }

                (currentSelectedItemView!![1] as? TextView)?.apply {
                    typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
                    setTextColor(context.getColor(R.color.neutral_70))
                }
            }

            navigationMenuItems?.let {
                val navigationMenuItem =
                    it.get(getContainer().indexOfChild(newSelectedItemView))
                navigationMenuItem?.getImage(ImageTypes.SELECTED_ICON.imageType)?.name?.let { imageUrl ->
                    (newSelectedItemView[0] as? ImageView)?.loadFromURLWithCache(
                        width = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_width),
                        height = resources.getDimensionPixelSize(R.dimen.item_menu_imageView_height),
                        url = imageUrl
                    )
                }
            }
            (newSelectedItemView[1] as? TextView)?.apply {
                typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
                setTextColor(context.getColor(R.color.neutral_99))
            }

            // Must come before setFocusedItemBackground, which picks the selected drawable only
            // when the view equals currentSelectedItemView.
            this.currentSelectedItemView = newSelectedItemView
            setFocusedItemBackground(newSelectedItemView)
        }
    }

    private fun setOnKeyListener(view: View) {
        // Reacts only to ACTION_DOWN, so each press is handled once and the release is ignored.
        view.setOnKeyListener { view, keyCode, keyEvent ->

            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                // The key pointing away from the menu toward the content is right in LTR and left
                // in RTL; it hands focus to the fragment and collapses the menu.
                if (binding.root.isLtr()) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        navigationMenuStateListener?.onFocusFragment()
                        shrink()
                    }
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        navigationMenuStateListener?.onFocusFragment()
                        shrink()
                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    when (view) {
                        binding.profileLayout -> navigationMenuStateListener?.onSelectedMenuItem(
                            PROFILE_INDEX
                        )
                        // Settings reports the container's child count, one past the last item
                        // index; with 5 items it reports 5.
                        binding.itemSettings -> navigationMenuStateListener?.onSelectedMenuItem(
                            getContainer().childCount
                        )
                        else -> {
                            navigationMenuStateListener?.onSelectedMenuItem(
                                getContainer().indexOfChild(view)
                            )
                            // Only container items take the selected state; profile and settings
                            // only notify the listener.
                            setItemSelectedStateAttributes(view as ViewGroup)
                        }
                    }
                }
            }

            // Returning false leaves the event unconsumed, so normal focus movement and other
            // handlers still run.
            return@setOnKeyListener false
        }
    }

    private fun setPadding(view: View) {
        view.setPadding(
            resources.getDimensionPixelSize(R.dimen.menu_padding_start),
            resources.getDimensionPixelSize(R.dimen.menu_padding_top),
            resources.getDimensionPixelSize(R.dimen.menu_padding_end),
            resources.getDimensionPixelSize(R.dimen.menu_padding_bottom)
        )
    }

    private fun focusOut(view: View) {
        view.scale(startX = 1.04f, endX = 1f, startY = 1.04f, endY = 1f)
    }

    private fun focusIn(view: View) {
        view.scale(startX = 1f, endX = 1.04f, startY = 1f, endY = 1.04f)
    }

    /**
     * Items with focus get a background with a line; the selected item gets the selected variant,
     * and RTL layouts use mirrored drawables.
     */
    private fun setFocusedItemBackground(view: ViewGroup) {
        view.background = if (binding.root.isLtr()) {
            when (view) {
                currentSelectedItemView -> {
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_bg_selected_with_line,
                        null
                    )
                }
                else -> {
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_bg_unselected_with_line,
                        null
                    )
                }
            }
        } else {
            when (view) {
                currentSelectedItemView -> {
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_bg_selected_with_line_rtl,
                        null
                    )
                }
                else -> {
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_bg_unselected_with_line_rtl,
                        null
                    )
                }
            }
        }
    }

    /**
     * Marks the selected item while the menu is collapsed and the item has no focus.
     */
    private fun setSelectedItemBackground(view: ViewGroup) {
        view.setBackgroundResource(R.color.focus_color)
    }

    private fun setSelectedProfile() {
        // The name is set even when the profile is null, which clears the text; the avatar loads
        // only when present.
        binding.tvProfile.text = selectedProfile?.name

        selectedProfile?.avatar?.let {
            binding.imgProfile.loadFromURLWithCache(
                width = resources.getDimensionPixelSize(R.dimen.profile_menu_item_size),
                height = resources.getDimensionPixelSize(R.dimen.profile_menu_item_size),
                url = it
            )
        }
    }

    /**
     * Updates the shown profile after initialize without rebuilding the menu items.
     */
    fun refreshSelectedProfile(profile: DataProfile) {
        this.selectedProfile = profile
        setSelectedProfile()
    }
}
