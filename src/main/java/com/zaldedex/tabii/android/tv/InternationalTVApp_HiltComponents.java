/*
 * Declares the dependency-injection component tree that Dagger and Hilt build for the TV app.
 * SingletonC is the root. It installs builder modules for ActivityRetainedC and ServiceC.
 * ActivityRetainedC in turn parents ActivityC and ViewModelC, ActivityC parents FragmentC and
 * ViewC, and FragmentC parents ViewWithFragmentC. Each link is a small module that lists the child
 * in its subcomponents and binds the child's Builder to the matching Hilt builder interface, so
 * Hilt's component managers can ask for the abstract builder type. A child sees every binding of
 * its ancestors, so the module a binding is installed in decides which scopes can inject it.
 */
package com.zaldedex.tabii.android.tv;

import com.zaldedex.tabii.android.tv.di.AdsHelperModule;
import com.zaldedex.tabii.android.tv.di.PlayerLaunchModule;
import com.zaldedex.tabii.android.tv.di.TrtAnalyticsModule;
import com.zaldedex.tabii.android.tv.di.WelcomeModule;
import com.zaldedex.tabii.android.tv.feature.auth.activate.ActivateYourAccountFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.auth.code.LoginWithCodeFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.email.LoginWithEmailFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.EmailVerificationFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockDialog_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.auth.register.RegisterWithEmailFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.avatar.AvatarFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.corporateuser.CorporateUserLobbyFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel.CorporateUserLobbyViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.DeviceManagementLogoutFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.disaster.DisasterFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.disaster.viewmodel.DisasterViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.exit.ExitDialogFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.genre.GenreFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.home.HomeFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.home.HomeViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.livechannels.LiveChannelsFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.main.MainFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.PaymentLobbyFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.persondetail.PersonDetailFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.player.PlayerFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.search.SearchFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.seeall.SeeAllFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.selectprofile.SelectProfileFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.SettingsFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.AccountInformationFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel.AccountInfoViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.AppAndDeviceFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.contactus.ReadSubscribersDialogFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.logout.LogoutDialogFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.PayWallFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeDialogFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog.DowngradeSuccessDialogFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel.PayWallViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.ProfileLanguageFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.subscription.SubscriptionFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.settings.viewmodel.SettingsViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.showdetail.ShowDetailFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.splash.SplashFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.sponsor.SponsorFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel.SponsorViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.tvguide.TVGuideFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.feature.welcome.WelcomeFragment_GeneratedInjector;
import com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel_HiltModules;
import com.zaldedex.tabii.android.tv.utils.CheckInternetDialogTV_GeneratedInjector;
import com.zaldedex.tabii.core.di.PlayerErrorModule;
import com.zaldedex.tabii.data.di.AccountModule;
import com.zaldedex.tabii.data.di.AppDataProviderModule;
import com.zaldedex.tabii.data.di.DataModule;
import com.zaldedex.tabii.data.di.DownloadListModule;
import com.zaldedex.tabii.data.di.LocalModule;
import com.zaldedex.tabii.data.di.ProfileModule;
import com.zaldedex.tabii.data.di.PurchaseModule;
import com.zaldedex.tabii.data.di.RemoteModule;
import com.zaldedex.tabii.data.di.SessionInfoModule;
import com.zaldedex.tabii.data.di.UpgradePackagePageResponseModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace holding the component and module types; nothing reads or writes state
 * on it.
 */
