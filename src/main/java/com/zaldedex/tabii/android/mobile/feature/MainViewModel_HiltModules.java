/*
 * Registers MainViewModel with Hilt's view-model lookup: BindsModule puts the instance into a map
 * of ViewModels keyed by the class name, and KeyModule adds that same name to a set of strings.
 * Both use the identical key string, so the two must change together.
 */
package com.zaldedex.tabii.android.mobile.feature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.MainViewModel";
    }
  }
}
