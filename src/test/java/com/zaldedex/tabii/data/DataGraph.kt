/*
 * Builds the data layer by hand for tests by calling the same DI provider functions the apps use,
 * in dependency order. The app data provider and coroutine scope come first, then the Room
 * database and the data stores, then the remote manager, Gson converter, call adapter and
 * interceptor that the Retrofit clients share. The config repository is built eagerly with its own
 * Retrofit, while the other Retrofit services and repositories are lazy and are created the first
 * time a test touches them. In these tests that happens after the config has been fetched. One
 * graph's repositories share its database and data stores, and the caller closes db.
 */
package com.zaldedex.tabii.data

import android.app.Application
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.data.di.AccountModule
import com.zaldedex.tabii.data.di.AppDataProviderModule
import com.zaldedex.tabii.data.di.DataModule
import com.zaldedex.tabii.data.di.LocalModule
import com.zaldedex.tabii.data.di.ProfileModule
import com.zaldedex.tabii.data.di.RemoteModule
import com.zaldedex.tabii.data.local.data.ContinueWatchingLocalData
import com.zaldedex.tabii.data.local.data.DeletedEpisodeLocalData
import com.zaldedex.tabii.data.local.data.EpisodeLocalData
import com.zaldedex.tabii.data.local.data.MenuLocalData
import com.zaldedex.tabii.data.local.data.QueuePageLocalData
import com.zaldedex.tabii.data.local.data.ShowPageLocalData
import com.zaldedex.tabii.data.remote.data.AuthRemoteData
import com.zaldedex.tabii.data.remote.data.ConfigRemoteData
import com.zaldedex.tabii.data.remote.data.ContinueWatchingRemoteData
import com.zaldedex.tabii.data.remote.data.LoginRemoteData
import com.zaldedex.tabii.data.remote.data.MeRemoteData
import com.zaldedex.tabii.data.remote.data.MenuRemoteData
import com.zaldedex.tabii.data.remote.data.PasswordRemoteData
import com.zaldedex.tabii.data.remote.data.PlayContentRemoteData
import com.zaldedex.tabii.data.remote.data.ProfileRemoteData
import com.zaldedex.tabii.data.remote.data.QueuePageRemoteData
import com.zaldedex.tabii.data.remote.data.RegisterRemoteData
import com.zaldedex.tabii.data.remote.data.SearchRemoteData
import com.zaldedex.tabii.data.remote.data.ShowPageRemoteData
import com.zaldedex.tabii.data.remote.data.WatchingDeviceRemoteData
import com.zaldedex.tabii.data.repository.AuthRepository
import com.zaldedex.tabii.data.repository.ConfigRepository
import com.zaldedex.tabii.data.repository.ContinueWatchingRepository
import com.zaldedex.tabii.data.repository.LoginRepository
import com.zaldedex.tabii.data.repository.MeRepository
import com.zaldedex.tabii.data.repository.MenuRepository
import com.zaldedex.tabii.data.repository.PlayContentRepository
import com.zaldedex.tabii.data.repository.ProfileRepository
import com.zaldedex.tabii.data.repository.QueueRepository
import com.zaldedex.tabii.data.repository.RegisterRepository
import com.zaldedex.tabii.data.repository.SearchRepository
import com.zaldedex.tabii.data.repository.ShowPageRepository
import com.zaldedex.tabii.data.repository.WatchingDeviceRepository
import com.zaldedex.tabii.data.utils.NativeCookie

