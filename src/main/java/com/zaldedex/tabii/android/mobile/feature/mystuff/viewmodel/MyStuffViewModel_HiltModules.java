/*
 * Registers MyStuffViewModel with Hilt's view model multibindings: BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings, so both strings must match exactly.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel")
    public abstract ViewModel binds(MyStuffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel.MyStuffViewModel";
    }
  }
}
