/*
 * Registers HomeViewModel with Hilt through two Dagger modules. KeyModule adds the fully qualified
 * class name to a set of strings, and BindsModule files the view model under that identical string
 * in a ViewModel map, so both strings must change together.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.home.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
