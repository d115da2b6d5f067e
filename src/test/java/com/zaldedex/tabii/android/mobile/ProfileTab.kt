package com.zaldedex.tabii.android.mobile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaldedex.tabii.android.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** The account tests' way in (the Profile tab of the signed-in app) and what they read: texts, toasts, sheets, image buttons. */
object ProfileTab {
    fun t(a: Activity) = PhoneScreen.texts(a)

    /** Waits until the screen shows all of [texts]; fails with what it shows instead. */
    fun see(a: Activity, vararg texts: String, timeoutMs: Long = 10_000) {
        PhoneScreen.runUntil(timeoutMs) { t(a).containsAll(texts.toList()) }
        assertTrue("${texts.toList()} not in ${t(a)}", t(a).containsAll(texts.toList()))
    }

    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /** The texts shown in the activity's dialog fragments (bottom sheets). */
    fun sheets(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .flatMap { f -> f.dialog?.window?.decorView?.let(::views).orEmpty() }

    private fun views(v: View): List<String> = listOfNotNull((v as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())

    /** The clickable nodes that show no text (images such as avatars), in tree order. */
    fun textless(a: Activity) = PhoneScreen.roots(a.window.decorView).flatMap { PhoneScreen.all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { n ->
        SemanticsActions.OnClick in n.config && SemanticsActions.SetText !in n.config &&
            PhoneScreen.all(n).none { SemanticsProperties.Text in it.config }
    }

    /** Taps the button showing [text] as a user does, not within the half second (of real time: a plain delay) in which its last tap holds it disabled. */
    fun press(a: Activity, text: String) {
        PhoneScreen.runUntil(700) { false }
        PhoneScreen.click(a, text)
    }

    fun tap(n: SemanticsNode) {
        n.config[SemanticsActions.OnClick].action!!.invoke()
        PhoneScreen.runUntil(200) { false }
    }

    /** PhoneScreen.home, then the Profile tab. */
    fun openProfileTab(): Activity {
        val a = PhoneScreen.home()
        PhoneScreen.click(a, "Profile")
        assertTrue(PhoneScreen.runUntil { "Manage Profiles" in t(a) })
        Thread.sleep(600) // profile items (the one picked on "Who is watching?" too) take one tap in 600 ms of real time
        return a
    }
}
