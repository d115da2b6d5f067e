/*
 * Builds each card through RowItemViewFactory with callbacks that add a line to events. The tests
 * then tap the card's views and compare the whole event log in order. The factory always gets
 * index 3, and every tap that fires a callback is followed by a "select 3" entry. tap idles the
 * main looper for a second before clicking, so posted work runs first.
 */
package com.zaldedex.tabii.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.metadata.MetaData
import com.zaldedex.tabii.ui.component.ContinueWatchingView
import com.zaldedex.tabii.ui.component.EPGWatchingView
import com.zaldedex.tabii.ui.component.ShowHorizontalView
import com.zaldedex.tabii.ui.component.ShowVerticalView
import com.zaldedex.tabii.ui.component.compose.RowItemViewFactory
import com.zaldedex.tabii.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** A page row's cards: the row type picks the card, and a tap on it opens the player, the detail page or nothing. */
@RunWith(RobolectricTestRunner::class)
class RowCardsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by every callback in order, so a test can assert the exact sequence of actions and
     * selections.
     */
    private val events = mutableListOf<String>()

    /**
     * Call sites cast the result to the card type they expect; a row that builds another type
     * fails with ClassCastException.
     */
    private fun card(row: PageRowItem, content: Content) = RowItemViewFactory(
        row, content, 3, { _, index -> events += "select $index" }, { id, type -> events += "watch $id $type" },
        { events += "detail $it" }, { events += "remove $it" }, { events += "person $it" }, { events += "genre $it" },
        { events += "live ${it.id}" }
    ).invoke(context)

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Formats a time relative to the real clock, with its offset. The EPG cards compare their
     * dates against now, so fixed dates would not work.
     */
    private fun iso(fromNowMillis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).format(Date(System.currentTimeMillis() + fromNowMillis))

    @Test fun aContinueWatchingCardShowsTheEpisodePlaysItAndRemovesIt() {
        // 600 of 2700 seconds watched on season 1, episode 2.
        val episode = Content(id = "101", contentType = "series", seasonNumber = 1, episodeNumber = 2, currentPosition = 600, duration = 2700)
        val view = card(PageRowItem(listOf(episode), rowType = "continueWatching"), episode) as ContinueWatchingView
        assertEquals("S1 E2", view.continueWatchingText)
        assertEquals(600 to 2700, view.binding!!.episodePrgBar.run { progress to max })
        assertEquals(context.getString(R.string.watch_now), view.binding!!.playIcon.contentDescription)
        tap(view.binding!!.playIcon)
        tap(view.binding!!.removeFromWatchingList)
        // Playing logs watch, then select; removing logs remove, then select, and shows the custom
        // toast.
        assertEquals(listOf("watch 101 series", "select 3", "remove 101", "select 3"), events)
        assertTrue(ShadowToast.showedCustomToast("Removed from continue watching", R.id.toast_message))
    }

    @Test fun aShowCardOpensTheLiveChannelForLiveContentElseTheDetailPage() {
        val row = PageRowItem(rowType = "show", metaData = MetaData("landscape", null, null, null))
        // A livestream card routes to the live callback, while a series card opens the detail
        // page.
        tap((card(row, Content(id = "7", contentType = "livestream")) as ShowHorizontalView).binding!!.showHorizontalImageView)
        tap((card(row, Content(id = "101", contentType = "series")) as ShowHorizontalView).binding!!.showHorizontalImageView)
        assertEquals(listOf("live 7", "select 3", "detail 101", "select 3"), events)
    }

    @Test fun aShowCardHoldsItsLayoutOnce() {
        val row = PageRowItem(rowType = "show", metaData = MetaData("portrait", null, null, null))
        // Portrait and landscape show rows each give a card with a single child.
        assertEquals(1, (card(row, Content(id = "101", contentType = "series")) as ShowVerticalView).childCount)
        val landscape = PageRowItem(rowType = "show", metaData = MetaData("landscape", null, null, null))
        assertEquals(1, (card(landscape, Content(id = "101", contentType = "series")) as ShowHorizontalView).childCount)
    }

    @Test fun anUpcomingProgrammeCardIsShadedAndDoesNothingWhenTapped() {
        val row = PageRowItem(rowType = "epg")
        // Starts in one hour: the gradient is shown and a tap logs nothing.
        val upcoming = card(row, Content(id = "8", startDate = iso(3_600_000), endDate = iso(7_200_000))) as EPGWatchingView
        assertTrue(upcoming.binding!!.gradientView.isVisible)
        tap(upcoming.binding!!.imgEpisode)
        // Started 10 minutes ago and ends in 50.
        val onAir = card(row, Content(id = "9", startDate = iso(-600_000), endDate = iso(3_000_000))) as EPGWatchingView
        tap(onAir.binding!!.imgEpisode)
        assertEquals(listOf("live 9", "select 3"), events)
        assertFalse(onAir.binding!!.gradientView.isVisible)
        // 10 of 60 minutes is 16.7 percent, which shows as 16.
        assertEquals(16, onAir.binding!!.episodePrgBar.progress)
    }
}
