package com.zaldedex.tabii.android.mobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.zaldedex.tabii.android.mobile.di.BottomNavClickModule;
import com.zaldedex.tabii.android.mobile.di.BottomNavClickModule_ProvidesDoubleClickSateFactory;
import com.zaldedex.tabii.android.mobile.di.DeeplinkModule;
import com.zaldedex.tabii.android.mobile.di.DeeplinkModule_ProvideDeeplinkDataFactory;
import com.zaldedex.tabii.android.mobile.di.ImageModule;
import com.zaldedex.tabii.android.mobile.di.PlayerLaunchModule;
import com.zaldedex.tabii.android.mobile.di.PlayerLaunchModule_ProvidesPlayerLaunchDataFactory;
import com.zaldedex.tabii.android.mobile.di.ProvideNetworkStateModule;
import com.zaldedex.tabii.android.mobile.di.ProvideNetworkStateModule_ProvidesNetworkStateFactory;
import com.zaldedex.tabii.android.mobile.di.TrtAnalyticsModule;
import com.zaldedex.tabii.android.mobile.di.TrtAnalyticsModule_ProvidesTrtAnalyticsFactory;
import com.zaldedex.tabii.android.mobile.feature.MainActivity;
import com.zaldedex.tabii.android.mobile.feature.MainViewModel;
import com.zaldedex.tabii.android.mobile.feature.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel;
import com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel;
import com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel;
import com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel;
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel;
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel;
import com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel;
import com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel;
import com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel;
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel;
import com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel;
import com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel;
import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel;
import com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel;
import com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel;
import com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel;
import com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel;
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel;
import com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel;
import com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel;
import com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel;
import com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel;
import com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel;
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel;
import com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel;
import com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel;
import com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel;
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel;
import com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.feature.welcome.di.WelcomeModule;
import com.zaldedex.tabii.android.mobile.feature.welcome.di.WelcomeModule_RemoteDataFactory;
import com.zaldedex.tabii.android.mobile.feature.welcome.di.WelcomeModule_WelcomeRepoFactory;
import com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel;
import com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState;
import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.core.connection.ConnectionInfo;
import com.zaldedex.tabii.core.deeplink.DeeplinkData;
import com.zaldedex.tabii.core.di.PlayerErrorModule;
import com.zaldedex.tabii.core.di.PlayerErrorModule_ProvidePlayerErrorFactory;
import com.zaldedex.tabii.core.network.ApiError;
import com.zaldedex.tabii.data.LocalConfig;
import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.di.AccountModule;
import com.zaldedex.tabii.data.di.AccountModule_ProvideAccountInfoFactory;
import com.zaldedex.tabii.data.di.AppDataProviderModule;
import com.zaldedex.tabii.data.di.AppDataProviderModule_ProvidesAppDataProviderFactory;
import com.zaldedex.tabii.data.di.DataModule;
import com.zaldedex.tabii.data.di.DataModule_ProvidesLocalConfigDataStoreFactory;
import com.zaldedex.tabii.data.di.DataModule_ProvidesLocaleManagerFactory;
import com.zaldedex.tabii.data.di.DataModule_ProvidesRemoteManagerFactory;
import com.zaldedex.tabii.data.di.LocalModule;
import com.zaldedex.tabii.data.di.LocalModule_ProvideUserSettingsFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesCWDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesDBFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesLocalAuthDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesLocalConfigDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesMenuItemDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineDeletedEpisodeDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineEpisodeDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesOfflineShowDetailDaoFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesPreferencesDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesProfilesDataStoreFactory;
import com.zaldedex.tabii.data.di.LocalModule_ProvidesQueuePageDaoFactory;
import com.zaldedex.tabii.data.di.ProfileModule;
import com.zaldedex.tabii.data.di.ProfileModule_ProvideDataProfileFactory;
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
import com.zaldedex.tabii.data.local.data.MenuLocalData;
import com.zaldedex.tabii.data.local.data.ProfileLocalData;
import com.zaldedex.tabii.data.local.data.QueuePageLocalData;
import com.zaldedex.tabii.data.local.data.ShowPageLocalData;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.AppCallAdapterFactory;
import com.zaldedex.tabii.data.remote.AppDataProvider;
import com.zaldedex.tabii.data.remote.data.AccountInfoRemoteData;
import com.zaldedex.tabii.data.remote.data.AuthRemoteData;
import com.zaldedex.tabii.data.remote.data.AvatarRemoteData;
import com.zaldedex.tabii.data.remote.data.ConfigRemoteData;
import com.zaldedex.tabii.data.remote.data.ContinueWatchingRemoteData;
import com.zaldedex.tabii.data.remote.data.DiscoverAllRemoteData;
import com.zaldedex.tabii.data.remote.data.GenreRemoteData;
import com.zaldedex.tabii.data.remote.data.LiveStreamRemoteData;
import com.zaldedex.tabii.data.remote.data.LoginRemoteData;
import com.zaldedex.tabii.data.remote.data.MenuRemoteData;
import com.zaldedex.tabii.data.remote.data.MyStuffRemoteData;
import com.zaldedex.tabii.data.remote.data.PasswordRemoteData;
import com.zaldedex.tabii.data.remote.data.PersonDetailRemoteData;
import com.zaldedex.tabii.data.remote.data.PlayContentRemoteData;
import com.zaldedex.tabii.data.remote.data.PlayerLanguageRemoteData;
import com.zaldedex.tabii.data.remote.data.ProfileRemoteData;
import com.zaldedex.tabii.data.remote.data.QueuePageRemoteData;
import com.zaldedex.tabii.data.remote.data.RegisterRemoteData;
import com.zaldedex.tabii.data.remote.data.SearchRemoteData;
import com.zaldedex.tabii.data.remote.data.ShowPageRemoteData;
import com.zaldedex.tabii.data.remote.data.SmartTvLoginRemoteData;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.data.remote.service.TRTInternationalService;
import com.zaldedex.tabii.data.repository.AccountInfoRepository;
import com.zaldedex.tabii.data.repository.AuthRepository;
import com.zaldedex.tabii.data.repository.AvatarRepository;
import com.zaldedex.tabii.data.repository.ConfigRepository;
import com.zaldedex.tabii.data.repository.ContinueWatchingRepository;
import com.zaldedex.tabii.data.repository.DiscoverAllRepository;
import com.zaldedex.tabii.data.repository.GenreRepository;
import com.zaldedex.tabii.data.repository.LiveStreamRepository;
import com.zaldedex.tabii.data.repository.LoginRepository;
import com.zaldedex.tabii.data.repository.MenuRepository;
import com.zaldedex.tabii.data.repository.MyStuffRepository;
import com.zaldedex.tabii.data.repository.PersonDetailRepository;
import com.zaldedex.tabii.data.repository.PlayContentRepository;
import com.zaldedex.tabii.data.repository.PlayerLanguageRepository;
import com.zaldedex.tabii.data.repository.ProfileRepository;
import com.zaldedex.tabii.data.repository.QueueRepository;
import com.zaldedex.tabii.data.repository.RegisterRepository;
import com.zaldedex.tabii.data.repository.SearchRepository;
import com.zaldedex.tabii.data.repository.ShowPageRepository;
import com.zaldedex.tabii.data.repository.SmartTvLoginRepository;
import com.zaldedex.tabii.data.utils.ConfigUtils;
import com.zaldedex.tabii.data.utils.LocaleManager;
import com.zaldedex.tabii.data.utils.NativeCookie;
import com.zaldedex.tabii.data.utils.RemoteManager;
import com.zaldedex.tabii.domain.interactor.AccountDeleteInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AccountDeleteUseCase;
import com.zaldedex.tabii.domain.interactor.AccountInfoUpdateUseCase;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.AvatarUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase;
import com.zaldedex.tabii.domain.interactor.ForgotPasswordUseCase;
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase;
import com.zaldedex.tabii.domain.interactor.LoginUseCase;
import com.zaldedex.tabii.domain.interactor.PasswordUseCase;
import com.zaldedex.tabii.domain.interactor.PersonDetailUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.RegisterUseCase;
import com.zaldedex.tabii.domain.interactor.SearchUseCase;
import com.zaldedex.tabii.domain.interactor.SmartTvLoginUseCase;
import com.zaldedex.tabii.domain.interactor.SocialLoginOptionsUseCase;
import com.zaldedex.tabii.domain.interactor.VerifyPasswordUseCase;
import com.zaldedex.tabii.domain.interactor.WelcomeUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.DeleteFromContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteBulkWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase;
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase;
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase;
import com.zaldedex.tabii.player.usecase.PlayEpisodeUseCase;
import com.zaldedex.tabii.player.util.AdsHelper;
import com.zaldedex.tabii.player.usecase.PlayLiveUseCase;
import com.zaldedex.tabii.player.usecase.PlayMovieUseCase;
import com.zaldedex.tabii.player.usecase.PlayTrailerUseCase;
import com.zaldedex.tabii.player.usecase.TrtAnalyticsUseCase;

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

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the app's dependency graph. SingletonCImpl holds the app-wide bindings. The retained,
 * activity, fragment, view, view-with-fragment, ViewModel and service components each keep
 * references to their parents and reach parent bindings through them. The only way in is
 * builder().
 */
