package com.zaldedex.tabii.android.mobile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Skip intro and more like this on the phone: movie 105, whose marks in the stand-in's catalogue put its intro at 0-1 s and its end credits at 1 s of the 2 s stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneSkipIntroAndMoreLikeThisTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { DeviceKeyStore.install(); backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The Test profile opens the movie's page from its link and taps "Watch now"; inside the intro the player shows "skip intro",
     * whose tap seeks past the intro; at the credits mark "more like this" offers the similar titles, and a tap opens that page.
     */
    @Test fun skipIntroSeeksPastTheIntroAndMoreLikeThisOpensThePickedShow() {
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("avod-free", "AVOD", "free", null)
        val launcher = PhoneScreen.launch()
        assertTrue(PhoneScreen.runUntil { "Log In" in PhoneScreen.texts(launcher) })
        PhoneScreen.click(launcher, "Log In")
        assertTrue(PhoneScreen.runUntil { "Forgot your password?" in PhoneScreen.texts(launcher) })
        PhoneScreen.type(launcher, "E-mail", TestBackend.EMAIL)
        PhoneScreen.type(launcher, "Password", TestBackend.PASSWORD)
        PhoneScreen.click(launcher, "LOG IN")
        assertTrue(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(launcher) })
        launcher.finish()

        val a = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/105"))).setup().visible().get()
        assertTrue(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Test")
        assertTrue(PhoneScreen.runUntil { "Watch now" in PhoneScreen.texts(a) })
        PhoneScreen.click(a, "Watch now")

        var video: VideoView? = null
        val skip = { video?.findViewById<View>(PlayerR.id.skip_intro_button)?.visibility == View.VISIBLE }
        assertTrue(PhoneScreen.runUntil(20_000) { video = views(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(); skip() })
        assertTrue(video!!.currentPosition() < 1000) // inside the intro (0-1 s); the button is seen after a 100 ms step of the clock
        video!!.findViewById<View>(PlayerR.id.skip_intro_button).performClick()
        // The clock stays put (the looper only idles), so only the seek can carry the position past the intro.
        val seeked = { shadowOf(android.os.Looper.getMainLooper()).idle(); !skip() && video!!.currentPosition() >= 1000 }
        val end = System.currentTimeMillis() + 3_000
        while (!seeked() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(seeked())

        fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
        assertTrue(PhoneScreen.runUntil { dialogViews().any { it.contentDescription == "Harvest Days" } })
        var item = dialogViews().first { it.contentDescription == "Harvest Days" }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        assertTrue(PhoneScreen.texts(a).toString(), PhoneScreen.runUntil { "Harvest Days, season 1, episode 1." in PhoneScreen.texts(a) })
    }
}
