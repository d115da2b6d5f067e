package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaldedex.tabii.android.mobile.PhoneScreen.all
import com.zaldedex.tabii.android.mobile.PhoneScreen.views
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Reads and drives the phone app's browse screens, where rows, cards, banners and dialogs partly are views inside
 * Compose: what the screen shows is the Compose texts and descriptions plus those of the shown views.
 */
object BrowseScreen {
    private fun roots(a: Activity) = PhoneScreen.roots(a.window.decorView)
    private fun nodes(a: Activity) = roots(a).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    private fun words(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun dialogViews(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }.flatMap(::views)
    private fun shownViews(a: Activity) = views(a.window.decorView).filter { it.isShown && it !is RootForTest } + dialogViews(a)
    private fun label(v: View) = listOfNotNull((v as? TextView)?.text?.toString(), v.contentDescription?.toString())
    private fun blank(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).all { c -> words(c).all(String::isEmpty) }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun seen(a: Activity) = nodes(a).flatMap(::words) + shownViews(a).flatMap(::label)

    /** Runs the main looper, laying out Compose (lazy rows compose their items while laid out), until [done]. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun until(a: Activity, ms: Long = 10_000, done: () -> Boolean) =
        PhoneScreen.runUntil(ms) { roots(a).forEach { it.measureAndLayoutForTest() }; done() }

    fun shows(a: Activity, text: String) = until(a) { text in seen(a) }

    /** Taps what shows [text] (Compose node or view), through its nearest clickable ancestor or that ancestor's clickable child. */
    fun tap(a: Activity, text: String) {
        val node = nodes(a).filter { text in words(it) }.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else shownViews(a).filter { text in label(it) }.let { found ->
            found.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
                ?: found.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstNotNullOfOrNull { p -> views(p).firstOrNull { it.hasOnClickListeners() } } }
        }?.performClick() ?: error("no \"$text\" to tap on screen: ${seen(a)}")
        idle()
    }

    /** Taps the [index]th clickable Compose node that shows no words (an image card or icon), in screen order, below what shows [below], once there. */
    fun tapBlank(a: Activity, index: Int, below: String? = null) {
        val top = below?.let { b -> nodes(a).first { b in words(it) }.boundsInRoot.bottom } ?: Float.NEGATIVE_INFINITY
        val blanks = { nodes(a).filter { blank(it) && it.boundsInRoot.top >= top } }
        until(a) { blanks().size > index }
        blanks()[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The clickable wordless icons on the row of the node showing [text], left to right. */
    fun iconsBeside(a: Activity, text: String): List<() -> Unit> {
        val row = nodes(a).first { text in words(it) }.boundsInRoot
        return nodes(a).filter { blank(it) && it.boundsInRoot.center.y in row.top..row.bottom }.sortedBy { it.boundsInRoot.left }
            .map { n -> { n.config[SemanticsActions.OnClick].action!!.invoke(); idle() } }
    }

    /** Taps the first shown card view of [type] that listens for clicks. */
    fun tapView(a: Activity, type: Class<out View>) {
        shownViews(a).first { type.isInstance(it) && it.hasOnClickListeners() }.performClick()
        idle()
    }

    fun back(a: Activity) {
        (a as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun toast() = ShadowToast.getLatestToast()?.view?.let(::views)?.mapNotNull { (it as? TextView)?.text?.toString() }.orEmpty()

    /** MainActivity turns to landscape once the player route is the current destination. */
    fun playerOpens(a: Activity, ms: Long = 10_000) = until(a, ms) { a.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }

    /** PhoneScreen.home: home shows its rows. */
    fun home(): Activity = PhoneScreen.home().also {
        assertTrue(shows(it, "Popular"))
        ShadowToast.reset()
    }
}
