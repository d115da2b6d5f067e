/*
 * Registers GenreViewModel with Hilt through two Dagger modules. KeyModule adds the fully
 * qualified class name to a set of strings, and BindsModule files the view model under that same
 * string in a ViewModel map, so the two strings must stay identical.
 */
package com.zaldedex.tabii.android.mobile.feature.genre.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreViewModel_HiltModules {
  private GenreViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.genre.viewmodel.GenreViewModel")
    public abstract ViewModel binds(GenreViewModel viewModel);
  }
}
