package com.zaldedex.tabii.android.tv

import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.drm.DrmSession
import com.zaldedex.tabii.android.tv.TvPlayerSessionTest.Companion.backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** An AVC decoder on the device, as a TV has one (Robolectric's device has none, so no video track would be played). */
internal fun avcDecoder() {
    val level = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh; level = MediaCodecInfo.CodecProfileLevel.AVCLevel52 }
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("tv.avc.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 1920, 1080)).setProfileLevels(arrayOf(level))
        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
    ShadowMediaCodec.addDecoder(MimeTypes.VIDEO_H264, ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
}

/** V3 on the TV, started like TvPlayerSessionTest (the seeded account on a plan): show 111's feature is Widevine DASH only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvPlayerDrmTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = TvPlayerSessionTest.startBackend()

        @AfterClass @JvmStatic fun stopBackend() = TvPlayerSessionTest.stopBackend()
    }

    /**
     * The player is given the DASH manifest with the licence URL built from the ticket the stand-in issued. Robolectric's
     * MediaDrm has no Widevine module (its session opens to nothing), so the DRM session fails before a licence request is
     * sent, and the player's error dialog shows.
     */
    @Test
    fun aWidevineTitleGetsItsTicketsLicenceUrlAndItsDrmFailureShowsTheErrorDialog() {
        avcDecoder()
        val (a, video) = TvPlayerSessionTest().play("111")
        assertTrue(TvScreen.texts(a).toString(), TvScreen.runUntil(20_000) { "The video could not be played." in TvScreen.texts(a) })
        assertTrue("Retry" in TvScreen.texts(a))
        assertTrue(video.player!!.playerError!!.cause.toString(), video.player!!.playerError!!.cause is DrmSession.DrmSessionException)
        val item = video.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("/apigateway/pbr/v1/media/vod/111001/widevine.mpd", item.uri.path)
        assertEquals(C.WIDEVINE_UUID, item.drmConfiguration!!.scheme)
        val licence = item.drmConfiguration!!.licenseUri.toString()
        assertTrue(licence, Regex("${Regex.escape(backend.baseUrl)}apigateway/drm/v1/wv\\?ticket=[0-9a-f-]{36}&resource_id=res-111001").matches(licence))
    }
}
