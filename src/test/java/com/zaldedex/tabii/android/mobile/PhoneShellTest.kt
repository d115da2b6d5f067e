package com.zaldedex.tabii.android.mobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.datastore.preferences.core.edit
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.PhoneScreen.all
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.android.mobile.feature.MainViewModel
import com.zaldedex.tabii.android.mobile.feature.dialog.GeoBlockFragment
import com.zaldedex.tabii.android.mobile.feature.dialog.TRTBottomSheetDialogFragment
import com.zaldedex.tabii.data.datastore.IS_LOGGED_IN
import com.zaldedex.tabii.data.datastore.preferencesDataStore
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.ui.component.ShowHorizontalView
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Search, my list, deeplinks, bottom navigation, geo-block, alert sheet, notification
 * prompt, network state and interstitial, each reached from the launcher after logging in as the user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneShellTest {
    private val user get() = backend.user(TestBackend.EMAIL)!!
    /**
     * The watchlist of the profile whose sk is "p1"; first throws if no profile has that key, and
     * changes made here are what the app reads on its next request.
     */
    private val watchlist get() = user.profiles.first { it.sk == "p1" }.watchlist

    @Test
    fun searchShowsTheDefaultQueueThenShowsFoundByCastOrTheNoResultQueue() {
        val a = Shell.home("Test")
        PhoneScreen.click(a, "Search")
        assertTrue(Shell.settle(a) { PhoneScreen.texts(a).containsAll(listOf("Popular searches", "Browse by genre", "Drama")) })
        // Scrolls the grid found by Shell.grid to index 2, so the cast section is composed and its
        // texts can be found.
        Shell.grid(a)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        assertTrue(Shell.settle(a) { PhoneScreen.texts(a).containsAll(listOf("Popular cast", "Ada Stone")) })
        // The field is found by its placeholder here; on the next typing it is found by the text
        // it then holds.
        PhoneScreen.type(a, "Search shows, movies, people", "dev ashby")
        assertTrue(Shell.settle(a) { "Popular searches" !in PhoneScreen.texts(a) && Shell.cards(a).containsAll(listOf("show107-mainWithLogo.jpg", "show112-mainWithLogo.jpg")) })
        PhoneScreen.type(a, "dev ashby", "zzz")
        // "zzz" matches nothing, so the screen turns to the no-result message and the suggested
        // queue.
        assertTrue(Shell.settle(a) { "No results found." in PhoneScreen.texts(a) && "You might like" in PhoneScreen.texts(a) &&
            Shell.cards(a).containsAll(listOf("show102-mainWithLogo.jpg", "show108-mainWithLogo.jpg", "show109-mainWithLogo.jpg")) })
    }

    @Test
    fun searchKeepsTheLatestTextsResultsWhenAnEarlierTextsReplyComesLast() {
        val a = Shell.home("Test")
        PhoneScreen.click(a, "Search")
        assertTrue(Shell.settle(a) { "Popular searches" in PhoneScreen.texts(a) })
        fun waiting() = Thread.getAllStackTraces().keys.count { it.name == "backend-stand-in" && it.state == Thread.State.BLOCKED }
        // The stand-in answers one request at a time. Behind a request that waits first, the JVM hands its lock
        // to the request that waited last: the search of the later text is answered first.
        synchronized(backend) {
            // A plain request to the base URL becomes the first waiter; runCatching drops any
            // error it ends with.
            Thread { runCatching { java.net.URL(backend.baseUrl).readBytes() } }.start()
            assertTrue(PhoneScreen.runUntil { waiting() > 0 })
            PhoneScreen.type(a, "Search shows, movies, people", "dev ashby")
            // The search for "dev ashby" is now waiting behind the first request.
            assertTrue(PhoneScreen.runUntil { waiting() > 1 })
            // A condition that is never true makes runUntil spend the whole 1000 ms, so requests
            // from the first text have all arrived before the count is taken.
            PhoneScreen.runUntil(1000) { false }
            val earlier = waiting()
            PhoneScreen.type(a, "dev ashby", "echo valley")
            // The search for "echo valley" has joined the waiters, so it is answered before the
            // "dev ashby" search.
            assertTrue(PhoneScreen.runUntil { waiting() > earlier })
        }
        // Leaving the block frees the lock; every waiting request is answered and the count drops
        // to zero.
        assertTrue(PhoneScreen.runUntil { waiting() == 0 })
        Shell.settle(a, 2000) { false }
        // Only the later text's card must show: the "dev ashby" reply, though it arrives last,
        // must not replace the "echo valley" results.
        assertEquals(listOf("show110-mainWithLogo.jpg"), Shell.cards(a))
    }

    @Test
    fun myListDeletesOneThenSeveralInEditMode() {
        watchlist.clear()
        // Three items give three checkboxes in edit mode.
        watchlist.addAll(listOf(101, 102, 103))
        val a = Shell.home("Test")
        PhoneScreen.click(a, "My Stuff")
        assertTrue(Shell.settle(a) { "Edit" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Edit")
        assertEquals(3, Shell.checkboxes(a).size)
        // Runs the node's click action directly instead of a touch.
        Shell.checkboxes(a).first().let { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertTrue(Shell.settle(a) { "Delete(1)" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Delete(1)")
        // The confirm button reads raw pointer input, so it needs a real touch from Shell.tap.
        Shell.tap(a, "Delete")
        // The first checkbox belonged to 103, the last one added: deleting it leaves 101 and 102.
        assertTrue(Shell.settle(a) { watchlist.toList() == listOf(101, 102) && "Edit" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Edit")
        assertTrue(Shell.settle(a) { Shell.checkboxes(a).size == 2 }) // the list reloads after the delete
        Shell.checkboxes(a).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertTrue(Shell.settle(a) { "Delete(2)" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Delete(2)")
        Shell.tap(a, "Delete")
        // With the list empty the screen shows its empty-state message.
        assertTrue(Shell.settle(a) { watchlist.isEmpty() && PhoneScreen.texts(a).any { it.startsWith("Shows you add appear in My List") } })
    }

    @Test
    fun appLinkAndNotificationOpenTheirScreenAfterProfileSelection() {
        Shell.home("Test")
        // A new MainActivity receives the link; after the profile is picked it opens the detail
        // page of 112.
        val link = Shell.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/112")), "Test")
        assertTrue(Shell.settle(link) { "The final crossing of an old ferry." in PhoneScreen.texts(link) })
        // A notification carries no action, only the FromNotification and deeplink extras, here a
        // genre link.
        val notification = Shell.open(Intent().putExtra("FromNotification", true).putExtra("deeplink", "https://www.app.example/genre/2"), "Test")
        assertTrue(Shell.settle(notification) { PhoneScreen.texts(notification).containsAll(listOf("Comedy", "Genres")) })
        val kids = Shell.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/pages/faq")), "Kids")
        assertTrue(Shell.settle(kids) { "Exit Kids Profile" in PhoneScreen.texts(kids) })
    }

    @Test
    fun appLinkToTheRunningAppOpensItsScreenAfterProfileSelection() {
        val a = Shell.home("Test")
        // The link is delivered to the running activity through onNewIntent; profile selection
        // then shows on that same activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/112")))
        Shell.pick(a, "Test")
        assertTrue(Shell.settle(a) { "The final crossing of an old ferry." in PhoneScreen.texts(a) })
    }

    @Test
    fun bottomNavigationRetapScrollsToTopAndBackOnHomeAsksToExit() {
        // Adds ids 101 to 112 so the grid is long enough to scroll to index 10.
        watchlist.addAll(101..112)
        val a = Shell.home("Test")
        PhoneScreen.click(a, "My Stuff")
        assertTrue(Shell.settle(a) { Shell.grid(a) != null })
        Shell.grid(a)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(10)
        // The vertical scroll value rises above 0 once the grid has moved.
        assertTrue(Shell.settle(a) { Shell.scrolled(a) > 0f })
        PhoneScreen.click(a, "My Stuff")
        // A tap on the tab that is already selected brings the grid back to the top.
        assertTrue(Shell.settle(a) { Shell.scrolled(a) == 0f })
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The first back press leaves My Stuff for Home without the exit question.
        assertTrue(Shell.settle(a) { Shell.selectedTab(a) == "Home" && !Shell.shown(a, "Do you want to exit the app?") })
        a.onBackPressedDispatcher.onBackPressed()
        // A back press on Home asks whether to exit.
        assertTrue(Shell.settle(a) { Shell.shown(a, "Do you want to exit the app?") })
        PhoneScreen.click(a, "Cancel")
        // Shell.shown checks the window bounds, since a dismissed sheet can still hold its text
        // below the window.
        assertTrue(Shell.settle(a) { !Shell.shown(a, "Do you want to exit the app?") })
    }

    @Test
    fun countryRestrictedShowOpensTheGeoBlockDialog() {
        val a = Shell.home("Test")
        PhoneScreen.click(a, "Search")
        PhoneScreen.type(a, "Search shows, movies, people", "echo valley")
        // "echo valley" finds only show 110, the title that is restricted by country.
        assertTrue(Shell.settle(a) { Shell.cards(a) == listOf("show110-mainWithLogo.jpg") })
        // The card is a view inside Compose, so its image view is clicked through its binding;
        // single fails if any other card shows.
        PhoneScreen.views(a.window.decorView).filterIsInstance<ShowHorizontalView>().single().binding!!.showHorizontalImageView.performClick()
        assertTrue(Shell.settle(a) { Shell.watchButton(a) != null })
        // The watch button needs a real touch, so Shell.tap is used with whichever label it shows.
        Shell.tap(a, Shell.watchButton(a)!!)
        assertTrue(Shell.settle(a) { Shell.fragment<GeoBlockFragment>(a) != null })
        assertEquals("Not available in your region", Shell.fragment<GeoBlockFragment>(a)!!.binding.tvHeader.text.toString())
    }

    @Test
    fun aboveMaturityShowOpensTheAgeRestrictionSheetLeadingToEditProfile() {
        Shell.home("Test")
        // The Kids profile opens show 101, which is above that profile's maturity level.
        val a = Shell.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/101")), "Kids")
        assertTrue(Shell.settle(a) { Shell.watchButton(a) != null })
        Shell.tap(a, Shell.watchButton(a)!!)
        assertTrue(Shell.settle(a) { Shell.fragment<TRTBottomSheetDialogFragment>(a) != null })
        val sheet = Shell.fragment<TRTBottomSheetDialogFragment>(a)!!
        assertEquals("This content is not available for this profile's maturity level.", sheet.binding.tvBottomSheetDescription.text.toString())
        assertEquals("Edit Profile", sheet.binding.btnNavigate.buttonText)
        // The sheet's button leads to the profile editor, checked by its field labels.
        sheet.binding.btnNavigate.performClick()
        assertTrue(Shell.settle(a) { PhoneScreen.texts(a).containsAll(listOf("Profile Name", "Kids", "Viewing Restrictions")) })
    }

    @Test
    fun notificationPermissionGrantedOnHomeTurnsPushAlertsOn() {
        user.alertNotificationPush = false
        val a = Shell.home("Test")
        // Waits up to 15 s for the activity to ask for a permission once home is up.
        assertTrue(PhoneScreen.runUntil(15_000) { shadowOf(a).lastRequestedPermission != null })
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is made on the application shadow so permission checks report it before the
        // result is delivered to the activity.
        shadowOf(a.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(PhoneScreen.runUntil { user.alertNotificationPush })
    }

    @Test
    fun lostAndRegainedConnectionReachTheStateScreensRetryOn() {
        val a = Shell.home("Test")
        // The provider on the activity gives the MainViewModel kept in the activity's own store,
        // whose network state is then observed.
        val state = ViewModelProvider(a as ComponentActivity)[MainViewModel::class.java].getNetWorkState()
        val seen = mutableListOf<Boolean?>()
        state.observe(a) { seen += it.isConnected }
        // single fails unless exactly one network callback is registered with the shadow
        // connectivity manager.
        val callback = shadowOf(a.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        callback.onAvailable(network) // a network comes before its capabilities: the first value
        // onAvailable alone yields the first value, true.
        assertTrue(PhoneScreen.runUntil { seen == listOf(true) })
        callback.onLost(network)
        assertTrue(PhoneScreen.runUntil { seen == listOf(true, false) })
        callback.onAvailable(network)
        callback.onCapabilitiesChanged(network, wifi)
        // The second onAvailable together with the wifi capabilities adds exactly one more true.
        assertTrue(PhoneScreen.runUntil { seen == listOf(true, false, true) })
    }

    @Test
    fun interstitialOnPauseShowsNoAdAndKeepsTheApp() {
        val a = Shell.home("Test")
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a)
        // Runs the looper for the full 500 ms, giving a start on pause time to happen.
        PhoneScreen.runUntil(500) { false }
        // No activity was started after the pause, and the app is not finishing.
        assertNull(shadowOf(a.application).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    companion object {
        /**
         * Shared by every test in the class; its state carries from one test to the next.
         */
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

/** Reaching home as the user does, and what the shell's screens show beyond PhoneScreen's texts. */
object Shell {
    /** PhoneScreen.home from a logged-out start (the stored flag is cleared: a restarted app does not load its stored tokens yet). */
    fun home(profile: String): Activity {
        runBlocking { InstrumentationRegistry.getInstrumentation().targetContext.preferencesDataStore.edit { it[IS_LOGGED_IN] = false } }
        return PhoneScreen.home(profile)
    }

    /** MainActivity started by [intent] (an app link or a notification's extras), through profile selection. */
    fun open(intent: Intent, profile: String): Activity {
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        // setClassName aims the intent at MainActivity; the activity is created, resumed and made
        // visible before profile selection.
        return pick(Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(context, MainActivity::class.java.name)).setup().visible().get(), profile)
    }

    fun pick(a: Activity, profile: String): Activity {
        // Fails with the texts on screen if the profile picker never shows.
        check(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(a) }) { PhoneScreen.texts(a).toString() }
        Thread.sleep(600) // a debounced tap soon after the previous one is dropped
        PhoneScreen.click(a, profile)
        // Waits until the picker is gone or runUntil gives up, and returns either way.
        PhoneScreen.runUntil { "Who is watching?" !in PhoneScreen.texts(a) }
        return a
    }

    /** Like PhoneScreen.runUntil, with the Compose layout brought up to date at each step (nothing draws here). */
    fun settle(a: Activity, timeoutMs: Long = 10_000, done: () -> Boolean) = PhoneScreen.runUntil(timeoutMs) {
        // Nothing draws in these tests, so each Compose root is asked for a new layout and the
        // looper idle below runs it before done is checked.
        roots(a).forEach { (it as View).requestLayout() }
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    /** A touch on the centre of what shows [text], for buttons that read raw pointer input. */
    fun tap(a: Activity, text: String) {
        // Waits until the node shows inside the window, its bottom no lower than the decor view,
        // so the touch lands on it.
        check(settle(a) { shown(a, text) && PhoneScreen.node(a, text)!!.boundsInWindow.bottom <= a.window.decorView.height }) { text }
        // Runs settle for its full 500 ms before the bounds are read.
        settle(a, 500) { false }
        val centre = PhoneScreen.node(a, text)!!.boundsInWindow.center
        // Fails unless the window has exactly one Compose root.
        val root = roots(a).single() as View
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a single tap on the root view.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        // Runs the work the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(a: Activity) = PhoneScreen.roots(a.window.decorView)
    /**
     * The unmerged trees keep children such as checkboxes and tab texts as their own nodes.
     */
    private fun nodes(a: Activity): List<SemanticsNode> = roots(a).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Image names of the show cards (views inside Compose) on screen. */
    fun cards(a: Activity) = PhoneScreen.views(a.window.decorView).filterIsInstance<ShowHorizontalView>().map { it.showHorizontalWidthAndImg.second }
    /**
     * Every node with a toggle state, i.e. each checkbox on screen.
     */
    fun checkboxes(a: Activity) = nodes(a).filter { it.config.contains(SemanticsProperties.ToggleableState) }
    fun grid(a: Activity) = nodes(a).firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
    /**
     * The current vertical offset of the grid; 0f means it is at the top; the !! throws if no grid
     * is on screen.
     */
    fun scrolled(a: Activity) = grid(a)!!.config[SemanticsProperties.VerticalScrollAxisRange].value()
    /**
     * The text of the first selected node, taken from the node itself or the first descendant
     * holding text.
     */
    fun selectedTab(a: Activity) = nodes(a).firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.let { tab -> all(tab).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text } }
    /**
     * Whichever of the two labels is on screen, or null.
     */
    fun watchButton(a: Activity) = listOf("Watch now", "Continue watching").firstOrNull { PhoneScreen.node(a, it) != null }

    /** Whether the node showing [text] lies inside the window (a hidden sheet sits below it). */
    fun shown(a: Activity, text: String) = PhoneScreen.node(a, text)?.boundsInWindow?.let { it.height > 0 && it.top < a.window.decorView.height } == true

    /**
     * Reified so filterIsInstance can check the type; the first fragment of that type, or null.
     */
    inline fun <reified T> fragment(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
}
