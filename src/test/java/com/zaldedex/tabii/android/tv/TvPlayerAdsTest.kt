package com.zaldedex.tabii.android.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.fenbenix.core.utility.HttpClientProvider
import com.iab.omid.library.erstream.adsession.AdSession
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.zaldedex.tabii.player.R as PlayerR
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.ui.component.ProfileView
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.zaldedex.trtplayer.ui.VideoView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * On the TV: the Test profile (free plan) watches live channels, one of them with the ad SDK's server-side
 * ads. The JDK's own TLS serves and fetches the ad host (Robolectric's Conscrypt, put first, breaks the JDK's EC groups).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
class TvPlayerAdsTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
            // the device trusts the stand-in's certificate: the player's connections and the ad SDK's own client
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("stand-in", backend.certificate) })
            }
            val tls = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            HttpClientProvider::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null,
                HttpClientProvider.getClient().newBuilder().sslSocketFactory(tls.socketFactory, trust.trustManagers[0] as X509TrustManager).build())
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    private lateinit var a: FragmentActivity
    private lateinit var video: VideoView

    /** From the launcher to the main screen as the Test profile, signing in with the code when logged out. */
    private fun main() {
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("avod-free", "AVOD", "free", null)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        a = TvScreen.launch()
        assertTrue(TvScreen.runUntil { TvScreen.nav(a).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) TvAccount.loginWithCode(a, TestBackend.EMAIL)
        assertTrue(TvScreen.waitFor(a, R.id.selectProfileFragment, 30_000))
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(a) })
        TvAccount.all(a.window.decorView).filterIsInstance<ProfileView>().single { it.name == "Test" }.binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
    }

    /** Opens the live channel [id] as the live row does and waits until it plays. */
    private fun watch(id: String, adServerType: String? = null) {
        TvScreen.nav(a).navigate(R.id.playerFragment, bundleOf("contentType" to "livestream", "showId" to id, "contentId" to "", "adServerType" to adServerType))
        assertTrue(diag(), TvScreen.runUntil(20_000) {
            TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull()?.also { video = it }?.player?.playbackState == Player.STATE_READY &&
                video.playable?.mediaId == id
        })
    }

    private fun diag() = TvAccount.all(a.window.decorView).filterIsInstance<VideoView>().firstOrNull().let { v ->
        "video $v state ${v?.player?.playbackState} error ${v?.player?.playerError?.cause} item ${v?.player?.currentMediaItem?.localConfiguration?.uri} ads ${backend.adCalls}"
    }

    /**
     * Channel 903's media has the ad SDK's server type: the SDK plays its client stream from the https host, reads the ad
     * marks of its playlist, asks that host for each ad's events and sends the ad's impression and start there while
     * the ad plays, with the player's controls away; the ad's OM verification session starts and reports the impression.
     */
    @Test fun aLiveChannelWithServerSideAdsCallsItsAdServerAndItsOmSessionReports() {
        main()
        watch("903", "melrino_dai")
        val uri = video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(uri, uri.startsWith("${backend.tlsUrl}apigateway/pbr/v1/media/live/channel-three/master.m3u8?app=client&"))
        assertTrue(diag(), TvScreen.runUntil { listOf("impression", "start").all { e -> backend.adCalls.any { it.startsWith("$e channel-three ") } } })
        assertTrue(backend.adCalls.first(), backend.adCalls.first().matches(Regex("events channel-three \\d+0000")))
        assertTrue(TvScreen.runUntil { video.findViewById<View>(PlayerR.id.live_icon_play_pause_image_view) == null }) // no controls during the ad
        assertTrue("${AdSession.reported}", TvScreen.runUntil { AdSession.reported.take(2) == listOf("start", "impression") })
    }

    /** Mux follows the player of a live channel: it reports the channel playing, then paused with the controls' button. */
    @Test fun muxReportsThePlayersEvents() {
        main()
        watch("901")
        assertTrue("${MuxStatsSdkMedia3.reported}", TvScreen.runUntil { "playing 901" in MuxStatsSdkMedia3.reported })
        video.findViewById<View>(PlayerR.id.live_icon_play_pause_image_view).performClick()
        assertTrue("${MuxStatsSdkMedia3.reported}", TvScreen.runUntil { MuxStatsSdkMedia3.reported.last() == "pause 901" })
    }
}
