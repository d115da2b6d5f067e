package com.zaldedex.tabii.android.tv

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaDrm
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.HttpDataSource
import com.zaldedex.tabii.android.tv.TvPlayerSessionTest.Companion.backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.util.ReflectionHelpers

/** An AVC decoder on the device, as a TV has one (Robolectric's device has none, so no video track would be played). */
internal fun avcDecoder() {
    val level = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh; level = MediaCodecInfo.CodecProfileLevel.AVCLevel52 }
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("tv.avc.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat.createVideoFormat(MimeTypes.VIDEO_H264, 1920, 1080)).setProfileLevels(arrayOf(level))
        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
    ShadowMediaCodec.addDecoder(MimeTypes.VIDEO_H264, ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
}

/** The native part of a TV's MediaDrm holding no keys (Robolectric's MediaDrm has none): its sessions open and ask for a licence. */
@Implements(MediaDrm::class)
class ShadowKeylessMediaDrm {
    @Implementation fun openSessionNative(level: Int): ByteArray = byteArrayOf(1)

    @Implementation fun getPropertyString(name: String): String = ""

    @Implementation fun getKeyRequestNative(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, optionalParameters: HashMap<String, String>?): MediaDrm.KeyRequest =
        ReflectionHelpers.callConstructor(MediaDrm.KeyRequest::class.java).also { ReflectionHelpers.setField(it, "mData", byteArrayOf(8, 1)); ReflectionHelpers.setField(it, "mDefaultUrl", "") }
}

/** On the TV, started like TvPlayerSessionTest (the seeded account on a plan): show 111's feature is Widevine DASH only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi", shadows = [ShadowKeylessMediaDrm::class])
class TvPlayerDrmTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = TvPlayerSessionTest.startBackend()

        @AfterClass @JvmStatic fun stopBackend() = TvPlayerSessionTest.stopBackend()
    }

    /** The player asks the licence URL built from the ticket the stand-in issued; the stand-in issues no licence, and the player's error dialog shows. */
    @Test
    fun aWidevineTitleAsksItsTicketsLicenceUrlAndItsRefusalShowsTheErrorDialog() {
        avcDecoder()
        val (a, video) = TvPlayerSessionTest().play("111")
        assertTrue(TvScreen.texts(a).toString(), TvScreen.runUntil(20_000) { "The video could not be played." in TvScreen.texts(a) })
        assertTrue("Retry" in TvScreen.texts(a))
        val ticket = video.player!!.currentMediaItem!!.localConfiguration!!.drmConfiguration!!.licenseUri!!.getQueryParameter("ticket")
        assertEquals(listOf("$ticket res-111001"), backend.licenceRequests.distinct())
        assertEquals(501, (video.player!!.playerError!!.cause!!.cause!!.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
    }
}
