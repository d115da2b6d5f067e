package com.zaldedex.tabii.android.tv

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldedex.tabii.android.tv.feature.settings.logout.LogoutDialogFragment
import com.zaldedex.tabii.ui.component.TRTTextField
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.zaldedex.tabii.testing.TestBackend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the TV auth tests do beside the remote: the phone side of an account (over the stand-in's API), QR codes, dialogs' keys, toasts. */
object TvAccount {
    /** What the phone app does with the code: the phone user signs in and posts it to auth/v2/device/code. */
    fun phoneEntersCode(email: String, password: String, code: String) {
        call("POST", "auth/v2/device/code", """{"userCode":"$code"}""", phoneToken(email, password))
    }

    fun phoneToken(email: String, password: String): String =
        call("POST", "auth/v2/login", """{"email":"$email","password":"$password"}""", null).get("accessToken").asString

    /** Lets the remote's user wait a second (a button ignores presses that follow within 600 ms). */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Logs out through the app's logout dialog, as the settings and e-mail verification screens offer it. */
    fun signOut(activity: FragmentActivity) {
        LogoutDialogFragment().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        enter(activity, "Log Out")
        assertTrue(TvScreen.runUntil { activity.isFinishing })
    }

    /** Focuses the button showing [text] and presses the remote's centre key on it (the dialogs' buttons answer keys only). */
    fun enter(activity: FragmentActivity, text: String) {
        val button = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { all(it) }.filterIsInstance<Button>().single { it.text.toString() == text }
        button.requestFocus()
        button.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun type(activity: FragmentActivity, id: Int, text: String) {
        activity.findViewById<TRTTextField>(id).binding!!.editText.setText(text)
    }

    fun toastText(): String? = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message))?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    fun get(url: String) {
        val c = URL(url).openConnection() as HttpURLConnection
        assertTrue(url, c.responseCode < 400)
    }

    fun call(method: String, path: String, body: String, token: String?): JsonObject {
        val c = URL("${System.getProperty("backend.url")}apigateway/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        assertTrue("$path: ${c.responseCode} $text", c.responseCode < 400)
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    /** The text a QR code image carries. */
    fun qrText(view: ImageView): String {
        val bitmap: Bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The image holds the code alone, so it is read as a pure code: finding it in a scene fails for a few codes
        val pure = mapOf(DecodeHintType.PURE_BARCODE to true)
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), pure) }
            .getOrElse { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source.invert())), pure) }.text
    }

    /** From the welcome screen to the code screen; when [email] is given, that account's phone enters the code shown. */
    fun loginWithCode(activity: FragmentActivity, email: String? = null) {
        assertTrue(TvScreen.waitFor(activity, R.id.welcomeFragment))
        TvScreen.click(activity, "Start streaming")
        assertTrue(TvScreen.waitFor(activity, R.id.loginWithCodeFragment))
        val codeView = activity.findViewById<TextView>(R.id.activation_code)
        assertTrue(TvScreen.runUntil { codeView.text.isNotEmpty() })
        email?.let { phoneEntersCode(it, TestBackend.PASSWORD, codeView.text.toString()) }
    }
}
