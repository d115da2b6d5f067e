package com.zaldedex.tabii.android.mobile

import android.content.DialogInterface
import backendstandin.BackendStandIn
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.nio.file.Files

/** The config names a newer version (code 99 against the app's 24); forced, splash stops the app; else home offers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneUpdatePromptTest {
    @Test
    fun forcedUpdateStopsOnSplashWithTheUpdateDialog() = withConfig("\"prod_update\":{\"isForce\":true,\"versionCode\":99}") {
        val a = PhoneScreen.launch()
        // Waits until any alert dialog has been shown.
        assertTrue(PhoneScreen.runUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update Required", shadowOf(dialog).title)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // For 3 s neither the welcome screen nor profile selection may appear behind the dialog.
        assertFalse(PhoneScreen.runUntil(3_000) { "Log In" in PhoneScreen.texts(a) || "Who is watching?" in PhoneScreen.texts(a) })
    }

    @Test
    fun homeOffersTheNewerVersionAndLaterPutsItOffForADay() = withConfig("\"prod_update\":{\"isForce\":false,\"versionCode\":99}") {
        Shell.home("Test")
        assertTrue(PhoneScreen.runUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update available", shadowOf(dialog).title)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // The negative button puts the offer off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Clears the record of shown dialogs, so the check below sees only a dialog shown after
        // this point.
        ShadowAlertDialog.reset()
        Shell.home("Test")
        // A second start within the day must show no dialog for 7 s.
        assertFalse(PhoneScreen.runUntil(7_000) { ShadowAlertDialog.getLatestAlertDialog() != null })
    }

    /** Runs [test] against a stand-in whose config carries [update]. */
    private fun withConfig(update: String, test: () -> Unit) {
        val data = Files.createTempDirectory("backend").toFile()
        // Only the top-level files of stubs/backend are copied, from a path relative to the
        // working directory.
        File("stubs/backend").listFiles()!!.filter { it.isFile }.forEach { it.copyTo(File(data, it.name)) }
        // The replacement matches the exact text; if config.json lacks it, the file is written
        // back unchanged.
        File(data, "config.json").run { writeText(readText().replace("\"prod_update\":{\"isForce\":false,\"versionCode\":1}", update)) }
        // Port 0 lets the system choose a free port.
        val backend = BackendStandIn.start(0, data)
        System.setProperty("backend.url", backend.baseUrl)
        try { test() } finally { TestBackend.stop(backend) }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun installKeyStore() = DeviceKeyStore.install()
    }
}
