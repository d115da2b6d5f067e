/*
 * Drives the phone app's profile tab against a test backend started once per class; each test
 * reaches the tab through ProfileTab.openProfileTab. The helpers work on the Compose semantics
 * tree: they find nodes by text through PhoneScreen and invoke semantics actions directly.
 * scrollTo brings an item of the first vertically scrollable node into reach. clickIn searches
 * outward from an anchor node, back waits for the tab's own route, and root climbs to the top of
 * the tree. Custom tabs, mail choosers and restarts are checked as intents the activity started,
 * and saved settings are read from the backend's p1 profile.
 */
package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.mobile.PhoneScreen.all
import com.zaldedex.tabii.android.mobile.PhoneScreen.api
import com.zaldedex.tabii.android.mobile.PhoneScreen.nav
import com.zaldedex.tabii.android.mobile.PhoneScreen.route
import com.zaldedex.tabii.android.mobile.ProfileTab.openProfileTab
import com.zaldedex.tabii.android.mobile.ProfileTab.toast
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the launcher, logged in through the login screen and the select-profile grid,
 * the profile tab's carousel, settings list and the screens and links behind it, and the downloads route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneProfileTest {
    @Test
    fun settingsListOpensEachScreenAndLogoutAsks() {
        val a = openProfileTab()
        // A map keeps its insertion order, so items are visited as listed. Each is scrolled into
        // reach, opened, checked by route (with the item as the failure message) and left with
        // back before the next.
        mapOf("Account Information" to "account_information", "Smart TV Login" to "activate", "Download Settings" to "download_settings",
            "Help Center" to "help_center", "About the App" to "about_app", "Manage Profiles" to "manage_profile").forEach { (item, route) ->
            scrollTo(a, item)
            PhoneScreen.click(a, item)
            assertTrue(item, PhoneScreen.runUntil { route(a) == route })
            assertTrue(back(a))
        }
        scrollTo(a, "Log Out")
        // The sheet counts as shown only if its text has an ancestor offering Dismiss; absent text
        // also gives false.
        assertFalse(shown(a, "Do you want to log out?"))
        PhoneScreen.click(a, "Log Out")
        assertTrue(PhoneScreen.runUntil { shown(a, "Do you want to log out?") })
    }

    @Test
    fun carouselSwitchRestartsIntoKidsAndExitKidsOpensSelectProfile() {
        val a = openProfileTab()
        PhoneScreen.click(a, "Test")
        assertEquals("This profile is already selected.", toast())
        // 700 ms is past the 600 ms window, so the next tap is not dropped.
        Thread.sleep(700) // the profile items take one tap in 600 ms
        PhoneScreen.click(a, "Kids")
        // Picking Kids is expected to finish the activity, not navigate within it.
        assertTrue("${route(a)} ${PhoneScreen.texts(a)}", PhoneScreen.runUntil { a.isFinishing })
        // nextStartedActivity hands over the latest started intent; it must target the same
        // activity class.
        val restart = shadowOf(a).nextStartedActivity
        assertEquals(a.javaClass.name, restart.component!!.className)
        // The restart intent is replayed in a fresh controller, as the system would.
        val b = Robolectric.buildActivity(a.javaClass, restart).setup().visible().get()
        assertTrue(PhoneScreen.runUntil { route(b) == "home" })
        PhoneScreen.click(b, "Profile")
        assertTrue(PhoneScreen.runUntil { route(b) == "profile?isKid=true" && "Kids" in PhoneScreen.texts(b) })
        PhoneScreen.click(b, "Exit Kids Profile")
        assertTrue(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(b) })
        PhoneScreen.click(b, "Test")
        assertTrue(PhoneScreen.runUntil { route(b) == "home" })
    }

    @Test
    fun sessionEndedElsewhereLogsOutFromTheProfileTab() {
        val a = openProfileTab()
        scrollTo(a, "About the App")
        PhoneScreen.click(a, "About the App")
        assertTrue(PhoneScreen.runUntil { "Terms of Use" in PhoneScreen.texts(a) })
        // A password change from another device ends the app's session on the backend.
        val token = api("POST", "auth/v2/login", mapOf("email" to TestBackend.EMAIL, "password" to TestBackend.PASSWORD)).get("accessToken").asString
        // The old and new passwords are the same; api asserts a 200 response.
        api("PUT", "auth/v2/change-password", mapOf("oldPassword" to TestBackend.PASSWORD, "newPassword" to TestBackend.PASSWORD), token)
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The test expects back to land on the login route with its form shown.
        assertTrue(PhoneScreen.runUntil { route(a) == "login" && "Forgot your password?" in PhoneScreen.texts(a) })
    }

    @Test
    fun downloadsRouteListsRowsAndDetailTogglesEdit() {
        val a = openProfileTab()
        // The backend's own list, changed in place; the downloads screen is expected to follow it.
        val watchlist = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }.watchlist
        watchlist.clear()
        nav(a).navigate("downloads")
        assertTrue(PhoneScreen.runUntil { "You have no downloads yet." in PhoneScreen.texts(a) })
        // The empty downloads screen is popped before it is opened again with show 101 in the
        // watchlist.
        nav(a).popBackStack()
        watchlist += 101
        nav(a).navigate("downloads")
        assertTrue(PhoneScreen.runUntil { "2 Episodes | 523 MB" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Umut Apartmanı")
        assertTrue(PhoneScreen.runUntil { route(a) == "download_detail" && "E1 - Crashing" in PhoneScreen.texts(a) })
        // Outside edit mode no unchecked toggleable node exists; checkboxes counts only Off nodes.
        assertEquals(0, checkboxes(a).size)
        // Edit is searched for in the smallest subtree around the show's title that contains a
        // clickable Edit.
        clickIn(a, "Umut Apartmanı", "Edit")
        assertTrue(checkboxes(a).isNotEmpty())
        clickIn(a, "Umut Apartmanı", "Cancel")
        assertEquals(0, checkboxes(a).size)
        // Anchor and text are the same, so the anchor node itself may match.
        clickIn(a, "Umut Apartmanı", "Umut Apartmanı")
        assertTrue(PhoneScreen.runUntil { route(a) == "downloads" })
    }

    @Test
    fun downloadSettingsAreSavedToTheProfile() {
        val a = openProfileTab()
        scrollTo(a, "Download Settings")
        PhoneScreen.click(a, "Download Settings")
        assertTrue(PhoneScreen.runUntil { "Download only over Wi-Fi." in PhoneScreen.texts(a) })
        // With a key given, any node carrying ToggleableState near the anchor matches, and the
        // text plays no part.
        clickIn(a, "Wi-Fi Only", "Wi-Fi Only", SemanticsProperties.ToggleableState)
        assertTrue("Download over Wi-Fi or mobile data." in PhoneScreen.texts(a))
        clickIn(a, "HD", "HD", SemanticsProperties.Selected)
        PhoneScreen.click(a, "SAVE")
        assertTrue(PhoneScreen.runUntil { toast() == "Settings updated" })
        val p = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }
        // Pairs compare both saved values in one assertion.
        assertEquals(false to "HD", p.onlyWifi to p.quality)
        // The saved profile is the local one too: the screen opens again with its values.
        back(a)
        PhoneScreen.click(a, "Download Settings")
        assertTrue(PhoneScreen.runUntil { "Download only over Wi-Fi." in PhoneScreen.texts(a) })
        // Collects, in tree order, the value of the key on every node of the current screen.
        val states = { key: androidx.compose.ui.semantics.SemanticsPropertyKey<*> -> all(root(a)).mapNotNull { it.config.getOrNull(key) } }
        // One toggle, now Off, and two selectable items of which only the second, HD, is selected.
        assertEquals(listOf(listOf(ToggleableState.Off), listOf(false, true)), listOf(states(SemanticsProperties.ToggleableState), states(SemanticsProperties.Selected)))
    }

    @Test
    fun downloadSettingsSavedAgainToastOnceEachTime() {
        val a = openProfileTab()
        scrollTo(a, "Download Settings")
        PhoneScreen.click(a, "Download Settings")
        assertTrue(PhoneScreen.runUntil { "Download only over Wi-Fi." in PhoneScreen.texts(a) })
        repeat(2) {
            clickIn(a, "Wi-Fi Only", "Wi-Fi Only", SemanticsProperties.ToggleableState)
            // The count before saving; each round must add exactly one toast.
            val shown = ShadowToast.shownToastCount()
            PhoneScreen.click(a, "SAVE")
            PhoneScreen.runUntil(3_500) { false } // the same toast text shows again only after 3 s
            assertEquals(shown + 1 to "Settings updated", ShadowToast.shownToastCount() to toast())
        }
    }

    @Test
    fun aboutHelpAndFeedbackOpenTheirLinks() {
        val a = openProfileTab()
        val web = backend.baseUrl + "web"
        scrollTo(a, "About the App")
        PhoneScreen.click(a, "About the App")
        assertTrue(PhoneScreen.runUntil { "Terms of Use" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Terms of Use")
        // Each nextStartedActivity read takes the latest intent, so each link is checked right
        // after its tap.
        assertCustomTab("$web/en/terms", shadowOf(a).nextStartedActivity)
        PhoneScreen.click(a, "Privacy Policy")
        assertCustomTab("$web/en/privacy", shadowOf(a).nextStartedActivity)
        back(a)
        scrollTo(a, "Help Center")
        PhoneScreen.click(a, "Help Center")
        assertTrue(PhoneScreen.runUntil { "support@example.com" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Frequently Asked Questions")
        assertCustomTab("$web/en/faq", shadowOf(a).nextStartedActivity)
        PhoneScreen.click(a, "support@example.com")
        // The mail address opens a chooser that wraps a mailto intent.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("mailto:?to=support@example.com", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)
        back(a)
        scrollTo(a, "Send Feedback")
        PhoneScreen.click(a, "Send Feedback")
        val feedback = shadowOf(a).nextStartedActivity
        // Feedback opens a plain VIEW intent, with no custom-tab check.
        assertEquals(Intent.ACTION_VIEW to "https://forms.gle/FORM_ID_PLACEHOLDER", feedback.action to feedback.dataString)
    }

    /**
     * True if the tab's own route returns within runUntil's 10 s.
     */
    private fun back(a: Activity): Boolean {
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return PhoneScreen.runUntil { route(a) == "profile?isKid=false" }
    }

    private fun assertCustomTab(url: String, intent: Intent) {
        assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.dataString)
        // CustomTabsIntent.Builder always puts EXTRA_SESSION, which tells a custom tab from a
        // plain link.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    /**
     * Climbs from the node of the first text on screen up to the root; first throws if the screen
     * shows no text.
     */
    private fun root(a: Activity) = PhoneScreen.node(a, PhoneScreen.texts(a).first())!!.let { var n = it; while (n.parent != null) n = n.parent!!; n }

    /** Scrolls the lazy list on screen from its top until [text] is composed in it. */
    private fun scrollTo(a: Activity, text: String) {
        // Read anew on each use, so every scroll acts on a fresh node.
        val list = { all(root(a)).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null } }
        // A 5000 px scroll up first, so the search starts from the top.
        list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, -5000f)
        // At most 20 steps of 150 px, so about 3000 px down; if the text is not found, the
        // function returns quietly and the caller's click then fails.
        repeat(20) {
            if (all(list()).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) return
            list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 150f)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Clicks the control showing [text] (or carrying [key]) in the smallest part of the screen that holds both it and [anchor]. */
    private fun clickIn(a: Activity, anchor: String, text: String, key: Any? = null) {
        // The anchor must be on screen, or !! throws.
        val start = PhoneScreen.node(a, anchor)!!
        // Without a key, a node matches by text; the anchor itself is excluded unless the text is
        // the anchor.
        val match = { n: SemanticsNode ->
            if (key != null) n.config.any { it.key == key }
            else n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && (n.id != start.id || text == anchor)
        }
        // The nearest node at or above n with an OnClick action takes the tap.
        val target = { n: SemanticsNode -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        var scope = start
        while (true) {
            val ids = all(scope).map { it.id }
            // Only targets inside the current scope count, so a clickable ancestor outside it
            // cannot be tapped early; the last one in tree order wins.
            val t = all(scope).filter(match).mapNotNull(target).lastOrNull { it.id in ids }
            if (t != null) {
                t.config[SemanticsActions.OnClick].action!!.invoke()
                return shadowOf(Looper.getMainLooper()).idle()
            }
            // Widens the search one parent at a time, so for anchor "Umut Apartmanı" and text
            // "Edit" the first ancestor holding both decides; at the root, !! throws.
            scope = scope.parent!!
        }
    }

    /**
     * Only nodes whose state is Off count, so a checked box would be missed.
     */
    private fun checkboxes(a: Activity) = all(root(a)).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }

    /** Whether the bottom sheet showing [text] is open: an open sheet offers to be dismissed. */
    private fun shown(a: Activity, text: String) =
        generateSequence(PhoneScreen.node(a, text)) { it.parent }.any { it.config.getOrNull(SemanticsActions.Dismiss) != null }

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
