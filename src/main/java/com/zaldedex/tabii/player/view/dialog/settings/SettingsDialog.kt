/*
 * Builds one settings dialog for choosing playback speed and video quality, with a TV layout and a
 * phone or tablet layout chosen in init from config.isDeviceTV. Both layouts fill SpeedListAdapter
 * and SettingsAdapter with the caller's lists and callbacks, and show and dismiss just forward to
 * the held Dialog. On TV, the tab-header adapter and the two lists pass focus between them through
 * the shared fields selectedTabPosition, focusTabPosition and focusSubPosition, and clicking a
 * header shows one list and hides the other.
 */
package com.zaldedex.tabii.player.view.dialog.settings

import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogSettingsMobileBinding
import com.zaldedex.tabii.player.databinding.DialogSettingsTvBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet
import com.zaldedex.tabii.player.view.dialog.settings.speed.SpeedListAdapter
import net.zaldedex.trtplayer.constant.RendererType

class SettingsDialog (
    private val config: Config,
    private val settingsList: List<VideoItem>,
    private val speedList: List<SpeedItem>,
    private val selectItem: (VideoItem, RendererType) -> Unit,
    private val selectSpeedItem: (speedItem: SpeedItem) -> Unit,
    private val videoResolution: String?,
    private val showUpdatePackageDialog: () -> Unit
) {
    companion object {
        private const val DIALOG_DISMISS_TIME = 15000L
    }
    
    private var dialog: Dialog = Dialog(config.activity, R.style.GeneralDialogTheme)
    /**
     * Tab whose list is visible; it is set only by a tab click and read when DPAD_DOWN leaves the
     * headers, so it decides which list gets focus.
     */
    private var selectedTabPosition: SettingTab = SettingTab.SPEED
    /**
     * Tab header that last gained focus; key-up out of either list sends focus back to the header
     * row at this tab's position.
     */
    private var focusTabPosition: SettingTab = SettingTab.SPEED
    /**
     * Row index focused in the visible list on DPAD_DOWN from the headers; a tab click resets it
     * to 0, the first row.
     */
    private var focusSubPosition: Int = 0
    private var focusedSettingsItem = 0
    
    init {
        with(dialog) {
            when {
                config.isDeviceTV -> {
                    val speedListAdapter = SpeedListAdapter(true, speedList, selectSpeedItem)
                    val settingsAdapter = SettingsAdapter(isDeviceTv = true, list = settingsList, rendererType = RendererType.VIDEO, selectItem = selectItem, videoResolution, config.mediaContent.contentType, showUpdatePackageDialog)
                    val binding = DialogSettingsTvBinding.inflate(LayoutInflater.from(context))
                    // Filled in the order SPEED then QUALITY, which is the order the headers are
                    // handed to SpeedQualityTabAdapter.
                    val tabTitles = arrayListOf<SettingTab>()

                    speedListAdapter.apply {
                        setOnKeyUpListener {
                            // findViewHolderForLayoutPosition gives null when that header row is
                            // not laid out, and the safe calls then leave focus where it is.
                            binding.settingTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                        }
                        binding.speedList.adapter = speedListAdapter
                        tabTitles.add(SettingTab.SPEED)
                    }

                    settingsAdapter.apply {
                        setOnKeyUpListener {
                            binding.settingTitles.findViewHolderForLayoutPosition(focusTabPosition.position)?.itemView?.requestFocus()
                        }
                        binding.qualityList.adapter = settingsAdapter
                        tabTitles.add(SettingTab.QUALITY)
                    }

                    binding.settingTitles.adapter = SpeedQualityTabAdapter(
                        list = tabTitles,
                        onKeyListener = { _: View?, keyCode: Int, event: KeyEvent? ->
                            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                // Example: with the QUALITY header focused but SPEED still the
                                // clicked tab, DPAD_DOWN goes to row focusSubPosition of the speed
                                // list, since that is the one shown.
                                when (selectedTabPosition) {
                                    SettingTab.SPEED -> {
                                        binding.speedList.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                                    }
                                    SettingTab.QUALITY -> {
                                        binding.qualityList.findViewHolderForLayoutPosition(focusSubPosition)?.itemView?.requestFocus()
                                    }
                                    else -> {}
                                }
                            }
                            false
                        },
                        onClickListener = { tab ->
                            selectedTabPosition = tab
                            focusSubPosition = 0
                            focusedSettingsItem = 0
                            
                            when (tab) {
                                // Only one list is visible at a time; GONE on the other list also
                                // frees its space.
                                SettingTab.SPEED -> {
                                    binding.qualityList.visibility = View.GONE
                                    binding.speedList.visibility = View.VISIBLE
                                }
                                SettingTab.QUALITY -> {
                                    binding.qualityList.visibility = View.VISIBLE
                                    binding.speedList.visibility = View.GONE
                                }
                                else -> {}
                            }
                        },
                        onFocusListener = { tab ->
                            focusTabPosition = tab
                        }
                    )
                    
                    setContentView(binding.root)
                }
                
                else -> {
                    // On phones and tablets the window does not take key input focus, so key
                    // events go to the window behind it.
                    window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    val settingsAdapter = SettingsAdapter(isDeviceTv = false, list = settingsList, rendererType = RendererType.VIDEO, selectItem = selectItem, videoResolution, config.mediaContent.contentType, showUpdatePackageDialog)
                    val speedListAdapter = SpeedListAdapter(isDeviceTv = false, speedList, selectSpeedItem)
                    val binding = DialogSettingsMobileBinding.inflate(LayoutInflater.from(context))
                    
                    // On tablets the settings panel is cut to 60% of the height and, with vertical
                    // bias 1, sits at the bottom.
                    if (config.activity.isTablet()) {
                        val constraintLayoutParams = binding.settingsLayout.layoutParams as ConstraintLayout.LayoutParams
                        constraintLayoutParams.matchConstraintPercentHeight = 0.6f
                        constraintLayoutParams.verticalBias = 1f
                    }
                    
                    binding.apply {
                        closeButton.setOnClickListener {
                            dismiss()
                        }
                        
                        dialogFrame.setOnClickListener {
                            dismiss()
                        }
                        
                        // Inside binding.apply, settingsList and speedList are the binding's list
                        // views, which shadow the constructor lists of the same names.
                        settingsList.adapter = settingsAdapter
                        speedList.adapter = speedListAdapter
                    }
                    
                    setContentView(binding.root)
                }
            }

            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }
    
    fun show() {
        // This guard keeps a second show from being issued while the dialog is already on screen.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
    
    fun dismiss() {
        dialog.dismiss()
    }
}
