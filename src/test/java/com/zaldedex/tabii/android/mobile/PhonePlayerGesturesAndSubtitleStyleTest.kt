package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import androidx.recyclerview.widget.RecyclerView
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.zaldedex.tabii.android.mobile.feature.MainActivity
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On the phone: touch gestures on the player and the subtitle style, for the seeded account on a plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhonePlayerGesturesAndSubtitleStyleTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
            backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "Google Wallet", "t-1")
        }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /** Paused, a pinch apart zooms the video to fill the screen and a pinch together undoes it; a double tap on the back-seek button seeks 10 s back, to the 2 s stream's start. */
    @Test fun aPinchZoomsTheVideoAndADoubleTapOnTheSeekButtonSeeksBack() {
        val (_, video) = play()
        // Robolectric decodes no frame: the size of the stream's first frame (32x18) as its decoder reports it to the player.
        (VideoView::class.java.getDeclaredField("trtPlayer").apply { isAccessible = true }.get(video) as Player.Listener).onVideoSizeChanged(VideoSize(32, 18))
        assertTrue(PhoneScreen.runUntil { video.currentPosition() >= 1000 })
        video.findViewById<View>(PlayerR.id.play_pause_button).performClick()
        assertTrue(PhoneScreen.runUntil { video.player?.isPlaying == false })
        val at = video.currentPosition()

        val frame = video.findViewById<View>(PlayerR.id.player_video_aspect_ratio_frame_layout)
        pinch(video, 0.5f, 0.8f)
        assertTrue("${frame.scaleX}", PhoneScreen.runUntil { frame.scaleX > 1f && frame.scaleX.isFinite() })
        pinch(video, 0.55f, 0.4f)
        assertTrue("${frame.scaleX}", PhoneScreen.runUntil { frame.scaleX == 1f })
        assertEquals(at, video.currentPosition())

        val back = video.findViewById<View>(PlayerR.id.seek_backward)
        val (x, y) = Rect(0, 0, back.width, back.height).also { (video as ViewGroup).offsetDescendantRectToMyCoords(back, it) }.let { it.exactCenterX() to it.exactCenterY() }
        val t = SystemClock.uptimeMillis()
        touch(video, MotionEvent.ACTION_DOWN, t, t, x to y)
        touch(video, MotionEvent.ACTION_UP, t, t + 50, x to y)
        touch(video, MotionEvent.ACTION_DOWN, t + 150, t + 150, x to y)
        touch(video, MotionEvent.ACTION_UP, t + 150, t + 200, x to y)
        assertTrue(PhoneScreen.runUntil { video.currentPosition() == 0L })
    }

    /** "Subtitle settings" in the subtitle dialog: Small and the third style (yellow on black) style the subtitles at once, and the next player starts with them. */
    @Test fun theSubtitleSettingsStyleTheSubtitlesAndTheNextPlayerStartsWithThem() {
        val (a, video) = play()
        assertTrue(PhoneScreen.runUntil { video.subtitleList?.size == 3 })
        video.findViewById<View>(PlayerR.id.subtitle_view_click).performClick()
        tapInDialog("Subtitle settings")
        tapInDialog("Small")
        shown().filterIsInstance<RecyclerView>().single { it.id == PlayerR.id.text_style_list }.getChildAt(2).performClick()
        assertStyled(video)

        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertStyled(watch(a) { it !== video })
    }

    private fun assertStyled(video: VideoView) {
        val cc = video.findViewById<SubtitleView>(PlayerR.id.cc_view)
        fun field(name: String) = SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(cc)
        val style = field("style") as CaptionStyleCompat
        assertEquals(Color.YELLOW to Color.BLACK, style.foregroundColor to style.backgroundColor)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, cc.resources.displayMetrics), field("defaultTextSize"))
    }

    /** Two fingers down on the video's left edge, [from] and then [to] of its height apart, then lifted. */
    private fun pinch(video: View, from: Float, to: Float) {
        fun at(apart: Float) = arrayOf(video.width * 0.05f to video.height * (0.5f - apart / 2), video.width * 0.05f to video.height * (0.5f + apart / 2))
        val t = SystemClock.uptimeMillis()
        touch(video, MotionEvent.ACTION_DOWN, t, t, at(from)[0])
        touch(video, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), t, t + 10, *at(from))
        for (i in 1..4) touch(video, MotionEvent.ACTION_MOVE, t, t + 10 + i * 20, *at(from + (to - from) * i / 4))
        touch(video, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), t, t + 100, *at(to))
        touch(video, MotionEvent.ACTION_UP, t, t + 110, at(to)[0])
    }

    private fun touch(v: View, action: Int, down: Long, time: Long, vararg at: Pair<Float, Float>) {
        val props = Array(at.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(at.size) { MotionEvent.PointerCoords().apply { x = at[it].first; y = at[it].second; pressure = 1f; size = 1f } }
        val e = MotionEvent.obtain(down, time, action, at.size, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    /** Taps the row of the shown dialog that reads [text], once the dialog shows it. */
    private fun tapInDialog(text: String) {
        assertTrue(PhoneScreen.runUntil(3_000) { shown().any { (it as? TextView)?.text?.toString() == text } })
        var v: View = shown().last { (it as? TextView)?.text?.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in from the launcher when asked, opens show 102's page from its link as the profile "Test" and taps its watch button. */
    private fun play(): Pair<Activity, VideoView> {
        val launcher = PhoneScreen.launch()
        val texts = { PhoneScreen.texts(launcher) }
        PhoneScreen.runUntil { texts().let { "Log In" in it || "Who is watching?" in it } }
        if ("Log In" in texts()) {
            if ("Forgot your password?" !in texts()) PhoneScreen.click(launcher, "Log In")
            PhoneScreen.runUntil { "Forgot your password?" in texts() }
            PhoneScreen.type(launcher, "E-mail", TestBackend.EMAIL)
            PhoneScreen.type(launcher, "Password", TestBackend.PASSWORD)
            PhoneScreen.click(launcher, "LOG IN")
            assertTrue(PhoneScreen.runUntil { "Who is watching?" in texts() })
        }
        launcher.finish()
        val a = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/detail/102"))).setup().visible().get()
        assertTrue(PhoneScreen.runUntil { "Who is watching?" in PhoneScreen.texts(a) })
        Thread.sleep(600) // a debounced tap soon after the previous one is dropped
        PhoneScreen.click(a, "Test")
        return a to watch(a) { true }
    }

    /** Taps the show page's watch button and waits for a player ([which]) ready to play. */
    private fun watch(a: Activity, which: (VideoView) -> Boolean): VideoView {
        val labels = listOf("Watch now", "Continue watching")
        assertTrue(PhoneScreen.runUntil(20_000) { PhoneScreen.texts(a).any { it in labels } })
        PhoneScreen.click(a, PhoneScreen.texts(a).first { it in labels })
        var video: VideoView? = null
        assertTrue(PhoneScreen.runUntil(20_000) {
            video = views(a.window.decorView).filterIsInstance<VideoView>().firstOrNull(which)
            video?.player?.playbackState == Player.STATE_READY
        })
        return video!!
    }
}
