package com.zaldedex.tabii.android.mobile

import android.content.DialogInterface
import backendstandin.BackendStandIn
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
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

/** P40 soft update: the config names a newer version, so home offers the update; "Later" keeps it away for a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class)
class PhoneUpdatePromptTest {
    @Test
    fun homeOffersTheNewerVersionAndLaterPutsItOffForADay() {
        Shell.home("Test")
        assertTrue(PhoneScreen.runUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Update available", shadowOf(dialog).title)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowAlertDialog.reset()
        Shell.home("Test")
        assertFalse(PhoneScreen.runUntil(7_000) { ShadowAlertDialog.getLatestAlertDialog() != null })
    }

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            val data = Files.createTempDirectory("backend").toFile()
            File("stubs/backend").listFiles()!!.filter { it.isFile }.forEach { it.copyTo(File(data, it.name)) }
            File(data, "config.json").run { writeText(readText().replace("\"versionCode\":1}", "\"versionCode\":99}")) }
            backend = BackendStandIn.start(0, data)
            System.setProperty("backend.url", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop(backend)
    }
}
