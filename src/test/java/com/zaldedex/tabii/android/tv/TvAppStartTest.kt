/*
 * Checks that the TV launcher activity comes up under InternationalTVApp. Once the activity is set
 * up and the main looper drained, it must be RESUMED, the application's and activity's injected
 * managers must be present, and the nav host must sit on the splash destination inside
 * tv_auth_graph with a resumed SplashFragment as its primary fragment. The test backend runs for
 * the whole class and is stopped after its last test.
 */
package com.zaldedex.tabii.android.tv

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.zaldedex.tabii.android.tv.feature.splash.SplashFragment
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The TV launcher activity starts under InternationalTVApp with its Hilt graph and shows the splash screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvAppStartTest {
    companion object {
        lateinit var backend: BackendStandIn

        /** Before the application is created: InternationalTVApp's graph opens the encrypted stores at once. */
        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    @Test
    fun mainActivityResumesOnSplashInAuthGraph() {
        // setup() takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the main-looper tasks that are already due, so the nav host's first destination and
        // its fragment are in place before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        val app = ApplicationProvider.getApplicationContext<InternationalTVApp>()
        // Non-null fields show that the application and the activity were injected.
        assertNotNull(app.remoteManager)
        assertNotNull(activity.localeManager)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val destination = navHost.navController.currentDestination!!
        assertEquals(R.id.splashFragment, destination.id)
        // The splash must be nested in the auth graph, not merely be the current destination.
        assertEquals(R.id.tv_auth_graph, destination.parent!!.id)
        // The nav host marks its current destination's fragment as the primary navigation fragment
        // of its child manager.
        val splash = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(splash is SplashFragment && splash.isResumed)
    }
}
