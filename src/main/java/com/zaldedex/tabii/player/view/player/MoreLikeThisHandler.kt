/*
 * Closes the recommendations dialog and then opens the detail screen for the chosen item.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis

/**
 * Handler for "More Like This" click events.
 */
internal class MoreLikeThisHandler(
    private val navigateShowDetail: (showId: String) -> Unit
) : (MoreLikeThis) -> Unit {
    override fun invoke(content: MoreLikeThis) {
        VodVideoView.dismissMoreLikeThisDialog()
        // A null id becomes an empty string, so navigation is still called.
        val showId = content.id.orEmpty()
        navigateShowDetail(showId)
    }
}
