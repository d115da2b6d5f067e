/*
 * Orders caption items by bitrate from highest to lowest, because the arguments to compareValues
 * are passed in swapped order.
 */
package com.zaldedex.tabii.player.view.player

import java.util.Comparator

import kotlin.comparisons.compareValues

import net.zaldedex.trtplayer.playerImpl.manager.ClosedCaptionManager

internal class CaptionBitrateDescending<T> : Comparator<ClosedCaptionManager.CaptionItem> {
    override fun compare(o1: ClosedCaptionManager.CaptionItem, o2: ClosedCaptionManager.CaptionItem): Int {
        return compareValues(o2.bitrate, o1.bitrate)
    }
}
