/*
 * Builds the application's object graph by hand. A static builder creates one SingletonCImpl,
 * which hands out builders for nested retained, activity, fragment, view, view-model and service
 * components, and each of these keeps references to its parents. Long-lived objects such as
 * network services, data stores, the database and shared state holders sit in the singleton and
 * retained components behind caching providers. View models, and the repository and use-case
 * chains beneath them, are rebuilt on every request. Integer-keyed SwitchingProvider classes map a
 * provider's id to the matching construction call, and providers resolve lazily on their first
 * get(), never inside an initialize method.
 */
package com.zaldedex.tabii.android.tv;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.zaldedex.tabii.android.tv.di.AdsHelperModule;
import com.zaldedex.tabii.android.tv.di.AdsHelperModule_ProvideAdsHelperFactory;
import com.zaldedex.tabii.android.tv.di.PlayerLaunchModule;
import com.zaldedex.tabii.android.tv.di.PlayerLaunchModule_ProvidesPlayerLaunchDataFactory;
import com.zaldedex.tabii.android.tv.di.TrtAnalyticsModule;
import com.zaldedex.tabii.android.tv.di.TrtAnalyticsModule_ProvidesTrtAnalyticsFactory;
import com.zaldedex.tabii.android.tv.di.WelcomeModule;
import com.zaldedex.tabii.android.tv.di.WelcomeModule_RemoteDataFactory;
import com.zaldedex.tabii.android.tv.di.WelcomeModule_WelcomeRepoFactory;
import com.zaldedex.tabii.android.tv.feature.auth.activate.ActivateYourAccountFragment;
import com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel;
import com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.auth.code.LoginWithCodeFragment;
import com.zaldedex.tabii.android.tv.feature.auth.email.LoginWithEmailFragment;
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.EmailVerificationFragment;
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel;
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockDialog;
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel;
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.auth.register.RegisterWithEmailFragment;
import com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel;
import com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.avatar.AvatarFragment;
import com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel;
import com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.corporateuser.CorporateUserLobbyFragment;
import com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel;
import com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.DeviceManagementLogoutFragment;
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel;
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.disaster.DisasterFragment;
import com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel;
import com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllFragment;
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel;
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.exit.ExitDialogFragment;
import com.zaldedex.tabii.android.tv.feature.genre.GenreFragment;
import com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel;
import com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.home.HomeFragment;
import com.zaldedex.tabii.android.tv.feature.home.HomeViewModel;
import com.zaldedex.tabii.android.tv.feature.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.livechannels.LiveChannelsFragment;
import com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel;
import com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.main.MainFragment;
import com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel;
import com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffFragment;
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel;
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.PaymentLobbyFragment;
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel;
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.persondetail.PersonDetailFragment;
import com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel;
import com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.player.PlayerFragment;
import com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel;
import com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementFragment;
import com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel;
import com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.search.SearchFragment;
import com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel;
import com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.seeall.SeeAllFragment;
import com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel;
import com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.selectprofile.SelectProfileFragment;
import com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel;
import com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.SettingsFragment;
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.AccountInformationFragment;
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.AppAndDeviceFragment;
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpFragment;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.ReadSubscribersDialogFragment;
import com.zaldedex.tabii.android.tv.feature.settings.logout.LogoutDialogFragment;
import com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeDialogFragment;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeSuccessDialogFragment;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.ProfileLanguageFragment;
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.subscription.SubscriptionFragment;
import com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel;
import com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.showdetail.ShowDetailFragment;
import com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel;
import com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.splash.SplashFragment;
import com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel;
import com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.sponsor.SponsorFragment;
import com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel;
import com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.tvguide.TVGuideFragment;
import com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel;
import com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.feature.welcome.WelcomeFragment;
import com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel;
import com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.tv.utils.CheckInternetDialogTV;
import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.core.di.PlayerErrorModule;
import com.zaldedex.tabii.core.di.PlayerErrorModule_ProvidePlayerErrorFactory;
import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.di.AccountModule;
import com.zaldedex.tabii.data.di.AccountModule_ProvideAccountInfoFactory;
import com.zaldedex.tabii.data.di.AppDataProviderModule;
import com.zaldedex.tabii.data.di.AppDataProviderModule_ProvidesAppDataProviderFactory;
import com.zaldedex.tabii.data.di.DataModule;
import com.zaldedex.tabii.data.di.DataModule_ProvidesLocaleManagerFactory;
import com.zaldedex.tabii.data.di.DataModule_ProvidesRemoteManagerFactory;
import com.zaldedex.tabii.data.di.DownloadListModule;
import com.zaldedex.tabii.data.di.LocalModule;
import com.zaldedex.tabii.data.di.LocalModule_ProvideUserSettingsFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesCWDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesDBFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesLocalAuthDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesLocalConfigDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesMeDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesMenuItemDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineEpisodeDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineShowDetailDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesPreferencesDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesProfilesDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesQueuePageDaoFactory;
import com.zaldedex.tabii.data.di.ProfileModule;
import com.zaldedex.tabii.data.di.ProfileModule_ProvideDataProfileFactory;
import com.zaldedex.tabii.data.di.PurchaseModule;
import com.zaldedex.tabii.data.di.PurchaseModule_ProvidesPurchaseModuleFactory;
import com.zaldedex.tabii.data.di.RemoteModule;
import com.zaldedex.tabii.data.di.RemoteModule_ProvideRetrofitForContinueWatchingFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesAppCallAdapterFactoryFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesConfigRetrofitFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesConfigServiceFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesContinueWatchingFallbackServiceFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesContinueWatchingServiceFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesCoroutineScopeFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesGsonConverterFactoryFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesGsonFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesInterceptorFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesRetrofitFactory;
import com.zaldedex.tabii.data.di.RemoteModule_ProvidesServiceFactory;
import com.zaldedex.tabii.data.di.SessionInfoModule;
import com.zaldedex.tabii.data.di.SessionInfoModule_ProvideSessionInfoFactory;
import com.zaldedex.tabii.data.di.UpgradePackagePageResponseModule;
import com.zaldedex.tabii.data.di.UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory;
import com.zaldedex.tabii.data.local.dao.CWDao;
import com.zaldedex.tabii.data.local.dao.MenuItemDao;
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao;
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao;
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao;
import com.zaldedex.tabii.data.local.dao.QueuePageDao;
import com.zaldedex.tabii.data.local.data.AccountInfoLocalData;
import com.zaldedex.tabii.data.local.data.AuthLocalData;
import com.zaldedex.tabii.data.local.data.ConfigLocalData;
import com.zaldedex.tabii.data.local.data.ContinueWatchingLocalData;
import com.zaldedex.tabii.data.local.data.DeletedEpisodeLocalData;
import com.zaldedex.tabii.data.local.data.EpisodeLocalData;
import com.zaldedex.tabii.data.local.data.MeLocalData;
import com.zaldedex.tabii.data.local.data.MenuLocalData;
import com.zaldedex.tabii.data.local.data.ProfileLocalData;
import com.zaldedex.tabii.data.local.data.QueuePageLocalData;
import com.zaldedex.tabii.data.local.data.ShowPageLocalData;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;
import com.zaldedex.tabii.data.local.model.SessionInfo;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.purchase.PurchaseHelper;
import com.zaldedex.tabii.data.remote.AppCallAdapterFactory;
import com.zaldedex.tabii.data.remote.AppDataProvider;
import com.zaldedex.tabii.data.remote.data.AccountInfoRemoteData;
import com.zaldedex.tabii.data.remote.data.AuthRemoteData;
import com.zaldedex.tabii.data.remote.data.AvatarRemoteData;
import com.zaldedex.tabii.data.remote.data.ChannelBroadcastRemoteData;
import com.zaldedex.tabii.data.remote.data.ConfigRemoteData;
import com.zaldedex.tabii.data.remote.data.ContinueWatchingRemoteData;
import com.zaldedex.tabii.data.remote.data.DiscoverAllRemoteData;
import com.zaldedex.tabii.data.remote.data.GenreRemoteData;
import com.zaldedex.tabii.data.remote.data.GetProductRemoteData;
import com.zaldedex.tabii.data.remote.data.LiveStreamsRemoteData;
import com.zaldedex.tabii.data.remote.data.LoginRemoteData;
import com.zaldedex.tabii.data.remote.data.MeRemoteData;
import com.zaldedex.tabii.data.remote.data.MenuRemoteData;
import com.zaldedex.tabii.data.remote.data.MyStuffRemoteData;
import com.zaldedex.tabii.data.remote.data.PasswordRemoteData;
import com.zaldedex.tabii.data.remote.data.PersonDetailRemoteData;
import com.zaldedex.tabii.data.remote.data.PlayContentRemoteData;
import com.zaldedex.tabii.data.remote.data.PlayerLanguageRemoteData;
import com.zaldedex.tabii.data.remote.data.ProfileRemoteData;
import com.zaldedex.tabii.data.remote.data.QueuePageRemoteData;
import com.zaldedex.tabii.data.remote.data.SearchRemoteData;
import com.zaldedex.tabii.data.remote.data.SendEmailRemoteData;
import com.zaldedex.tabii.data.remote.data.ShowPageRemoteData;
import com.zaldedex.tabii.data.remote.data.SmartTvLoginRemoteData;
import com.zaldedex.tabii.data.remote.data.SubscriptionRemoteData;
import com.zaldedex.tabii.data.remote.data.TvGuideRemoteData;
import com.zaldedex.tabii.data.remote.data.WatchingDeviceRemoteData;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.data.remote.service.TRTInternationalService;
import com.zaldedex.tabii.data.repository.AccountInfoRepository;
import com.zaldedex.tabii.data.repository.AuthRepository;
import com.zaldedex.tabii.data.repository.AvatarRepository;
import com.zaldedex.tabii.data.repository.ChannelBroadcastRepository;
import com.zaldedex.tabii.data.repository.ConfigRepository;
import com.zaldedex.tabii.data.repository.ContinueWatchingRepository;
import com.zaldedex.tabii.data.repository.DiscoverAllRepository;
import com.zaldedex.tabii.data.repository.GenreRepository;
import com.zaldedex.tabii.data.repository.GetProductRepository;
import com.zaldedex.tabii.data.repository.LiveStreamsRepository;
import com.zaldedex.tabii.data.repository.LoginRepository;
import com.zaldedex.tabii.data.repository.MeRepository;
import com.zaldedex.tabii.data.repository.MenuRepository;
import com.zaldedex.tabii.data.repository.MyStuffRepository;
import com.zaldedex.tabii.data.repository.PersonDetailRepository;
import com.zaldedex.tabii.data.repository.PlayContentRepository;
import com.zaldedex.tabii.data.repository.PlayerLanguageRepository;
import com.zaldedex.tabii.data.repository.ProfileRepository;
import com.zaldedex.tabii.data.repository.QueueRepository;
import com.zaldedex.tabii.data.repository.SearchRepository;
import com.zaldedex.tabii.data.repository.SendEmailRepository;
import com.zaldedex.tabii.data.repository.ShowPageRepository;
import com.zaldedex.tabii.data.repository.SmartTvLoginRepository;
import com.zaldedex.tabii.data.repository.SubscriptionRepository;
import com.zaldedex.tabii.data.repository.TvGuideRepository;
import com.zaldedex.tabii.data.repository.WatchingDeviceRepository;
import com.zaldedex.tabii.data.utils.LocaleManager;
import com.zaldedex.tabii.data.utils.NativeCookie;
import com.zaldedex.tabii.data.utils.RemoteManager;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.AvatarUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase;
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.GetProductUseCase;
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase;
import com.zaldedex.tabii.domain.interactor.LoginUseCase;
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase;
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.SearchUseCase;
import com.zaldedex.tabii.domain.interactor.SendEmailUseCase;
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase;
import com.zaldedex.tabii.domain.interactor.SubscriptionUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.player.ChannelBroadcastUseCase;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamsUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.domain.interactor.player.TvGuideUseCase;
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase;
import com.zaldedex.tabii.domain.interactor.watchingDevice.WatchingDeviceUseCase;
import com.zaldedex.tabii.player.usecase.PlayerUseCase;
import com.zaldedex.tabii.player.util.AdsHelper;
import com.zaldedex.tabii.player.util.ChannelListData;
import com.zaldedex.tabii.player.util.ChannelListModule;
import com.zaldedex.tabii.player.util.ChannelListModule_ProvidesChannelListDataFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Triple;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state of its own. The private constructor blocks instances, so builder() is the only
 * way into the graph, and each graph built from it is independent of any other.
 */
