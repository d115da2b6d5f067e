/*
 * Drives the TV app's profile screens against a backend started once per class: signing in when
 * needed, choosing a profile, editing a profile's name, language and avatar, and changing the
 * language from settings. Each test reaches the profile picker through atSelectProfile, acts on
 * the views, then checks the saved values in the backend's copy of the account's profiles.
 * restoreProfiles runs after every test to put the changed fields back, and the language test
 * resets the app's locale itself in a finally block.
 */
package com.zaldedex.tabii.android.tv

import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import backendstandin.BackendStandIn
import backendstandin.Profile
import com.zaldedex.tabii.android.tv.TvAccount.loginWithCode
import com.zaldedex.tabii.android.tv.TvAccount.pause
import com.zaldedex.tabii.android.tv.TvAccount.type
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.ui.component.AvatarView
import com.zaldedex.tabii.ui.component.ProfileView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The seeded account signed in on the TV picks, edits and re-languages its profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvProfilesTest {
    /**
     * DeviceKeyStore.install runs before the backend starts; both happen once per class, so all
     * tests share one backend whose profile state has to be reset after each test.
     */
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /**
     * Looks up the account's profile by its sk key; single throws if no profile, or more than one,
     * has that key.
     */
    private fun profile(sk: String): Profile = backend.user(TestBackend.EMAIL)!!.profiles.single { it.sk == sk }

    /** The stand-in's profiles as seeded, whatever a test changed. */
    @After fun restoreProfiles() {
        profile("p1").language = "en"
        profile("p2").run { name = "Kids"; avatar = "avatar-star.png"; language = "en" }
    }

    /** Starts the app; signs in with the code when it is logged out (the app keeps its session between tests). */
    private fun atSelectProfile(): FragmentActivity {
        val activity = TvScreen.launch()
        // Either screen can come first, depending on whether an earlier test left the app signed
        // in.
        assertTrue(TvScreen.runUntil { TvScreen.nav(activity).currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) })
        if (TvScreen.nav(activity).currentDestination?.id == R.id.welcomeFragment) loginWithCode(activity, TestBackend.EMAIL)
        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment, 30_000))
        // Waits for the Kids profile's name so the profile views exist before tests look them up
        // by name.
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(activity) })
        return activity
    }

    private fun profileView(activity: FragmentActivity, name: String) = views<ProfileView>(activity).single { it.name == name }

    private inline fun <reified T : View> views(activity: FragmentActivity): List<T> = TvAccount.all(activity.window.decorView).filterIsInstance<T>()

    /**
     * Focuses the button and sends it a DPAD_CENTER key-down, as a remote would, rather than
     * calling performClick.
     */
    private fun press(button: Button) {
        button.requestFocus()
        button.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
    }

    @Test
    fun choosingAProfileOpensTheMainScreen() {
        val activity = atSelectProfile()
        assertTrue("Test" in TvScreen.texts(activity))
        profileView(activity, "Test").binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(activity, R.id.mainFragment, 30_000))
    }

    @Test
    fun editingAProfileSavesItsNameAndLanguage() {
        val activity = atSelectProfile()
        profileView(activity, "Kids").binding!!.edit.performClick()
        assertTrue(TvScreen.waitFor(activity, R.id.profileManagementFragment))
        assertTrue(TvScreen.runUntil { "Kids" in TvScreen.texts(activity) })
        type(activity, R.id.username_edittext, "Little ones")
        press(activity.findViewById(R.id.buttonSpain))
        TvScreen.click(activity, "Save")

        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment))
        assertTrue(TvScreen.runUntil { "Little ones" in TvScreen.texts(activity) })
        assertEquals("Little ones", profile("p2").name)
        // Pressing buttonSpain is expected to store the language code es.
        assertEquals("es", profile("p2").language)
    }

    @Test
    fun pickedAvatarIsSavedWithTheProfile() {
        val activity = atSelectProfile()
        profileView(activity, "Kids").binding!!.edit.performClick()
        assertTrue(TvScreen.waitFor(activity, R.id.profileManagementFragment))
        activity.findViewById<View>(R.id.avatarImageLayout).performClick()
        assertTrue(TvScreen.waitFor(activity, R.id.avatarFragment))
        // Waits until the avatar grid has loaded the avatar-moon.png entry before clicking it.
        assertTrue(TvScreen.runUntil { views<AvatarView>(activity).any { it.avatarImage == "avatar-moon.png" } })
        views<AvatarView>(activity).first { it.avatarImage == "avatar-moon.png" }.binding!!.avatarImageLayout.performClick()

        assertTrue(TvScreen.waitFor(activity, R.id.profileManagementFragment))
        pause()
        TvScreen.click(activity, "Save")
        assertTrue(TvScreen.waitFor(activity, R.id.selectProfileFragment))
        assertEquals("avatar-moon.png", profile("p2").avatar)
    }

    @Test
    fun profileLanguageIsSavedAndTheAppRestarts() {
        val activity = atSelectProfile()
        profileView(activity, "Test").binding!!.avatarImageLayout.performClick()
        assertTrue(TvScreen.waitFor(activity, R.id.mainFragment, 30_000))
        // Goes straight from main to settings with menuItem 1 in the arguments; the next line
        // waits for the Turkish button, so that screen must show it for this argument.
        TvScreen.nav(activity).navigate(R.id.action_mainFragment_to_settingsFragment, android.os.Bundle().apply { putInt("menuItem", 1) })
        assertTrue(TvScreen.runUntil { activity.findViewById<View>(R.id.buttonTurkish)?.isShown == true })
        press(activity.findViewById(R.id.buttonTurkish))
        // Confirms the latest alert dialog, the one the language change opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        try {
            // Accepting restarts the app: the activity finishes, and its next started activity
            // must be MainActivity.
            assertTrue(TvScreen.runUntil { activity.isFinishing })
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(TvScreen.runUntil { profile("p1").language == "tr" })
            assertEquals("tr", runBlocking { activity.localeManager().getLanguage() })
        } finally {
            runBlocking { activity.localeManager().setNewLocaleWithLanguageCode("en") }
        }
    }

    /**
     * Casts to MainActivity to reach its localeManager; any other activity throws
     * ClassCastException.
     */
    private fun FragmentActivity.localeManager() = (this as MainActivity).localeManager
}
