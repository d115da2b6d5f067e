/*
 * Registers SearchViewModel with Hilt's view-model lookup: BindsModule puts the instance into a
 * map under its fully qualified class-name key, and KeyModule adds that same string to a set of
 * keys. The two strings must stay identical, or the key set and the map will not match.
 */
package com.zaldedex.tabii.android.tv.feature.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.search.viewmodel.SearchViewModel";
    }
  }
}
