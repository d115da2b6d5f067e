/*
 * Lists the three outcomes of the sleep prompt, each carrying a fixed string value.
 */
package com.zaldedex.tabii.player.view.dialog.didyousleep

sealed class DidYouSleepState(val value: String) {
    object GoBack : DidYouSleepState("GO_BACK")
    object KeepWatching : DidYouSleepState("KEEP_WATCHING")
    object NotSelected : DidYouSleepState("NOT_SELECTED")
}
