package com.zaldedex.tabii.android.tv

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.zaldedex.tabii.testing.TestBackend
import org.robolectric.shadows.ShadowDialog

/** Drives the TV app with its remote from the launcher to the settings and the lobbies, as the settings tests need. */
object TvRemote {
    private val arrows = mapOf(KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN, KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)

    /** A TV has no touch screen: the app starts out of touch mode, so views take focus as on a TV. */
    fun launch(): FragmentActivity {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        return TvScreen.launch()
    }

    /** From the launcher to the first screen after login ([email]'s account decides which); an account already logged in skips the login. */
    fun logIn(a: FragmentActivity, email: String = TestBackend.EMAIL): Int {
        val after = setOf(R.id.selectProfileFragment, R.id.paymentLobbyFragment, R.id.corporateUserLobbyFragment)
        check(TvScreen.runUntil(20_000) { TvScreen.nav(a).currentDestination?.id in after + R.id.welcomeFragment }) { "no welcome: ${TvScreen.texts(a)}" }
        if (TvScreen.nav(a).currentDestination?.id == R.id.welcomeFragment) {
            TvScreen.click(a, a.getString(R.string.start_streaming))
            TvScreen.waitFor(a, R.id.loginWithCodeFragment)
            TvScreen.click(a, a.getString(R.string.login_with_email))
            TvScreen.waitFor(a, R.id.loginWithEmailFragment)
            type(a.findViewById(R.id.email), email)
            type(a.findViewById(R.id.password), TestBackend.PASSWORD)
            TvScreen.click(a, a.getString(R.string.next))
            check(TvScreen.runUntil { TvScreen.nav(a).currentDestination?.id in after }) { "login stopped at ${TvScreen.texts(a)}" }
        }
        return TvScreen.nav(a).currentDestination!!.id
    }

    /**
     * Selects the profile "Test" and, when the app moves to the main screen, goes on to settings as the main menu's
     * last entry does (MainFragmentDirections.actionMainFragmentToSettingsFragment).
     */
    fun openSettings(a: FragmentActivity, profile: String = "Test") {
        check(logIn(a) == R.id.selectProfileFragment)
        val nav = TvScreen.nav(a)
        nav.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.id == R.id.mainFragment) controller.navigate(R.id.settingsFragment)
        }
        check(TvScreen.runUntil { TvScreen.texts(a).contains(profile) })
        // the avatar card of the profile, which takes the remote's OK
        val v: View = a.findViewById<ViewGroup>(R.id.profileList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { (it as ViewGroup).findViewWithText(profile) }
        v.findViewById<View>(com.zaldedex.tabii.uicomponent.R.id.avatarImageLayout).performClick()
        check(TvScreen.waitFor(a, R.id.settingsFragment) && TvScreen.runUntil { menu(a).isNotEmpty() }) { "no settings: ${TvScreen.texts(a)}" }
    }

    /** The entries of the settings side menu. */
    fun menu(a: FragmentActivity): List<String> = a.findViewById<ViewGroup?>(R.id.menuItemContainer)?.let { m ->
        (0 until m.childCount).map { ((m.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }.orEmpty()

    /** Moves the focus down the settings menu to [entry] and presses OK on it. */
    fun choose(a: FragmentActivity, entry: String) {
        val m = a.findViewById<ViewGroup>(R.id.menuItemContainer)
        val moves = menu(a).indexOf(entry) - m.indexOfChild(focused(a))
        repeat(Math.abs(moves)) { key(a, if (moves > 0) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP) }
        key(a, KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /** The child fragment the settings screen hosts. */
    fun shown(a: FragmentActivity): Fragment? =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.fragment_container)

    /** A remote key as a TV's view root delivers it to the top window: to the focused view, then, unused, as a focus move. */
    fun key(a: FragmentActivity, code: Int) {
        val dialog: Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        val root = dialog?.window?.decorView ?: a.window.decorView
        val handled = dialog?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) ?: a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        if (!handled) arrows[code]?.let { root.findFocus()?.focusSearch(it)?.requestFocus(it) }
        dialog?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code)) ?: a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        TvScreen.runUntil(300) { false }
    }

    fun focused(a: FragmentActivity): View? = (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: a.window.decorView).findFocus()

    private fun ViewGroup.findViewWithText(text: String): Boolean = (0 until childCount).any {
        val c = getChildAt(it)
        (c as? TextView)?.text?.toString() == text || (c as? ViewGroup)?.findViewWithText(text) == true
    }

    private fun type(field: View, text: String) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(field)!!.setText(text)
    }
}
