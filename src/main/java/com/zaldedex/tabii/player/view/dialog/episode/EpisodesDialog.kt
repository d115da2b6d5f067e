/*
 * Builds a season and episode picker dialog over the player, with a TV layout or a mobile layout
 * chosen by config.isDeviceTV. The season list is derived from the outer list of episodeList.
 * Picking a season swaps that season's inner list into the episode adapter and scrolls the episode
 * list back to the top. Picking an episode passes its Playable to selectItem. The whole dialog is
 * built in init, so show can be called right after construction; dismiss notifies cancelDialog,
 * while closeDialog and onEpisodeClicked close without notifying.
 */
package com.zaldedex.tabii.player.view.dialog.episode

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogEpisodeListMobileBinding
import com.zaldedex.tabii.player.databinding.DialogEpisodeListTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet
import net.zaldedex.trtplayer.playerImpl.Playable

/**
 * episodeList holds one inner list per season in display order, and currentPlayable's seasonIndex
 * and episodeIndex, with null read as 0, choose where both lists start.
 */
class EpisodesDialog(
    private val config: Config,
    private val currentPlayable: Playable,
    internal val episodeList: List<List<Playable>>,
    private val selectItem: (Playable) -> Unit,
    private val showDialog: (() -> Unit)? = null,
    private val cancelDialog: () -> Unit,

    ) {


    /**
     * Created once per instance and reused by every show and dismiss call.
     */
    private var dialog: Dialog = Dialog(config.activity, R.style.GeneralDialogTheme)

    init {
        if(config.isDeviceTV){
            val binding = DialogEpisodeListTvBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)
            val resources = binding.root.context.resources
            binding.episodeRecyclerView.gridView.setPadding(
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.episode_list_padding_top),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_vertical),
            )
            binding.seasonRecyclerView.gridView.setPadding(
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_vertical),
                resources.getDimensionPixelSize(R.dimen.dialog_list_margin_horizontal),
                resources.getDimensionPixelSize(R.dimen.season_list_margin_bottom),
            )

            // Starts on the current season, so a null seasonIndex with three seasons shows
            // episodeList[0].
            val episodeAdapter = EpisodeAdapter(
                config,
                contentList = episodeList[currentPlayable.seasonIndex ?: 0],
                selectItem = { it ->
                    selectItem(it)
                }
            )

            // The scroll is requested before the adapter is attached, and a null episodeIndex
            // starts at the first item.
            binding.episodeRecyclerView.gridView.scrollToPosition(currentPlayable.episodeIndex ?: 0)
            binding.episodeRecyclerView.gridView.adapter = episodeAdapter


            // A season tap resets the episode grid to position 0 and loads episodeList[it.index],
            // so Season.index must match the outer list's order.
            val seasonAdapter = SeasonAdapter(
                config,
                seasonIndex = currentPlayable.seasonIndex,
                list = this.toSeasonList(episodeList, dialog.context),
                selectItem = {
                    binding.episodeRecyclerView.gridView.scrollToPosition(0)
                    episodeAdapter.updateList(episodeList[it.index] ?: emptyList())
                }
            )

            binding.seasonRecyclerView.gridView.scrollToPosition(
                currentPlayable.seasonIndex ?: 0
            )
            binding.seasonRecyclerView.gridView.adapter = seasonAdapter

            // Back key press notifies the cancel callback; the dialog still handles the key itself
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(
                    dialog: DialogInterface,
                    keyCode: Int,
                    event: KeyEvent
                ): Boolean {
                    // Only ACTION_DOWN counts, so one Back press calls cancelDialog once rather
                    // than again on ACTION_UP.
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        cancelDialog()
                    }
                    return false
                }
            })
        }else{
            // FLAG_NOT_FOCUSABLE keeps this window from taking key input focus, so the mobile path
            // relies on touch only.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            val binding = DialogEpisodeListMobileBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.setContentView(binding.root)

            // On tablets the list container is given 0.6 as its percent height with a vertical
            // bias of 1, which pins it to the bottom, and the season list's vertical bias is set
            // to 0.5.
            if(config.activity.isTablet()) {
                val clLayoutParams = binding.clEpisodeListContainer.layoutParams as ConstraintLayout.LayoutParams
                clLayoutParams.matchConstraintPercentHeight = 0.6f
                clLayoutParams.verticalBias = 1f

                val seasonLayoutParams = binding.seasonRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                seasonLayoutParams.verticalBias = 0.5f
            }

            // The close icon and the surrounding frame both go through dismiss(), so cancelDialog
            // fires for these taps.
            binding.closeImageView.setOnClickListener {
                dismiss()
            }
            binding.dialogFrame.setOnClickListener {
                dismiss()
            }

            val episodeAdapter = EpisodeAdapter(
                config,
                contentList = episodeList[currentPlayable.seasonIndex ?: 0],
                selectItem = { it ->
                    selectItem(it)
                }
            )
            binding.episodeRecyclerView.scrollToPosition(currentPlayable.episodeIndex ?: 0)
            binding.episodeRecyclerView.adapter = episodeAdapter

            val seasonAdapter = SeasonAdapter(
                config,
                seasonIndex = currentPlayable.seasonIndex,
                list = this.toSeasonList(episodeList, dialog.context),
                selectItem = {
                    binding.episodeRecyclerView.scrollToPosition(0)
                    episodeAdapter.updateList(episodeList[it.index] ?: emptyList())
                }
            )

            binding.seasonRecyclerView.scrollToPosition(currentPlayable.seasonIndex ?: 0)
            binding.seasonRecyclerView.adapter = seasonAdapter

        }
        // An outside touch, or Back on mobile, cancels the dialog without going through dismiss(),
        // so cancelDialog is not called on those paths.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    /**
     * The context is cast to Activity and asserted non-null. The dialog shows only if the activity
     * is not finishing and the dialog is not already visible. showDialog runs only after a
     * successful show, and a BadTokenException leaves the dialog hidden with no callback.
     */
    fun show(context: Context) {
        val activity = context as Activity?
        if (!activity!!.isFinishing) {
            try {
                if (!dialog.isShowing) {
                    dialog.show()
                    showDialog?.invoke()
                }
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }
    /**
     * Closes the dialog and then tells the caller through cancelDialog.
     */
    fun dismiss(){
        dialog.dismiss()
        cancelDialog.invoke()
    }
    /**
     * Closes the dialog without calling cancelDialog.
     */
    fun closeDialog() {
        dialog.dismiss()
    }

    /**
     * Closes the dialog without calling cancelDialog, leaving the selection to be handled through
     * selectItem.
     */
    fun onEpisodeClicked(){
        dialog.dismiss()
    }

    /**
     * Makes one Season per inner list, titled from that list's first Playable, for example three
     * seasons give indexes 0, 1 and 2. Each inner list must be an ArrayList holding at least one
     * Playable.
     */
    private fun toSeasonList(list: List<Any>, context: Context): List<Season> {
        var seasonList = arrayListOf<Season>()
        list.forEachIndexed { index, seasonEpisodes ->
            seasonList.add((Season(index, context.getString(
                R.string.title_tv_season,
                ((seasonEpisodes as ArrayList<*>)[0] as Playable).seasonNumber
            ))))
        }
        return seasonList
    }

    /**
     * Pairs a position in episodeList with its display title, and the season callback looks up the
     * episodes by that position.
     */
    data class Season(val index : Int , val title : String)
}
