/*
 * Shows quality options as a list whose rows are either a phone or a TV layout, chosen once by
 * isDeviceTv. Binding colours each row by its selected flag and compares its tier with
 * videoResolution to decide whether the row is locked. Clicking an unlocked row, or any row of a
 * trailer, makes it the only selected item in the shared list, reports it through selectItem with
 * rendererType, and redraws every row. Clicking a locked row of other content only calls
 * showUpdatePackageDialog. TV rows also forward D-pad up presses to the callback set through
 * setOnKeyUpListener.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.ItemSettingsBinding
import com.zaldedex.tabii.player.databinding.ItemSettingsTvBinding
import com.zaldedex.tabii.ui.data.StreamQuality
import com.zaldedex.tabii.ui.utils.extension.focusIn
import com.zaldedex.tabii.ui.utils.extension.focusOut
import net.zaldedex.trtplayer.constant.RendererType

/**
 * Selection state lives in the selected flags of the passed list, which rows change in place, so
 * the caller's items reflect the choice. videoResolution is matched against StreamQuality titles,
 * and contentType against the trailer type.
 */
class SettingsAdapter(private val isDeviceTv: Boolean, private val list: List<VideoItem>, private val rendererType: RendererType, private val selectItem: (VideoItem, RendererType) -> Unit, private val videoResolution: String?, private val contentType: String, private val showUpdatePackageDialog: () -> Unit) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    /**
     * Starts as a no-op, so D-pad up presses before setOnKeyUpListener is called have no effect.
     */
    private var onKeyUpListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each holder keeps the binding class picked here, and bind branches on that class.
        val binding = if (isDeviceTv) {
            ItemSettingsTvBinding.inflate(inflater, parent, false)
        } else {
            ItemSettingsBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    /**
     * One row per list entry, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding replaces all listeners, so a recycled row never keeps the previous item's
        // click or lock state.
        holder.bind(list[position])
    }

    /**
     * Holds the binding as a plain ViewBinding; bind checks the concrete type to fill the matching
     * layout.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoItem) {
            // Resolves string resources through the row's own context.
            fun getString(@StringRes resId: Int) = binding.root.context.getString(resId)

            if (binding is ItemSettingsBinding) {
                (binding as ItemSettingsBinding).title.text = getString(item.qualityType.title)
                (binding as ItemSettingsBinding).description.text = getString(item.qualityType.description)

                // The selected row gets the highlight colour, every other row the neutral one.
                val colorResId = if (item.selected) R.color.subtitle_dialog_selected_background else R.color.neutral_99
                (binding as ItemSettingsBinding).title.setTextColor(ContextCompat.getColor((binding as ItemSettingsBinding).rootView.context, colorResId))

                // Qualities above the resolution allowed by the package are locked
                val hasAccess = if (videoResolution != null) {
                    // With the HD title, an item is open only if its tier resolution is at most
                    // StreamQuality.HD.resolution; the same holds for SD. Null or any other string
                    // unlocks every item.
                    if (videoResolution == StreamQuality.HD.title) {
                        item.qualityType.resolution <= StreamQuality.HD.resolution
                    } else if (videoResolution == StreamQuality.SD.title) {
                        item.qualityType.resolution <= StreamQuality.SD.resolution
                    } else {
                        true
                    }
                } else {
                    true
                }

                (binding as ItemSettingsBinding).rootView.setOnClickListener {
                    // Clears every flag before setting this one, so exactly one item ends up
                    // selected.
                    if (hasAccess) {
                        list.forEach {
                            it.selected = false
                        }
                        item.selected = true
                        selectItem(item, rendererType)
                        // A full refresh is needed because the previously selected row, wherever
                        // it is, must lose its highlight too.
                        notifyDataSetChanged()

                    } else {

                        // Trailers ignore the lock, so a locked tier is still selected like an
                        // open one.
                        if (contentType == ContentType.TRAILER.type) {
                            list.forEach {
                                it.selected = false
                            }
                            item.selected = true
                            selectItem(item, rendererType)
                            notifyDataSetChanged()
                        } else {
                            // A locked tier of non-trailer content keeps the current selection and
                            // only opens the upgrade dialog.
                            showUpdatePackageDialog()
                        }
                    }
                }

                // The premium icon shows exactly when a click would open the upgrade dialog.
                if (!hasAccess && contentType != ContentType.TRAILER.type) {
                    (binding as ItemSettingsBinding).premiumIcon.visibility = View.VISIBLE
                } else {
                    (binding as ItemSettingsBinding).premiumIcon.visibility = View.GONE
                }

                (binding as ItemSettingsBinding).rootView.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // Focused rows grow by ten percent, and losing focus restores the normal
                        // size.
                        view?.scaleX = 1.1f
                        view?.scaleY = 1.1f
                    } else {
                        view?.scaleX = 1.0f
                        view?.scaleY = 1.0f
                    }
                }
            }

            // The TV branch repeats the phone logic for text, colour, locking and clicks, and
            // differs only in how focus is shown and in the added key listener.
            if (binding is ItemSettingsTvBinding) {
                (binding as ItemSettingsTvBinding).title.text = getString(item.qualityType.title)
                (binding as ItemSettingsTvBinding).description.text = getString(item.qualityType.description)

                val colorResId = if (item.selected) R.color.subtitle_dialog_selected_background else R.color.neutral_99
                (binding as ItemSettingsTvBinding).title.setTextColor(ContextCompat.getColor((binding as ItemSettingsTvBinding).rootView.context, colorResId))

                // Qualities above the resolution allowed by the package are locked
                val hasAccess = if (videoResolution != null) {
                    if (videoResolution == StreamQuality.HD.title) {
                        item.qualityType.resolution <= StreamQuality.HD.resolution
                    } else if (videoResolution == StreamQuality.SD.title) {
                        item.qualityType.resolution <= StreamQuality.SD.resolution
                    } else {
                        true
                    }
                } else {
                    true
                }

                (binding as ItemSettingsTvBinding).rootView.setOnClickListener {
                    if (hasAccess) {
                        list.forEach {
                            it.selected = false
                        }

                        item.selected = true

                        selectItem(item, rendererType)
                        notifyDataSetChanged()

                    } else {

                        if (contentType == ContentType.TRAILER.type) {
                            list.forEach {
                                it.selected = false
                            }
                            item.selected = true
                            selectItem(item, rendererType)
                            notifyDataSetChanged()
                        } else {
                            showUpdatePackageDialog()
                        }
                    }
                }

                if (!hasAccess && contentType != ContentType.TRAILER.type) {
                    (binding as ItemSettingsTvBinding).premiumIcon.visibility = View.VISIBLE
                } else {
                    (binding as ItemSettingsTvBinding).premiumIcon.visibility = View.GONE
                }

                (binding as ItemSettingsTvBinding).rootView.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        (view).setBackgroundResource(R.drawable.bg_focused_item)
                        // Focus both sets the focused background drawable and runs the focusIn
                        // extension on the row.
                        view.focusIn()
                    } else {
                        // A resource id of 0 removes the background that focus added.
                        view.setBackgroundResource(0)
                        view.focusOut()
                    }
                }

                (binding as ItemSettingsTvBinding).rootView.setOnKeyListener { view, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        // Only key-down events of D-pad up reach the callback, so the matching
                        // key-up does not call it a second time.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            // The field is read at press time, so a listener set after binding
                            // still takes effect.
                            onKeyUpListener.invoke()
                        }
                    }
                    // Returning false leaves the event unconsumed, so normal focus movement still
                    // follows the callback.
                    return@setOnKeyListener false
                }
            }
        }
    }

    /**
     * Replaces any earlier callback, and every TV row uses the new one on its next D-pad up press.
     */
    fun setOnKeyUpListener(listener: () -> Unit) {
        onKeyUpListener = listener
    }
}
