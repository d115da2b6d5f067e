/*
 * Registers MyStuffViewModel with Hilt's view-model lookup. BindsModule puts the injected instance
 * into a map of ViewModel under its class name, and KeyModule contributes that same name to a set
 * of strings. The two literals must match exactly, or the key set and the map entry fall out of
 * step.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyStuffViewModel_HiltModules {
  private MyStuffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel")
    public abstract ViewModel binds(MyStuffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.mystuff.MyStuffViewModel";
    }
  }
}
