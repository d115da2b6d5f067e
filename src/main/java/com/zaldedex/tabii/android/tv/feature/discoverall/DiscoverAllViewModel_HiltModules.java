/*
 * Registers DiscoverAllViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverAllViewModel_HiltModules {
  private DiscoverAllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key equals the one KeyModule.provide returns, so renaming or moving the class
     * requires updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel")
    public abstract ViewModel binds(DiscoverAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.discoverall.DiscoverAllViewModel";
    }
  }
}
