/*
 * Registers MainViewModel with Hilt's view-model lookup using two Dagger modules. BindsModule
 * enters the injected instance into a map of ViewModel keyed by its class name, and KeyModule adds
 * that same name to a set of strings. Both literals must stay equal so the key set and the map
 * entry still match.
 */
package com.zaldedex.tabii.android.tv.feature.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.main.viewmodel.MainViewModel";
    }
  }
}