public final class DaggerInternationalTVApp_HiltComponents_SingletonC {
  private DaggerInternationalTVApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Two builders share nothing, so two build() calls made
   * through separate builders give two graphs, each with its own cached singletons, database
   * provider and network services.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module objects for the singleton graph. Only setters whose module is stored in a
   * field affect the result. The application-context module is mandatory, and every other stored
   * module is replaced by a no-argument instance in build() when it was not supplied.
   */
  public static final class Builder {
    /**
     * Stays null until accountModule() is called or build() fills in a default. build() reads all
     * ten stored module fields once and passes them to the SingletonCImpl constructor.
     */
    private AccountModule accountModule;

    private AdsHelperModule adsHelperModule;

    private AppDataProviderModule appDataProviderModule;

    private ApplicationContextModule applicationContextModule;

    private ChannelListModule channelListModule;

    private ProfileModule profileModule;

    private PurchaseModule purchaseModule;

    private SessionInfoModule sessionInfoModule;

    private TrtAnalyticsModule trtAnalyticsModule;

    private UpgradePackagePageResponseModule upgradePackagePageResponseModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      // checkNotNull throws NullPointerException on a null argument, so a setter can never put a
      // field back to null to bring back the default. When a setter is called twice, the last
      // non-null module wins.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder adsHelperModule(AdsHelperModule adsHelperModule) {
      this.adsHelperModule = Preconditions.checkNotNull(adsHelperModule);
      return this;
    }

