/*
 * Drives the TV app's main screens under Robolectric against the test backend, one scenario per
 * test. Each test starts with toMain, which launches the app, signs in by e-mail when the welcome
 * screen appears and picks a profile. The remaining helpers then move through the UI as a remote
 * would, by key presses, leanback row and grid selection, and clicks on the cards they find. The
 * tests assert on nav destinations, their arguments and the backend's user record. That record is
 * shared with the app: tests set its watchlist, continue-watching entries and subscription
 * directly, and the @After hook removes the subscription.
 */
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
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.recyclerview.widget.RecyclerView
import backendstandin.BackendStandIn
import backendstandin.Subscription
import com.google.gson.JsonObject
import com.zaldedex.tabii.android.tv.feature.home.HomeFragment
import com.zaldedex.tabii.android.tv.leanback.CustomListRow
import com.zaldedex.tabii.android.tv.feature.search.SearchFragment
import com.zaldedex.tabii.android.tv.feature.selectprofile.adapter.ProfileAdapter
import com.zaldedex.tabii.android.tv.models.ActionItem
import com.zaldedex.tabii.android.tv.models.types.ActionButtonType
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffFragment
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.genrepage.Data
import com.zaldedex.tabii.data.remote.response.person.Discography
import com.zaldedex.tabii.data.remote.response.showpage.Cast
import com.zaldedex.tabii.data.remote.response.showpage.Season
import com.zaldedex.tabii.data.remote.response.showpage.Seasons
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

