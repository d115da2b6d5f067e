package com.zaldedex.tabii.player.view.player

/**
 * Handler for back from subtitle settings dialog.
 */
internal object SubtitleSettingsBackAction : () -> Unit {
    /**
     * Going back from subtitle settings reopens the subtitle/audio dialog.
     */
    override fun invoke() {
        VodVideoView.dismissSubtitleSettingsDialog()
        VodVideoView.showSubtitleAudioDialog()
    }
}
