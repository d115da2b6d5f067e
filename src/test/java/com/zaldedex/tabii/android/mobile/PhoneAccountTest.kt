package com.zaldedex.tabii.android.mobile

import android.app.Activity
import backendstandin.BackendStandIn
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.zaldedex.tabii.android.R

@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalApp::class, qualifiers = "w360dp-h780dp")
class PhoneAccountTest {
    private fun t(a: Activity) = PhoneScreen.texts(a)
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    private fun views(v: android.view.View): List<String> = (if (v is TextView && v.visibility == android.view.View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
        (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
    private fun sheets(a: Activity) = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<androidx.fragment.app.DialogFragment>().flatMap { f -> f.dialog?.window?.decorView?.let { views(it) }.orEmpty() }

    private fun allNodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { allNodes(it) }
    private fun textless(a: Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun roots(v: android.view.View): List<androidx.compose.ui.node.RootForTest> = (if (v is androidx.compose.ui.node.RootForTest) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(a.window.decorView).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) && !it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) && allNodes(it).none { n -> n.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Text) } }
    }

    private fun profileTab(): Activity {
        val a = PhoneScreen.launch()
        PhoneScreen.runUntil(15000) { t(a).let { "Log In" in it || "Who is watching?" in it || "Profile" in it } }
        if ("Log In" in t(a)) {
            PhoneScreen.click(a, "Log In")
            PhoneScreen.runUntil { "Forgot your password?" in t(a) }
            PhoneScreen.type(a, "E-mail", TestBackend.EMAIL)
            PhoneScreen.type(a, "Password", TestBackend.PASSWORD)
            PhoneScreen.click(a, "LOG IN")
        }
        PhoneScreen.runUntil(15000) { "Who is watching?" in t(a) || "Profile" in t(a) }
        if ("Who is watching?" in t(a)) PhoneScreen.click(a, "Test")
        PhoneScreen.runUntil(15000) { "Profile" in t(a) }
        PhoneScreen.click(a, "Profile")
        PhoneScreen.runUntil { "Manage Profiles" in t(a) }
        return a
    }

    private fun step(a: Activity, name: String, click: String) {
        PhoneScreen.click(a, click)
        PhoneScreen.runUntil(4000) { false }
        println("$name: " + t(a) + " TOAST=" + toast() + " SHEETS=" + sheets(a))
    }

    private fun be() = backend.user(TestBackend.EMAIL)!!.profiles.map { it.name + "/" + it.avatar + "/" + it.language + "/" + it.maturityLevel + "/" + it.kids }


    private fun bu() = backend.user(TestBackend.EMAIL)?.let { u -> listOf(u.name, u.gender, u.birthdate, u.anonymized) }

    @Test
    fun explore() {
        val a = profileTab()
        step(a, "ACCOUNT", "Account Information")
        step(a, "DATE", "01/01/1990")
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        d.updateDate(2000, 4, 15)
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        PhoneScreen.runUntil(2000) { false }
        println("PICKED: " + t(a))
        step(a, "SAVE", "SAVE")
        println("BACKEND " + bu())
        step(a, "DELETE", "Delete Account")
        step(a, "CONTINUE", "Continue")
        PhoneScreen.clickInDialog("Delete Now"); PhoneScreen.runUntil(4000) { false }; println("DELETED: " + t(a))
        println("BACKEND " + bu() + backend.outbox.size)
    }

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop(backend)
    }
}
