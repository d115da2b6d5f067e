/*
 * Declares the application's dependency-injection tree as nested Dagger components and
 * subcomponents. SingletonC is the root. Each builder module, installed in a parent, names one
 * child subcomponent and binds that child's Builder to the matching Hilt builder type. The result
 * is SingletonC over ActivityRetainedC and ServiceC; ActivityRetainedC over ActivityC and
 * ViewModelC; ActivityC over FragmentC and ViewC; and FragmentC over ViewWithFragmentC. Parents
 * implement builder entry points so Hilt's component managers can create children at runtime. A
 * child sees every binding of its ancestors, so where a module is listed decides which components
 * can use it.
 */
package com.zaldedex.tabii.android.mobile;

import com.zaldedex.tabii.android.mobile.di.BottomNavClickModule;
import com.zaldedex.tabii.android.mobile.di.DeeplinkModule;
import com.zaldedex.tabii.android.mobile.di.ImageModule;
import com.zaldedex.tabii.android.mobile.di.PlayerLaunchModule;
import com.zaldedex.tabii.android.mobile.di.ProvideNetworkStateModule;
import com.zaldedex.tabii.android.mobile.di.TrtAnalyticsModule;
import com.zaldedex.tabii.android.mobile.feature.MainActivity_GeneratedInjector;
import com.zaldedex.tabii.android.mobile.feature.MainViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel.AccountInfoViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.register.viewmodel.RegisterViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel_HiltModules;
import com.zaldedex.tabii.android.mobile.feature.welcome.di.WelcomeModule;
import com.zaldedex.tabii.android.mobile.feature.welcome.viewmodel.WelcomeViewModel_HiltModules;
import com.zaldedex.tabii.core.di.PlayerErrorModule;
import com.zaldedex.tabii.data.di.AccountModule;
import com.zaldedex.tabii.data.di.AppDataProviderModule;
import com.zaldedex.tabii.data.di.DataModule;
import com.zaldedex.tabii.data.di.LocalModule;
import com.zaldedex.tabii.data.di.ProfileModule;
import com.zaldedex.tabii.data.di.RemoteModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
 * A namespace for the nested types only; every member is a static nested type, and the private
 * constructor keeps the class from being instantiated.
 */
public final class InternationalApp_HiltComponents {
  private InternationalApp_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root. If this
   * module is removed, nothing provides ActivityRetainedComponentBuilder, and Dagger rejects the
   * graph at build time.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * The abstract binding has no body; Dagger supplies the builder it creates for the
     * subcomponent named above and hands it out under the Hilt interface type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is built from an ActivityRetainedC and can
   * use retained-level bindings such as those of PlayerLaunchModule.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this binding through ActivityComponentBuilderEntryPoint, which it
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child. A
   * view model can therefore reach ActivityRetainedC and SingletonC bindings but nothing from
   * ActivityC, FragmentC or the view components.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * ActivityC descends from ActivityRetainedC, so it can also reach this
     * ViewModelComponentBuilder binding.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root. Services see singleton
   * bindings but none from the ActivityRetainedC subtree, such as PlayerLaunchModule.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of an activity component. It
   * sees activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Reached through FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so ViewC is a sibling of FragmentC
   * and cannot see fragment-level bindings.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, the deepest level. ViewWithFragmentC sees fragment, activity, retained
   * and singleton bindings.
   */
  @Module(
      subcomponents = InternationalApp_HiltComponents.ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists the KeyModule of thirty view models, and each of them has its BindsModule listed in
   * ViewModelC; a view model added or removed needs an entry in both lists. PlayerLaunchModule
   * sits here, so its bindings reach every descendant but not SingletonC or ServiceC.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.KeyModule.class,
          AccountDeleteViewModel_HiltModules.KeyModule.class,
          AccountInfoViewModel_HiltModules.KeyModule.class,
          AvatarViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          DiscoverAllViewModel_HiltModules.KeyModule.class,
          DownloadSettingViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GenreViewModel_HiltModules.KeyModule.class,
          HelpCenterViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LiveChannelsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManageProfileViewModel_HiltModules.KeyModule.class,
          MaturitySettingsViewModel_HiltModules.KeyModule.class,
          MyStuffViewModel_HiltModules.KeyModule.class,
          PersonDetailViewModel_HiltModules.KeyModule.class,
          PlayerLaunchModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectProfileViewModel_HiltModules.KeyModule.class,
          ShowPageDetailViewModel_HiltModules.KeyModule.class,
          SmartTvLoginViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VerifyPasswordViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares nothing of its own, so building takes only what ActivityRetainedComponentBuilder
    // defines.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule for each of the thirty view models plus PlayerErrorModule. ViewModelC
   * has no builder module for children, so PlayerErrorModule bindings are usable only inside this
   * component. ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the view model bindings
   * from it.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.BindsModule.class,
          AccountDeleteViewModel_HiltModules.BindsModule.class,
          AccountInfoViewModel_HiltModules.BindsModule.class,
          AvatarViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          DiscoverAllViewModel_HiltModules.BindsModule.class,
          DownloadSettingViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GenreViewModel_HiltModules.BindsModule.class,
          HelpCenterViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LiveChannelsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManageProfileViewModel_HiltModules.BindsModule.class,
          MaturitySettingsViewModel_HiltModules.BindsModule.class,
          MyStuffViewModel_HiltModules.BindsModule.class,
          PersonDetailViewModel_HiltModules.BindsModule.class,
          PlayerErrorModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectProfileViewModel_HiltModules.BindsModule.class,
          ShowPageDetailViewModel_HiltModules.BindsModule.class,
          SmartTvLoginViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VerifyPasswordViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Adds nothing to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implementing MainActivity_GeneratedInjector lets this component inject MainActivity, the one
   * activity injector it lists. The DefaultViewModelFactories and activity creator entry points
   * give activities their view model factory wiring, and the two builder entry points let
   * fragments and views inside the activity build FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has one module, which only adds the ViewWithFragmentC child. It implements the fragment view
   * model factory entry point and the view-with-fragment builder entry point, and declares no
   * injector interface of its own.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Takes no modules and installs no builder module, so ViewC is a leaf that only reuses bindings
   * from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also a leaf with no modules; every binding it resolves comes from FragmentC or its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountModule.class,
          AppDataProviderModule.class,
          ApplicationContextModule.class,
          BottomNavClickModule.class,
          DataModule.class,
          DeeplinkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ImageModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          LocalModule.class,
          ProfileModule.class,
          ProvideNetworkStateModule.class,
          RemoteModule.class,
          TrtAnalyticsModule.class,
          WelcomeModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements InternationalApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * A leaf directly under SingletonC with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
