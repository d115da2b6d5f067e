/*
 * Builds a dialog for choosing subtitle and audio tracks, with separate layouts for TV and for
 * phones or tablets. The init block creates two SubtitleAudioAdapter lists, for subtitles and for
 * audio. Each list reports a picked track through selectItem and reports its focused row into
 * focusSubPosition. On TV, a tab row switches between the subtitle list, the audio list and a
 * settings pane for text size and style, and D-pad focus moves between the tabs and the visible
 * list. On mobile, the dialog shows the lists or empty messages, and a settings row is passed to
 * subSettingsClicked.
 */
package com.zaldedex.tabii.player.view.dialog.subtitle

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogSubtitleMobileBinding
import com.zaldedex.tabii.player.databinding.DialogSubtitleTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleSizeItem
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleStyleItem
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleTextSizeAdapter
import com.zaldedex.tabii.player.view.dialog.subtitlesettings.SubtitleTextStyleAdapter
import com.zaldedex.tabii.player.view.player.VodVideoView
import net.zaldedex.trtplayer.constant.RendererType
import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager
import net.zaldedex.trtplayer.ui.theme.PlayerTheme

/**
 * A null subtitleList or audioList is treated as an empty list. The whole view tree is built once
 * in init, so show() only reopens the same dialog.
 */
