package com.zaldedex.tabii.android.tv

import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Player
import com.zaldedex.tabii.player.R as PlayerR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the TV, started like TvPlayerSessionTest (the seeded account on a plan with HD): show 108 streams in 480p, 720p and 1080p. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerQualityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = TvPlayerSessionTest.startBackend()

        @AfterClass @JvmStatic fun stopBackend() = TvPlayerSessionTest.stopBackend()
    }

    /** The player starts at the plan's best quality; the settings dialog's quality tab lists the three and picking Better plays 720p. */
    @Test
    fun theSettingsDialogListsTheQualitiesAndPickingOneSelectsItsTrack() {
        avcDecoder()
        val (a, video) = TvPlayerSessionTest().play("108")
        fun chosenHeight() = video.player!!.trackSelectionParameters.overrides.values.single { it.type == C.TRACK_TYPE_VIDEO }
            .let { it.mediaTrackGroup.getFormat(it.trackIndices.single()).height }
        assertTrue(TvScreen.runUntil { video.player?.playbackState == Player.STATE_READY && video.videoList?.size == 3 })
        assertEquals(1080, chosenHeight())

        video.findViewById<View>(PlayerR.id.image_view_settings).performClick()
        assertTrue(TvScreen.runUntil { "Quality" in TvScreen.texts(a) })
        TvScreen.click(a, "Quality")
        assertTrue(TvScreen.runUntil { "Better" in TvScreen.texts(a) })
        val texts = TvScreen.texts(a)
        assertEquals(listOf("Good", "480p", "Better", "720p", "Best", "1080p"), texts.subList(texts.indexOf("Good"), texts.indexOf("Good") + 6))
        TvScreen.click(a, "Better")
        assertEquals(720, chosenHeight())
        assertTrue(TvScreen.runUntil { video.videoList?.single { it.selected }?.quality == 720 })
    }
}