/** The main menu and what it leads to, driven from the launcher as the Test (or Kids) profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InternationalTVApp::class, qualifiers = "w960dp-h540dp-land-mdpi")
class TvBrowseTest {
    /**
     * One backend serves every test of the class; the device key store is installed before the
     * backend starts.
     */
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() {
            DeviceKeyStore.install()
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }

    /**
     * The activity from the latest toMain. Every helper reads it, so toMain must run before any
     * other helper in a test, and a second toMain replaces it.
     */
    private lateinit var a: FragmentActivity
    /**
     * Read again on each use: the first profile of the test account. The !! fails the test if the
     * backend has no such user.
     */
    private val profile get() = backend.user(TestBackend.EMAIL)!!.profiles[0]

    /**
     * The backend outlives a single test, so a subscription set by one test would let the next one
     * play without the upgrade prompt. Clearing it here makes each test start unpaid.
     */
    @After fun unpaid() {
        backend.user(TestBackend.EMAIL)!!.subscription = null
    }

    @Test
    fun mainMenuListsTheProfilesMenuAndHostsItsPages() {
        // BACK opens the side menu, whose entries then count among the screen's texts.
        toMain()
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.texts(a).containsAll(listOf("Home", "Series", "Movies", "Live", "Search")))
        assertTrue(content() is HomeFragment)
        menu("Search")
        assertTrue(content() is SearchFragment)

        // kids = true binds the second profile card, whose menu has Kids and lacks Movies.
        toMain(kids = true)
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.texts(a).containsAll(listOf("Kids", "Search")))
        assertFalse(TvScreen.texts(a).contains("Movies"))
    }

    @Test
    fun homeRowsComeFromTheQueueAndACardOpensItsShow() {
        // A continue-watching entry for show 104 at 300 of 1500 feeds home's "Continue watching"
        // row. With no subscription, opening that card brings up the upgrade prompt.
        profile.continueWatching[104] = JsonObject().apply { addProperty("showId", 104); addProperty("episodeId", 104101); addProperty("currentPosition", 300); addProperty("duration", 1500) }
        toMain()
        val home = content() as HomeFragment
        assertTrue(TvScreen.runUntil { rowTitles(home).contains("Popular") })
        // The titles are compared in full and in order, so an added, missing or moved row fails
        // the test.
        assertEquals(listOf("Featured", "Continue watching", "Popular", "Movies for tonight", "Top 10", "Genres", "Live channels", "Cast", "Presented by", "Editor's picks", "All titles"),
            rowTitles(home))
        clickItem { it is Content && it.id == "104" && it.duration != null }
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.upgrade_your_plan)) })
        // The entry is removed once the prompt has shown, so later home loads in the run lack the
        // row.
        profile.continueWatching.clear()

        closeDialog()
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
        // An empty query lists 4 items under the result title.
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 4 })
        assertEquals(a.getString(R.string.search_result_title), a.findViewById<android.widget.TextView>(R.id.titleText).text)
        field.setText("harbour")
        // "harbour" narrows the list to one result.
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 1 })
        field.setText("")
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 4 })
        field.setText("nothing like this")
        // A query that finds nothing shows the error text together with 3 other items.
        assertTrue(TvScreen.runUntil { a.findViewById<View>(R.id.errorText).visibility == View.VISIBLE && grid.adapter?.itemCount == 3 })
        field.setText("harbour")
        // The check also waits for one attached child, so getChildAt(0) is that result's view when
        // it is clicked; it opens show 101.
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 1 && grid.childCount == 1 })
        grid.getChildAt(0).performClick()
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("101", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("showId"))
    }

    @Test
    fun aTypoCorrectedAtOnceShowsOnlyTheCorrectedQuerysResults() {
        toMain()
        menu("Search")
        val grid = a.findViewById<RecyclerView>(R.id.gridView)
        assertTrue(TvScreen.runUntil { grid.adapter?.itemCount == 4 })
        // "harbourz" finds nothing; its reply, had it been kept, would bring the fallback queue over "harbour"'s results
        a.findViewById<EditText>(R.id.searchTextField).run { setText("harbourz"); setText("harbour") }
        // runUntil gives false only if the error text stays hidden for the full 3 s, so a late
        // reply for "harbourz" that shows it fails here; the single "harbour" result must remain.
        assertFalse(TvScreen.runUntil(3_000) { a.findViewById<View>(R.id.errorText).visibility == View.VISIBLE })
        assertEquals(1, grid.adapter?.itemCount)
    }

    @Test
    fun showDetailListsSeasonsAddsAndRemovesFromMyListAndPlays() {
        // An empty watchlist makes the add button's first press an add.
        profile.watchlist.clear()
        toMain()
        clickItem("Popular") { it is Content && it.id == "101" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Season 1", "Season 2", "Episode 3")) })
        rowTitles(fragments().filterIsInstance<RowsSupportFragment>().last()).let { assertTrue(it.toString(), it.containsAll(listOf(a.getString(R.string.casts_title), a.getString(R.string.similars_title)))) }

        // The same CIRCULAR_ADD button toggles: the first press adds 101, the second removes it.
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.CIRCULAR_ADD }
        assertTrue(TvScreen.runUntil { profile.watchlist == setOf(101) })
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.CIRCULAR_ADD }
        assertTrue(TvScreen.runUntil { profile.watchlist.isEmpty() })

        // The NORMAL action plays. Unpaid, it shows the upgrade prompt; once the subscription is
        // set, the same press opens the player on content 101101.
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.NORMAL }
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.upgrade_your_plan)) })
        closeDialog()
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "google", "t-1")
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.NORMAL }
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        assertEquals("101101", TvScreen.nav(a).currentBackStackEntry!!.arguments!!.getString("contentId"))
    }

    @Test
    fun aSeasonChosenBeforeLeavingTheShowIsNoLongerSelectedWhenTheRowIsShownAgain() {
        toMain()
        clickItem("Popular") { it is Content && it.id == "101" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        // Both lambdas look the rows up again on each call, so each check reads the rows shown at
        // that moment, including after navigating back.
        val rows = { fragments().filterIsInstance<RowsSupportFragment>().last() }
        // The first row whose item is a Seasons; the checks compare its seasons' selected flags in
        // order.
        val seasons = { rows().adapter!!.let { r -> (0 until r.size()).firstNotNullOf { ((r.get(it) as? CustomListRow<*>)?.item as? Seasons) } } }
        clickItem { it is Season && it.seasonNumber == 2 }
        // Picking season 2 of two gives [false, true].
        assertTrue(TvScreen.runUntil { seasons().map { it.selected } == listOf(false, true) })
        clickItem { it is Cast }
        assertTrue(TvScreen.waitFor(a, R.id.personDetailFragment))
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        // Back at the seasons row it shows the first season's episodes again, so only that season is selected
        rows().setSelectedPosition(1, false)
        assertTrue(TvScreen.runUntil { seasons().first().selected })
        assertEquals(listOf(true, false), seasons().map { it.selected })
    }

    @Test
    fun personDetailListsTheDiscographyAndOpensAShow() {
        toMain()
        // The Cast row's card 501 opens the person page, whose discography row then offers show
        // 112.
        clickItem("Cast") { it is Content && it.id == "501" }
        assertTrue(TvScreen.waitFor(a, R.id.personDetailFragment))
        clickItem(a.getString(R.string.person_discography)) { it is Discography && it.id == "112" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("112", arg("showId"))
    }

    @Test
    fun genrePageGridsTheGenresShows() {
        toMain()
        clickItem("Genres") { it is Content && it.title == "Drama" }
        assertTrue(TvScreen.waitFor(a, R.id.genreFragment))
        val grid = fragments().filterIsInstance<VerticalGridSupportFragment>().single()
        // The Drama genre's grid holds 4 shows, and its title joins the genre title with " > Home
        // / Drama".
        assertTrue(TvScreen.runUntil { grid.adapter?.size() == 4 })
        assertEquals(a.getString(R.string.genre_title) + " > Home / Drama", grid.title)
        clickItem { it is Data && it.id == "107" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("107", arg("showId"))
    }

    @Test
    fun discoverAllGridsTheRowsQueue() {
        toMain()
        // The Editor's picks row's DISCOVER_ALL card opens a grid of 3 items titled with that
        // row's name.
        clickItem("Editor's picks") { it is Content && it.contentType == ContentType.DISCOVER_ALL.type }
        assertTrue(TvScreen.waitFor(a, R.id.discoverAllFragment))
        val grid = fragments().filterIsInstance<VerticalGridSupportFragment>().single()
        assertTrue(TvScreen.runUntil { grid.adapter?.size() == 3 })
        assertEquals("Editor's picks", grid.title)
        clickItem { it is Content && it.id == "110" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("110", arg("showId"))
    }

    @Test
    fun seeAllGridsTheWholeRow() {
        toMain()
        clickItem("All titles") { it is Content && it.contentType == ContentType.SEE_ALL.type }
        assertTrue(TvScreen.waitFor(a, R.id.seeAllFragment))
        val grid = fragments().filterIsInstance<VerticalGridSupportFragment>().single()
        // Checked at once rather than waited for: the grid must already hold all 12 items when its
        // destination is reached.
        assertEquals(12, grid.adapter?.size())
        clickItem { it is Content && it.id == "112" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("112", arg("showId"))
    }

    @Test
    fun sponsorPageShowsTheRowAndOpensItsShows() {
        toMain()
        clickItem("Presented by") { it is Content && it.contentType == ContentType.SPONSOR.type }
        assertTrue(TvScreen.waitFor(a, R.id.sponsorFragment))
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).containsAll(listOf("Presented by", "Family picks")) })
        val list = a.findViewById<RecyclerView>(R.id.list)
        assertEquals(3, list.adapter?.itemCount)
        // The holder at position 2 must already be laid out, or the !! fails; it opens show 109.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        assertEquals("109", arg("showId"))
    }

    @Test
    fun myStuffListsTheWatchListOpensAndRemovesAShowUntilEmpty() {
        // The watchlist holds exactly show 101.
        profile.watchlist.clear(); profile.watchlist += 101
        toMain()
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        // Up to six DOWN presses, each only while focus is off the settings item, so the loop
        // stops on it. If six presses do not reach it, the centre press lands elsewhere and the
        // settings wait fails.
        repeat(6) { if (focus()?.id != R.id.itemSettings) key(KeyEvent.KEYCODE_DPAD_DOWN) }
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TvScreen.waitFor(a, R.id.settingsFragment))
        val list = { fragments().filterIsInstance<MyStuffFragment>().single() }
        // The settings page hosts the watchlist fragment, which lists the one saved show.
        assertTrue(TvScreen.runUntil { list().adapter?.size() == 1 })
        clickItem { it is Content && it.id == "101" }
        assertTrue(TvScreen.waitFor(a, R.id.showDetailFragment))
        // On a saved show the add button removes it, which empties the watchlist.
        clickItem { it is ActionItem && it.buttonType == ActionButtonType.CIRCULAR_ADD }
        assertTrue(TvScreen.runUntil { profile.watchlist.isEmpty() })
        TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        assertTrue(TvScreen.waitFor(a, R.id.settingsFragment))
        // The emptied list shows its discover button, which leads back to the main screen
        assertTrue(TvScreen.runUntil { list().adapter?.size() == 0 && a.findViewById<View>(R.id.discover_button)?.isShown == true })
        a.findViewById<View>(R.id.discover_button).requestFocus()
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment))
    }

    @Test
    fun liveChannelsListTheLiveQueueAndPlayAChannel() {
        toMain()
        // The Live channels row's DISCOVER_ALL card opens a grid of 3 channels; channel 902 shows
        // the upgrade prompt until the subscription is set.
        clickItem("Live channels") { it is Content && it.contentType == ContentType.DISCOVER_ALL.type }
        assertTrue(TvScreen.waitFor(a, R.id.liveChannelsFragment))
        val grid = fragments().filterIsInstance<VerticalGridSupportFragment>().single()
        assertTrue(TvScreen.runUntil { grid.adapter?.size() == 3 })
        clickItem { it is Content && it.id == "902" }
        assertTrue(TvScreen.runUntil { TvScreen.texts(a).contains(a.getString(R.string.upgrade_your_plan)) })
        closeDialog()
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "google", "t-1")
        clickItem { it is Content && it.id == "902" }
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        assertEquals(listOf(ContentType.LIVESTREAM.type, "902"), listOf(arg("contentType"), arg("showId")))
        // Back on the Live page, Watch TV plays the channel that played
        TvScreen.runUntil(3_000) { false }
        // Up to three BACK presses, each only while not on the main screen and each followed by 1
        // s, so the loop works however deep the player was.
        repeat(3) { if (TvScreen.nav(a).currentDestination?.id != R.id.mainFragment) TvScreen.press(a, KeyEvent.KEYCODE_BACK).also { TvScreen.runUntil(1_000) { false } } }
        menu("Live")
        clickItem { it is Content && it.contentType == ContentType.WATCH_TV.type }
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        assertEquals(listOf(ContentType.LIVESTREAM.type, "902"), listOf(arg("contentType"), arg("showId")))
    }

    @Test
    fun tvGuideShowsDaysAndProgrammesAndPlaysOne() {
        // Subscribed from the start, so a programme can be played.
        backend.user(TestBackend.EMAIL)!!.subscription = Subscription("standard-monthly", "SVOD1", "google", "t-1")
        toMain()
        menu("Live")
        clickItem { it is Content && it.contentType == ContentType.TV_GUIDE.type }
        assertTrue(TvScreen.waitFor(a, R.id.tVGuideFragment))
        val days = a.findViewById<RecyclerView>(R.id.tab_days)
        val programs = a.findViewById<RecyclerView>(R.id.programs)
        // Waits for three day tabs, three programme rows and at least one laid-out row.
        assertTrue(TvScreen.runUntil { days.adapter?.itemCount == 3 && programs.adapter?.itemCount == 3 && programs.childCount > 0 })
        // Looks up the first programme row's inner list on each call, since a day change binds
        // that row anew.
        val row = { programs.getChildAt(0).findViewById<RecyclerView>(R.id.row) }
        // Tomorrow's programmes are upcoming: none can be played yet
        days.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tab).performClick()
        assertTrue(TvScreen.runUntil { row().childCount > 0 && (0 until row().childCount).none { row().getChildAt(it).hasOnClickListeners() } })
        // Yesterday's programmes have all ended, so each plays from its start, with its title, at any hour
        days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tab).performClick()
        assertTrue(TvScreen.runUntil { (0 until row().childCount).any { row().getChildAt(it).hasOnClickListeners() } })
        // The last playable card; its title is read before the click and compared with the
        // player's argument.
        val card = (0 until row().childCount).map { row().getChildAt(it) }.last { it.hasOnClickListeners() }
        val title = card.findViewById<android.widget.TextView>(R.id.program_name).text.toString()
        card.performClick()
        assertTrue(TvScreen.waitFor(a, R.id.playerFragment))
        // the player is launched with the programme's channel (901), the only id it finds a live stream for
        assertEquals(listOf(ContentType.BROADCAST.type, title, "901"), listOf(arg("contentType"), arg("epgProgramTitle"), arg("showId")))
    }

    // region helpers
    private fun arg(key: String) = TvScreen.nav(a).currentBackStackEntry!!.arguments!!.get(key)?.toString()
    /** From the launcher to the main screen: e-mail login when the app asks for it, then the profile. */
    private fun toMain(kids: Boolean = false) {
        // Each call starts a new activity and replaces a.
        a = TvScreen.launch()
        // A TV has no touch screen: out of touch mode, focus follows the remote
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val nav = TvScreen.nav(a)
        // Waits up to 30 s for either the welcome screen or profile selection; which one appears
        // decides whether the sign-in steps run.
        TvScreen.runUntil(30_000) { nav.currentDestination?.id in listOf(R.id.welcomeFragment, R.id.selectProfileFragment) }
        if (nav.currentDestination?.id == R.id.welcomeFragment) {
            button(R.id.welcomeStartStreamingButton)
            TvScreen.waitFor(a, R.id.loginWithCodeFragment)
            button(R.id.btn_login_with_email)
            TvScreen.waitFor(a, R.id.loginWithEmailFragment)
            // The first two EditTexts in tree order are taken as e-mail and password; the
            // destructuring throws if there are fewer than two.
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
        // The card is created in a throwaway FrameLayout and bound directly from the list's
        // adapter, so it exists whether or not the list has laid it out. Position 1 is the kids
        // profile and position 0 the other one.
        val holder = adapter.createViewHolder(FrameLayout(a), 0)
        adapter.bindViewHolder(holder, if (kids) 1 else 0)
        // Clicking the bound card's avatar runs the adapter's own click handling for that
        // position.
        holder.itemView.findViewById<View>(R.id.avatarImageLayout).performClick()
        // The main screen may take up to 30 s; then 3 s more let its content load.
        assertTrue(TvScreen.waitFor(a, R.id.mainFragment, 30_000))
        TvScreen.runUntil(3_000) { false }
    }

    private fun button(id: Int) {
        // The id names a wrapper; the click listener sits on its inner tvBtn. The 1 s wait lets
        // the next screen start.
        a.findViewById<View>(id).findViewById<View>(R.id.tvBtn).performClick()
        TvScreen.runUntil(1_000) { false }
    }

    /** Opens the side menu, moves down to [title] and presses OK. */
    private fun menu(title: String) {
        val items = a.findViewById<ViewGroup>(R.id.menuItemContainer)
        // BACK opens the side menu only when the title is not already on screen.
        if (!TvScreen.texts(a).contains(title)) TvScreen.press(a, KeyEvent.KEYCODE_BACK)
        // Each menu item is a ViewGroup whose second child is its title TextView; target is that
        // item's index.
        val target = (0 until items.childCount).first { ((items.getChildAt(it) as ViewGroup).getChildAt(1) as android.widget.TextView).text == title }
        // Presses DOWN only while focus is above the target, at most target times. For example,
        // with the target at index 3 and focus on index 0, three presses land on it.
        repeat(target) { if (items.indexOfChild(focus()) < target) key(KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals("focus on $title", target, items.indexOfChild(focus()))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        TvScreen.runUntil(3_000) { false }
    }

    /** BACK on the dialog the app shows. */
    private fun closeDialog() {
        // The last dialog still showing is the one on top.
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }
        // Both key-down and key-up are sent, as a remote sends them; a dialog acts on BACK when
        // the key comes up.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        TvScreen.runUntil(500) { false }
        // Fails the test if the dialog ignored BACK.
        assertFalse(dialog.isShowing)
    }

    /**
     * The decor view's focused descendant, or null when nothing holds focus.
     */
    private fun focus(): View? = a.window.decorView.findFocus()

    /** A remote key: the focused view handles it first; an arrow it leaves moves focus on, as the view root does. */
    private fun key(code: Int) {
        val before = focus()
        TvScreen.press(a, code)
        // Keys other than the four arrows return here, right after the press.
        val dir = mapOf(KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN, KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)[code] ?: return
        // If the press left focus where it was, focus moves from that view in the arrow's
        // direction; nothing moves if no view lies that way.
        if (before != null && focus() === before) before.focusSearch(dir)?.requestFocus(dir)
        TvScreen.runUntil(300) { false }
    }

    /**
     * The fragment hosted in fragment_container, or null until one is attached.
     */
    private fun content(): Fragment? = fragments().firstOrNull { it.id == R.id.fragment_container }

    private fun fragments(): List<Fragment> {
        // Pre-order, so a parent comes before its children; the tests' last() therefore picks the
        // last such fragment in that order.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        // Only added fragments that have a view count, which leaves out those of earlier screens
        // that are still held but torn down.
        return a.supportFragmentManager.fragments.flatMap(::all).filter { it.isAdded && it.view != null }
    }

    private fun rowTitles(rows: RowsSupportFragment): List<String> {
        // Rows that are not ListRows give "", so positions match the adapter: [ListRow "Popular",
        // other row, ListRow "Top 10"] gives ["Popular", "", "Top 10"].
        val adapter = rows.adapter ?: return emptyList()
        return (0 until adapter.size()).map { (adapter.get(it) as? ListRow)?.headerItem?.name.orEmpty() }
    }

    /** Moves the selection to the card showing an item that [match]es (in the row titled [row]), as the remote's arrows do, and clicks it. */
    private fun clickItem(row: String? = null, match: (Any?) -> Boolean) {
        var view: View? = null
        // Each round searches every fragment and then falls back to bound; the card found is
        // stored in view. The run fails with "no such card" if none turns up in time.
        assertTrue("no such card", TvScreen.runUntil { view = fragments().firstNotNullOfOrNull { find(it, row, match) } ?: bound(match); view != null })
        // Clicks the first view in the card's subtree, starting with the card itself, that has a
        // click listener; first throws if there is none.
        views(view!!).first { it.hasOnClickListeners() }.performClick()
        TvScreen.runUntil(1_000) { false }
    }

    /** A card bound inside another card (the detail banner's buttons). */
    private fun bound(match: (Any?) -> Boolean): View? = views().filterIsInstance<RecyclerView>().flatMap { rv ->
        (0 until rv.childCount).mapNotNull { (rv.getChildViewHolder(rv.getChildAt(it)) as? ItemBridgeAdapter.ViewHolder)?.takeIf { h -> match(h.item) }?.itemView }
    }.firstOrNull()

    private fun find(f: Fragment, row: String?, match: (Any?) -> Boolean): View? {
        // All RecyclerViews under the fragment's view, searched in the grid case.
        val grids = (f.view as? ViewGroup)?.let { g -> views(g).filterIsInstance<RecyclerView>() }.orEmpty()
        // Only a holder already laid out at position j counts; null lets the caller's runUntil try
        // again after layout.
        fun bound(j: Int, grid: RecyclerView?) = grid?.findViewHolderForAdapterPosition(j)?.itemView
        when (f) {
            is RowsSupportFragment -> {
                val rows = f.adapter ?: return null
                for (i in 0 until rows.size()) {
                    val r = rows.get(i) as? ListRow ?: continue
                    // With a row title given, other rows are skipped by their header name.
                    if (row != null && r.headerItem?.name != row) continue
                    val items = r.adapter ?: continue
                    // The first matching item in the row; rows without a match are skipped.
                    val j = (0 until items.size()).firstOrNull { match(items.get(it)) } ?: continue
                    // Selects row i and item j as the arrows would, scrolling the row so that j
                    // gets bound.
                    f.setSelectedPosition(i, false, ListRowPresenter.SelectItemViewHolderTask(j))
                    // Returns at the first row holding a match, even if its card is not bound yet,
                    // so later rows are not searched; null means the caller retries.
                    return bound(j, (f.getRowViewHolder(i) as? ListRowPresenter.ViewHolder)?.gridView)
                }
            }
            is VerticalGridSupportFragment -> {
                val items = f.adapter ?: return null
                val j = (0 until items.size()).firstOrNull { match(items.get(it)) } ?: return null
                // The grid scrolls to item j, and each of the fragment's RecyclerViews is then
                // checked for a holder at j.
                f.setSelectedPosition(j)
                return grids.firstNotNullOfOrNull { bound(j, it) }
            }
        }
        // Other fragment types yield nothing, so only bound can find their cards.
        return null
    }

    /**
     * Depth-first pre-order, starting from the decor view unless another root is given.
     */
    private fun views(v: View = a.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    // endregion
}
