package com.zaldedex.tabii.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backendstandin.BackendStandIn
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.LanguageType
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.data.remote.dynamicurl.ApiType
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.register.Agreements
import com.zaldedex.tabii.data.requestdatamodel.register.CommunicationPermission
import com.zaldedex.tabii.data.requestdatamodel.register.PrivacyPolicy
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.register.User
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.testing.TestBackend
import com.zaldedex.tabii.testing.TestDevice
import com.zaldedex.tabii.testing.TestBackend.EMAIL
import com.zaldedex.tabii.testing.TestBackend.PASSWORD
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Config, login, registration and the session rules of the interceptor, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        lateinit var standIn: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { standIn = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(standIn)
    }

    /**
     * Every graph this class builds uses the same application context, including the restarted
     * one.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var graph: DataGraph

    @Before fun fetchConfig() = runBlocking {
        TestDevice.prepare(context)
        graph = DataGraph(context)
        graph.config.getConfig("android").getOrThrow()
    }

    @After fun closeDb() = graph.db.close()

    /**
     * Defaults to the correct password. Passing another one exercises the failing path.
     */
    private suspend fun logIn(password: String = PASSWORD) = graph.login.login(LoginRequestDataModel(EMAIL, password))

    /**
     * Throws ClassCastException unless the login succeeds.
     */
    private suspend fun tokens(): AuthResponse = (logIn() as NetworkResult.Success).data

    @Test fun servedConfigIsStoredAndPointsTheHostsAtTheBackend() = runBlocking {
        assertEquals("${standIn.baseUrl}apigateway/", graph.config.getBaseUrl())
        assertEquals(standIn.baseUrl to listOf("cw-writer", ""), graph.appDataProvider.getUrl(ApiType.CW_ACTIVE_URL))
        assertEquals(40, graph.config.getLiveStreamQueue())
        assertEquals("${standIn.baseUrl}web/terms", ConfigUseCase(graph.config).getTermsLink())
    }

    @Test fun aVisibleSocialLoginIsStoredOnceWhenTheConfigComesAgain() = runBlocking {
        val config = standIn.config
        // Turns the visibility flag in the served config text to true, so that a social login is
        // visible.
        standIn.config = config.replace("\"visibiity\":false", "\"visibiity\":true")
        try {
            graph.config.getConfig("android").getOrThrow()
            graph.config.getConfig("android").getOrThrow()
        } finally {
            standIn.config = config
        }
        // Two fetches of the same visible entry must leave a count of one, not two.
        assertEquals(1, graph.configLocal.localConfig.first().socialLoginListCount)
    }

    @Test fun aConfigErrorIsAFailedResult() = runBlocking {
        // An empty platform name must come back as a failed Result rather than a thrown error.
        assertTrue(graph.config.getConfig("").isFailure)
    }

    @Test fun loginStoresTheTokensAndOutlivesARestart() = runBlocking {
        val issued = tokens()
        assertEquals(issued.refreshToken, graph.auth.getAuth().first().refreshToken)
        // A second graph over the same context stands in for an app restart and must read the
        // tokens the first one stored.
        val restarted = DataGraph(context)
        val loggedIn = CompletableDeferred<Boolean>()
        // getLoggedIn reports through a callback, so a CompletableDeferred turns the answer into
        // something the test can await with a timeout.
        restarted.auth.getLoggedIn { loggedIn.complete(it) }
        assertTrue(withTimeout(5000) { loggedIn.await() })
        // Loading the stored session must also put the access token on the new graph's app data
        // provider.
        assertEquals(issued.accessToken, restarted.appDataProvider.accessToken)
        // The restarted graph opened its own database, which is closed here. The first graph's
        // database is closed in closeDb.
        restarted.db.close()
    }

    @Test fun wrongPasswordIsALoginError() = runBlocking {
        val failure = logIn("Wrong0ne") as NetworkResult.Failure
        assertEquals(400, failure.statusCode)
        assertEquals(ApiCodes.LOGIN_ERROR, ApiCodes.from(failure.apiError?.errorCode))
    }

    @Test fun callsCarryTheBearerTokenAndTheDeviceHeaders() = runBlocking {
        tokens()
        assertTrue(graph.me.syncMe() is NetworkResult.Success)
        assertEquals(EMAIL, graph.me.getMeInfo().email)
        assertTrue(graph.me.getMeInfo().isNotSubscribed())
        assertTrue(graph.watchingDevice.sendHeartBeat(WatchingDeviceRequestDataModel(101101)) is NetworkResult.Success)
        assertTrue(DeviceUtils.getDeviceUuid(context) in standIn.user(EMAIL)!!.devices)
    }

    @Test fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        // Tokens issued with a one-second lifetime have expired after the 2100 ms sleep. The
        // lifetime is set back to 3600 s before sleeping, so a refreshed token lasts an hour.
        standIn.accessTokenSeconds = 1
        val expired = tokens().accessToken
        standIn.accessTokenSeconds = 3600
        Thread.sleep(2100)
        val refreshToken = graph.appDataProvider.refreshToken
        // With the refresh token replaced, the expired call cannot be refreshed and fails with
        // UNAUTHORIZED.
        graph.appDataProvider.refreshToken = "revoked"
        assertEquals(ApiCodes.UNAUTHORIZED, ApiCodes.from((graph.me.syncMe() as NetworkResult.Failure).apiError?.errorCode))
        // With the real refresh token back, the next call must refresh, retry and return the user.
        graph.appDataProvider.refreshToken = refreshToken
        assertEquals(EMAIL, (graph.me.syncMe() as NetworkResult.Success).data.email)
        // The new token may be stored after the call returns, so the test waits up to five seconds
        // for a stored token that differs from the expired one, then checks that the provider
        // holds the same one.
        val stored = withTimeout(5000) { graph.auth.getAuth().first { it.accessToken != expired } }
        assertEquals(stored.accessToken, graph.appDataProvider.accessToken)
    }

    @Test fun anEndedSessionIsNotRefreshed() = runBlocking {
        val ended = tokens().accessToken
        // After logout the stored access token is the string "null".
        graph.auth.logOut()
        assertEquals("null", graph.auth.getAuth().first().accessToken)
        graph.appDataProvider.accessToken = ended
        val failure = graph.me.syncMe() as NetworkResult.Failure
        assertEquals(ApiCodes.INVALID_SESSION, ApiCodes.from(failure.apiError?.errorCode))
    }

    @Test fun registrationLogsInWithAProfileInTheAppLanguage() = runBlocking {
        // The app language is set to Turkish before registering, and the new profile's language
        // must then be tr.
        graph.localeManager.setNewLocale(LanguageType.TURKISH)
        val agreements = Agreements(User("ua-1"), CommunicationPermission("cp-1"), PrivacyPolicy("pp-1"))
        val result = graph.register.register(RegisterRequestDataModel("new@example.com", "New", "Passw0rd!", "male", "1990-01-01", false, agreements))
        // The tokens from registration must be stored directly, without a separate login.
        assertEquals((result as NetworkResult.Success).data.accessToken, graph.auth.getAuth().first().accessToken)
        assertEquals("tr", standIn.user("new@example.com")!!.profiles.single().language)
        assertEquals("tr", graph.localeManager.getLanguage())
        assertTrue(graph.me.syncMe() is NetworkResult.Success)
        // The privacy policy id sent with the agreements must come back on the me info.
        assertEquals(listOf("pp-1"), graph.me.getMeInfo().meAgreements.privacyPolicies.map { it?.id })
    }
}
