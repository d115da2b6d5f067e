/*
 * Adapter that forwards each next-episode request, with its content id, show id and show title in
 * that order, to the supplied drmLicenseUrl callback.
 */
package com.zaldedex.tabii.player.view.player

import net.zaldedex.trtplayer.ui.listener.NextEpisodePlayWithDrm

class NextEpisodeListener(private val drmLicenseUrl: (String, String, String) -> Unit) :
        NextEpisodePlayWithDrm {
        override fun needNextEpisode(contentId: String, showId: String, showTitle: String) {
            drmLicenseUrl.invoke(contentId, showId, showTitle)
        }
    }
