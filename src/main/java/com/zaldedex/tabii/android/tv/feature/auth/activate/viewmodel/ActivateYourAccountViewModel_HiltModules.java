/*
 * Registers ActivateYourAccountViewModel by its fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of strings. The two literals are identical, so the set entry names the map entry.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivateYourAccountViewModel_HiltModules {
  private ActivateYourAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel")
    public abstract ViewModel binds(ActivateYourAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel.ActivateYourAccountViewModel";
    }
  }
}