public final class InternationalTVApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since only its nested types
   * are used.
   */
  private InternationalTVApp_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, and only SingletonC does. Services therefore get the application-wide bindings but
   * nothing from the activity branch.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(InternationalTVApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so every ViewModelC is built beneath the
   * activity-retained scope and can use bindings that survive activity recreation.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Delegating binding that exposes ViewModelC.Builder under the Hilt ViewModelComponentBuilder
     * type requested by the ViewModel factory.
     */
    @Binds
    ViewModelComponentBuilder bind(InternationalTVApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Declares no modules of its own, so a service component only offers what SingletonC provides
   * plus the service instance supplied to its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Takes the service instance before build(); each service gets its own ServiceC built through
     * this builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one ViewModel to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The same 34 ViewModel names also appear as KeyModules in
   * ActivityRetainedC, and the two lists must stay in step when a ViewModel is added or removed.
   * PlayerErrorModule is installed here rather than at the root, so its bindings can be injected
   * into ViewModels but not into activities, fragments or services.
   */
  @Subcomponent(
      modules = {
          AccountInfoViewModel_HiltModules.BindsModule.class,
          ActivateYourAccountViewModel_HiltModules.BindsModule.class,
          AppAndDeviceViewModel_HiltModules.BindsModule.class,
          AvatarViewModel_HiltModules.BindsModule.class,
          CorporateUserLobbyViewModel_HiltModules.BindsModule.class,
          DeviceManagementLogoutViewModel_HiltModules.BindsModule.class,
          DisasterViewModel_HiltModules.BindsModule.class,
          DiscoverAllViewModel_HiltModules.BindsModule.class,
          EmailVerificationViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          GeoBlockViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LiveChannelViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutDialogViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyStuffViewModel_HiltModules.BindsModule.class,
          PayWallViewModel_HiltModules.BindsModule.class,
          PaymentLobbyViewModel_HiltModules.BindsModule.class,
          PersonDetailViewModel_HiltModules.BindsModule.class,
          PlayerErrorModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          ProfileLanguageViewModel_HiltModules.BindsModule.class,
          ProfileManagementViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SeeAllViewModel_HiltModules.BindsModule.class,
          SelectProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShowViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SponsorViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TVGuideViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Receives the per-ViewModel inputs before build(). One ViewModelC is created for each
    // ViewModel instance, so scoped bindings here are never shared between two ViewModels.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity component. Views attached
   * straight to an activity therefore see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain ViewC.Builder through the abstract ViewComponentBuilder
     * type.
     */
    @Binds
    ViewComponentBuilder bind(InternationalTVApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment's component hangs under the component of its hosting
   * activity.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Delegating binding used by FragmentComponentManager when a fragment asks its activity for a
     * fragment component builder.
     */
    @Binds
    FragmentComponentBuilder bind(InternationalTVApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC implements the injector interface of every injectable fragment and dialog listed, so
   * one component type can inject any of them. The injecting code casts the component to the
   * injector it needs, and a screen whose injector is missing from this list cannot be injected.
   * FragmentEntryPoint supplies the ViewModel factory used by fragments.
   * ViewWithFragmentComponentBuilderEntryPoint, together with the installed builder module, lets
   * views inside a fragment get their own child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActivateYourAccountFragment_GeneratedInjector,
      LoginWithCodeFragment_GeneratedInjector,
      LoginWithEmailFragment_GeneratedInjector,
      EmailVerificationFragment_GeneratedInjector,
      GeoBlockDialog_GeneratedInjector,
      RegisterWithEmailFragment_GeneratedInjector,
      AvatarFragment_GeneratedInjector,
      CorporateUserLobbyFragment_GeneratedInjector,
      DeviceManagementLogoutFragment_GeneratedInjector,
      DisasterFragment_GeneratedInjector,
      DiscoverAllFragment_GeneratedInjector,
      ExitDialogFragment_GeneratedInjector,
      GenreFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LiveChannelsFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MyStuffFragment_GeneratedInjector,
      PaymentLobbyFragment_GeneratedInjector,
      PersonDetailFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector,
      ProfileManagementFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SeeAllFragment_GeneratedInjector,
      SelectProfileFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AccountInformationFragment_GeneratedInjector,
      AppAndDeviceFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      ReadSubscribersDialogFragment_GeneratedInjector,
      LogoutDialogFragment_GeneratedInjector,
      PayWallFragment_GeneratedInjector,
      DowngradeDialogFragment_GeneratedInjector,
      DowngradeSuccessDialogFragment_GeneratedInjector,
      ProfileLanguageFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      ShowDetailFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SponsorFragment_GeneratedInjector,
      TVGuideFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CheckInternetDialogTV_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the fragment instance before build(). Each fragment builds a separate FragmentC
    // beneath the current ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own; a view component only inherits bindings from ActivityC and its
   * ancestors plus the view passed to its builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes the view before build(); reached through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * HiltWrapper_ActivityModule and the DefaultViewModelFactories activity module supply
   * activity-level bindings and the factory behind activity ViewModels. The two builder modules
   * make FragmentC and ViewC its children. Only MainActivity_GeneratedInjector is implemented, so
   * MainActivity is the only activity this component can inject. It is referenced without an
   * import because it lives in this same package.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the activity instance before build(). A new ActivityC is created for each activity
    // instance, including after recreation, while the parent ActivityRetainedC is kept.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one ViewModel's name to the set of keys that HiltViewModelFactory checks
   * before choosing Hilt's factory over the default one. The lifecycle module backs the
   * retained-lifecycle entry point. The two builder modules make both ActivityC and ViewModelC
   * children of this component, so a binding scoped here is the same object for an activity's
   * successive instances and for the ViewModels they create. PlayerLaunchModule is installed at
   * this level, which makes its bindings reachable from activities, fragments and ViewModels but
   * not from services.
   */
  @Subcomponent(
      modules = {
          AccountInfoViewModel_HiltModules.KeyModule.class,
          ActivateYourAccountViewModel_HiltModules.KeyModule.class,
          AppAndDeviceViewModel_HiltModules.KeyModule.class,
          AvatarViewModel_HiltModules.KeyModule.class,
          CorporateUserLobbyViewModel_HiltModules.KeyModule.class,
          DeviceManagementLogoutViewModel_HiltModules.KeyModule.class,
          DisasterViewModel_HiltModules.KeyModule.class,
          DiscoverAllViewModel_HiltModules.KeyModule.class,
          EmailVerificationViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          GeoBlockViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InternationalTVApp_HiltComponents.ActivityCBuilderModule.class,
          InternationalTVApp_HiltComponents.ViewModelCBuilderModule.class,
          LiveChannelViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutDialogViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyStuffViewModel_HiltModules.KeyModule.class,
          PayWallViewModel_HiltModules.KeyModule.class,
          PaymentLobbyViewModel_HiltModules.KeyModule.class,
          PersonDetailViewModel_HiltModules.KeyModule.class,
          PlayerLaunchModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          ProfileLanguageViewModel_HiltModules.KeyModule.class,
          ProfileManagementViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SeeAllViewModel_HiltModules.KeyModule.class,
          SelectProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShowViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SponsorViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TVGuideViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built with no arguments beyond the Hilt interface. One ActivityRetainedC is requested from
    // SingletonC per retained activity scope.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC, which places every activity component below the retained
   * scope instead of directly under the root.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder for ActivityComponentManager, which
     * reaches it through ActivityRetainedC's builder entry point.
     */
    @Binds
    ActivityComponentBuilder bind(InternationalTVApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * The deepest level of the tree, parented by FragmentC, so it can use fragment, activity,
   * retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Takes the view before build(); reached through FragmentC's entry point.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, which is what makes ViewWithFragmentC reachable from a view hosted in
   * a fragment.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Delegating binding returning the concrete builder under the Hilt
     * ViewWithFragmentComponentBuilder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(InternationalTVApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AccountModule.class,
          AdsHelperModule.class,
          AppDataProviderModule.class,
          ApplicationContextModule.class,
          com.zaldedex.tabii.player.util.ChannelListModule.class,
          DataModule.class,
          DownloadListModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InternationalTVApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          InternationalTVApp_HiltComponents.ServiceCBuilderModule.class,
          LocalModule.class,
          ProfileModule.class,
          PurchaseModule.class,
          RemoteModule.class,
          SessionInfoModule.class,
          TrtAnalyticsModule.class,
          UpgradePackagePageResponseModule.class,
          WelcomeModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements InternationalTVApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the single route from the root down to
   * activities, fragments, views and ViewModels.
   */
  @dagger.Module(
      subcomponents = InternationalTVApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, read through the
     * root's builder entry point when a retained scope has to be created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(InternationalTVApp_HiltComponents.ActivityRetainedC.Builder builder);
  }
}
