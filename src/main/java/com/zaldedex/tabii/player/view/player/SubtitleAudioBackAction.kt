package com.zaldedex.tabii.player.view.player

/**
 * Handler for back from subtitle/audio dialog.
 */
internal object SubtitleAudioBackAction : () -> Unit {
    /**
     * Going back from the subtitle/audio dialog reopens subtitle settings. False marks this as not
     * being a caption selection.
     */
    override fun invoke() {
        VodVideoView.dismissSubtitleAudioDialog(false)
        VodVideoView.showSubtitleSettingsDialog()
    }
}
