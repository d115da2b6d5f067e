package com.zaldedex.tabii.android.tv

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.recyclerview.widget.RecyclerView
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.google.gson.JsonObject
import com.zaldedex.tabii.android.tv.feature.home.HomeFragment
import com.zaldedex.tabii.android.tv.feature.search.SearchFragment
import com.zaldedex.tabii.android.tv.feature.selectprofile.adapter.ProfileAdapter
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.testing.DeviceKeyStore
import com.zaldedex.tabii.testing.TestBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** T13–T24: the main menu and what it leads to, driven from the launcher as the Test (or Kids) profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvBrowseTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    private lateinit var a: FragmentActivity
    private val profile get() = backend.user(TestBackend.EMAIL)!!.profiles[0]

    @After fun unpaid() {
        backend.user(TestBackend.EMAIL)!!.subscription = null
    }

    @Test
    fun mainMenuListsTheProfilesMenuAndHostsItsPages() {
        toMain()
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.texts(a).containsAll(listOf("Home", "Series", "Movies", "Live", "Search")))
        assertTrue(content() is HomeFragment)
        menu("Search")
        assertTrue(content() is SearchFragment)

        toMain(kids = true)
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.texts(a).containsAll(listOf("Kids", "Search")))
        assertFalse(TvScreen.texts(a).contains("Movies"))
    }

    @Test
    fun homeRowsComeFromTheQueueAndACardOpensItsShow() {
        profile.continueWatching[104] = JsonObject().apply { addProperty("showId", 104); addProperty("episodeId", 104101); addProperty("currentPosition", 300); addProperty("duration", 1500) }
        toMain()
        val home = content() as HomeFragment
        assertTrue(TvScreen.runUntil { rowTitles(home).contains("Popular") })
        assertEquals(listOf("Continue watching", "Popular", "Movies for tonight", "Top 10", "Genres", "Live channels", "Cast", "Presented by"),
            rowTitles(home).filter { it != "Editor's picks" && it != "All titles" && it.isNotEmpty() }.take(8))
        clickItem { it is Content && it.id == "104" && it.duration != null }
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.upgrade_your_plan)) })
        profile.continueWatching.clear()

        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        clickItem { it is Content && it.id == "106" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("106", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("showId"))
    }

    @Test
    fun searchShowsResultsForATypedQueryAndTheDefaultQueueWhenEmpty() {
        toMain()
        menu("Search")
        val field = a.findViewById<EditText>(R.id.searchTextField)
        val grid = a.findViewById<RecyclerView>(R.id.gridView)
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 4 })
        assertEquals(a.getString(R.string.search_result_title), a.findViewById<android.widget.TextView>(R.id.titleText).text)
        field.setText("harbour")
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 1 })
        field.setText("")
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 4 })
        field.setText("nothing like this")
        assertTrue(TvScreen.runUntil { a.findViewById<View>(R.id.errorText).visibility == View.VISIBLE && grid.adapter?.itemCount == 3 })
        field.setText("harbour")
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 1 && grid.childCount == 1 })
        grid.getChildAt(0).performClick()
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("101", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("showId"))
    }

    @Test
    fun showDetailListsSeasonsAddsAndRemovesFromMyListAndPlays() {
        toMain()
        clickItem { it is Content && it.id == "101" && it.duration == null }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Season 1", "Season 2", "Episode 3")) })
        rowTitles(fragments().filterIsInstance<RowsSupportFragment>().last()).let { assertTrue(it.toString(), it.containsAll(listOf(a.getString(R.string.casts_title), a.getString(R.string.similars_title)))) }

        clickItem { it is ActionItem && it.buttonType == ActionButtonType.CIRCULAR_ADD }
        assertTrue(TvScreen.runUntil { profile.watchlist == setOf(101) })
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.CIRCULAR_ADD }
        assertTrue(TvScreen.runUntil { profile.watchlist.isEmpty() })

        clickItem { it is ActionItem && it.buttonType == ActionButtonType.NORMAL }
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.upgrade_your_plan)) })
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "google", "t-1")
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.NORMAL }
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        assertEquals("101101", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("contentId"))
    }

    // region helpers
    /** From the launcher to the main screen: e-mail login when the app asks for it, then the profile. */
    private fun toMain(kids: Boolean = false) {
        a = TvScreen.launch()
        // A TV has no touch screen: out of touch mode, focus follows the remote
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        println("TOUCH ${a.window.decorView.isInTouchMode}")
        val nav = TvScreen.nav(a)
        TvScreen.runUntil(30_000) { nav.currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) }
        if (nav.currentDestination?.id == R.id.welcomeFragment) {
            button(R.id.welcomeStartStreamingButton)
            TvScreen.waitFor(a, R.id.loginWithCodeFragment)
            button(R.id.btn_login_with_email)
            TvScreen.waitFor(a, R.id.loginWithEmailFragment)
            val (email, password) = views().filterIsInstance<EditText>()
            email.setText(TestBackend.EMAIL)
            password.setText(TestBackend.PASSWORD)
            button(R.id.next)
            TvScreen.waitFor(a, R.id.selectProfileFragment)
        }
        // The select-profile list is tv-auth's: its own adapter's card is bound and its avatar clicked.
        val list = a.findViewById<RecyclerView>(R.id.profileList)
        TvScreen.runUntil { list.adapter != null }
        val adapter = list.adapter as ProfileAdapter
        val holder = adapter.createViewHolder(FrameLayout(a), 0)
        adapter.bindViewHolder(holder, if (kids) 1 else 0)
        holder.itemView.findViewById<View>(R.id.avatarImageLayout).performClick()
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
        TvScreen.runUntil(3_000) { false }
    }

    private fun button(id: Int) {
        a.findViewById<View>(id).findViewById<View>(R.id.tvBtn).performClick()
        TvScreen.runUntil(1_000) { false }
    }

    /** Opens the side menu, moves down to [title] and presses OK. */
    private fun menu(title: String) {
        val items = a.findViewById<ViewGroup>(R.id.menuItemContainer)
        if (!TvScreen.texts(a).contains(title)) TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        val target = (0 until items.childCount).first { ((items.getChildAt(it) as ViewGroup).getChildAt(1) as android.widget.TextView).text == title }
        run { var v: View? = items.getChildAt(0); while (v != null) { println("ANC ${v.javaClass.simpleName} vis=${v.visibility} df=${(v as? ViewGroup)?.descendantFocusability} f=${v.isFocusable} en=${v.isEnabled}"); v = v.parent as? View }
            println("REQ " + items.getChildAt(0).requestFocus() + " " + items.getChildAt(0).isFocused + " " + a.window.decorView.findFocus() + " " + (a.window.decorView === items.rootView)) }
        println("FOCUS0 ${a.currentFocus} ${items.width}x${items.height} ${(0 until items.childCount).map { items.getChildAt(it).let { c -> "${c.left},${c.top} ${c.width}x${c.height} f=${c.isFocusable}" } }}")
        repeat(target) { println("FOCUS ${a.currentFocus}"); if (items.indexOfChild(a.currentFocus) < target) TvScreen.press(a, KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals("focus on $title", target, items.indexOfChild(a.currentFocus))
        TvScreen.press(a, KeyEvent.KEYCODE_DPAD_CENTER)
        TvScreen.runUntil(3_000) { false }
    }

    private fun content(): Fragment? = fragments().firstOrNull { it.id == R.id.fragment_container }

    private fun fragments(): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return a.supportFragmentManager.fragments.flatMap(::all).filter { it.isAdded && it.view != null }
    }

    private fun rowTitles(rows: RowsSupportFragment): List<String> {
        val adapter = rows.adapter ?: return emptyList()
        return (0 until adapter.size()).map { (adapter.get(it) as? ListRow)?.headerItem?.name.orEmpty() }
    }

    private fun views(): List<View> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(a.window.decorView)
    }

    private fun boundItems(): List<Pair<Any?, View>> = views().filterIsInstance<RecyclerView>().flatMap { rv ->
        (0 until rv.childCount).mapNotNull { (rv.getChildViewHolder(rv.getChildAt(it)) as? ItemBridgeAdapter.ViewHolder)?.let { h -> h.item to h.itemView } }
    }

    /** Moves the selection to the card showing an item that [match]es, as the remote's arrows do, and clicks it. */
    private fun clickItem(match: (Any?) -> Boolean) {
        TvScreen.runUntil {
            boundItems().any { match(it.first) } || fragments().any { f -> select(f, match) } && boundItems().any { match(it.first) }
        }
        val view = boundItems().first { match(it.first) }.second
        view.performClick()
        TvScreen.runUntil(1_000) { false }
    }

    private fun select(f: Fragment, match: (Any?) -> Boolean): Boolean {
        when (f) {
            is RowsSupportFragment -> {
                val rows = f.adapter ?: return false
                for (i in 0 until rows.size()) {
                    val items = (rows.get(i) as? ListRow)?.adapter as? ArrayObjectAdapter ?: continue
                    val j = (0 until items.size()).firstOrNull { match(items.get(it)) } ?: continue
                    f.setSelectedPosition(i, false, ListRowPresenter.SelectItemViewHolderTask(j))
                    return true
                }
            }
            is VerticalGridSupportFragment -> {
                val items = f.adapter ?: return false
                (0 until items.size()).firstOrNull { match(items.get(it)) }?.let { f.setSelectedPosition(it); return true }
            }
        }
        return false
    }
    // endregion
}
