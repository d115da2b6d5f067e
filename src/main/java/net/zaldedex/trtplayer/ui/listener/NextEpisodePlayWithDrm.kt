/*
 * Single callback that asks for the next episode by content id, show id and show title.
 */
package net.zaldedex.trtplayer.ui.listener

interface NextEpisodePlayWithDrm {
    fun needNextEpisode(contentId : String, showId : String, showTitle : String)
}
