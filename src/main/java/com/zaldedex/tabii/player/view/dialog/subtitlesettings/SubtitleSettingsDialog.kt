/*
 * Builds a dialog for choosing subtitle text size and style from the lists that PlayerTheme
 * supplies, with a live preview on mobile. The constructor wraps each theme list in items flagged
 * by the default index and gives them to two adapters. It keeps the current choice in
 * selectedSizeIndex and selectedStyleIndex. Each adapter selection maps the picked value back to
 * its index, reports both indices through selectItem, and refreshes the preview. The mobile layout
 * is inflated and installed only when config.isDeviceTV is false, and show and dismiss wrap the
 * underlying Dialog.
 */
package com.zaldedex.tabii.player.view.dialog.subtitlesettings

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldedex.tabii.player.R
import com.zaldedex.tabii.player.databinding.DialogSubtitleSettingsMobileBinding
import com.zaldedex.tabii.player.util.Config
import com.zaldedex.tabii.player.util.isTablet
import net.zaldedex.trtplayer.ui.theme.PlayerTheme

internal class SubtitleSettingsDialog(
    private val config: Config,
    private val subtitleThemeList: PlayerTheme,
    private val selectItem: (sizeIndex: Int, styleIndex: Int) -> Unit,
    private val backCallback: () -> Unit,
    private val defaultTextSizeIndex: Int,
    private val defaultTextStyleIndex: Int,
) {
    /**
     * Created in init with the GeneralDialogTheme style, and reached from outside only through
     * show and dismiss.
     */
    private val dialog: Dialog
    // Only inflated on non-TV devices
    private var mobileBinding: DialogSubtitleSettingsMobileBinding? = null
    /**
     * Last position reported by either adapter's focus callback, so both lists share it.
     */
    private var focusSubPosition = 0
    /**
     * Both selected indices start at the constructor defaults and always point into
     * tempTextSizeList and tempTextStyleList.
     */
    private var selectedSizeIndex = 0
    private var selectedStyleIndex = 0

    init {
        dialog = Dialog(config.activity, R.style.GeneralDialogTheme)
        selectedSizeIndex = defaultTextSizeIndex
        selectedStyleIndex = defaultTextStyleIndex
        // Only the item at defaultTextSizeIndex is flagged selected, so a default of 1 over three
        // sizes gives false, true, false.
        val tempTextSizeList = arrayListOf<SubtitleSizeItem>()
        subtitleThemeList.getTextSizeList().forEachIndexed { index, textSize ->
            tempTextSizeList.add(
                SubtitleSizeItem(
                    subtitleSizeItem = textSize, selected = index == defaultTextSizeIndex
                )
            )
        }

        val tempTextStyleList = arrayListOf<SubtitleStyleItem>()
        subtitleThemeList.getStyleList().forEachIndexed { index, textSize ->
            tempTextStyleList.add(
                SubtitleStyleItem(
                    subtitleStyleItem = textSize, selected = index == defaultTextStyleIndex
                )
            )
        }

        val textSizeListAdapter = SubtitleTextSizeAdapter(
            list = tempTextSizeList,
            focusSubItem = { position ->
                focusSubPosition = position
            },
            selectItem = {
                val selectedIndex = tempTextSizeList.indexOfFirst { item -> item.subtitleSizeItem == it }
                selectedSizeIndex = selectedIndex
                selectItem(selectedSizeIndex, selectedStyleIndex)
                mobileBinding?.let { binding ->
                    binding.currentTextSize.text = tempTextSizeList[selectedSizeIndex].subtitleSizeItem.title
                    setMobileExampleText(
                        binding,
                        dialog.context,
                        tempTextStyleList[selectedStyleIndex],
                        tempTextSizeList[selectedSizeIndex]
                    )
                }
            }
        )
        // Same flow as the size adapter, but the size label is left alone because only the preview
        // depends on the style.
        val textStyleAdapter = SubtitleTextStyleAdapter(
            list = tempTextStyleList,
            focusSubItem = { position -> focusSubPosition = position },
            selectItem = {
                val selectedIndex = tempTextStyleList.indexOfFirst { item -> item.subtitleStyleItem == it }
                selectedStyleIndex = selectedIndex
                selectItem(selectedSizeIndex, selectedStyleIndex)
                mobileBinding?.let { binding ->
                    setMobileExampleText(
                        binding,
                        dialog.context,
                        tempTextStyleList[selectedStyleIndex],
                        tempTextSizeList[selectedSizeIndex]
                    )
                }
            }
        )

        if (!config.isDeviceTV) {
            // Sets the window flag that stops the dialog window from taking input focus on non-TV
            // devices.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            mobileBinding =
                DialogSubtitleSettingsMobileBinding.inflate(LayoutInflater.from(dialog.context))
            // On tablets the panel's match-constraint height becomes 60% of its parent, and a
            // vertical bias of 1 pins it to the bottom.
            if(config.activity.isTablet()){
                (mobileBinding?.subtitleSettingsConstraintLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    matchConstraintPercentHeight = 0.6f
                    verticalBias = 1f
                }
            }
            mobileBinding?.apply {
                dialogFrame.setOnClickListener {
                    dialog.dismiss()
                }
                // The frame and close button dismiss the dialog, while back only calls
                // backCallback and leaves the dialog to the host.
                closeButton.setOnClickListener {
                    dialog.dismiss()
                }
                backButton.setOnClickListener {
                    backCallback()
                }
                textSizeList.adapter = textSizeListAdapter
                textStyleList.adapter = textStyleAdapter
                // The label and preview start from the defaults and index the lists directly, so
                // both defaults must be in range.
                currentTextSize.text =  tempTextSizeList[selectedSizeIndex].subtitleSizeItem.title
                setMobileExampleText(
                    this,
                    dialog.context,
                    tempTextStyleList[selectedStyleIndex],
                    tempTextSizeList[selectedSizeIndex]
                )
                dialog.setContentView(root)
            }
        }

        // Touches outside the dialog and the back key also cancel it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    private fun setMobileExampleText(
        mobileBinding: DialogSubtitleSettingsMobileBinding,
        context: Context,
        textStyleItem: SubtitleStyleItem,
        textSizeItem: SubtitleSizeItem,
    ) {
        // The style's backgroundColor is used as a drawable resource id rather than as a color
        // value.
        mobileBinding.exampleText.background = textStyleItem.subtitleStyleItem.backgroundColor.let {
            ContextCompat.getDrawable(context, it)
        }
        mobileBinding.exampleText.setTextColor(textStyleItem.subtitleStyleItem.textColor)
        // The size goes through TextView.setTextSize(float), which reads the value as scaled
        // pixels.
        mobileBinding.exampleText.setTextSize(textSizeItem.subtitleSizeItem.size.toFloat())
    }


    fun show() {
        // Calls show only when the dialog is not already visible.
        if (!dialog.isShowing)
            dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        private const val DIALOG_DISMISS_TIME: Long = 15000L
    }
}