public final class DaggerInternationalApp_HiltComponents_SingletonC {
  private DaggerInternationalApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProvideNetworkStateModule provideNetworkStateModule;

    private TrtAnalyticsModule trtAnalyticsModule;

    private DeeplinkModule deeplinkModule;

    private BottomNavClickModule bottomNavClickModule;

    private ApplicationContextModule applicationContextModule;

    private AccountModule accountModule;

    private AppDataProviderModule appDataProviderModule;

    private ProfileModule profileModule;

    private Builder() {
    }

    public Builder provideNetworkStateModule(ProvideNetworkStateModule provideNetworkStateModule) {
      // Passing null throws NullPointerException. A module set here replaces the default that
      // build() would create.
      this.provideNetworkStateModule = Preconditions.checkNotNull(provideNetworkStateModule);
      return this;
    }

    public Builder trtAnalyticsModule(TrtAnalyticsModule trtAnalyticsModule) {
      this.trtAnalyticsModule = Preconditions.checkNotNull(trtAnalyticsModule);
      return this;
    }

    public Builder deeplinkModule(DeeplinkModule deeplinkModule) {
      this.deeplinkModule = Preconditions.checkNotNull(deeplinkModule);
      return this;
    }

    public Builder bottomNavClickModule(BottomNavClickModule bottomNavClickModule) {
      this.bottomNavClickModule = Preconditions.checkNotNull(bottomNavClickModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appDataProviderModule(AppDataProviderModule appDataProviderModule) {
      this.appDataProviderModule = Preconditions.checkNotNull(appDataProviderModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder localModule(LocalModule localModule) {
      // The module is null-checked and then dropped. None of this component's bindings read an
      // instance of it, so passing one changes nothing.
      Preconditions.checkNotNull(localModule);
      return this;
    }

    @Deprecated
    public Builder remoteModule(RemoteModule remoteModule) {
      // Null-checked and dropped. The bindings of this module are reached through
      // RemoteModule.INSTANCE or its static factories.
      Preconditions.checkNotNull(remoteModule);
      return this;
    }

    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Deprecated
    public Builder imageModule(ImageModule imageModule) {
      Preconditions.checkNotNull(imageModule);
      return this;
    }

    @Deprecated
    public Builder welcomeModule(WelcomeModule welcomeModule) {
      Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    /**
     * Null-checked and dropped, like the other deprecated setters.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Modules with a no-arg constructor are created here when not supplied. Only
     * ApplicationContextModule has no default, so build() throws IllegalStateException without it.
     * Each call returns a new SingletonCImpl: two build() calls give two separate graphs with
     * separate singletons.
     */
    public InternationalApp_HiltComponents.SingletonC build() {
      if (provideNetworkStateModule == null) {
        this.provideNetworkStateModule = new ProvideNetworkStateModule();
      }
      if (trtAnalyticsModule == null) {
        this.trtAnalyticsModule = new TrtAnalyticsModule();
      }
      if (deeplinkModule == null) {
        this.deeplinkModule = new DeeplinkModule();
      }
      if (bottomNavClickModule == null) {
        this.bottomNavClickModule = new BottomNavClickModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (appDataProviderModule == null) {
        this.appDataProviderModule = new AppDataProviderModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      return new SingletonCImpl(provideNetworkStateModule, trtAnalyticsModule, deeplinkModule, bottomNavClickModule, applicationContextModule, accountModule, appDataProviderModule, profileModule);
    }
  }

  /**
   * Builds one ActivityCImpl, tied to the retained component this builder came from.
   */
  private static final class ActivityCBuilder implements InternationalApp_HiltComponents.ActivityC.Builder {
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public InternationalApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityRetainedCBuilder implements InternationalApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public InternationalApp_HiltComponents.ActivityRetainedC build() {
      // Each retained component gets its own PlayerLaunchModule, and the PlayerLaunchData it
      // provides is memoized in that component. HomeViewModel, ShowPageDetailViewModel and the
      // play use cases built under one retained component see a single PlayerLaunchData instance.
      // Those under another retained component see a different one.
      return new ActivityRetainedCImpl(singletonCImpl, new PlayerLaunchModule());
    }
  }

  private static final class FragmentCBuilder implements InternationalApp_HiltComponents.FragmentC.Builder {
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
    public InternationalApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements InternationalApp_HiltComponents.ViewWithFragmentC.Builder {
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
    public InternationalApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements InternationalApp_HiltComponents.ViewC.Builder {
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
    public InternationalApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements InternationalApp_HiltComponents.ViewModelC.Builder {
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
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public InternationalApp_HiltComponents.ViewModelC build() {
      // A SavedStateHandle is required; build() throws IllegalStateException without one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each ViewModel component gets a new PlayerErrorModule. Two ViewModel components therefore
      // never share a player error state.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new PlayerErrorModule(), savedStateHandle);
    }
  }

  private static final class ServiceCBuilder implements InternationalApp_HiltComponents.ServiceC.Builder {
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
    public InternationalApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends InternationalApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view is not stored; this component carries only its parents.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends InternationalApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory. A ViewModel requested from a fragment is built
      // with the same key set and the same retained component as one requested from the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends InternationalApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view is not stored; this component carries only its parents.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends InternationalApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity is not stored; this component carries only its parents.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: this component sets no fields on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory from three things: the Application, the key set and a fresh
      // ViewModelCBuilder. Every ViewModel the factory creates therefore gets its own
      // ViewModelCImpl and SavedStateHandle, while all of them share this activity's retained
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Class names of the 30 ViewModels this graph can build. Hilt's ViewModel factory checks a
      // requested class against this set and then looks up its provider in getHiltViewModelMap. A
      // new ViewModel needs an entry in both for this graph to build it.
      return ImmutableSet.<String>of(AboutAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AvatarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyStuffViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  /**
   * One instance exists per ViewModel requested through the factory. All 30 ViewModel providers
   * are set up, but a ViewModel is constructed only when its provider's get() runs.
   */
  private static final class ViewModelCImpl extends InternationalApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final PlayerErrorModule playerErrorModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AboutAppViewModel> aboutAppViewModelProvider;

    private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<AvatarViewModel> avatarViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DiscoverAllViewModel> discoverAllViewModelProvider;

    private Provider<DownloadSettingViewModel> downloadSettingViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GenreViewModel> genreViewModelProvider;

    private Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LiveChannelsViewModel> liveChannelsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManageProfileViewModel> manageProfileViewModelProvider;

    private Provider<MaturitySettingsViewModel> maturitySettingsViewModelProvider;

    private Provider<MyStuffViewModel> myStuffViewModelProvider;

    private Provider<PersonDetailViewModel> personDetailViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectProfileViewModel> selectProfileViewModelProvider;

    private Provider<ShowPageDetailViewModel> showPageDetailViewModelProvider;

    private Provider<SmartTvLoginViewModel> smartTvLoginViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VerifyPasswordViewModel> verifyPasswordViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, PlayerErrorModule playerErrorModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.playerErrorModule = playerErrorModuleParam;
      // initialize runs last in the constructor. By then savedStateHandle and playerErrorModule
      // are set, which cases 5, 9, 18, 26 and 20 read.
      initialize(playerErrorModuleParam, savedStateHandleParam);

    }

    /**
     * Like every helper in this class, this is unscoped: each call builds a new use case,
     * repository and remote-data chain. Only the singleton service, data stores and memoized
     * providers underneath are shared.
     */
    private PlayEpisodeUseCase playEpisodeUseCase() {
      return new PlayEpisodeUseCase(playContentUseCase(), trtAnalyticsUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), providePlayerErrorProvider.get(), new AdsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    private PlayContentUseCase playContentUseCase() {
      return new PlayContentUseCase(playContentRepository());
    }

    private PlayContentRepository playContentRepository() {
      return new PlayContentRepository(playContentRemoteData());
    }

    private PlayContentRemoteData playContentRemoteData() {
      return new PlayContentRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private TrtAnalyticsUseCase trtAnalyticsUseCase() {
      // Builds its own ProfileUseCase instead of reusing the caller's. For example, the
      // profileUseCase() passed to HomeViewModel and the one inside its analytics use case are two
      // separate objects.
      return new TrtAnalyticsUseCase(profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get());
    }

    private ProfileUseCase profileUseCase() {
      return new ProfileUseCase(profileRepository());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(profileRemoteData(), singletonCImpl.providesProfilesDataStoreProvider.get(), singletonCImpl.provideDataProfileProvider.get());
    }

    private ProfileRemoteData profileRemoteData() {
      return new ProfileRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private Provider<MutableState<ApiError>> providePlayerErrorProvider;

    private PlayMovieUseCase playMovieUseCase() {
      // Gets the same PlayerLaunchData and error state as playEpisodeUseCase when called on the
      // same ViewModel component.
      return new PlayMovieUseCase(playContentUseCase(), trtAnalyticsUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), providePlayerErrorProvider.get(), new AdsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    private PlayTrailerUseCase playTrailerUseCase() {
      return new PlayTrailerUseCase(playContentUseCase(), trtAnalyticsUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), providePlayerErrorProvider.get());
    }

    private PlayLiveUseCase playLiveUseCase() {
      return new PlayLiveUseCase(liveStreamUseCase(), trtAnalyticsUseCase(), providePlayerErrorProvider.get(), configUseCase(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get());
    }

    private LiveStreamUseCase liveStreamUseCase() {
      return new LiveStreamUseCase(liveStreamRepository());
    }

    private LiveStreamRepository liveStreamRepository() {
      return new LiveStreamRepository(liveStreamRemoteData());
    }

    private LiveStreamRemoteData liveStreamRemoteData() {
      return new LiveStreamRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private void initialize(final PlayerErrorModule playerErrorModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      // ViewModel providers are plain SwitchingProviders without DoubleCheck. Every get() builds a
      // new ViewModel, along with a new set of its unscoped dependencies.
      this.aboutAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.avatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.discoverAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.downloadSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.genreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.helpCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.liveChannelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.manageProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.maturitySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myStuffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.personDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      // DoubleCheck keeps one MutableState<ApiError> per ViewModel component. PlayerViewModel and
      // the episode, movie, trailer and live use cases built for it therefore all hold the same
      // error state. Without the wrapper, each of them would get a separate, unconnected state.
      // The id is 20 while the player ViewModel is 19. Ids only have to match the switch cases in
      // SwitchingProvider.get(), not the order of these fields.
      this.providePlayerErrorProvider = DoubleCheck.provider(new SwitchingProvider<MutableState<ApiError>>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.selectProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.showPageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.smartTvLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.verifyPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    }

    private AuthRepository authRepository() {
      // Built from the shared AuthLocalData plus its own auth and password remote data. The auth,
      // forgot, verify and password use cases each get a separate repository over that one
      // AuthLocalData.
      return new AuthRepository(singletonCImpl.providesLocalAuthDataStoreProvider.get(), authRemoteData(), passwordRemoteData());
    }

    private AuthRemoteData authRemoteData() {
      return new AuthRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PasswordRemoteData passwordRemoteData() {
      return new PasswordRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private ConfigUseCase configUseCase() {
      return new ConfigUseCase(configRepository());
    }

    private ConfigRepository configRepository() {
      return new ConfigRepository(configRemoteData(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), singletonCImpl.providesAppDataProvider.get());
    }

    private ConfigRemoteData configRemoteData() {
      // Uses the config service, whose Retrofit has no Interceptor, rather than the main service.
      return new ConfigRemoteData(singletonCImpl.providesConfigServiceProvider.get());
    }

    private AuthUseCase authUseCase() {
      return new AuthUseCase(authRepository());
    }

    private QueuePageUseCase queuePageUseCase() {
      return new QueuePageUseCase(singletonCImpl.providesAppDataProvider.get(), queueRepository());
    }

    private QueueRepository queueRepository() {
      // Remote data plus local data over the QueuePageDao of the single shared database.
      return new QueueRepository(queuePageRemoteData(), queuePageLocalData());
    }

    private QueuePageRemoteData queuePageRemoteData() {
      return new QueuePageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private QueuePageLocalData queuePageLocalData() {
      return new QueuePageLocalData(singletonCImpl.queuePageDao());
    }

    private GetMenuUseCase getMenuUseCase() {
      return new GetMenuUseCase(menuRepository());
    }

    private MenuRepository menuRepository() {
      // Takes the ConfigLocalData singleton together with remote data and local data over
      // MenuItemDao.
      return new MenuRepository(menuRemoteData(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), menuLocalData());
    }

    private MenuRemoteData menuRemoteData() {
      return new MenuRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private MenuLocalData menuLocalData() {
      return new MenuLocalData(singletonCImpl.menuItemDao());
    }

    private AccountInfoUseCase accountInfoUseCase() {
      return new AccountInfoUseCase(accountInfoRepository());
    }

    private AccountInfoRepository accountInfoRepository() {
      // Each repository gets a new AccountInfoLocalData, and each use case gets a new repository.
      // AccountInfoUseCase, AccountDeleteUseCase, AccountDeleteInfoUseCase and
      // AccountInfoUpdateUseCase therefore each hold their own local data object.
      return new AccountInfoRepository(accountInfoRemoteData(), new AccountInfoLocalData());
    }

    private AccountInfoRemoteData accountInfoRemoteData() {
      return new AccountInfoRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private AccountDeleteInfoUseCase accountDeleteInfoUseCase() {
      return new AccountDeleteInfoUseCase(accountInfoRepository());
    }

    private AccountDeleteUseCase accountDeleteUseCase() {
      return new AccountDeleteUseCase(accountInfoRepository());
    }

    private GenreRepository genreRepository() {
      return new GenreRepository(genreRemoteData());
    }

    private GenreRemoteData genreRemoteData() {
      return new GenreRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private GetGenrePageUseCase getGenrePageUseCase() {
      return new GetGenrePageUseCase(genreRepository());
    }

    private AccountInfoUpdateUseCase accountInfoUpdateUseCase() {
      return new AccountInfoUpdateUseCase(accountInfoRepository());
    }

    private GetContinueWatchingUseCase getContinueWatchingUseCase() {
      return new GetContinueWatchingUseCase(continueWatchingRepository());
    }

    private ContinueWatchingRepository continueWatchingRepository() {
      return new ContinueWatchingRepository(continueWatchingRemoteData(), continueWatchingLocalData());
    }

    private ContinueWatchingLocalData continueWatchingLocalData() {
      return new ContinueWatchingLocalData(singletonCImpl.cWDao());
    }

    private ContinueWatchingRemoteData continueWatchingRemoteData() {
      // All three arguments have the same type, TRTInternationalService. They differ only by which
      // Retrofit built them: the main one (11), the continue-watching one (19) and its fallback
      // (21). Swapping any two still compiles, so this order must follow
      // ContinueWatchingRemoteData's constructor.
      return new ContinueWatchingRemoteData(singletonCImpl.providesServiceProvider.get(), singletonCImpl.providesContinueWatchingServiceProvider.get(), singletonCImpl.providesContinueWatchingFallbackServiceProvider.get());
    }

    private AddContinueWatchingUseCase addContinueWatchingUseCase() {
      return new AddContinueWatchingUseCase(continueWatchingRepository());
    }

    private GetShowPageUseCase getShowPageUseCase() {
      return new GetShowPageUseCase(showPageRepository());
    }

    private ShowPageRepository showPageRepository() {
      return new ShowPageRepository(showPageRemoteData(), showPageLocalData(), episodeLocalData(), continueWatchingLocalData(), deletedEpisodeLocalData());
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

    private ShowPageRemoteData showPageRemoteData() {
      return new ShowPageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private AddToWatchListUseCase addToWatchListUseCase() {
      return new AddToWatchListUseCase(myStuffRepository());
    }

    private MyStuffRepository myStuffRepository() {
      return new MyStuffRepository(myStuffRemoteData());
    }

    private MyStuffRemoteData myStuffRemoteData() {
      return new MyStuffRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private DeleteFromContinueWatchingUseCase deleteFromContinueWatchingUseCase() {
      return new DeleteFromContinueWatchingUseCase(continueWatchingRepository());
    }

    private PersonDetailUseCase personDetailUseCase() {
      return new PersonDetailUseCase(personDetailRepository());
    }

    private PersonDetailRepository personDetailRepository() {
      return new PersonDetailRepository(personDetailRemoteData());
    }

    private PersonDetailRemoteData personDetailRemoteData() {
      return new PersonDetailRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return new ForgotPasswordUseCase(authRepository());
    }

    private AvatarUseCase avatarUseCase() {
      return new AvatarUseCase(avatarRepository());
    }

    private AvatarRepository avatarRepository() {
      return new AvatarRepository(avatarRemoteData());
    }

    private AvatarRemoteData avatarRemoteData() {
      return new AvatarRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(registerRepository());
    }

    private RegisterRepository registerRepository() {
      // The register, login and smart TV login repositories all write through the one
      // AuthLocalData singleton.
      return new RegisterRepository(registerRemoteData(), singletonCImpl.providesLocalAuthDataStoreProvider.get());
    }

    private RegisterRemoteData registerRemoteData() {
      return new RegisterRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private VerifyPasswordUseCase verifyPasswordUseCase() {
      return new VerifyPasswordUseCase(authRepository());
    }

    private PasswordUseCase passwordUseCase() {
      return new PasswordUseCase(authRepository());
    }

    private DiscoverAllUseCase discoverAllUseCase() {
      return new DiscoverAllUseCase(discoverAllRepository());
    }

    private DiscoverAllRepository discoverAllRepository() {
      return new DiscoverAllRepository(discoverAllRemoteData());
    }

    private DiscoverAllRemoteData discoverAllRemoteData() {
      return new DiscoverAllRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private PlayerLanguageUseCase playerLanguageUseCase() {
      return new PlayerLanguageUseCase(playerLanguageRepository());
    }

    private PlayerLanguageRepository playerLanguageRepository() {
      return new PlayerLanguageRepository(playerLanguageRemoteData());
    }

    private PlayerLanguageRemoteData playerLanguageRemoteData() {
      return new PlayerLanguageRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SmartTvLoginUseCase smartTvLoginUseCase() {
      return new SmartTvLoginUseCase(smartTvLoginRepository());
    }

    private SmartTvLoginRepository smartTvLoginRepository() {
      return new SmartTvLoginRepository(smartTvLoginRemoteData(), singletonCImpl.providesLocalAuthDataStoreProvider.get());
    }

    private SmartTvLoginRemoteData smartTvLoginRemoteData() {
      return new SmartTvLoginRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(searchRepository());
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(searchRemoteData());
    }

    private SearchRemoteData searchRemoteData() {
      return new SearchRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private SocialLoginOptionsUseCase socialLoginOptionsUseCase() {
      return new SocialLoginOptionsUseCase(configUtils());
    }

    private ConfigUtils configUtils() {
      // Reads the DataStore<LocalConfig> binding, not ConfigLocalData.
      return new ConfigUtils(singletonCImpl.providesLocalConfigDataStoreProvider2.get());
    }

    private LoginUseCase loginUseCase() {
      return new LoginUseCase(loginRepository());
    }

    private LoginRepository loginRepository() {
      return new LoginRepository(loginRemoteData(), singletonCImpl.providesLocalAuthDataStoreProvider.get());
    }

    private LoginRemoteData loginRemoteData() {
      return new LoginRemoteData(singletonCImpl.providesServiceProvider.get());
    }

    private GetWatchListUseCase getWatchListUseCase() {
      return new GetWatchListUseCase(myStuffRepository());
    }

    private DeleteWatchFromListUseCase deleteWatchFromListUseCase() {
      return new DeleteWatchFromListUseCase(myStuffRepository());
    }

    private DeleteBulkWatchFromListUseCase deleteBulkWatchFromListUseCase() {
      return new DeleteBulkWatchFromListUseCase(myStuffRepository());
    }

    private WelcomeUseCase welcomeUseCase() {
      return new WelcomeUseCase(singletonCImpl.repository());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the strings in
      // ActivityCImpl.getViewModelKeys. The expected size of 30 means one entry per ViewModel. The
      // error-state binding (id 20) is not a ViewModel and has no entry. ImmutableMap's builder
      // throws IllegalArgumentException at build() if a key appears twice. The raw Provider casts
      // are needed because Java generics are invariant: a Provider<HomeViewModel> is not a
      // Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(30).put("com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel", ((Provider) aboutAppViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel", ((Provider) accountDeleteViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel", ((Provider) accountInfoViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel", ((Provider) avatarViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel", ((Provider) discoverAllViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel", ((Provider) downloadSettingViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel", ((Provider) genreViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel", ((Provider) helpCenterViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel", ((Provider) liveChannelsViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.MainViewModel", ((Provider) mainViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel", ((Provider) manageProfileViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel", ((Provider) maturitySettingsViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel", ((Provider) myStuffViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel", ((Provider) personDetailViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel", ((Provider) playerViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel", ((Provider) selectProfileViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel", ((Provider) showPageDetailViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel", ((Provider) smartTvLoginViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel", ((Provider) verifyPasswordViewModelProvider)).put("com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * One class serves all 31 bindings of this component (ids 0 to 30), chosen by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // id selects the binding. The unchecked cast to T holds only if the id given at
        // construction matches the type of the field the provider was stored in. An id with no
        // case throws AssertionError on get(), not at construction.
        switch (id) {
          case 0: // com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel 
          return (T) new AboutAppViewModel(viewModelCImpl.configUseCase());

          case 1: // com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel 
          return (T) new AccountDeleteViewModel(viewModelCImpl.accountDeleteInfoUseCase(), viewModelCImpl.accountDeleteUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), singletonCImpl.providesLocalAuthDataStoreProvider.get());

          case 2: // com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel 
          return (T) new AccountInfoViewModel(viewModelCImpl.accountInfoUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.accountInfoUpdateUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), singletonCImpl.provideAccountInfoProvider.get());

          case 3: // com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel 
          return (T) new AvatarViewModel(viewModelCImpl.avatarUseCase(), viewModelCImpl.profileUseCase());

          case 4: // com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(viewModelCImpl.passwordUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 5: // com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel 
          return (T) new DiscoverAllViewModel(viewModelCImpl.discoverAllUseCase(), viewModelCImpl.savedStateHandle);

          case 6: // com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel 
          return (T) new DownloadSettingViewModel(viewModelCImpl.profileUseCase());

          case 7: // com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel 
          return (T) new EditProfileViewModel(viewModelCImpl.profileUseCase(), singletonCImpl.providesLocaleManagerProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 8: // com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.forgotPasswordUseCase());

          case 9: // com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel 
          return (T) new GenreViewModel(viewModelCImpl.getGenrePageUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 10: // com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel 
          return (T) new HelpCenterViewModel(viewModelCImpl.configUseCase());

          case 11: // com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.queuePageUseCase(), viewModelCImpl.deleteFromContinueWatchingUseCase(), viewModelCImpl.getContinueWatchingUseCase(), viewModelCImpl.getShowPageUseCase(), viewModelCImpl.playContentUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.providesDoubleClickSateProvider.get(), viewModelCImpl.accountInfoUseCase(), viewModelCImpl.accountInfoUpdateUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 12: // com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel 
          return (T) new LiveChannelsViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.liveStreamUseCase());

          case 13: // com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase(), viewModelCImpl.socialLoginOptionsUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.accountInfoUseCase(), singletonCImpl.provideAccountInfoProvider.get());

          case 14: // com.zaldedex.tabii.android.mobile.feature.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.providesPreferencesDataStoreProvider.get(), singletonCImpl.providesDoubleClickSateProvider.get(), singletonCImpl.providesNetworkStateProvider.get(), singletonCImpl.provideDeeplinkDataProvider.get());

          case 15: // com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel 
          return (T) new ManageProfileViewModel(viewModelCImpl.profileUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 16: // com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel 
          return (T) new MaturitySettingsViewModel(viewModelCImpl.profileUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 17: // com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel 
          return (T) new MyStuffViewModel(viewModelCImpl.getWatchListUseCase(), viewModelCImpl.deleteWatchFromListUseCase(), viewModelCImpl.deleteBulkWatchFromListUseCase(), singletonCImpl.providesDoubleClickSateProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 18: // com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel 
          return (T) new PersonDetailViewModel(viewModelCImpl.personDetailUseCase(), viewModelCImpl.profileUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel 
          return (T) new PlayerViewModel(viewModelCImpl.addContinueWatchingUseCase(), viewModelCImpl.playEpisodeUseCase(), viewModelCImpl.playMovieUseCase(), viewModelCImpl.playLiveUseCase(), viewModelCImpl.playTrailerUseCase(), viewModelCImpl.profileUseCase(), viewModelCImpl.playerLanguageUseCase(), singletonCImpl.providesNetworkStateProvider.get(), viewModelCImpl.providePlayerErrorProvider.get(), viewModelCImpl.configUseCase(), viewModelCImpl.authUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideAccountInfoProvider.get());

          case 20: // androidx.compose.runtime.MutableState<com.zaldedex.tabii.core.network.ApiError> 
          // Reached only through the DoubleCheck set up in initialize, so it runs once per
          // ViewModel component.
          return (T) PlayerErrorModule_ProvidePlayerErrorFactory.providePlayerError(viewModelCImpl.playerErrorModule);

          case 21: // com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.providesLocaleManagerProvider.get(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 22: // com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.registerUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.accountInfoUseCase(), singletonCImpl.provideAccountInfoProvider.get());

          case 23: // com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.passwordUseCase(), singletonCImpl.provideUserSettingsProvider.get(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideDeeplinkDataProvider.get());

          case 24: // com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 25: // com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel 
          return (T) new SelectProfileViewModel(viewModelCImpl.profileUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.getMenuUseCase(), viewModelCImpl.queuePageUseCase(), singletonCImpl.provideUserSettingsProvider.get(), singletonCImpl.provideDeeplinkDataProvider.get(), viewModelCImpl.smartTvLoginUseCase(), viewModelCImpl.accountInfoUseCase(), singletonCImpl.provideAccountInfoProvider.get());

          case 26: // com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel 
          return (T) new ShowPageDetailViewModel(viewModelCImpl.getShowPageUseCase(), viewModelCImpl.addToWatchListUseCase(), viewModelCImpl.playContentUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.profileUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get(), activityRetainedCImpl.providesPlayerLaunchDataProvider.get(), singletonCImpl.providesNetworkStateProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.authUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 27: // com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel 
          return (T) new SmartTvLoginViewModel(viewModelCImpl.smartTvLoginUseCase(), singletonCImpl.provideDeeplinkDataProvider.get(), viewModelCImpl.authUseCase(), viewModelCImpl.configUseCase(), viewModelCImpl.queuePageUseCase(), viewModelCImpl.getMenuUseCase(), singletonCImpl.provideUserSettingsProvider.get());

          case 28: // com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.providesPreferencesDataStoreProvider.get(), viewModelCImpl.configUseCase(), singletonCImpl.provideUserSettingsProvider.get(), singletonCImpl.provideDeeplinkDataProvider.get(), singletonCImpl.providesNetworkStateProvider.get(), viewModelCImpl.authUseCase());

          case 29: // com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel 
          return (T) new VerifyPasswordViewModel(viewModelCImpl.configUseCase(), viewModelCImpl.verifyPasswordUseCase());

          case 30: // com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel 
          return (T) new WelcomeViewModel(viewModelCImpl.welcomeUseCase(), viewModelCImpl.configUseCase(), singletonCImpl.providesTrtAnalyticsProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends InternationalApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final PlayerLaunchModule playerLaunchModule;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private Provider<PlayerLaunchData> providesPlayerLaunchDataProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        PlayerLaunchModule playerLaunchModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.playerLaunchModule = playerLaunchModuleParam;

      initialize(playerLaunchModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerLaunchModule playerLaunchModuleParam) {
      // One ActivityRetainedLifecycle per retained component. getActivityRetainedLifecycle returns
      // this same object on every call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Memoized per retained component. Every ViewModel built under this component that takes
      // PlayerLaunchData gets this same instance, whichever ViewModel asks first.
      this.providesPlayerLaunchDataProvider = DoubleCheck.provider(new SwitchingProvider<PlayerLaunchData>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Two bindings: id 0 is the lifecycle and id 1 is PlayerLaunchData. Any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData 
          return (T) PlayerLaunchModule_ProvidesPlayerLaunchDataFactory.providesPlayerLaunchData(activityRetainedCImpl.playerLaunchModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends InternationalApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service is not stored. This component carries only its reference to the singleton
     * component.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Stores the modules whose bindings are instance methods (analytics, account, network state,
   * deeplink, bottom nav) and the application context module. The other modules are called
   * statically and are not kept.
   */
  private static final class SingletonCImpl extends InternationalApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final TrtAnalyticsModule trtAnalyticsModule;

    private final AccountModule accountModule;

    private final ProvideNetworkStateModule provideNetworkStateModule;

    private final DeeplinkModule deeplinkModule;

    private final BottomNavClickModule bottomNavClickModule;

    private final AppDataProviderModule appDataProviderModule;

    private final ProfileModule profileModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<LocaleManager> providesLocaleManagerProvider;

    private Provider<DataStore<Preferences>> providesPreferencesDataStoreProvider;

    private Provider<DataStore<LocalConfig>> providesLocalConfigDataStoreProvider2;

    private Provider<TRTInternationalService> providesServiceProvider;

    private Provider<MutableState<BottomNavClickState>> providesDoubleClickSateProvider;

    private Provider<MutableLiveData<ConnectionInfo>> providesNetworkStateProvider;

    private Provider<DeeplinkData> provideDeeplinkDataProvider;

    private SingletonCImpl(ProvideNetworkStateModule provideNetworkStateModuleParam,
        TrtAnalyticsModule trtAnalyticsModuleParam, DeeplinkModule deeplinkModuleParam,
        BottomNavClickModule bottomNavClickModuleParam,
        ApplicationContextModule applicationContextModuleParam, AccountModule accountModuleParam,
        AppDataProviderModule appDataProviderModuleParam, ProfileModule profileModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appDataProviderModule = appDataProviderModuleParam;
      this.profileModule = profileModuleParam;
      this.trtAnalyticsModule = trtAnalyticsModuleParam;
      this.accountModule = accountModuleParam;
      this.provideNetworkStateModule = provideNetworkStateModuleParam;
      this.deeplinkModule = deeplinkModuleParam;
      this.bottomNavClickModule = bottomNavClickModuleParam;
      initialize(provideNetworkStateModuleParam, trtAnalyticsModuleParam, deeplinkModuleParam, bottomNavClickModuleParam, applicationContextModuleParam, accountModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProvideNetworkStateModule provideNetworkStateModuleParam,
        final TrtAnalyticsModule trtAnalyticsModuleParam, final DeeplinkModule deeplinkModuleParam,
        final BottomNavClickModule bottomNavClickModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AccountModule accountModuleParam) {
      // Every singleton binding is wrapped in DoubleCheck, so each is built at most once for the
      // life of this component. Later get() calls return that same instance. Providers reach each
      // other only inside get(), so the assignment order here does not matter. What matters is
      // that every field is set before the first get(). The ids are switch keys and need not
      // follow this order.
      this.providesAppDataProvider = DoubleCheck.provider(new SwitchingProvider<AppDataProvider>(singletonCImpl, 27));
      this.provideDataProfileProvider = DoubleCheck.provider(new SwitchingProvider<DataProfile>(singletonCImpl, 28));
      this.providesLocalAuthDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AuthLocalData>(singletonCImpl, 1));
      this.providesPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 3));
      this.providesLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonCImpl, 2));
      this.providesLocalConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConfigLocalData>(singletonCImpl, 4));
      this.providesProfilesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ProfileLocalData>(singletonCImpl, 5));
      // RemoteManager (case 0) is built from the auth and config local stores, the locale manager
      // and the app data provider. LocaleManager in turn needs the preferences DataStore. The first
      // get() on this provider therefore creates all five if they are not built yet.
      this.providesRemoteManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteManager>(singletonCImpl, 0));
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.providesGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 8));
      this.providesAppCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppCallAdapterFactory>(singletonCImpl, 10));
      // The config Retrofit takes no Interceptor. The main Retrofit (12) and both
      // continue-watching ones (20, 22) do take one, and they share the single memoized
      // Interceptor.
      this.providesConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      // Four providers yield TRTInternationalService (ids 6, 11, 19, 21), each from a different
      // Retrofit. They are told apart only by field name, so reading the wrong field still
      // compiles.
      this.providesConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 6));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 14));
      this.providesInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 13));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.providesServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 11));
      this.providesTrtAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TrtAnalytics>(singletonCImpl, 15));
      this.providesDBProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalDatabase>(singletonCImpl, 16));
      // UserSettings is app-wide: every ViewModel that takes it receives this one instance.
      this.provideUserSettingsProvider = DoubleCheck.provider(new SwitchingProvider<UserSettings>(singletonCImpl, 17));
      // One MutableState<AccountInfo> for the whole app. It is shared by the AccountInfo, Login,
      // Register, SelectProfile and Player ViewModels, so a value set through one is seen by the
      // others. The interceptor reads the separate MutableState<MeInfo> of AccountModule.
      this.provideAccountInfoProvider = DoubleCheck.provider(new SwitchingProvider<MutableState<AccountInfo>>(singletonCImpl, 29));
      this.provideMeInfoProvider = DoubleCheck.provider(new SwitchingProvider<MutableState<MeInfo>>(singletonCImpl, 18));
      this.provideRetrofitForContinueWatchingProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
      this.providesContinueWatchingServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 19));
      this.provideRetrofitForContinueWatchingFallbackProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.providesContinueWatchingFallbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<TRTInternationalService>(singletonCImpl, 21));
      // One bottom-nav click state, shared by MainViewModel, HomeViewModel and MyStuffViewModel.
      this.providesDoubleClickSateProvider = DoubleCheck.provider(new SwitchingProvider<MutableState<BottomNavClickState>>(singletonCImpl, 23));
      // This is a separate binding from providesLocalConfigDataStoreProvider. That one yields
      // ConfigLocalData (id 4); this one yields DataStore<LocalConfig> (id 24). In this file only
      // ConfigUtils reads this one.
      this.providesLocalConfigDataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider<DataStore<LocalConfig>>(singletonCImpl, 24));
      // One connection-state LiveData, shared by the Main, Player, ShowPageDetail and Splash
      // ViewModels.
      this.providesNetworkStateProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<ConnectionInfo>>(singletonCImpl, 25));
      // One DeeplinkData, shared by the Main, Splash, ResetPassword, SelectProfile and
      // SmartTvLogin ViewModels.
      this.provideDeeplinkDataProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkData>(singletonCImpl, 26));
    }

    @Override
    public void injectInternationalApp(InternationalApp internationalApp) {
      // Sets InternationalApp's RemoteManager. The same memoized instance later feeds the Retrofit
      // and Interceptor bindings.
      injectInternationalApp2(internationalApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module adds to this flag set, so it is empty and Hilt keeps its default for the
      // fragment context fix.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Each build() on it makes a new retained component with
      // its own PlayerLaunchData.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private InternationalApp injectInternationalApp2(InternationalApp instance) {
      // Getting RemoteManager here builds the auth, locale, preferences and config stores during
      // application injection, before any activity component exists.
      InternationalApp_MembersInjector.injectRemoteManager(instance, providesRemoteManagerProvider.get());
      return instance;
    }

    /**
     * The DAO is fetched from the database on every call without memoization. The database itself
     * is the single memoized instance (case 16).
     */
    private MenuItemDao menuItemDao() {
      return LocalModule_ProvidesMenuItemDaoFactory.providesMenuItemDao(providesDBProvider.get());
    }

    private QueuePageDao queuePageDao() {
      return LocalModule_ProvidesQueuePageDaoFactory.providesQueuePageDao(providesDBProvider.get());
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

    /**
     * Unscoped: each call creates a new NativeCookie. In this file only the Interceptor binding
     * calls it, and that binding is memoized.
     */
    private NativeCookie nativeCookie() {
      return new NativeCookie(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: each WelcomeUseCase gets a new repository and remote, backed by the shared main
     * service and the ConfigLocalData singleton.
     */
    private WelcomeDataContract.Repository repository() {
      return WelcomeModule_WelcomeRepoFactory.welcomeRepo(remote(), providesLocalConfigDataStoreProvider.get());
    }

    private WelcomeDataContract.Remote remote() {
      return WelcomeModule_RemoteDataFactory.remoteData(providesServiceProvider.get());
    }

    private Provider<AppDataProvider> providesAppDataProvider;

    private Provider<DataProfile> provideDataProfileProvider;

    private Provider<MutableState<MeInfo>> provideMeInfoProvider;

    private Provider<AuthLocalData> providesLocalAuthDataStoreProvider;

    private Provider<ConfigLocalData> providesLocalConfigDataStoreProvider;

    private Provider<ProfileLocalData> providesProfilesDataStoreProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

    private Provider<AppCallAdapterFactory> providesAppCallAdapterFactoryProvider;

    private Provider<Retrofit> providesConfigRetrofitProvider;

    private Provider<TRTInternationalService> providesConfigServiceProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<Interceptor> providesInterceptorProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<TrtAnalytics> providesTrtAnalyticsProvider;

    private Provider<TRTInternationalDatabase> providesDBProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<MutableState<AccountInfo>> provideAccountInfoProvider;

    private Provider<Retrofit> provideRetrofitForContinueWatchingProvider;

    private Provider<TRTInternationalService> providesContinueWatchingServiceProvider;

    private Provider<Retrofit> provideRetrofitForContinueWatchingFallbackProvider;

    private Provider<TRTInternationalService> providesContinueWatchingFallbackServiceProvider;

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
        // Ids run from 0 to 29. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.zaldedex.tabii.data.utils.RemoteManager 
          // Pulls four other singletons. The first get() creates any that are not yet built.
          return (T) DataModule_ProvidesRemoteManagerFactory.providesRemoteManager(singletonCImpl.providesLocalAuthDataStoreProvider.get(), singletonCImpl.providesLocalConfigDataStoreProvider.get(), singletonCImpl.providesLocaleManagerProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 1: // com.zaldedex.tabii.data.local.data.AuthLocalData 
          return (T) LocalModule_ProvidesLocalAuthDataStoreFactory.providesLocalAuthDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAppDataProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 2: // com.zaldedex.tabii.data.utils.LocaleManager 
          // LocaleManager depends on the preferences DataStore (case 3), so case 3 is built first
          // if needed.
          return (T) DataModule_ProvidesLocaleManagerFactory.providesLocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesPreferencesDataStoreProvider.get());

          case 3: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) LocalModule_ProvidesPreferencesDataStoreFactory.providesPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.zaldedex.tabii.data.local.data.ConfigLocalData 
          return (T) LocalModule_ProvidesLocalConfigDataStoreFactory.providesLocalConfigDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zaldedex.tabii.data.local.data.ProfileLocalData 
          return (T) LocalModule_ProvidesProfilesDataStoreFactory.providesProfilesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesConfigServiceFactory.providesConfigService(singletonCImpl.providesConfigRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          // Config Retrofit: converter, call adapter and RemoteManager, with no Interceptor.
          return (T) RemoteModule_ProvidesConfigRetrofitFactory.providesConfigRetrofit(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesRemoteManagerProvider.get());

          case 8: // retrofit2.converter.gson.GsonConverterFactory 
          return (T) RemoteModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(singletonCImpl.providesGsonProvider.get());

          case 9: // com.google.gson.Gson 
          // Built once. It feeds the single GsonConverterFactory that all four Retrofits use.
          return (T) RemoteModule_ProvidesGsonFactory.providesGson();

          case 10: // com.zaldedex.tabii.data.remote.AppCallAdapterFactory 
          return (T) RemoteModule_ProvidesAppCallAdapterFactoryFactory.providesAppCallAdapterFactory();

          case 11: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesServiceFactory.providesService(singletonCImpl.providesRetrofitProvider.get());

          case 12: // retrofit2.Retrofit 
          return (T) RemoteModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 13: // okhttp3.Interceptor 
          // Runs once, since the Interceptor provider is memoized. The NativeCookie it receives
          // comes from nativeCookie(), created with the application context.
          return (T) RemoteModule_ProvidesInterceptorFactory.providesInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.nativeCookie(), singletonCImpl.providesAppDataProvider.get(), singletonCImpl.providesRemoteManagerProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideMeInfoProvider.get(), singletonCImpl.provideDataProfileProvider.get(), singletonCImpl.providesTrtAnalyticsProvider.get());

          case 14: // kotlinx.coroutines.CoroutineScope 
          // One CoroutineScope for the app. In this file only the Interceptor takes it.
          return (T) RemoteModule_ProvidesCoroutineScopeFactory.providesCoroutineScope();

          case 15: // com.zaldedex.tabii.core.analytics.TrtAnalytics 
          return (T) TrtAnalyticsModule_ProvidesTrtAnalyticsFactory.providesTrtAnalytics(singletonCImpl.trtAnalyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.zaldedex.tabii.data.local.database.TRTInternationalDatabase 
          return (T) LocalModule_ProvidesDBFactory.providesDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.zaldedex.tabii.data.local.model.UserSettings 
          return (T) LocalModule_ProvideUserSettingsFactory.provideUserSettings();

          case 18: // androidx.compose.runtime.MutableState<com.zaldedex.tabii.data.remote.response.me.MeInfo> 
          return (T) AccountModule_ProvideAccountInfoFactory.provideAccountInfo(singletonCImpl.accountModule);

          // Same type as cases 6, 11 and 21, but built from the continue-watching Retrofit (case
          // 20).
          case 19: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          return (T) RemoteModule_ProvidesContinueWatchingServiceFactory.providesContinueWatchingService(singletonCImpl.provideRetrofitForContinueWatchingProvider.get());

          case 20: // retrofit2.Retrofit 
          return (T) RemoteModule_ProvideRetrofitForContinueWatchingFactory.provideRetrofitForContinueWatching(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 21: // com.zaldedex.tabii.data.remote.service.TRTInternationalService 
          // Built from the fallback Retrofit (case 22). It is the third service handed to
          // ContinueWatchingRemoteData.
          return (T) RemoteModule_ProvidesContinueWatchingFallbackServiceFactory.providesContinueWatchingFallbackService(singletonCImpl.provideRetrofitForContinueWatchingFallbackProvider.get());

          case 22: // retrofit2.Retrofit 
          return (T) RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory.provideRetrofitForContinueWatchingFallback(singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.providesAppCallAdapterFactoryProvider.get(), singletonCImpl.providesInterceptorProvider.get(), singletonCImpl.providesAppDataProvider.get());

          case 23: // androidx.compose.runtime.MutableState<com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState> 
          return (T) BottomNavClickModule_ProvidesDoubleClickSateFactory.providesDoubleClickSate(singletonCImpl.bottomNavClickModule);

          case 24: // androidx.datastore.core.DataStore<com.zaldedex.tabii.data.LocalConfig> 
          return (T) DataModule_ProvidesLocalConfigDataStoreFactory.providesLocalConfigDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // androidx.lifecycle.MutableLiveData<com.zaldedex.tabii.core.connection.ConnectionInfo> 
          return (T) ProvideNetworkStateModule_ProvidesNetworkStateFactory.providesNetworkState(singletonCImpl.provideNetworkStateModule);

          case 26: // com.zaldedex.tabii.core.deeplink.DeeplinkData 
          return (T) DeeplinkModule_ProvideDeeplinkDataFactory.provideDeeplinkData(singletonCImpl.deeplinkModule);

          case 27: // com.zaldedex.tabii.data.remote.AppDataProvider 
          return (T) AppDataProviderModule_ProvidesAppDataProviderFactory.providesAppDataProvider(singletonCImpl.appDataProviderModule);

          case 28: // com.zaldedex.tabii.data.remote.response.profile.DataProfile 
          return (T) ProfileModule_ProvideDataProfileFactory.provideDataProfile(singletonCImpl.profileModule);

          case 29: // androidx.compose.runtime.MutableState<com.zaldedex.tabii.data.remote.response.account.AccountInfo> 
          return (T) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
