/*
 * Drives a circular watchlist button that is icon-only when unfocused and grows into an
 * icon-plus-label pill on focus. The `isAdded` constructor flag seeds the presenter-wide
 * `isClicked` toggle on bind. Focus and click listeners read and flip that toggle, and each change
 * is wrapped in `TransitionManager.beginDelayedTransition` so the size change animates. A click
 * invokes the callback without arguments, so the caller must track the watchlist state itself.
 */
package com.zaldedex.tabii.android.tv.leanback.presenter.banner

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.android.tv.R
import com.zaldedex.tabii.android.tv.databinding.ButtonAddBinding
import com.zaldedex.tabii.android.tv.leanback.base.BaseCardPresenter

class ActionCircularAddButtonCardPresenter(
    private val isAdded: Boolean?,
    onClickListener: (() -> Unit)? = null
) : BaseCardPresenter(
    onClickListener = onClickListener
) {

    /**
     * When true, the button shows the added state. This is a single field for the whole presenter,
     * not one per view, so every view it binds shares it.
     */
    private var isClicked: Boolean = false
    private lateinit var binding: ButtonAddBinding

    override fun getBinding(parent: ViewGroup): ViewBinding {
        binding = ButtonAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        // A null or false `isAdded` takes the `else` branch and leaves `isClicked` unchanged; it
        // is never reset to false here.
        if (isAdded == true) {
            isClicked = true
            setWatchListDrawable(R.drawable.ic_added_watchlist_tv)
        } else {
            setWatchListDrawable(R.drawable.ic_add_watchlist_tv)
        }

        binding.root.setOnFocusChangeListener { _, hasFocus ->
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, AutoTransition())
            // On focus, the focused background replaces the circle, and the label and icon for the
            // next action are shown: the `add_to_watchlist` text when not clicked, the
            // `remove_from_watchlist` text when clicked.
            if (hasFocus) {
                val focusBackground = getDrawable(R.drawable.tv_add_button_focused_bg)
                if (focusBackground != null) {
                    setBackground(focusBackground)
                }

                if (!isClicked) {
                    addedToMyList()
                } else {
                    removeFromMyList()
                }
            } else {
                // Ends any running transition before collapsing, so the shrink is not layered on a
                // half-finished expansion.
                TransitionManager.endTransitions(binding.root as ViewGroup)

                if (!isClicked) {
                    setWatchListDrawable(R.drawable.ic_add_watchlist_tv)
                } else {
                    setWatchListDrawable(R.drawable.ic_added_watchlist_tv)
                }

                // Clearing the text and every compound drawable collapses the button back to the
                // background-only circle.
                setText("")
                setIcon(false, R.drawable.ic_done_tv)
            }
        }

        binding.root.setOnClickListener {
            //AutoTransition >> Animation playing
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, AutoTransition())
            // The label is switched and the state flipped before the callback runs. For example,
            // with `isClicked` false, a click shows the remove label, sets `isClicked` to true,
            // then invokes the callback.
            if (!isClicked) {
                removeFromMyList()
                isClicked = true
                onClickListener?.invoke()
            } else {
                addedToMyList()
                isClicked = false
                onClickListener?.invoke()
            }
        }
    }

    private fun setWatchListDrawable(@DrawableRes drawable: Int) {
        // A null drawable leaves the current background as it is.
        val focusBackground = getDrawable(drawable)
        if (focusBackground != null) {
            setBackground(focusBackground)
        }
    }

    private fun addedToMyList() {
        setIcon(true, R.drawable.ic_extended_fav_tv)
        setText(binding.root.context.getString(R.string.add_to_watchlist))
    }

    private fun removeFromMyList() {
        setIcon(true, R.drawable.ic_done_tv)
        setText(binding.root.context.getString(R.string.remove_from_watchlist))
    }

    private fun setText(newText: String) {
        binding.bannerAddFavoriteButton.text = newText
    }

    private fun getDrawable(id: Int): Drawable? {
        return binding.root.resources.getDrawable(id)
    }

    private fun setBackground(newBackground: Drawable) {
        binding.bannerAddFavoriteButton.background = newBackground
    }

    /**
     * When `isExtended` is false, all compound drawables are cleared and `newIcon` is only loaded,
     * never shown; for example, `setIcon(false, R.drawable.ic_done_tv)` removes the icon.
     */
    private fun setIcon(isExtended: Boolean, newIcon: Int) {
        val icon = ContextCompat.getDrawable(binding.root.context, newIcon)
        if (isExtended) {
            // The relative variant places the icon at the start side, which is the right side in
            // right-to-left layouts.
            binding.bannerAddFavoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        } else {
            binding.bannerAddFavoriteButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
