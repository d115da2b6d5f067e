/*
 * Registers SplashViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.splash.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns exactly; if the two differ, the name in
     * the set will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel splashViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @NonNull
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.splash.viewmodel.SplashViewModel";
    }
  }
}