internal class SubtitleAudioDialog(
    private val config: Config,
    private val subtitleList: List<ClosedCaptionManager.CaptionItem>?,
    private val audioList: List<ClosedCaptionManager.CaptionItem>?,
    private val selectItem: (ClosedCaptionManager.CaptionItem, RendererType) -> Unit,
    private val subtitleThemeList: PlayerTheme,
    private val subSettingsClicked:() -> Unit,
    internal val selectTVSettingsItem: (sizeIndex: Int, styleIndex: Int) -> Unit
) {
    /**
     * Created eagerly from config.activity, so the activity must already be set when this class is
     * constructed.
     */
    private var dialog = Dialog(config.activity, R.style.GeneralDialogTheme)
    /**
     * Shared by every list adapter: it holds the row that last reported focus, in any list. The
     * DPAD_DOWN handler uses it to put focus back on that row. Selecting a tab resets it to 0.
     */
    private var focusSubPosition = 0
    /**
     * Which settings list last had focus: 0 is the size list and 1 is the style list. DPAD_DOWN in
     * the settings tab uses it to pick the target list.
     */
    private var focusedSettingsItem = 0
    /**
     * The tab that has focus, set by the tab adapter's focus callback. Its position is used to
     * return focus to the tab row when any list sends a key-up event.
     */
    internal var focusTabPosition = SubAudioTab.SUBTITLE
    /**
     * The tab whose content is shown. It can differ from focusTabPosition while the user moves
     * across tabs without selecting one.
     */
    private var selectedTabPosition = SubAudioTab.SUBTITLE
    /**
     * Starts from the value stored on VodVideoView and is used directly as an index into the
     * theme's size list. It must be in range, or the first preview call throws.
     */
    internal var selectedSizeIndex = VodVideoView.subtitleTVTextSizeIndex
    internal var selectedStyleIndex = VodVideoView.subtitleTVTextStyleIndex
    init {
        dialog.apply {
            val subTitles = subtitleList ?: listOf()
            // A list with only one subtitle is treated as having none. For example, a size of 1
            // gives an empty list, so the no-subtitle view shows and the settings tab is not
            // added.
            val subTitleValidList = if(subTitles.size > 1) subTitles else listOf()

            val subTitleAudioAdapter = SubtitleAudioAdapter(subTitleValidList, rendererType = RendererType.CLOSED_CAPTION, selectItem = selectItem) {
                focusSubPosition = it
            }
            val audios = audioList ?: listOf()
            val audioAdapter = SubtitleAudioAdapter(audios, rendererType = RendererType.AUDIO, selectItem = selectItem) {
                focusSubPosition = it
            }

            if (config.isDeviceTV) {
                val binding = DialogSubtitleTvBinding.inflate(LayoutInflater.from(dialog.context))

                // Tab order is SUBTITLE always, then AUDIO only if audio tracks exist, then
                // SUBTITLE_SETTINGS only if valid subtitles exist. This gives one to three tabs.
                val subAudioTabs = arrayListOf<SubAudioTab>()


                // An up key on the list's top edge sends focus back to the tab that was last
                // focused.
                subTitleAudioAdapter.setOnKeyUpListener {
                    binding.subDubTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                }
                binding.subtitleList.adapter = subTitleAudioAdapter
                subAudioTabs.add(SubAudioTab.SUBTITLE)

                if (audios.isNotEmpty()) {
                    audioAdapter.setOnKeyUpListener {
                        binding.subDubTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                    }
                    binding.audioList.adapter = audioAdapter
                    subAudioTabs.add(SubAudioTab.AUDIO)
                }

                // Wraps each theme size in an item flagged as selected when its index matches the
                // current size index, so the list can show the current choice.
                val subTitleTextSizeList = mutableListOf<SubtitleSizeItem>()
                subtitleThemeList.getTextSizeList().forEachIndexed { index, item ->
                    subTitleTextSizeList.add(SubtitleSizeItem(item, index == selectedSizeIndex))
                }
                val subTitleTextStyleList = mutableListOf<SubtitleStyleItem>()
                subtitleThemeList.getStyleList().forEachIndexed { index, item ->
                    subTitleTextStyleList.add(SubtitleStyleItem(item, index == selectedStyleIndex))
                }

                // The first lambda records focus and marks the size list as active. The second
                // handles a pick.
                val subtitleTextSizeAdapter = SubtitleTextSizeAdapter(subTitleTextSizeList, {
                    focusSubPosition = it
                    focusedSettingsItem = 0
                },
                    {
                        // Finds the picked size's index, then stores it, writes it back to
                        // VodVideoView and passes it to selectTVSettingsItem with the unchanged
                        // style index. The preview is then redrawn with the new pair.
                        val index = subTitleTextSizeList.indexOfFirst { item -> item.subtitleSizeItem == it }
                        selectedSizeIndex = index
                        VodVideoView.subtitleTVTextSizeIndex = selectedSizeIndex
                        selectTVSettingsItem.invoke(index, selectedStyleIndex)
                        setTVExampleText(binding, dialog.context, subTitleTextStyleList[selectedStyleIndex], subTitleTextSizeList[selectedSizeIndex])

                    })
                subtitleTextSizeAdapter.setOnKeyUpListener {
                    binding.subDubTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                }

                val subtitleTextStyleAdapter = SubtitleTextStyleAdapter(subTitleTextStyleList, {
                    focusSubPosition = it
                    focusedSettingsItem = 1
                }, {
                    // Same flow as the size pick, but it updates the style index and keeps the
                    // current size index.
                    val index = subTitleTextStyleList.indexOfFirst { item -> item.subtitleStyleItem == it }
                    selectedStyleIndex = index
                    VodVideoView.subtitleTVTextStyleIndex = selectedStyleIndex
                    selectTVSettingsItem.invoke(selectedSizeIndex, index)
                    setTVExampleText(binding, dialog.context, subTitleTextStyleList[selectedStyleIndex], subTitleTextSizeList[selectedSizeIndex])
                })
                subtitleTextStyleAdapter.setOnKeyUpListener {
                    binding.subDubTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                }

                // Draws the preview once at build time, so it is already correct when the settings
                // tab is first opened.
                setTVExampleText(binding, dialog.context, subTitleTextStyleList[selectedStyleIndex], subTitleTextSizeList[selectedSizeIndex])

                // The settings adapters are attached only when valid subtitles exist, which
                // matches the settings tab being added only in that case.
                if (subTitleValidList.isNotEmpty()) {
                    binding.subtitleList.visibility = View.VISIBLE
                    binding.subtitleSettingsSize.adapter = subtitleTextSizeAdapter
                    binding.subtitleSettingsStyle.adapter = subtitleTextStyleAdapter
                    subAudioTabs.add(SubAudioTab.SUBTITLE_SETTINGS)
                } else {
                    binding.noSubtitle.visibility = View.VISIBLE
                }

                // DPAD_DOWN on a tab header moves focus into the selected tab's list, at the row
                // last recorded by the focus callbacks. That key event is consumed so default
                // navigation does not move focus again; other keys fall through to default handling.
                binding.subDubTitles.adapter = SubtitleAudioTabAdapter(subAudioTabs ,View.OnKeyListener { _, keyCode, event ->
                    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // Chooses the target list from the selected tab, not the focused one,
                        // because only the selected tab's content is visible.
                        when(selectedTabPosition) {
                            SubAudioTab.SUBTITLE -> {
                                binding.subtitleList.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                            }
                            SubAudioTab.AUDIO -> {
                                binding.audioList.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                            }
                            SubAudioTab.SUBTITLE_SETTINGS -> {
                                if (focusedSettingsItem == 0) {
                                    binding.subtitleSettingsSize.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                                } else {
                                    binding.subtitleSettingsStyle.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                                }
                            }
                        }
                        return@OnKeyListener true
                    } else {
                        return@OnKeyListener false
                    }
                }, {
                    // On tab selection, focus state is reset so the next DPAD_DOWN lands on the
                    // first row of the newly shown list. The branches below show that tab's views
                    // and hide the others.
                    selectedTabPosition = it
                    focusSubPosition = 0
                    focusedSettingsItem = 0
                    when (it) {
                        SubAudioTab.SUBTITLE -> {
                            if (subTitleValidList.isNotEmpty()) {
                                binding.subtitleList.visibility = View.VISIBLE
                            } else {
                                binding.noSubtitle.visibility = View.VISIBLE
                            }
                            binding.audioList.visibility = View.GONE
                            binding.subtitleSettings.visibility = View.GONE
                            // The preview text is shown only with the settings tab.
                            binding.exampleSubtitleTextView.visibility = View.GONE
                        }

                        SubAudioTab.AUDIO -> {
                            binding.audioList.visibility = View.VISIBLE
                            binding.subtitleList.visibility = View.GONE
                            binding.subtitleSettings.visibility = View.GONE
                            binding.exampleSubtitleTextView.visibility = View.GONE
                            binding.noSubtitle.visibility = View.GONE

                        }
                        SubAudioTab.SUBTITLE_SETTINGS -> {
                            binding.audioList.visibility = View.GONE
                            binding.subtitleList.visibility = View.GONE
                            binding.subtitleSettings.visibility = View.VISIBLE
                            binding.exampleSubtitleTextView.visibility = View.VISIBLE
                            binding.noSubtitle.visibility = View.GONE
                        }
                    }
                }) {
                    // Records focus on a tab without changing the visible content.
                    focusTabPosition = it
                }
                dialog.setContentView(binding.root)
            } else {
                // Mobile only: the dialog window is marked not focusable, so it does not take key
                // focus from the window behind it.
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );
                val binding = DialogSubtitleMobileBinding.inflate(LayoutInflater.from(dialog.context))
                // On tablets, the panel takes 60% of the height, and a vertical bias of 1 pins it
                // to the bottom.
                if (config.activity.isTablet()) {
                    val layoutParams = binding.subtitleLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintPercentHeight = 0.6f
                    layoutParams.verticalBias =  1f

                }
                // With no valid subtitles, the message replaces the list, and the settings row and
                // its divider are hidden, so subSettingsClicked cannot be reached.
                if (subTitleValidList.isEmpty()) {
                    binding.subtitleMessageTextView.visibility = View.VISIBLE
                    binding.subtitleList.visibility = View.GONE
                    binding.subtitleSettingsLayout.visibility = View.GONE
                    binding.subtitleSettingsDivLine.visibility = View.GONE
                } else {
                    binding.subtitleMessageTextView.visibility = View.GONE
                    binding.subtitleList.visibility = View.VISIBLE
                    binding.subtitleSettingsLayout.visibility = View.VISIBLE
                    binding.subtitleSettingsDivLine.visibility = View.VISIBLE
                }
                if (audios.isEmpty()) {
                    binding.audioMessageTextView.visibility = View.VISIBLE
                    binding.audioList.visibility = View.GONE
                } else {
                    binding.audioMessageTextView.visibility = View.GONE
                    binding.audioList.visibility = View.VISIBLE
                }

                // A tap on the outer frame or the close button dismisses the dialog.
                binding.dialogFrame.setOnClickListener { dismiss() }
                binding.closeButton.setOnClickListener { dismiss() }
                // The settings tap only calls back; this dialog stays open unless the caller
                // dismisses it.
                binding.subtitleSettingsLayout.setOnClickListener { subSettingsClicked() }

                binding.subtitleList.adapter = subTitleAudioAdapter
                binding.audioList.adapter = audioAdapter
                dialog.setContentView(binding.root)
            }
            // Both layouts can be cancelled with back or by touching outside.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    /**
     * Restyles the TV preview text. The style item's background value is loaded as a drawable
     * resource, and its text colour is set directly. The size value is passed to
     * setTextSize(Float), which treats it as sp.
     */
    internal fun setTVExampleText(
        binding: DialogSubtitleTvBinding,
        context: Context,
        textStyleItem: SubtitleStyleItem,
        textSizeItem: SubtitleSizeItem
    ) {
        binding.exampleSubtitleTextView.background = ContextCompat.getDrawable(context, textStyleItem.subtitleStyleItem.backgroundColor)
        binding.exampleSubtitleTextView.setTextColor(textStyleItem.subtitleStyleItem.textColor)
        binding.exampleSubtitleTextView.setTextSize(textSizeItem.subtitleSizeItem.size.toFloat())
    }

    fun show() {
        // The check prevents calling show again on a dialog that is already visible.
        if (dialog.isShowing.not()) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        private const val DIALOG_DISMISS_TIME: Long = 15000
    }
}
