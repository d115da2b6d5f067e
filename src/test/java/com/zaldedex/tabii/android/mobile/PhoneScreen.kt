package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.tabii.testing.TestDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Starts the phone app the way the launcher does and reads what its screen shows. */
object PhoneScreen {
    /** The LAUNCHER activity of the manifest, run to RESUMED with the launcher's intent. */
    fun launch(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestDevice.prepare(context)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent.setClassName(context, info.name)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper (clock included) until [done] holds or [timeoutMs] of real time passed. */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The texts of the Compose semantics tree of the activity's window, in tree order. */
    fun texts(activity: Activity): List<String> =
        roots(activity.window.decorView).flatMap { collect(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it?.text) } +
            node.children.flatMap { collect(it) }

    /** The first node (in tree order) whose own or merged text is [text]. */
    fun node(activity: Activity, text: String): SemanticsNode? =
        roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> collect(n).contains(text) && n.children.none { collect(it).contains(text) } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /** Taps what shows [text]: the node itself or its nearest clickable ancestor; then idles the main looper. */
    fun click(activity: Activity, text: String) {
        var n = node(activity, text) ?: error("no \"$text\" on screen: ${texts(activity)}")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the text field that shows [label] (its label, placeholder or current text). */
    fun type(activity: Activity, label: String, value: String) {
        var n = node(activity, label) ?: error("no \"$label\" on screen: ${texts(activity)}")
        while (n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent ?: error("\"$label\" is no text field")
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the activity's decor view into target/<name>.png. */
    fun capture(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Taps what shows [text] in the latest shown dialog, whose window (a Compose Dialog's too) is not the activity's. */
    fun clickInDialog(text: String) {
        var n = roots(ShadowDialog.getLatestDialog().window!!.decorView)
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) } ?: error("no \"$text\" in the dialog")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
