/*
 * Wraps an Android Dialog that lists channels through ChannelListAdapter and reports the picked
 * one through selectItem. The init block builds the whole dialog once. TV devices get a padded
 * grid, while other devices get a non-focusable window with close and frame taps that dismiss it,
 * plus a shorter container on tablets. Callers then use show and dismiss on the same instance.
 */
package com.zaldedex.tabii.player.view.dialog.channel

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogChannelListMobileBinding
import com.zaldedex.tabii.player.databinding.DialogChannelListTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet
import net.zaldedex.trtplayer.playerImpl.Playable

class ChannelListDialog(private val config: Config, private val list: List<Playable>?, private val selectItem: (Playable) -> Unit) {

    private val dialog = Dialog(config.activity, R.style.GeneralDialogTheme)

    init {
        if(config.isDeviceTV) {
            val binding: DialogChannelListTvBinding = DialogChannelListTvBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            val resources = binding.root.context.resources
            // A null list is shown as an empty grid instead of failing.
            binding.channelList.gridView.adapter = ChannelListAdapter(config, list ?: emptyList(), selectItem)
            binding.channelList.gridView.setPadding(
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_vertical),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_bottom)
            )
        } else {
            // With FLAG_NOT_FOCUSABLE this window never gets key input focus, and key events go to
            // the focusable window behind it instead.
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val binding = DialogChannelListMobileBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            if(config.activity.isTablet()) {
                val layoutParams = binding.channelContainer.layoutParams as ConstraintLayout.LayoutParams
                // On tablets the container takes 55% of the parent's height through its constraint
                // percent.
                layoutParams.matchConstraintPercentHeight = 0.55f
            }
            binding.channelList.adapter = ChannelListAdapter(config, list ?: emptyList(), selectItem)
            binding.closeButton.setOnClickListener {
                dialog.dismiss()
            }
            // Tapping the frame around the list closes the dialog the same way as the close
            // button.
            binding.dialogFrame.setOnClickListener {
                dialog.dismiss()
            }
        }

        // These apply to both layouts: a touch outside or the back key cancels the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    fun show() {
        // The isShowing check makes repeated show calls harmless while the dialog is open.
        if(!dialog.isShowing)
            dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
