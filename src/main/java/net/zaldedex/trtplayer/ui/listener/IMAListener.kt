/*
 * Nine abstract callbacks covering start, load, play, skip, completion, errors and content pause
 * or resume requests.
 */
package net.zaldedex.trtplayer.ui.listener

interface IMAListener {
    fun started()
    fun allCompleted(hasError: Boolean)
    fun skipped()
    fun completed()
    fun playing()
    fun loaded()
    fun error(message: String?)
    fun contentPauseRequested()
    fun contentResumeRequested()
}
