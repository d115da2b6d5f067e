package com.zaldedex.tabii.android.mobile

import android.content.Intent
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.google.gson.JsonObject
import com.zaldedex.tabii.android.mobile.BrowseScreen.back
import com.zaldedex.tabii.android.mobile.BrowseScreen.home
import com.zaldedex.tabii.android.mobile.BrowseScreen.iconsBeside
import com.zaldedex.tabii.android.mobile.BrowseScreen.playerOpens
import com.zaldedex.tabii.android.mobile.BrowseScreen.seen
import com.zaldedex.tabii.android.mobile.BrowseScreen.shows
import com.zaldedex.tabii.android.mobile.BrowseScreen.tap
import com.zaldedex.tabii.android.mobile.BrowseScreen.tapBlank
import com.zaldedex.tabii.android.mobile.BrowseScreen.tapView
import com.zaldedex.tabii.android.mobile.BrowseScreen.toast
import com.zaldedex.tabii.android.mobile.BrowseScreen.until
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.ui.component.ShowVerticalView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "Test" profile (with a plan) browses from home and plays from a show page. One launch:
 * a second launch in the same JVM composes no more. The screen is tall so that every home row is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h2400dp")
class PhoneBrowseTest {
    private val test get() = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }

    @Test
    fun homeRowsOpenThePagesAndAShowPlays() {
        test.continueWatching[101] = JsonObject().apply {
            addProperty("showId", 101); addProperty("episodeId", 101101); addProperty("season", 1); addProperty("episode", 1)
            addProperty("currentPosition", 600); addProperty("duration", 2700)
        }
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("monthly", "SVOD2", "google", null)
        val a = home()

        // The top menu, the queue rows and continue watching; a menu item loads its own queue
        assertTrue(seen(a).containsAll(listOf("Home", "Series", "Movies", "Continue watching", "Popular", "Genres", "The Quiet HarbourRemove from list")))
        tap(a, "Series")
        assertTrue(shows(a, "All series"))
        tap(a, "Home")
        assertTrue(shows(a, "Popular"))

        // Removing from continue watching empties it on the backend, and the row goes
        tap(a, "The Quiet HarbourRemove from list")
        assertTrue(until(a) { "Continue watching" !in seen(a) })
        assertTrue(test.continueWatching.isEmpty())
        assertTrue("Removed from continue watching" in toast())

        // A row title with more items than the row limit opens all of them; a card opens its show, whose seasons switch
        tap(a, "Popular")
        assertTrue(shows(a, "Back"))
        tapBlank(a, 0)
        assertTrue(shows(a, "The Quiet Harbour, season 1, episode 3."))
        tap(a, "Season 2")
        assertTrue(shows(a, "The Quiet Harbour, season 2, episode 1."))
        back(a); back(a)

        // A genre opens its page; its title lists the other genres, and a chosen one's shows open their page
        assertTrue(shows(a, "Drama"))
        tap(a, "Drama")
        assertTrue(shows(a, "Documentary"))
        tap(a, "Drama")
        tap(a, "Documentary")
        tapBlank(a, 0)
        assertTrue(shows(a, "How salt shaped a coast."))
        back(a); back(a)

        // A cast member's page lists the shows they are in
        assertTrue(shows(a, "Ada Stone"))
        tap(a, "Ada Stone")
        assertTrue(shows(a, "Stage and screen actor."))
        tapView(a, ShowVerticalView::class.java)
        assertTrue(shows(a, "More like this"))
        back(a); back(a)

        // The show page, its tabs, my list and share
        assertTrue(shows(a, "Small Engines"))
        tap(a, "Small Engines")
        assertTrue(shows(a, "Small Engines, season 1, episode 2."))
        tap(a, "Trailers")
        assertTrue(shows(a, "Small Engines trailer"))
        tap(a, "Cast")
        assertTrue(shows(a, "Finn Hale"))
        iconsBeside(a, "Watch now")[0]()
        assertTrue(until(a) { test.watchlist.contains(104) })
        assertEquals(listOf("Added to My List", ""), toast())
        until(a, 2000) { false } // the page takes the answer: the icon now removes
        iconsBeside(a, "Watch now")[0]()
        assertTrue(until(a) { test.watchlist.isEmpty() })
        assertEquals(listOf("Removed from My List", ""), toast())
        iconsBeside(a, "Watch now")[1]()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/detail/104."))

        tap(a, "More like this")
        until(a, 2000) { false } // the tab pager scrolls to the similar shows
        tapBlank(a, 0, below = "More like this")
        assertTrue(shows(a, "Sunday dinners of a big family."))

        // Watch gets a ticket and opens the player route
        tap(a, "Watch now")
        assertTrue(playerOpens(a))
    }

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop(backend)
    }
}
