package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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

    fun roots(v: View): List<RootForTest> =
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

    /** Draws the activity's window once, as a device's frame does: images sized by their draw (Coil) start loading. */
    fun draw(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** The root views of every window shown: the activity's, dialogs', popups'. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    /** The texts of every window: Compose semantics and TextViews. */
    fun allTexts(): List<String> = windows().flatMap { w ->
        roots(w).flatMap { collect(it.semanticsOwner.unmergedRootSemanticsNode) } + textViews(w).map { it.text.toString() }
    }

    /** Taps [text] in whichever window shows it, the last window first: a Compose node (see [click]) or a View. */
    fun tap(text: String) {
        for (w in windows().reversed()) {
            roots(w).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }?.let { found ->
                var n: SemanticsNode = found
                while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("\"$text\" is not clickable")
                n.config[SemanticsActions.OnClick].action!!.invoke()
                return shadowOf(Looper.getMainLooper()).idle()
            }
            textViews(w).firstOrNull { it.text.toString() == text }?.let { it.performClick(); return shadowOf(Looper.getMainLooper()).idle() }
        }
        error("no \"$text\" on screen: ${allTexts()}")
    }

    /** The text of the last toast shown (its custom view's texts, or its plain text). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { v -> textViews(v).map { it.text }.filter { it.isNotEmpty() }.joinToString(" ") } ?: ShadowToast.getTextOfLatestToast() }

    /** The visible TextViews under [v]. */
    fun textViews(v: View): List<TextView> = if (v.visibility != View.VISIBLE) emptyList() else (if (v is TextView) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else emptyList())

    /** Every Compose semantics node of every window, in tree order. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { w -> roots(w).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) } }

    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The app's own NavHostController, read from the composition that remembers it. */
    fun nav(a: Activity): NavHostController {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val wrapped = views(a.window.decorView).firstNotNullOf { it.getTag(androidx.compose.ui.R.id.wrapped_composition_tag) }
        val table = field(field(wrapped, "original"), "slotTable") as CompositionData
        fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { g ->
            g.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(g.compositionGroups)
        }
        return find(table.compositionGroups)!!
    }

    fun route(a: Activity) = nav(a).currentDestination?.route

    /**
     * Launches the app and goes as its user does: logs in with the seeded account if asked, then picks [profile] if asked
     * and waits for home; with no [profile] it ends on "Who is watching?".
     */
    fun home(profile: String? = "Test"): Activity {
        val a = launch()
        val texts = { texts(a) }
        runUntil { texts().let { "Log In" in it || "Who is watching?" in it || "Profile" in it } }
        if ("Log In" in texts()) {
            if ("Forgot your password?" !in texts()) click(a, "Log In")
            runUntil { "Forgot your password?" in texts() }
            type(a, "E-mail", TestBackend.EMAIL)
            type(a, "Password", TestBackend.PASSWORD)
            click(a, "LOG IN")
            assertTrue(texts().toString(), runUntil(15_000) { "Who is watching?" in texts() })
        }
        if (profile == null) return a
        Thread.sleep(600) // a debounced tap soon after the previous one is dropped
        if ("Who is watching?" in texts()) click(a, profile)
        assertTrue("${route(a)} ${texts()}", runUntil(15_000) { route(a) == "home" })
        return a
    }

    /** Calls the stand-in as another client (a TV, a browser) would. */
    fun api(method: String, path: String, body: Map<String, String>, token: String? = null): JsonObject {
        val http = URL("${System.getProperty("backend.url")}apigateway/$path").openConnection() as HttpURLConnection
        http.requestMethod = method
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        http.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        assertEquals(path, 200, http.responseCode)
        return Gson().fromJson(http.inputStream.reader().readText(), JsonObject::class.java)
    }
}