    public Builder appDataProviderModule(AppDataProviderModule appDataProviderModule) {
      this.appDataProviderModule = Preconditions.checkNotNull(appDataProviderModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // This is the one module build() will not default. Without it the singleton has no Context
      // or Application for the data stores, the database, analytics, purchases, ads or the
      // view-model factory.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder channelListModule(ChannelListModule channelListModule) {
      this.channelListModule = Preconditions.checkNotNull(channelListModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The argument is checked and then discarded, so any state inside a passed DataModule never
      // reaches the graph. The remote-manager and locale-manager bindings call DataModule's static
      // factory methods instead.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder downloadListModule(DownloadListModule downloadListModule) {
      Preconditions.checkNotNull(downloadListModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder localModule(LocalModule localModule) {
      // Discarded after the null check. The database, DAO, data-store and user-settings bindings
      // reach LocalModule only through its static factory classes, so the object given here never
      // matters.
      Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder purchaseModule(PurchaseModule purchaseModule) {
      this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder remoteModule(RemoteModule remoteModule) {
      // Discarded after the null check. The Retrofit and service bindings use static factory
      // classes, or RemoteModule.INSTANCE for the watching-device pair, so a caller-supplied
      // RemoteModule has no effect.
      Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder sessionInfoModule(SessionInfoModule sessionInfoModule) {
      this.sessionInfoModule = Preconditions.checkNotNull(sessionInfoModule);
      return this;
    }

    public Builder trtAnalyticsModule(TrtAnalyticsModule trtAnalyticsModule) {
      this.trtAnalyticsModule = Preconditions.checkNotNull(trtAnalyticsModule);
      return this;
    }

    public Builder upgradePackagePageResponseModule(
        UpgradePackagePageResponseModule upgradePackagePageResponseModule) {
      this.upgradePackagePageResponseModule = Preconditions.checkNotNull(upgradePackagePageResponseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * no-op.
     */
    @Deprecated
    public Builder welcomeModule(WelcomeModule welcomeModule) {
      // Discarded after the null check. SingletonCImpl.remote() and repository() call
      // WelcomeModule's static factories directly, so no WelcomeModule instance is ever needed.
      Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    /**
     * Fills each missing optional module with a default, checks the mandatory context module, then
     * constructs the singleton. For example, builder().applicationContextModule(m).build() gives a
     * graph in which the other nine stored modules are fresh default objects. A second build() on
     * the same builder reuses those now-filled module objects but returns a separate
     * SingletonCImpl with its own caches.
     */
    public InternationalTVApp_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (adsHelperModule == null) {
        this.adsHelperModule = new AdsHelperModule();
      }
      if (appDataProviderModule == null) {
        this.appDataProviderModule = new AppDataProviderModule();
      }
      // Throws IllegalStateException when applicationContextModule() was never called. The check
      // sits between the defaulting steps, so the account, ads and app-data-provider fields may
      // already have been filled in when it fails.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (channelListModule == null) {
        this.channelListModule = new ChannelListModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (purchaseModule == null) {
        this.purchaseModule = new PurchaseModule();
      }
      if (sessionInfoModule == null) {
        this.sessionInfoModule = new SessionInfoModule();
      }
      if (trtAnalyticsModule == null) {
        this.trtAnalyticsModule = new TrtAnalyticsModule();
      }
      if (upgradePackagePageResponseModule == null) {
        this.upgradePackagePageResponseModule = new UpgradePackagePageResponseModule();
      }
      // The modules are passed by reference. Any later build from this same builder hands the very
      // same module objects to its new singleton.
      return new SingletonCImpl(accountModule, adsHelperModule, appDataProviderModule, applicationContextModule, channelListModule, profileModule, purchaseModule, sessionInfoModule, trtAnalyticsModule, upgradePackagePageResponseModule);
    }
  }

  /**
   * Needs nothing beyond the parent singleton. Each build() gives a retained component that owns
   * its own PlayerLaunchModule and its own cached PlayerLaunchData.
   */
  private static final class ActivityRetainedCBuilder implements InternationalTVApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public InternationalTVApp_HiltComponents.ActivityRetainedC build() {
      // Because a new PlayerLaunchModule is created per build, the PlayerLaunchData cached in one
      // retained component never leaks into another. Within one retained component it is shared by
      // every view model built under it.
      return new ActivityRetainedCImpl(singletonCImpl, new PlayerLaunchModule());
    }
  }

  /**
   * Builds an activity component beneath a given retained component. The activity must be supplied
   * before build(), and all three ancestor references are passed down unchanged.
   */
  private static final class ActivityCBuilder implements InternationalTVApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException. The last non-null activity passed before build()
      // is the one checked.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so an activity component
      // cannot exist without an activity having been registered.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the singleton, retained and activity components, so a fragment component can reach
   * bindings of all three scopes without looking them up again.
   */
  private static final class FragmentCBuilder implements InternationalTVApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was skipped. Otherwise it creates a new
      // FragmentCImpl for every build, with no caching between fragments.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries the full ancestor chain of singleton, retained, activity and fragment components. A
   * view attached to a fragment is therefore built beneath that fragment's component rather than
   * directly under the activity.
   */
  private static final class ViewWithFragmentCBuilder implements InternationalTVApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.ViewWithFragmentC build() {
      // A View must be set first, or IllegalStateException is thrown. Each successful call gives a
      // new ViewWithFragmentCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Works like ViewWithFragmentCBuilder but without a fragment parent. Views built here hang
   * directly off the activity component.
   */
  private static final class ViewCBuilder implements InternationalTVApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was skipped. Otherwise it returns a fresh
      // ViewCImpl tied to this builder's activity component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Bound to one retained component, so every view model it creates receives that component's
   * PlayerLaunchData. A SavedStateHandle must be set before build().
   */
  private static final class ViewModelCBuilder implements InternationalTVApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle with NullPointerException. The stored handle is then checked again
      // in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new PlayerErrorModule for each build means the player-error LiveData cached in each
      // ViewModelCImpl is a separate object. Two view-model components therefore never share an
      // error channel.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PlayerErrorModule(), savedStateHandle);
    }
  }

  /**
   * A service component is a direct child of the singleton and skips the retained and activity
   * levels. Services only reach application-lifetime bindings.
   */
  private static final class ServiceCBuilder implements InternationalTVApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public InternationalTVApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called. Otherwise it creates a new
      // ServiceCImpl for each build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores its four ancestor references and declares no methods of its own. Whatever it exposes
   * comes from its superclass.
   */
  private static final class ViewWithFragmentCImpl extends InternationalTVApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Links a fragment to its activity's view-model machinery and creates child view components. One
   * instance is created per FragmentCBuilder.build().
   */
  private static final class FragmentCImpl extends InternationalTVApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Every inject method in this class has an empty body, so injecting a fragment writes nothing
     * into it. What a fragment can obtain from this component is the view-model factory and the
     * view-with-fragment builder declared further down.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void injectAccountInformationFragment(
        AccountInformationFragment accountInformationFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectActivateYourAccountFragment(
        ActivateYourAccountFragment activateYourAccountFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectAppAndDeviceFragment(AppAndDeviceFragment appAndDeviceFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectAvatarFragment(AvatarFragment avatarFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectCheckInternetDialogTV(CheckInternetDialogTV checkInternetDialogTV) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectCorporateUserLobbyFragment(
        CorporateUserLobbyFragment corporateUserLobbyFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDeviceManagementLogoutFragment(
        DeviceManagementLogoutFragment deviceManagementLogoutFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDisasterFragment(DisasterFragment disasterFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDiscoverAllFragment(DiscoverAllFragment discoverAllFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDowngradeDialogFragment(
        DowngradeDialogFragment downgradeDialogFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDowngradeSuccessDialogFragment(
        DowngradeSuccessDialogFragment downgradeSuccessDialogFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectEmailVerificationFragment(
        EmailVerificationFragment emailVerificationFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectExitDialogFragment(ExitDialogFragment exitDialogFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectGenreFragment(GenreFragment genreFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectGeoBlockDialog(GeoBlockDialog geoBlockDialog) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectHelpFragment(HelpFragment helpFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectLiveChannelsFragment(LiveChannelsFragment liveChannelsFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectLoginWithCodeFragment(LoginWithCodeFragment loginWithCodeFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectMyStuffFragment(MyStuffFragment myStuffFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectPayWallFragment(PayWallFragment payWallFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectPaymentLobbyFragment(PaymentLobbyFragment paymentLobbyFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectPersonDetailFragment(PersonDetailFragment personDetailFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectPlayerFragment(PlayerFragment playerFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectProfileLanguageFragment(ProfileLanguageFragment profileLanguageFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectProfileManagementFragment(
        ProfileManagementFragment profileManagementFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectReadSubscribersDialogFragment(
        ReadSubscribersDialogFragment readSubscribersDialogFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectRegisterWithEmailFragment(
        RegisterWithEmailFragment registerWithEmailFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSeeAllFragment(SeeAllFragment seeAllFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSelectProfileFragment(SelectProfileFragment selectProfileFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectShowDetailFragment(ShowDetailFragment showDetailFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSponsorFragment(SponsorFragment sponsorFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectTVGuideFragment(TVGuideFragment tvGuideFragment) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    /**
     * Delegates to the enclosing activity component, so a fragment sees exactly the same
     * view-model keys and the same retained component as its activity. The returned factory is
     * rebuilt on every call rather than cached.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call, with this fragment component as the parent of any view it
      // builds.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Stores only its three ancestors and adds no methods. A plain view component gets nothing
   * beyond what the activity level already offers.
   */
  private static final class ViewCImpl extends InternationalTVApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Connects an activity to view models. It supplies the set of view-model keys and a
   * ViewModelCBuilder tied to its retained component, and it creates fragment and view builders
   * that carry it as their parent.
   */
  private static final class ActivityCImpl extends InternationalTVApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body, so injecting the main activity sets no fields. The activity can still reach view
     * models through getHiltInternalFactoryFactory().
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles the factory from three parts: the Application taken from the singleton's context
      // module, the 34 keys from getViewModelKeys(), and a new ViewModelCBuilder bound to this
      // activity's retained component. Every call builds new objects, and nothing is cached here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds one key per view model, 34 in all, matching the 34 entries put into
      // getHiltViewModelMap in ViewModelCImpl. Adding a view model to one collection without the
      // other leaves the two lists out of step.
      return ImmutableSet.of(AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AvatarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DisasterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStuffViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayWallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeeAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SponsorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TVGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call. Every ViewModelCImpl it builds is therefore separate, each
      // with its own cached player-error LiveData.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment builder carries this activity component, so fragments under the same
      // activity share its retained component and PlayerLaunchData.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Builds view models. Apart from the player-error LiveData, nothing here is cached. Each helper
   * method constructs a new remote, local, repository and use-case chain, and it reads only
   * long-lived objects from the singleton and retained components.
   */
  private static final class ViewModelCImpl extends InternationalTVApp_HiltComponents.ViewModelC {
    /**
     * Kept so that SwitchingProvider case 22 can call the player-error factory on the module this
     * component was built with.
     */
    private final PlayerErrorModule playerErrorModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each view-model provider is a bare SwitchingProvider with no DoubleCheck wrapper, so every
     * get() constructs a new view model with new use cases.
     */
    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<ActivateYourAccountViewModel> activateYourAccountViewModelProvider;

    private Provider<AppAndDeviceViewModel> appAndDeviceViewModelProvider;

    private Provider<AvatarViewModel> avatarViewModelProvider;

    private Provider<CorporateUserLobbyViewModel> corporateUserLobbyViewModelProvider;

    private Provider<DeviceManagementLogoutViewModel> deviceManagementLogoutViewModelProvider;

    private Provider<DisasterViewModel> disasterViewModelProvider;

    private Provider<DiscoverAllViewModel> discoverAllViewModelProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private Provider<GenreViewModel> genreViewModelProvider;

    private Provider<GeoBlockViewModel> geoBlockViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LiveChannelViewModel> liveChannelViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutDialogViewModel> logoutDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyStuffViewModel> myStuffViewModelProvider;

    private Provider<PayWallViewModel> payWallViewModelProvider;

    private Provider<PaymentLobbyViewModel> paymentLobbyViewModelProvider;

    private Provider<PersonDetailViewModel> personDetailViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    /**
     * The only cached binding in this component. It is wrapped in DoubleCheck in initialize, so
     * every PlayerUseCase built from this ViewModelCImpl receives the same MutableLiveData of
     * error triples.
     */
    private Provider<MutableLiveData<Triple<ApiError, String, String>>> providePlayerErrorProvider;

    private Provider<ProfileLanguageViewModel> profileLanguageViewModelProvider;

    private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeeAllViewModel> seeAllViewModelProvider;

    private Provider<SelectProfileViewModel> selectProfileViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShowViewModel> showViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SponsorViewModel> sponsorViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TVGuideViewModel> tVGuideViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PlayerErrorModule playerErrorModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.playerErrorModule = playerErrorModuleParam;
      // Runs last because it passes singletonCImpl and activityRetainedCImpl to every
      // SwitchingProvider, and both must already be assigned. All provider fields stay null until
      // it returns.
      initialize(playerErrorModuleParam, savedStateHandleParam);

    }

    private MeRemoteData meRemoteData() {
      // Only the wrapper is new. The TRTInternationalService inside is the singleton's cached main
      // service, shared by almost every remote-data class here.
      return new MeRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private MeRepository meRepository() {
      // Pairs a fresh remote wrapper with the singleton's cached MeLocalData. Every MeRepository
      // therefore reads and writes the same local store while holding its own remote object.
      return new MeRepository(meRemoteData(), singletonCImpl.providesMeDataStoreProvider.get());
    }

    private GetMeUseCase getMeUseCase() {
      // Each call allocates three objects: MeRemoteData, MeRepository and GetMeUseCase. Two view
      // models calling this receive separate use cases over the same local store.
      return new GetMeUseCase(meRepository());
    }

    private AuthRemoteData authRemoteData() {
      return new AuthRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PasswordRemoteData passwordRemoteData() {
      return new PasswordRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private AuthRepository authRepository() {
      // The AuthLocalData here is the same cached instance that loginRepository() and
      // smartTvLoginRepository() receive. Any state one of them stores in it is therefore seen by
      // the others.
      return new AuthRepository(singletonCImpl.providesLocalAuthDataStoreProvider.get(), authRemoteData(), passwordRemoteData());
    }

    private AuthUseCase authUseCase() {
      return new AuthUseCase(authRepository());
    }

    private ConfigRemoteData configRemoteData() {
      // Uses the config service rather than the main one. That service runs on the config Retrofit
      // from case 19, which is built without the shared Interceptor and takes the RemoteManager
      // instead.
      return new ConfigRemoteData(singletonCImpl.providesConfigServiceProvider.get());
    }

    private ConfigRepository configRepository() {
      // Combines a fresh remote wrapper with two singletons, the cached ConfigLocalData and the
      // AppDataProvider. Repeated config use cases therefore share their local configuration
      // state.
      return new ConfigRepository(configRemoteData(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), singletonCImpl.providesAppDataProvider.get());
    }

    private ConfigUseCase configUseCase() {
      return new ConfigUseCase(configRepository());
    }

    private QueuePageRemoteData queuePageRemoteData() {
      return new QueuePageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private QueuePageLocalData queuePageLocalData() {
      // Fetches a QueuePageDao through the singleton's DAO helper. That helper reads the cached
      // database provider on every call, so the database is opened at most once.
      return new QueuePageLocalData(singletonCImpl.queuePageDao());
    }

    private QueueRepository queueRepository() {
      return new QueueRepository(queuePageRemoteData(), queuePageLocalData());
    }

    private QueuePageUseCase queuePageUseCase() {
      // Takes the cached AppDataProvider directly, in addition to the repository. It is the only
      // use case here that is given a singleton object alongside its repository.
      return new QueuePageUseCase(singletonCImpl.providesAppDataProvider.get(), queueRepository());
    }

    private MenuRemoteData menuRemoteData() {
      return new MenuRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private MenuLocalData menuLocalData() {
      return new MenuLocalData(singletonCImpl.menuItemDao());
    }

    private MenuRepository menuRepository() {
      // Draws on three sources: the remote menu endpoint, the shared ConfigLocalData and a
      // DAO-backed MenuLocalData. A new instance of the whole chain is built per call.
      return new MenuRepository(menuRemoteData(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), menuLocalData());
    }

    private GetMenuUseCase getMenuUseCase() {
      return new GetMenuUseCase(menuRepository());
    }

    private WelcomeUseCase welcomeUseCase() {
      // The welcome repository comes from SingletonCImpl.repository(), which is not cached. Each
      // call still builds a new repository and a new remote wrapper.
      return new WelcomeUseCase(singletonCImpl.repository());
    }

    private SubscriptionRemoteData subscriptionRemoteData() {
      return new SubscriptionRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository(subscriptionRemoteData());
    }

    private SubscriptionUseCase subscriptionUseCase() {
      return new SubscriptionUseCase(subscriptionRepository());
    }

    private AvatarRemoteData avatarRemoteData() {
      return new AvatarRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private AvatarRepository avatarRepository() {
      return new AvatarRepository(avatarRemoteData());
    }

    private AvatarUseCase avatarUseCase() {
      return new AvatarUseCase(avatarRepository());
    }

    private AccountInfoRemoteData accountInfoRemoteData() {
      return new AccountInfoRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private AccountInfoRepository accountInfoRepository() {
      // AccountInfoLocalData is created with no arguments, unlike the other local-data classes,
      // which receive a DAO or a cached data store.
      return new AccountInfoRepository(accountInfoRemoteData(), new AccountInfoLocalData());
    }

    private PageInfoUseCase pageInfoUseCase() {
      // Built on the account-info repository. Every call creates a new AccountInfoRemoteData, a
      // new AccountInfoLocalData and a new repository.
      return new PageInfoUseCase(accountInfoRepository());
    }

    private DiscoverAllRemoteData discoverAllRemoteData() {
      return new DiscoverAllRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private DiscoverAllRepository discoverAllRepository() {
      return new DiscoverAllRepository(discoverAllRemoteData());
    }

    private DiscoverAllUseCase discoverAllUseCase() {
      return new DiscoverAllUseCase(discoverAllRepository());
    }

    private SendEmailRemoteData sendEmailRemoteData() {
      return new SendEmailRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SendEmailRepository sendEmailRepository() {
      return new SendEmailRepository(sendEmailRemoteData());
    }

    private SendEmailUseCase sendEmailUseCase() {
      return new SendEmailUseCase(sendEmailRepository());
    }

    private GenreRemoteData genreRemoteData() {
      return new GenreRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private GenreRepository genreRepository() {
      return new GenreRepository(genreRemoteData());
    }

    private GetGenrePageUseCase getGenrePageUseCase() {
      return new GetGenrePageUseCase(genreRepository());
    }

    private ContinueWatchingRemoteData continueWatchingRemoteData() {
      // Combines three different services: the main one, the continue-watching one and its
      // fallback. On first use, cases 8, 22 and 24 each build their own Retrofit (cases 9, 23 and
      // 25), and all three reuse the same cached converter, call adapter, interceptor and
      // AppDataProvider.
      return new ContinueWatchingRemoteData(singletonCImpl.providesServiceProvider.get(), singletonCImpl.providesContinueWatchingServiceProvider.get(), singletonCImpl.providesContinueWatchingFallbackServiceProvider.get());
    }

    private ContinueWatchingLocalData continueWatchingLocalData() {
      // Backed by the CWDao from the shared database. The same DAO source feeds the copy of this
      // class used inside showPageRepository().
      return new ContinueWatchingLocalData(singletonCImpl.cWDao());
    }

    private ContinueWatchingRepository continueWatchingRepository() {
      // Each call builds its own remote and local halves. getContinueWatchingUseCase() and
      // addContinueWatchingUseCase() therefore hold separate repositories over the same services
      // and database.
      return new ContinueWatchingRepository(continueWatchingRemoteData(), continueWatchingLocalData());
    }

    private GetContinueWatchingUseCase getContinueWatchingUseCase() {
      return new GetContinueWatchingUseCase(continueWatchingRepository());
    }

    private ShowPageRemoteData showPageRemoteData() {
      return new ShowPageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private ShowPageLocalData showPageLocalData() {
      return new ShowPageLocalData(singletonCImpl.offlineShowDetailDao());
    }

    private EpisodeLocalData episodeLocalData() {
      return new EpisodeLocalData(singletonCImpl.offlineEpisodeDao());
    }

    private DeletedEpisodeLocalData deletedEpisodeLocalData() {
      return new DeletedEpisodeLocalData(singletonCImpl.offlineDeletedEpisodeDao());
    }

    private ShowPageRepository showPageRepository() {
      // Takes five collaborators. The continueWatchingLocalData() here is a new instance, separate
      // from the one inside continueWatchingRepository(), even when both end up in the same view
      // model.
      return new ShowPageRepository(showPageRemoteData(), showPageLocalData(), episodeLocalData(), continueWatchingLocalData(), deletedEpisodeLocalData());
    }

    private GetShowPageUseCase getShowPageUseCase() {
      return new GetShowPageUseCase(showPageRepository());
    }

    private PlayContentRemoteData playContentRemoteData() {
      return new PlayContentRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PlayContentRepository playContentRepository() {
      return new PlayContentRepository(playContentRemoteData());
    }

    private PlayContentUseCase playContentUseCase() {
      return new PlayContentUseCase(playContentRepository());
    }

    private LoginRemoteData loginRemoteData() {
      return new LoginRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private LoginRepository loginRepository() {
      // Shares the singleton's AuthLocalData with the auth and smart-TV login repositories. Only
      // the remote wrapper is new.
      return new LoginRepository(loginRemoteData(), singletonCImpl.providesLocalAuthDataStoreProvider.get());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(loginRepository());
    }

    private SmartTvLoginRemoteData smartTvLoginRemoteData() {
      return new SmartTvLoginRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SmartTvLoginRepository smartTvLoginRepository() {
      return new SmartTvLoginRepository(smartTvLoginRemoteData(), singletonCImpl.providesLocalAuthDataStoreProvider.get());
    }

    private SmartTvLoginUseCase smartTvLoginUseCase() {
      return new SmartTvLoginUseCase(smartTvLoginRepository());
    }

    private MyStuffRemoteData myStuffRemoteData() {
      return new MyStuffRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private MyStuffRepository myStuffRepository() {
      return new MyStuffRepository(myStuffRemoteData());
    }

    private GetWatchListUseCase getWatchListUseCase() {
      return new GetWatchListUseCase(myStuffRepository());
    }

    private GetProductRemoteData getProductRemoteData() {
      return new GetProductRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private GetProductRepository getProductRepository() {
      return new GetProductRepository(getProductRemoteData());
    }

    private GetProductUseCase getProductUseCase() {
      return new GetProductUseCase(getProductRepository());
    }

    private PersonDetailRemoteData personDetailRemoteData() {
      return new PersonDetailRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PersonDetailRepository personDetailRepository() {
      return new PersonDetailRepository(personDetailRemoteData());
    }

    private PersonDetailUseCase personDetailUseCase() {
      return new PersonDetailUseCase(personDetailRepository());
    }

    private AddContinueWatchingUseCase addContinueWatchingUseCase() {
      // Builds its own ContinueWatchingRepository rather than reusing one. In PlayerViewModel this
      // chain exists alongside the separate chains inside the other use cases.
      return new AddContinueWatchingUseCase(continueWatchingRepository());
    }

    private LiveStreamsRemoteData liveStreamsRemoteData() {
      return new LiveStreamsRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private LiveStreamsRepository liveStreamsRepository() {
      return new LiveStreamsRepository(liveStreamsRemoteData());
    }

    private LiveStreamsUseCase liveStreamsUseCase() {
      return new LiveStreamsUseCase(liveStreamsRepository());
    }

    private PlayerUseCase playerUseCase() {
      // Mixes four scopes. DataProfile, analytics, the account-info state and channel list come
      // from the singleton; PlayerLaunchData comes from the retained component; the error LiveData
      // comes from this component; and config and live-stream use cases are new. For
      // PlayerViewModel, this means configUseCase() is built twice, once here and once in case 21,
      // as two distinct objects.
      return new PlayerUseCase(singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), configUseCase(), liveStreamsUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), singletonCImpl.providesChannelListDataProvider.get(), providePlayerErrorProvider.get());
    }

    private ProfileRemoteData profileRemoteData() {
      return new ProfileRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      // Receives the singleton's cached ProfileLocalData and DataProfile. Profile changes made
      // through any ProfileRepository therefore act on shared objects.
      return new ProfileRepository(profileRemoteData(), singletonCImpl.providesProfilesDataStoreProvider.get(), singletonCImpl.provideDataProfileProvider.get());
    }

    private ProfileUseCase profileUseCase() {
      return new ProfileUseCase(profileRepository());
    }

    private PlayerLanguageRemoteData playerLanguageRemoteData() {
      return new PlayerLanguageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PlayerLanguageRepository playerLanguageRepository() {
      return new PlayerLanguageRepository(playerLanguageRemoteData());
    }

    private PlayerLanguageUseCase playerLanguageUseCase() {
      return new PlayerLanguageUseCase(playerLanguageRepository());
    }

    private WatchingDeviceRemoteData watchingDeviceRemoteData() {
      // Takes two services. The watching-device service from case 31 is resolved first, and then
      // the main service; each sits on its own Retrofit.
      return new WatchingDeviceRemoteData(singletonCImpl.providesWatchingDeviceServiceProvider.get(), singletonCImpl.providesServiceProvider.get());
    }

    private WatchingDeviceRepository watchingDeviceRepository() {
      return new WatchingDeviceRepository(watchingDeviceRemoteData());
    }

    private WatchingDeviceUseCase watchingDeviceUseCase() {
      return new WatchingDeviceUseCase(watchingDeviceRepository());
    }

    private ChannelBroadcastRemoteData channelBroadcastRemoteData() {
      return new ChannelBroadcastRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private ChannelBroadcastRepository channelBroadcastRepository() {
      return new ChannelBroadcastRepository(channelBroadcastRemoteData());
    }

    private ChannelBroadcastUseCase channelBroadcastUseCase() {
      return new ChannelBroadcastUseCase(channelBroadcastRepository());
    }

    private SearchRemoteData searchRemoteData() {
      return new SearchRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(searchRemoteData());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(searchRepository());
    }

    private AddToWatchListUseCase addToWatchListUseCase() {
      // Builds its own MyStuffRepository. The add, delete and get watch-list use cases in one
      // ShowViewModel or MyStuffViewModel each hold a different repository.
      return new AddToWatchListUseCase(myStuffRepository());
    }

    private DeleteWatchFromListUseCase deleteWatchFromListUseCase() {
      return new DeleteWatchFromListUseCase(myStuffRepository());
    }

    private TvGuideRemoteData tvGuideRemoteData() {
      return new TvGuideRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private TvGuideRepository tvGuideRepository() {
      return new TvGuideRepository(tvGuideRemoteData());
    }

    private TvGuideUseCase tvGuideUseCase() {
      return new TvGuideUseCase(tvGuideRepository());
    }

    private void initialize(final PlayerErrorModule playerErrorModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activateYourAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appAndDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.avatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.corporateUserLobbyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.deviceManagementLogoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.disasterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.discoverAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.genreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.geoBlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.liveChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.logoutDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myStuffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.payWallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentLobbyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.personDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // DoubleCheck makes the first get() call the module's factory and return the same object on
      // every later call. The PlayerUseCase built in case 21, and any later one from this
      // component, share a single MutableLiveData.
      this.providePlayerErrorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.seeAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.selectProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.showViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.sponsorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tVGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and each provider is cast to a raw Provider to fit
      // the Provider<ViewModel> value type. For example, the key ending in player.PlayerViewModel
      // maps to playerViewModelProvider (id 21), whose get() runs case 21. The expected size of 34
      // matches the 34 entries, and a new map is built on each call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(34).put("com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel", ((Provider) (accountInfoViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel", ((Provider) (activateYourAccountViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel", ((Provider) (appAndDeviceViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel", ((Provider) (avatarViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel", ((Provider) (corporateUserLobbyViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel", ((Provider) (deviceManagementLogoutViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel", ((Provider) (disasterViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel", ((Provider) (discoverAllViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel", ((Provider) (emailVerificationViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel", ((Provider) (genreViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel", ((Provider) (geoBlockViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel", ((Provider) (helpViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.home.HomeViewModel", ((Provider) (homeViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel", ((Provider) (liveChannelViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel", ((Provider) (logoutDialogViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel", ((Provider) (myStuffViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel", ((Provider) (payWallViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel", ((Provider) (paymentLobbyViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel", ((Provider) (personDetailViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel", ((Provider) (playerViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel", ((Provider) (profileLanguageViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel", ((Provider) (profileManagementViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel", ((Provider) (searchViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel", ((Provider) (seeAllViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel", ((Provider) (selectProfileViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel", ((Provider) (settingsViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel", ((Provider) (showViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel", ((Provider) (splashViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel", ((Provider) (sponsorViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel", ((Provider) (subscriptionViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel", ((Provider) (tVGuideViewModelProvider))).put("com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel", ((Provider) (welcomeViewModelProvider))).build();
    }

    /**
     * A single class serves every binding of this component, and the id chooses which construction
     * runs. It holds all three component references so that each case can reach singleton,
     * retained and view-model helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must lie in 0–34, matching a case below. Any other value reaches the default branch and
       * throws AssertionError on get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case casts its result to T without checking. A provider whose declared type does
        // not match its id would fail only later, with a ClassCastException at the point of use.
        switch (id) {
          case 0: // com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel 
          // Only the use case is new. DataProfile and TrtAnalytics are the singleton's cached
          // objects, shared with every other view model that takes them.
          return (T) new AccountInfoViewModel(viewModelCImpl.getMeUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 1: // com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel 
          // Ten arguments are evaluated left to right, and each viewModelCImpl call builds a
          // separate chain. For example, authUseCase() creates AuthRemoteData and
          // PasswordRemoteData over the same cached service, plus the shared AuthLocalData.
          return (T) new ActivateYourAccountViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMeUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.welcomeUseCase(), viewModelCImpl.subscriptionUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 2: // com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel 
          return (T) new AppAndDeviceViewModel(singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get());

          case 3: // com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel 
          // Receives the singleton's MutableState of MeInfo. Since that object is shared, any
          // change made to it through this view model is visible to other holders such as the
          // interceptor.
          return (T) new AvatarViewModel(singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.avatarUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 4: // com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel 
          // pageInfoUseCase() gives this view model its own account-info repository, including a
          // new AccountInfoLocalData.
          return (T) new CorporateUserLobbyViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.pageInfoUseCase(), viewModelCImpl.configUseCase());

          case 5: // com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel 
          return (T) new DeviceManagementLogoutViewModel(viewModelCImpl.authUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.queuePageUseCase());

          case 6: // com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel 
          return (T) new DisasterViewModel(viewModelCImpl.configUseCase());

          case 7: // com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel 
          return (T) new DiscoverAllViewModel(viewModelCImpl.discoverAllUseCase(), singletonCImpl.provideAccountInfoProvider.get(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 8: // com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel 
          return (T) new EmailVerificationViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.sendEmailUseCase(), viewModelCImpl.getMeUseCase(), viewModelCImpl.welcomeUseCase(), viewModelCImpl.subscriptionUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 9: // com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel 
          return (T) new GenreViewModel(viewModelCImpl.getGenrePageUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 10: // com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel 
          return (T) new GeoBlockViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.queuePageUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.configUseCase());

          case 11: // com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel 
          return (T) new HelpViewModel(singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.configUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 12: // com.zaldedex.tabii.android.tv.feature.home.HomeViewModel 
          // Thirteen arguments. The PlayerLaunchData comes from the retained component, so it is
          // the same object handed to ShowViewModel, SeeAllViewModel, TVGuideViewModel and
          // PlayerViewModel built under that retained component.
          return (T) new HomeViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getContinueWatchingUseCase(), viewModelCImpl.getShowPageUseCase(), viewModelCImpl.playContentUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.getMeUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 13: // com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel 
          return (T) new LiveChannelViewModel(singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get());

          case 14: // com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel 
          // Receives loginUseCase() and smartTvLoginUseCase() together with authUseCase(). All
          // three repositories share one cached AuthLocalData.
          return (T) new LoginViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.smartTvLoginUseCase(), viewModelCImpl.welcomeUseCase(), viewModelCImpl.getMeUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.subscriptionUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 15: // com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel 
          return (T) new LogoutDialogViewModel(viewModelCImpl.authUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.queuePageUseCase());

          case 16: // com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel 
          // The only view model given the cached PageInfoResponse from the upgrade-package module.
          // It receives it alongside its own fresh pageInfoUseCase().
          return (T) new MainViewModel(viewModelCImpl.getMenuUseCase(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.configUseCase(), viewModelCImpl.pageInfoUseCase(), singletonCImpl.provideUpgradePackagePageResponseProvider.get());

          case 17: // com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel 
          return (T) new MyStuffViewModel(singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.getWatchListUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 18: // com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel 
          // The only view model given the PurchaseHelper, which the singleton builds once from the
          // purchase module and the application context.
          return (T) new PayWallViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.getMeUseCase(), singletonCImpl.providesPurchaseModuleProvider.get(), viewModelCImpl.subscriptionUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.configUseCase(), viewModelCImpl.pageInfoUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 19: // com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel 
          return (T) new PaymentLobbyViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.welcomeUseCase(), viewModelCImpl.getMeUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 20: // com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel 
          return (T) new PersonDetailViewModel(viewModelCImpl.personDetailUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 21: // com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel 
          // Twenty arguments. The AdsHelper appears only here, and ChannelListData is the same
          // cached object the nested PlayerUseCase receives. configUseCase() and pageInfoUseCase()
          // are new instances distinct from any inside playerUseCase().
          return (T) new PlayerViewModel(viewModelCImpl.addContinueWatchingUseCase(), viewModelCImpl.playerUseCase(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.profileUseCase(), viewModelCImpl.playerLanguageUseCase(), viewModelCImpl.playContentUseCase(), viewModelCImpl.configUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), singletonCImpl.provideAdsHelperProvider.get(), viewModelCImpl.pageInfoUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.watchingDeviceUseCase(), singletonCImpl.providesChannelListDataProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.getMeUseCase(), viewModelCImpl.channelBroadcastUseCase());

          case 22: // androidx.lifecycle.MutableLiveData<kotlin.Triple<com.zaldedex.tabii.core.network.ApiError, java.lang.String, java.lang.String>> 
          // Runs at most once per ViewModelCImpl, because its provider is wrapped in DoubleCheck.
          // It reads the module stored in the playerErrorModule field.
          return (T) PlayerErrorModule_ProvidePlayerErrorFactory.providePlayerError(viewModelCImpl.playerErrorModule);

          case 23: // com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel 
          return (T) new ProfileLanguageViewModel(singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.profileUseCase(), singletonCImpl.provideUserSettingsProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase());

          case 24: // com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel 
          return (T) new ProfileManagementViewModel(singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.profileUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 25: // com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.searchUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 26: // com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel 
          return (T) new SeeAllViewModel(viewModelCImpl.configUseCase(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.playContentUseCase(), viewModelCImpl.getMeUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get());

          case 27: // com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel 
          // The only view model given SessionInfo. This is the same cached instance that
          // injectInternationalTVApp2 writes into the application object.
          return (T) new SelectProfileViewModel(singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.profileUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.getMeUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideSessionInfoProvider.get(), singletonCImpl.provideAccountInfoProvider.get());

          case 28: // com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.getMeUseCase(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.getProductUseCase());

          case 29: // com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel 
          return (T) new ShowViewModel(viewModelCImpl.getShowPageUseCase(), viewModelCImpl.addToWatchListUseCase(), viewModelCImpl.deleteWatchFromListUseCase(), viewModelCImpl.playContentUseCase(), singletonCImpl.provideDataProfileProvider.get(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), viewModelCImpl.getMeUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 30: // com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel 
          // The only view model given the preferences DataStore. It is the same cached store that
          // case 5 passes to the LocaleManager.
          return (T) new SplashViewModel(singletonCImpl.providesPreferencesDataStoreProvider.get(), viewModelCImpl.configUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.getMeUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.subscriptionUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.provideDataProfileProvider.get());

          case 31: // com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel 
          return (T) new SponsorViewModel(singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.provideAccountInfoProvider.get());

          case 32: // com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(viewModelCImpl.getMeUseCase(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 33: // com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel 
          return (T) new TVGuideViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.provideDataProfileProvider.get(), viewModelCImpl.playContentUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.getMeUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.tvGuideUseCase(), singletonCImpl.provideUserSettingsProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 34: // com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel 
          return (T) new WelcomeViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.welcomeUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get());

          // Cannot be reached while initialize passes only the ids 0–34. An id added there without
          // a matching case ends here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps only its singleton reference. A service reaches application-lifetime objects and nothing
   * tied to an activity.
   */
  private static final class ServiceCImpl extends InternationalTVApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Owns every application-lifetime object. Each binding stored in a provider field is
   * DoubleCheck-wrapped and so built at most once per instance. The DAO, welcome and NativeCookie
   * helper methods are not cached and build a new result on each call.
   */
  private static final class SingletonCImpl extends InternationalTVApp_HiltComponents.SingletonC {
    /**
     * The module fields are kept so that switch cases can pass module instances to their factory
     * methods; case 7, for example, reads sessionInfoModule.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AppDataProviderModule appDataProviderModule;

    private final SessionInfoModule sessionInfoModule;

    private final AccountModule accountModule;

    private final ProfileModule profileModule;

    private final TrtAnalyticsModule trtAnalyticsModule;

    private final UpgradePackagePageResponseModule upgradePackagePageResponseModule;

    private final PurchaseModule purchaseModule;

    private final ChannelListModule channelListModule;

    private final AdsHelperModule adsHelperModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<AdsHelper> provideAdsHelperProvider;

    private Provider<AppDataProvider> providesAppDataProvider;

    /**
     * A single MutableState of MeInfo. The interceptor in case 13 and many view models hold this
     * same object, so a value written by one is read by the others.
     */
    private Provider<MutableState<MeInfo>> provideAccountInfoProvider;

    private Provider<SessionInfo> provideSessionInfoProvider;

    private Provider<DataProfile> provideDataProfileProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    /**
     * The main service. The config, continue-watching, fallback and watching-device services share
     * the interface type TRTInternationalService, so callers pick one by field, not by type.
     */
    private Provider<TRTInternationalService> providesServiceProvider;

    private Provider<MeLocalData> providesMeDataStoreProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<AuthLocalData> providesLocalAuthDataStoreProvider;

    /**
     * One of five Retrofit providers (ids 9, 19, 23, 25 and 32). Four of them take the shared
     * Interceptor; the config one takes the RemoteManager instead.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<Interceptor> providesInterceptorProvider;

    private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<AppCallAdapterFactory> providesAppCallAdapterFactoryProvider;

    private Provider<ConfigLocalData> providesLocalConfigDataStoreProvider;

    private Provider<DataStore<Preferences>> providesPreferencesDataStoreProvider;

    private Provider<LocaleManager> providesLocaleManagerProvider;

    private Provider<Retrofit> providesConfigRetrofitProvider;

    private Provider<TRTInternationalService> providesConfigServiceProvider;

    private Provider<TrtAnalytics> providesTrtAnalyticsProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<Retrofit> provideRetrofitForContinueWatchingProvider;

    private Provider<TRTInternationalService> providesContinueWatchingServiceProvider;

    private Provider<Retrofit> provideRetrofitForContinueWatchingFallbackProvider;

    private Provider<TRTInternationalService> providesContinueWatchingFallbackServiceProvider;

    /**
     * One database per singleton. Every DAO helper calls get() on this provider, so the first DAO
     * request triggers case 20 and later ones reuse its result.
     */
    private Provider<TRTInternationalDatabase> providesDBProvider;

    private Provider<PageInfoResponse> provideUpgradePackagePageResponseProvider;

    private Provider<PurchaseHelper> providesPurchaseModuleProvider;

    private Provider<ChannelListData> providesChannelListDataProvider;

    private Provider<ProfileLocalData> providesProfilesDataStoreProvider;

    private Provider<Retrofit> provideRetrofitForWatchingDeviceProvider;

    private Provider<TRTInternationalService> providesWatchingDeviceServiceProvider;

    private SingletonCImpl(AccountModule accountModuleParam, AdsHelperModule adsHelperModuleParam,
        AppDataProviderModule appDataProviderModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ChannelListModule channelListModuleParam, ProfileModule profileModuleParam,
        PurchaseModule purchaseModuleParam, SessionInfoModule sessionInfoModuleParam,
        TrtAnalyticsModule trtAnalyticsModuleParam,
        UpgradePackagePageResponseModule upgradePackagePageResponseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appDataProviderModule = appDataProviderModuleParam;
      this.sessionInfoModule = sessionInfoModuleParam;
      this.accountModule = accountModuleParam;
      this.profileModule = profileModuleParam;
      this.trtAnalyticsModule = trtAnalyticsModuleParam;
      this.upgradePackagePageResponseModule = upgradePackagePageResponseModuleParam;
      this.purchaseModule = purchaseModuleParam;
      this.channelListModule = channelListModuleParam;
      this.adsHelperModule = adsHelperModuleParam;
      // Called after all ten module fields are assigned, because the switch cases read them. It
      // only installs providers and builds nothing.
      initialize(accountModuleParam, adsHelperModuleParam, appDataProviderModuleParam, applicationContextModuleParam, channelListModuleParam, profileModuleParam, purchaseModuleParam, sessionInfoModuleParam, trtAnalyticsModuleParam, upgradePackagePageResponseModuleParam);

    }

    private NativeCookie nativeCookie() {
      // Creates a new NativeCookie per call. Its only caller, case 13, runs at most once per
      // singleton, so at most one cookie object is made here.
      return new NativeCookie(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private QueuePageDao queuePageDao() {
      // The DAO comes from the cached database. Calling this repeatedly never opens a second
      // database, since providesDBProvider returns the same instance each time.
      return LocalModule_ProvidesQueuePageDaoFactory.providesQueuePageDao(providesDBProvider.get());
    }

    private MenuItemDao menuItemDao() {
      return LocalModule_ProvidesMenuItemDaoFactory.providesMenuItemDao(providesDBProvider.get());
    }

    private WelcomeDataContract.Remote remote() {
      // Uses the main service and a static WelcomeModule factory. It is rebuilt each time
      // repository() runs.
      return WelcomeModule_RemoteDataFactory.remoteData(providesServiceProvider.get());
    }

    private WelcomeDataContract.Repository repository() {
      // Not cached. Each welcomeUseCase() in ViewModelCImpl gets a new repository and remote, both
      // using the shared ConfigLocalData.
      return WelcomeModule_WelcomeRepoFactory.welcomeRepo(remote(), providesLocalConfigDataStoreProvider.get());
    }

    private CWDao cWDao() {
      return LocalModule_ProvidesCWDaoFactory.providesCWDao(providesDBProvider.get());
    }

    private OfflineShowDetailDao offlineShowDetailDao() {
      return LocalModule_ProvidesOfflineShowDetailDaoFactory.providesOfflineShowDetailDao(providesDBProvider.get());
    }

    private OfflineEpisodeDao offlineEpisodeDao() {
      return LocalModule_ProvidesOfflineEpisodeDaoFactory.providesOfflineEpisodeDao(providesDBProvider.get());
    }

    private OfflineDeletedEpisodeDao offlineDeletedEpisodeDao() {
      return LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory.providesOfflineDeletedEpisodeDao(providesDBProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModuleParam,
        final AdsHelperModule adsHelperModuleParam,
        final AppDataProviderModule appDataProviderModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ChannelListModule channelListModuleParam, final ProfileModule profileModuleParam,
        final PurchaseModule purchaseModuleParam, final SessionInfoModule sessionInfoModuleParam,
        final TrtAnalyticsModule trtAnalyticsModuleParam,
        final UpgradePackagePageResponseModule upgradePackagePageResponseModuleParam) {
      // The most widely read binding. It feeds cases 0, 1, 9, 13, 23, 25 and 32 as well as
      // queuePageUseCase() and configRepository().
      this.providesAppDataProvider = DoubleCheck.provider(new SwitchingProvider<AppDataProvider>(singletonCImpl, 2));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 3));
      this.providesLocalAuthDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AuthLocalData>(singletonCImpl, 1));
      this.providesLocalConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConfigLocalData>(singletonCImpl, 4));
      this.providesPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 6));
      this.providesLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonCImpl, 5));
      this.providesRemoteManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteManager>(singletonCImpl, 0));
      this.provideSessionInfoProvider = DoubleCheck.provider(new SwitchingProvider<SessionInfo>(singletonCImpl, 7));
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 11));
      this.providesGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 10));
      this.providesAppCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppCallAdapterFactory>(singletonCImpl, 12));
      this.provideAccountInfoProvider = DoubleCheck.provider(new SwitchingProvider<MutableState<MeInfo>>(singletonCImpl, 14));
      this.provideDataProfileProvider = DoubleCheck.provider(new SwitchingProvider<DataProfile>(singletonCImpl, 15));
      this.providesTrtAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TrtAnalytics>(singletonCImpl, 16));
      this.providesInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 13));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      // The first get() on this provider sets off a chain: case 8 asks for Retrofit (9), which
      // needs the converter (10, then Gson from 11), the call adapter (12), the interceptor (13)
      // and AppDataProvider (2). The interceptor in turn pulls in RemoteManager (0), which needs
      // AuthLocalData (1), ConfigLocalData (4) and LocaleManager (5, then DataStore from 6).
      this.providesServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 8));
      this.providesMeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<MeLocalData>(singletonCImpl, 17));
      this.providesConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.providesConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 18));
      this.providesDBProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalDatabase>(singletonCImpl, 20));
      this.provideUserSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UserSettings>(singletonCImpl, 21));
      this.provideRetrofitForContinueWatchingProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.providesContinueWatchingServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 22));
      this.provideRetrofitForContinueWatchingFallbackProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 25));
      this.providesContinueWatchingFallbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 24));
      this.provideUpgradePackagePageResponseProvider = DoubleCheck.provider(new SwitchingProvider<PageInfoResponse>(singletonCImpl, 26));
      this.providesPurchaseModuleProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseHelper>(singletonCImpl, 27));
      this.providesChannelListDataProvider = DoubleCheck.provider(new SwitchingProvider<ChannelListData>(singletonCImpl, 28));
      this.providesProfilesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ProfileLocalData>(singletonCImpl, 29));
      this.provideAdsHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdsHelper>(singletonCImpl, 30));
      this.provideRetrofitForWatchingDeviceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 32));
      // This provider and the one above are the only bindings that call RemoteModule.INSTANCE
      // methods directly rather than static factory classes.
      this.providesWatchingDeviceServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 31));
    }

    @Override
    public void injectInternationalTVApp(InternationalTVApp internationalTVApp) {
      // Delegates to a helper that returns the instance. Field injection of the application
      // happens only when this is called.
      injectInternationalTVApp2(internationalTVApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so no binding contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder each call. Each built retained component gets its own
      // PlayerLaunchData and lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per call, and each built service component sees this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private InternationalTVApp injectInternationalTVApp2(InternationalTVApp instance) {
      // The first call builds the RemoteManager chain: AuthLocalData, ConfigLocalData,
      // LocaleManager with its DataStore, AppDataProvider and a CoroutineScope. SessionInfo,
      // injected next, depends on none of them.
      InternationalTVApp_MembersInjector.injectRemoteManager(instance, providesRemoteManagerProvider.get());
      InternationalTVApp_MembersInjector.injectSessionInfo(instance, provideSessionInfoProvider.get());
      return instance;
    }

    /**
     * Maps ids 0–32 to the singleton's factory calls. Each instance is wrapped once in
     * DoubleCheck, so every case runs at most once per singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through the singleton's provider fields, never through
        // direct calls to other cases, so caching applies to every dependency as well.
        switch (id) {
          case 0: // com.zaldedex.tabii.data.utils.RemoteManager 
          // Takes four cached dependencies. Building it forces cases 1, 4, 5 and 2, and through
          // them 3 and 6, unless those already ran.
          return (T) DataModule_ProvidesRemoteManagerFactory.providesRemoteManager(singletonCImpl.providesLocalAuthDataStoreProvider.get(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), singletonCImpl.providesLocaleManagerProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 1: // com.zaldedex.tabii.data.local.data.AuthLocalData 
          // Needs a CoroutineScope from case 3. That scope is cached, so this data store, the
          // interceptor and anything else taking it share one scope.
          return (T) LocalModule_ProvidesLocalAuthDataStoreFactory.providesLocalAuthDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAppDataProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 2: // com.zaldedex.tabii.data.remote.AppDataProvider 
          return (T) AppDataProviderModule_ProvidesAppDataProviderFactory.providesAppDataProvider(singletonCImpl.appDataProviderModule);

          case 3: // kotlinx.coroutines.CoroutineScope 
          return (T) RemoteModule_ProvidesCoroutineScopeFactory.providesCoroutineScope();

          case 4: // com.zaldedex.tabii.data.local.data.ConfigLocalData 
          return (T) LocalModule_ProvidesLocalConfigDataStoreFactory.providesLocalConfigDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zaldedex.tabii.data.utils.LocaleManager 
          return (T) DataModule_ProvidesLocaleManagerFactory.providesLocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesPreferencesDataStoreProvider.get());

          case 6: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // A single preferences DataStore, shared by the LocaleManager in case 5 and the
          // SplashViewModel.
          return (T) LocalModule_ProvidesPreferencesDataStoreFactory.providesPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.zaldedex.tabii.data.local.model.SessionInfo 
          return (T) SessionInfoModule_ProvideSessionInfoFactory.provideSessionInfo(singletonCImpl.sessionInfoModule);

          case 8: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesServiceFactory.providesService(singletonCImpl.providesRetrofitProvider.get());

          case 9: // retrofit2.Retrofit 
          // Four inputs, all cached. Cases 23, 25 and 32 take the same four, so any difference
          // between those Retrofit objects comes from their factory methods.
          return (T) RemoteModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 10: // retrofit2.converter.gson.GsonConverterFactory 
          return (T) RemoteModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(singletonCImpl.providesGsonProvider.get());

          case 11: // com.google.gson.Gson 
          return (T) RemoteModule_ProvidesGsonFactory.providesGson();

          case 12: // com.zaldedex.tabii.data.remote.AppCallAdapterFactory 
          return (T) RemoteModule_ProvidesAppCallAdapterFactoryFactory.providesAppCallAdapterFactory();

          case 13: // okhttp3.Interceptor 
          // Eight inputs, including a new NativeCookie and the shared MeInfo state and
          // DataProfile. Since this result is cached and used by four Retrofit builds, they all
          // share one interceptor.
          return (T) RemoteModule_ProvidesInterceptorFactory.providesInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.nativeCookie(), singletonCImpl.providesAppDataProvider.get(), singletonCImpl.providesRemoteManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideAccountInfoProvider.get(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 14: // androidx.compose.runtime.MutableState<com.zaldedex.tabii.data.remote.response.me.MeInfo> 
          return (T) AccountModule_ProvideAccountInfoFactory.provideAccountInfo(singletonCImpl.accountModule);

          case 15: // com.zaldedex.tabii.data.remote.response.profile.DataProfile 
          return (T) ProfileModule_ProvideDataProfileFactory.provideDataProfile(singletonCImpl.profileModule);

          case 16: // com.zaldedex.tabii.core.analytics.TrtAnalytics 
          return (T) TrtAnalyticsModule_ProvidesTrtAnalyticsFactory.providesTrtAnalytics(singletonCImpl.trtAnalyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.zaldedex.tabii.data.local.data.MeLocalData 
          return (T) LocalModule_ProvidesMeDataStoreFactory.providesMeDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesConfigServiceFactory.providesConfigService(singletonCImpl.providesConfigRetrofitProvider.get());

          case 19: // retrofit2.Retrofit 
          // Takes the RemoteManager instead of the Interceptor, so requests made through the
          // config service do not pass through the shared interceptor object.
          return (T) RemoteModule_ProvidesConfigRetrofitFactory.providesConfigRetrofit(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesRemoteManagerProvider.get());

          case 20: // com.zaldedex.tabii.data.local.database.TRTInternationalDatabase 
          return (T) LocalModule_ProvidesDBFactory.providesDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.zaldedex.tabii.data.local.model.UserSettings 
          // Built without arguments and cached, so every view model taking UserSettings holds the
          // same object.
          return (T) LocalModule_ProvideUserSettingsFactory.provideUserSettings();

          case 22: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesContinueWatchingServiceFactory.providesContinueWatchingService(singletonCImpl.provideRetrofitForContinueWatchingProvider.get());

          case 23: // retrofit2.Retrofit 
          // Same four inputs as case 9, yet it is a separate Retrofit cached under a separate
          // provider. It backs only the continue-watching service in case 22.
          return (T) RemoteModule_ProvideRetrofitForContinueWatchingFactory.provideRetrofitForContinueWatching(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 24: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesContinueWatchingFallbackServiceFactory.providesContinueWatchingFallbackService(singletonCImpl.provideRetrofitForContinueWatchingFallbackProvider.get());

          case 25: // retrofit2.Retrofit 
          // Backs only the fallback service in case 24, and shares its converter, adapter,
          // interceptor and AppDataProvider with the other Retrofit builds.
          return (T) RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory.provideRetrofitForContinueWatchingFallback(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 26: // com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse 
          return (T) UpgradePackagePageResponseModule_ProvideUpgradePackagePageResponseFactory.provideUpgradePackagePageResponse(singletonCImpl.upgradePackagePageResponseModule);

          case 27: // com.zaldedex.tabii.data.purchase.PurchaseHelper 
          return (T) PurchaseModule_ProvidesPurchaseModuleFactory.providesPurchaseModule(singletonCImpl.purchaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.zaldedex.tabii.player.util.ChannelListData 
          return (T) ChannelListModule_ProvidesChannelListDataFactory.providesChannelListData(singletonCImpl.channelListModule);

          case 29: // com.zaldedex.tabii.data.local.data.ProfileLocalData 
          return (T) LocalModule_ProvidesProfilesDataStoreFactory.providesProfilesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.zaldedex.tabii.player.util.AdsHelper 
          return (T) AdsHelperModule_ProvideAdsHelperFactory.provideAdsHelper(singletonCImpl.adsHelperModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          // The service used by watchingDeviceRemoteData(). It depends only on the Retrofit from
          // case 32.
          return (T) RemoteModule.INSTANCE.providesWatchingDeviceService(singletonCImpl.provideRetrofitForWatchingDeviceProvider.get());

          case 32: // retrofit2.Retrofit 
          return (T) RemoteModule.INSTANCE.provideRetrofitForWatchingDevice(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          // Unreachable while initialize uses only ids 0–32. An added id without a case fails here
          // with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope between the singleton and activities. It holds the lifecycle object and the
   * PlayerLaunchData that every activity and view model beneath it shares.
   */
  private static final class ActivityRetainedCImpl extends InternationalTVApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final PlayerLaunchModule playerLaunchModule;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached, so getActivityRetainedLifecycle() returns the same lifecycle object for the whole
     * life of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Cached per retained component. Home, show, see-all, TV-guide and player view models, along
     * with PlayerUseCase, all receive this one object when built under the same component.
     */
    private Provider<PlayerLaunchData> providesPlayerLaunchDataProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        PlayerLaunchModule playerLaunchModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.playerLaunchModule = playerLaunchModuleParam;
      // Runs after singletonCImpl and playerLaunchModule are set, because case 1 reads
      // playerLaunchModule when first resolved.
      initialize(playerLaunchModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerLaunchModule playerLaunchModuleParam) {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.providesPlayerLaunchDataProvider = DoubleCheck.provider(new SwitchingProvider<PlayerLaunchData>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder carries this retained component, so activities created beneath it
      // share its PlayerLaunchData.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0, and later calls return that same
      // object.
      return lifecycleProvider.get();
    }

    /**
     * Maps ids 0 and 1 to the retained-scope factories. Both providers are wrapped in DoubleCheck,
     * so each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Needs no inputs. The DoubleCheck wrapper is what makes this lifecycle unique per
          // retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData 
          // Reads the module stored on this component, which is the new PlayerLaunchModule created
          // by ActivityRetainedCBuilder.build().
          return (T) PlayerLaunchModule_ProvidesPlayerLaunchDataFactory.providesPlayerLaunchData(activityRetainedCImpl.playerLaunchModule);

          // Reached only by an id other than 0 or 1, and initialize passes neither, so it throws
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
