/*
 * Builds a vertical menu of text rows, one for each non-null MenuItem, and tracks a single
 * selected row while reporting selection and forward navigation to a NavigationMenuStateListener.
 * initialize must run first, because it stores the listener and adds the rows. Focus changes set
 * each row's background, and DPAD_CENTER or ENTER makes the row the selected one. Selection
 * styling and the focused background both depend on currentSelectedItemView, which is compared by
 * reference. Every position passed to the listener is a child index in the container, not an index
 * in the item list.
 */
package com.zaldedex.tabii.android.tv.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ItemDetailMenuBinding
import com.zaldedex.tabii.android.tv.databinding.ViewNavigationDetailMenuBinding
import com.zaldedex.tabii.android.tv.utils.isLtr
import com.zaldedex.tabii.data.remote.response.menu.MenuItem

class NavigationDetailMenuView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val TAG = "NavigationDetailMenuView"
    private var binding: ViewNavigationDetailMenuBinding
    /**
     * Null until a row is first selected; at most one row holds the selected styling at a time.
     */
    private var currentSelectedItemView: ViewGroup? = null
    private var navigationMenuStateListener: NavigationMenuStateListener? = null
    private var navigationMenuItems: List<MenuItem?>? = null
    private var menuBackgroundColor: Int = 0

    init {

        binding = ViewNavigationDetailMenuBinding.inflate(LayoutInflater.from(context), this, true)

        // The TypedArray is recycled straight after reading, so it is not used past that point.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationMenuView)

        // When the attribute is missing, menuBackgroundColor's initial value is used.
        setBackgroundColor(styledAttributes.getColor(R.styleable.NavigationMenuView_menuBackgroundColor, menuBackgroundColor))

        styledAttributes.recycle()
    }


    private fun setMenuBackgroundColor(value: Int) {
        menuBackgroundColor = value
        setBackgroundColor(value)
    }

    /**
     * startFragment is an index into navigationMenuItems, but null items add no row. For example,
     * with items [A, null, B] and startFragment 2, B becomes child 1 and the listener receives 1.
     * Each call appends rows and does not clear the earlier ones.
     */
    fun initialize(
        startFragment: Int,
        navigationMenuStateListener: NavigationMenuStateListener,
        navigationMenuItems: List<MenuItem?>?
    ) {
        this.navigationMenuStateListener = navigationMenuStateListener
        this.navigationMenuItems = navigationMenuItems
        navigationMenuItems?.forEachIndexed { i, navigationMenuItem ->
            navigationMenuItem?.let {
                addMenuItemView(navigationMenuItem)

            }

            // If the item at startFragment is null, nothing is selected.
            if (i == startFragment && navigationMenuItem != null) {
                // The last child is the row just added for this item.
                val childIndex = getContainer().childCount - 1
                navigationMenuStateListener.onSelectedMenuItem(childIndex)
                val viewToSetSelected = getContainer().getChildAt(childIndex) as ViewGroup
                setItemSelectedStateAttributes(viewToSetSelected)
            }


        }


    }

    /**
     * Takes a child index, the same numbering the listener receives.
     */
    fun focusMenu(currentFragment : Int)  {
        binding.menuItemContainer.getChildAt(currentFragment).requestFocus()
    }


    private fun getContainer(): LinearLayout {
        return binding.menuItemContainer
    }

    private fun addMenuItemView(navigationMenuItem: MenuItem) {

        val inflater = LayoutInflater.from(context)

        // Inflated without a parent, so the container gives the row default layout params in
        // addView.
        val itemMenuBinding = ItemDetailMenuBinding.inflate(inflater)


        itemMenuBinding.itemTextView.text = navigationMenuItem.title

        val itemView: View = itemMenuBinding.root

        // Focus, key and padding setup all happen before the row is added to the container.
        setOnFocusChangeListener(itemView)
        setOnKeyListener(itemView)
        setPadding(itemView)

        binding.menuItemContainer.addView(itemView)
    }

    /**
     * A row that gains focus gets the lined background for its selected state. A row that loses
     * focus always gets the unfocused drawable, even when it is the selected row.
     */
    @SuppressLint("ResourceType")
    private fun setOnFocusChangeListener(view: View) {

        view.isFocusable = true
        view.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            val viewGroup = v as ViewGroup
            if (hasFocus) {

                setFocusedItemBackground(viewGroup)
            } else {

                view.background = ResourcesCompat.getDrawable(resources,
                    R.drawable.ic_bg_unfocused,
                    null)
            }
        }
    }

    /**
     * Does nothing when the row is already selected. Otherwise it returns the previous row to
     * transparent, regular font and unselected colour, then styles the new one. Child 0 of each
     * row is expected to be the TextView, and the safe cast skips styling when it is not.
     */
    private fun setItemSelectedStateAttributes(newSelectedItemView: ViewGroup) {

        if (currentSelectedItemView != newSelectedItemView) {
            if (currentSelectedItemView != null) {
                currentSelectedItemView!!.setBackgroundColor(Color.TRANSPARENT)

                (currentSelectedItemView!![0] as? TextView)?.typeface =
                    ResourcesCompat.getFont(context, R.font.poppins_regular)
                (currentSelectedItemView!![0] as? TextView)?.setTextColor(resources.getColor(R.color.settings_detail_menu_text_unselected))
            }
            (newSelectedItemView[0] as? TextView)?.typeface =
                ResourcesCompat.getFont(context, R.font.poppins_bold)

            (newSelectedItemView[0] as? TextView)?.setTextColor(resources.getColor(R.color.white))
            // Must be assigned before setFocusedItemBackground, which compares against it to
            // choose the selected drawable.
            currentSelectedItemView = newSelectedItemView
            setFocusedItemBackground(newSelectedItemView)


        }
    }

    /**
     * Only ACTION_DOWN is handled. Right in LTR and left in RTL count as moving toward the
     * content, and CENTER or ENTER selects the focused row.
     */
    @SuppressLint("ResourceType")
    private fun setOnKeyListener(view: View) {

        view.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // The child index is what gets reported as the position, so rows skipped for null
                // items shift positions.
                val viewIndex: Int = getContainer().indexOfChild(v)


                if (binding.root.isLtr()) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {


                        manageMenuFocus(viewIndex, v)

                    }
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

                        manageMenuFocus(viewIndex, v)

                    }
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {

                    navigationMenuStateListener?.onSelectedMenuItem(viewIndex)

                    setItemSelectedStateAttributes(v as ViewGroup)


                }
            }
            // The event is never consumed, so the default focus search still runs after these
            // callbacks.
            false
        }
    }

    /**
     * The index and view are not used, and it only notifies the listener.
     */
    private fun manageMenuFocus(childIndex : Int, v: View) {

        navigationMenuStateListener?.onFocusFragment()

    }

    /**
     * Values are whole pixels from dimension resources.
     */
    private fun setPadding(view: View) {
        view.setPadding(
            resources.getDimensionPixelSize(R.dimen.detail_menu_padding_start),
            resources.getDimensionPixelSize(R.dimen.detail_menu_padding_top),
            resources.getDimensionPixelSize(R.dimen.detail_menu_padding_end),
            resources.getDimensionPixelSize(R.dimen.detail_menu_padding_bottom)
        )
    }

    /**
     * Chooses among four drawables: selected or unselected, each with an LTR and an RTL variant.
     */
    private fun setFocusedItemBackground(view: ViewGroup) {

        view.background = if (binding.root.isLtr()) {

            if (view == currentSelectedItemView) {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_bg_selected_with_line, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_bg_unselected_with_line, null)
            }
        } else {
            if (view == currentSelectedItemView) {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_bg_selected_with_line_rtl,
                    null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_bg_unselected_with_line_rtl,
                    null)
            }
        }

    }

}
