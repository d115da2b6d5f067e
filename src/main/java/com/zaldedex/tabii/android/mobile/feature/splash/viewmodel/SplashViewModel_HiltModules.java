/*
 * Registers SplashViewModel for Hilt lookup. BindsModule places it in a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.zaldedex.tabii.android.mobile.feature.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule exactly.
      return "com.zaldedex.tabii.android.mobile.feature.splash.viewmodel.SplashViewModel";
    }
  }
}
