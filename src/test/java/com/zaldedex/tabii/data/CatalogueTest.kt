package com.zaldedex.tabii.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.di.LocalModule
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.local.data.EpisodeLocalData
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestBackend.EMAIL
import com.zaldedex.tabii.testing.TestBackend.PASSWORD
import com.zaldedex.tabii.testing.TestDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Menu, pages, show page, search, continue watching and entitlement, fetched from the backend stand-in and cached in Room. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    companion object {
        lateinit var standIn: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { standIn = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(standIn)
    }

    private lateinit var graph: DataGraph

    /**
     * Config is fetched first, and getOrThrow aborts setup if that fails. Then the login must
     * return Success.
     */
    @Before fun logIn() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(context)
        graph = DataGraph(context)
        graph.config.getConfig("android").getOrThrow()
        assertTrue(graph.login.login(LoginRequestDataModel(EMAIL, PASSWORD)) is NetworkResult.Success)
    }

    /**
     * Each test builds its own DataGraph and so holds its own database handle, which is closed
     * here.
     */
    @After fun closeDb() = graph.db.close()

    /**
     * An unchecked cast, so a Failure result throws ClassCastException at the call itself rather
     * than at a later assertion.
     */
    private fun <T> NetworkResult<T>.data() = (this as NetworkResult.Success).data

    @Test fun menuIsCachedAndReadBackFromRoom() = runBlocking {
        val fetched = graph.menu.getMenu(shouldGoNetwork = true, isSelectedProfileKid = false).data()
        assertEquals(listOf("Home", "Series", "Movies", "Live", "Search"), fetched.data!!.map { it.title })
        // The network fetch must have written the menu through the DAO.
        assertNotNull(graph.db.menuItemDao().getMenu(1).first())
        // With the network off the repository answers from Room, and the whole result must equal
        // the fetched one.
        assertEquals(fetched, graph.menu.getMenu(shouldGoNetwork = false, isSelectedProfileKid = false).data())
        // The kids flag changes the cached answer: its first item must be titled Kids.
        assertEquals("Kids", graph.menu.getMenu(shouldGoNetwork = false, isSelectedProfileKid = true).data().data!!.first().title)
    }

    @Test fun queuePageIsCachedAndReadBackFromRoom() = runBlocking {
        // The second call differs only in its first flag, and it must give back the same titles
        // from the rows cached under page id "10".
        val fetched = graph.queue.getQueuePages(true, false, "10", null, null).data()
        assertEquals("Featured", fetched.data!!.first().title)
        assertNotNull(graph.db.queuePageDao().getQueuePage("10").first())
        assertEquals(fetched.data!!.map { it.title }, graph.queue.getQueuePages(false, false, "10", null, null).data().data!!.map { it.title })
    }

    @Test fun showPageListsSeasonsAndAnUnknownShowIsNotFound() = runBlocking {
        val show = graph.showPage.getShowPageDetail("101").data().data!!
        assertEquals("The Quiet Harbour", show.title)
        assertEquals(listOf(3, 2), show.seasons!!.map { it.episodes!!.size })
        val missing = graph.showPage.getShowPageDetail("999") as NetworkResult.Failure
        assertEquals(ApiCodes.SHOW_NOT_FOUND, ApiCodes.from(missing.apiError?.errorCode))
    }

    @Test fun searchFiltersTheCatalogue() = runBlocking {
        // The lower-case query matches one title. A query with no match gives an empty list rather
        // than a failure.
        assertEquals(listOf("The Quiet Harbour"), graph.search.getSearchResult(10, 1, "harbour").data().data.map { it.title })
        assertTrue(graph.search.getSearchResult(10, 1, "no such title").data().data.isEmpty())
    }

    @Test fun continueWatchingIsCachedThenSentAndListed() = runBlocking {
        val useCase = AddContinueWatchingUseCase(graph.continueWatching)
        val progress = AddToContinueWatchingListDataModel(listOf(1), "episode", 600, 2700, 2, 101102, false, 1, 101)
        // The progress is first stored only locally, under profile p1, and the local list must
        // then hold exactly this model.
        useCase.addToLocalContinueWatchingList("p1", progress)
        assertEquals(listOf(progress), graph.continueWatching.getCwDataFromLocal("p1")!!.map { it.data })
        // Sending from local must empty p1's local list and put currentPosition 600 on the backend
        // profile's entry keyed 101.
        useCase.addToContinueWatchingListFromLocal("p1")
        assertTrue(graph.continueWatching.getCwDataFromLocal("p1")!!.isEmpty())
        assertEquals(600, standIn.user(EMAIL)!!.profiles.first().continueWatching[101]!!.get("currentPosition").asInt)
        // The remote list then contains show 101, and deleting it returns an empty list.
        assertEquals(listOf("101"), graph.continueWatching.getContinueWatchingList("", "").data().data.map { it.id })
        assertTrue(graph.continueWatching.deleteFromContinueWatchingList("101").data().data.isEmpty())
    }

    @Test fun theKidsProfileGetsItsOwnTokenAndCatalogue() = runBlocking {
        // single requires the account to have exactly one kids profile.
        val kids = graph.profiles.getProfileList().data().data!!.single { it.kids == true }
        // Exchanges the stored refresh token for tokens of the kids profile and saves them, so
        // later calls run as that profile.
        graph.auth.saveAuth(graph.profiles.getProfile(kids.SK!!, graph.auth.getAuth().first().refreshToken).data())
        graph.profiles.saveLocalProfile(kids)
        assertEquals("p2", graph.profiles.getProfileFromLocal().first().SK)
        // Under the kids token this search returns nothing.
        assertTrue(graph.search.getSearchResult(10, 1, "blue hour").data().data.isEmpty())
    }

    @Test fun deletingAProfilesDownloadsKeepsTheOtherProfiles() = runBlocking {
        val episodes = EpisodeLocalData(LocalModule.providesOfflineEpisodeDao(graph.db))
        // The same episode is inserted once per profile, so the two rows differ only by profileSk.
        listOf("p1", "p2").forEach { episodes.insertEpisode(OfflineEpisodeEntity("101101", it, "101", 1, 1, DownloadState.DOWNLOADED, null, null, null, null, null, null, null, null, 0f, null)) }
        // Deleting p1's downloads must leave the p2 row in place.
        episodes.deleteProfileEpisodes("p1")
        assertEquals(listOf("p2"), episodes.getOfflineEpisodes().map { it.profileSk })
    }

    @Test fun anUnpaidAccountGetsNoTicket() = runBlocking {
        // For this unpaid account the ticket request fails, and its error maps to NO_SUBSCRIPTION.
        val failure = graph.playContent.getTicket("101101", "watch") as NetworkResult.Failure
        assertEquals(ProfileEntitlementType.NO_SUBSCRIPTION, failure.apiError!!.getEntitlementType())
    }
}