/** The data layer's objects, each built by the DI module provider that builds it in the apps. */
class DataGraph(context: Application) {
    /**
     * This one instance is passed to the auth store, the remote manager, the interceptor and every
     * Retrofit client, so a value set on it is seen by all of them.
     */
    val appDataProvider = AppDataProviderModule().providesAppDataProvider()
    /**
     * The single scope handed to both the auth data store and the interceptor.
     */
    private val scope = RemoteModule.providesCoroutineScope()
    /**
     * Each graph opens a new database instance, and the caller must close it.
     */
    val db = LocalModule.providesDB(context)
    val preferences = LocalModule.providesPreferencesDataStore(context)
    val authLocal = LocalModule.providesLocalAuthDataStore(context, appDataProvider, scope)
    val configLocal = LocalModule.providesLocalConfigDataStore(context)
    val localeManager = DataModule.providesLocaleManager(context, preferences)
    /**
     * Combines stored auth, stored config, the locale and the app data provider. Both the config
     * Retrofit and the interceptor take it.
     */
    private val remoteManager = DataModule.providesRemoteManager(authLocal, configLocal, localeManager, appDataProvider)
    private val converter = RemoteModule.providesGsonConverterFactory(RemoteModule.providesGson())
    private val adapter = RemoteModule.providesAppCallAdapterFactory()
    /**
     * Built eagerly, but only the lazy Retrofit clients below use it.
     */
    private val interceptor = RemoteModule.providesInterceptor(
        context, NativeCookie(context), appDataProvider, remoteManager, scope,
        AccountModule().provideAccountInfo(), ProfileModule().provideDataProfile(), TrtAnalytics(context)
    )
    /**
     * Lazy, so the main service and its Retrofit are built when a repository first uses them, not
     * when the graph is constructed.
     */
    private val service by lazy { RemoteModule.providesService(RemoteModule.providesRetrofit(converter, adapter, interceptor, appDataProvider)) }
    /**
     * The continue-watching, fallback and watching-device clients each get their own Retrofit, but
     * all share the converter, adapter and interceptor.
     */
    private val cwService by lazy {
        RemoteModule.providesContinueWatchingService(RemoteModule.provideRetrofitForContinueWatching(converter, adapter, interceptor, appDataProvider))
    }
    private val cwFallbackService by lazy {
        RemoteModule.providesContinueWatchingFallbackService(RemoteModule.provideRetrofitForContinueWatchingFallback(converter, adapter, interceptor, appDataProvider))
    }
    private val wdService by lazy {
        RemoteModule.providesWatchingDeviceService(RemoteModule.provideRetrofitForWatchingDevice(converter, adapter, interceptor, appDataProvider))
    }

    /**
     * The only repository whose Retrofit is given the remote manager instead of the interceptor.
     */
    val config = ConfigRepository(ConfigRemoteData(RemoteModule.providesConfigService(RemoteModule.providesConfigRetrofit(converter, adapter, remoteManager))), configLocal, appDataProvider)
    /**
     * Login, auth and registration all write through authLocal, the same store the remote manager
     * was built with.
     */
    val login by lazy { LoginRepository(LoginRemoteData(service), authLocal) }
    val auth by lazy { AuthRepository(authLocal, AuthRemoteData(service), PasswordRemoteData(service)) }
    val register by lazy { RegisterRepository(RegisterRemoteData(service), authLocal) }
    val me by lazy { MeRepository(MeRemoteData(service), LocalModule.providesMeDataStore(context)) }
    val watchingDevice by lazy { WatchingDeviceRepository(WatchingDeviceRemoteData(wdService, service)) }
    /**
     * Gets its own profiles data store and a DataProfile from a new ProfileModule.
     */
    val profiles by lazy { ProfileRepository(ProfileRemoteData(service), LocalModule.providesProfilesDataStore(context), ProfileModule().provideDataProfile()) }
    val playContent by lazy { PlayContentRepository(PlayContentRemoteData(service)) }
    /**
     * Menu reads the config store alongside its Room cache.
     */
    val menu by lazy { MenuRepository(MenuRemoteData(service), configLocal, MenuLocalData(LocalModule.providesMenuItemDao(db))) }
    val queue by lazy { QueueRepository(QueuePageRemoteData(service), QueuePageLocalData(LocalModule.providesQueuePageDao(db))) }
    val search by lazy { SearchRepository(SearchRemoteData(service)) }
    /**
     * One lazy instance is shared by the show page and continue-watching repositories, so both see
     * the same local continue-watching rows.
     */
    private val cwLocal by lazy { ContinueWatchingLocalData(LocalModule.providesCWDao(db)) }
    val showPage by lazy {
        ShowPageRepository(
            ShowPageRemoteData(service), ShowPageLocalData(LocalModule.providesOfflineShowDetailDao(db)),
            EpisodeLocalData(LocalModule.providesOfflineEpisodeDao(db)), cwLocal, DeletedEpisodeLocalData(LocalModule.providesOfflineDeletedEpisodeDao(db))
        )
    }
    /**
     * Combines the main, continue-watching and fallback services with the shared local store.
     */
    val continueWatching by lazy { ContinueWatchingRepository(ContinueWatchingRemoteData(service, cwService, cwFallbackService), cwLocal) }
}
