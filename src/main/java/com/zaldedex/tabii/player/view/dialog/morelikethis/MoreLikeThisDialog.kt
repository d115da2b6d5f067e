/*
 * Wraps one Android dialog that lists related content and builds it in the constructor in one of
 * two layouts, depending on whether the device is a TV. Both layouts give contentList to a
 * MoreLikeThisAdapter, and its item callback only forwards the chosen item to selectItem. After
 * construction, callers use show, dismiss and isVisible, which only read or change whether that
 * single dialog is showing.
 */
package com.zaldedex.tabii.player.view.dialog.morelikethis

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogMorelikethisListMobileBinding
import com.zaldedex.tabii.player.databinding.DialogMorelikethisListTvBinding
import com.zaldedex.tabii.player.util.Config
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis

class MoreLikeThisDialog(
    private val config: Config,
    private val contentList: List<MoreLikeThis>,
    private val selectItem: (MoreLikeThis) -> Unit
) {
    /**
     * Created once per instance, so every method below acts on the same dialog and its views are
     * never rebuilt.
     */
    private val dialog = Dialog(config.activity, R.style.GeneralDialogTheme)

    init {
        // The TV branch shows a padded grid with no close buttons of its own; the mobile branch
        // shows a list plus two views that close it on tap.
        if (config.isDeviceTV) {
            val binding: DialogMorelikethisListTvBinding =
                DialogMorelikethisListTvBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            val resources = binding.root.context.resources
            binding.dialogRecyclerView.gridView.adapter =
                MoreLikeThisAdapter(config, contentList) { selectItem(it) }
            // Left and right share the horizontal dimension, top uses the vertical one, and bottom
            // has its own dimension.
            binding.dialogRecyclerView.gridView.setPadding(
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_vertical),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_bottom),
            )
        } else {
            // Only the mobile window is marked not focusable, so it does not take input focus; the
            // TV window stays focusable.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            val binding: DialogMorelikethisListMobileBinding =
                DialogMorelikethisListMobileBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            binding.dialogRecyclerView.adapter =
                MoreLikeThisAdapter(config, contentList) { selectItem(it) }
            // Tapping either the frame or the back button closes the dialog without calling
            // selectItem.
            binding.dialogFrame.setOnClickListener { dialog.dismiss() }
            binding.backButton.setOnClickListener { dialog.dismiss() }
        }
        // In both layouts, a back press or a touch outside the window also closes it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    fun show() {
        // Skips show when the dialog is already visible, so repeated calls do nothing.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isVisible(): Boolean {
        return dialog.isShowing
    }
}
