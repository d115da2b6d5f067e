package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.google.gson.JsonObject
import com.zaldedex.tabii.core.utils.KYBManager
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.ContinuationInterceptor

/**
 * P9-P11, P13-P17: the logged-in "Test" profile browses from home (rows, continue watching, show, person, genre and
 * see-all pages, live channels) and starts playback; the seeded account is unpaid unless a test gives it a plan.
 * The screen is tall so that every home row is laid out; rows and cards partly are views inside Compose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h2400dp")
class PhoneBrowseTest {
    /**
     * Robolectric empties the main looper between test methods; a dispatch of Compose's main dispatcher that was pending
     * then is lost, and the dispatcher, still marked as scheduled, never runs effects again. Running its callback re-arms it.
     */
    @Before
    fun rearmComposeMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Runnable).run()
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    private val test get() = backend.user(TestBackend.EMAIL)!!.profiles.first { it.sk == "p1" }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    private fun roots(a: Activity) = views(a.window.decorView).filterIsInstance<RootForTest>()
    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
    private fun nodes(a: Activity) = roots(a).flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }
    private fun words(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun dialogViews(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }.flatMap(::views)
    private fun shownViews(a: Activity) = views(a.window.decorView).filter { it.isShown && it !is RootForTest } + dialogViews(a)
    private fun label(v: View) = listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())

    /** What the screen shows: Compose texts and descriptions, then those of the views (rows, cards, dialogs). */
    private fun seen(a: Activity) = nodes(a).flatMap(::words) + shownViews(a).flatMap(::label)

    /** Runs the main looper, laying out Compose (lazy rows compose their items while laid out), until [done]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun until(a: Activity, ms: Long = 10_000, done: () -> Boolean) =
        PhoneScreen.runUntil(ms) { roots(a).forEach { it.measureAndLayoutForTest() }; done() }

    private fun shows(a: Activity, text: String) = until(a) { text in seen(a) }

    /** Taps what shows [text] (Compose node or view), through its nearest clickable ancestor or that ancestor's clickable child. */
    private fun tap(a: Activity, text: String) {
        val node = nodes(a).filter { text in words(it) }.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else shownViews(a).filter { text in label(it) }.let { found ->
            found.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                ?: found.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstNotNullOfOrNull { p -> views(p).firstOrNull { it.hasOnClickListeners() } } }
        }?.performClick() ?: error("no \"$text\" to tap on screen: ${seen(a)}")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the [index]th clickable Compose node that shows no words (an image card or icon), in screen order. */
    private fun tapBlank(a: Activity, index: Int) {
        val blanks = nodes(a).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && tree(n).all { c -> words(c).all(String::isEmpty) } }
        println("BLANKS ${blanks.map { it.boundsInRoot }} on ${seen(a)}")
        blanks[index].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let(::views)?.mapNotNull { (it as? TextView)?.text?.toString() }.orEmpty()

    /** The player route is open: MainActivity turns to landscape for it and the player screen marks continue watching for reload. */
    private fun playerOpens(a: Activity) = until(a) {
        KYBManager.shouldKybUpdated() && a.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /** Starts the app and, when it is not logged in yet, logs in with the login form and picks the "Test" profile. */
    private fun home(): Activity {
        val a = PhoneScreen.launch()
        assertTrue("${seen(a)}", until(a) { seen(a).let { "Popular" in it || "Log In" in it || "Who is watching?" in it } })
        if ("Log In" in seen(a)) {
            tap(a, "Log In")
            assertTrue(shows(a, "Forgot your password?"))
            PhoneScreen.type(a, "E-mail", TestBackend.EMAIL)
            PhoneScreen.type(a, "Password", TestBackend.PASSWORD)
            tap(a, "LOG IN")
            assertTrue(shows(a, "Who is watching?"))
        }
        if ("Who is watching?" in seen(a)) tap(a, "Test")
        assertTrue(shows(a, "Popular"))
        ShadowToast.reset()
        KYBManager.setKYB(false)
        return a
    }

    private fun dbg(tag: String) {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun f(n: String) = AndroidUiDispatcher::class.java.getDeclaredField(n).apply { isAccessible = true }.get(d)
        val ch = Choreographer.getInstance()
        val fs = Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.get(ch)
        val sent = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent").apply { isAccessible = true }.get(null)
        println("DBG $tag sent=$sent tramp=${f("scheduledTrampolineDispatch")} frame=${f("scheduledFrameDispatch")} q=${(f("toRunTrampolined") as Collection<*>).size} onFrame=${(f("toRunOnFrame") as Collection<*>).size} choreoScheduled=$fs idle=${shadowOf(Looper.getMainLooper()).isIdle} next=${shadowOf(Looper.getMainLooper()).nextScheduledTaskTime}")
    }

    @Test
    fun a1() {
        dbg("A1 before")
        val a = home()
        dbg("A1 end")
    }

    @Test
    fun a2() {
        dbg("A2 before")
        val a = PhoneScreen.launch()
        dbg("A2 launched")
        until(a, 3000) { false }
        dbg("A2 end")
        println("RECOMP " + androidx.compose.runtime.Recomposer.runningRecomposers.value.map { "${it.hasPendingWork}/${it.changeCount}" })
        println("SEEN2 ${seen(a)}")
        until(a, 3000) { androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); false }
        println("SEEN3 ${seen(a)}")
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
