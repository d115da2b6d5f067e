/*
 * Shows the program guide for a channel in a Dialog whose list is drawn by a TvGuideAdapter. The
 * constructor inflates the TV or mobile layout and wires the adapter once. After that,
 * updateTvGuideList refreshes the guide: it rewrites the shared episode list, retitles the dialog,
 * hands the new episodes to the adapter and scrolls near the row the adapter reports. The same
 * MutableList instance is given to the adapter, so clearing and refilling it here changes the
 * object the adapter was built with. show and dismiss only forward to the Dialog.
 */
package com.zaldedex.tabii.player.view.dialog.tvguide

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogTvGuideMobileBinding
import com.zaldedex.tabii.player.databinding.DialogTvGuideTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet

/**
 * Wraps one Dialog whose layout is picked once by config.isDeviceTV. Later methods repeat that
 * check to cast binding, so it must give the same answer for the dialog's whole life.
 */
class TvGuideDialog(
    private val config: Config,
    private var list: MutableList<TvGuideEpisode> = mutableListOf(),
    selectItem: (Long, String) -> Unit
) {
    private val dialog = Dialog(config.activity, R.style.GeneralDialogTheme)
    /**
     * Declared nullable and typed as the base ViewBinding, but both branches of init assign it, so
     * the casts in later methods rely on config.isDeviceTV, not on a null check.
     */
    private val binding: ViewBinding?
    private val adapter = TvGuideAdapter(this.config, this.list, selectItem)

    init {
        if (config.isDeviceTV) {
            binding = DialogTvGuideTvBinding.inflate(LayoutInflater.from(config.activity))
            (binding as DialogTvGuideTvBinding).apply {
                dialog.setContentView(root)
                txtTvGuideTitle.text =
                    config.activity.getString(R.string.tv_guide_title, (config.mediaContent.title))
                recyclerViewTvGuide.adapter = adapter
            }
        } else {
            // Only the mobile dialog window gets FLAG_NOT_FOCUSABLE, so it does not take key input
            // focus; the TV dialog keeps focus for remote navigation.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            binding = DialogTvGuideMobileBinding.inflate(LayoutInflater.from(config.activity))
            (binding as DialogTvGuideMobileBinding).apply {
                dialog.setContentView(root)
                textTvGuide.text =
                    config.activity.getString(R.string.tv_guide_title, (config.mediaContent.title))
                // On tablets the guide container is limited to 55% of its constraint height;
                // phones keep the layout's own value.
                if (config.activity.isTablet()) {
                    (tvGuideContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintPercentHeight = 0.55F
                    }
                }
                tvGuideList.adapter = adapter
                // The close button and the surrounding frame both close the dialog, on top of the
                // outside-touch cancel set below.
                closeButton.setOnClickListener {
                    dismiss()
                }
                dialogFrame.setOnClickListener {
                    dismiss()
                }
            }
        }
        // Both layouts can be cancelled by back or by a touch outside the window.
        dialog.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    /**
     * The list is replaced before adapter.updateList runs. If the adapter returns a positive
     * position the view scrolls one row above it, so 5 scrolls to 4 and leaves the previous entry
     * visible. Zero or less causes no scroll.
     */
    fun updateTvGuideList(channelName: String, tvGuideList: List<TvGuideEpisode>, channelSeekable: Boolean) {
        this.list.clear()
        this.list.addAll(tvGuideList)

        updateChannelName(channelName)
        val lastWatchedPosition = adapter.updateList(tvGuideList, channelSeekable)
        if (lastWatchedPosition > 0) {
            scrollToPosition(lastWatchedPosition - 1)
        }
    }

    private fun updateChannelName(name: String) {
        val channelName = config.activity.getString(R.string.tv_guide_title, name)
        if (config.isDeviceTV) {
            (binding as DialogTvGuideTvBinding).apply {
                txtTvGuideTitle.text = channelName
            }
        } else {
            (binding as DialogTvGuideMobileBinding).apply {
                textTvGuide.text = channelName
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        if (config.isDeviceTV) {
            (binding as DialogTvGuideTvBinding).recyclerViewTvGuide.scrollToPosition(position)
        } else {
            (binding as DialogTvGuideMobileBinding).tvGuideList.scrollToPosition(position)
        }
    }

    /**
     * The guard stops show from being called again on a dialog already on screen.
     */
    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
