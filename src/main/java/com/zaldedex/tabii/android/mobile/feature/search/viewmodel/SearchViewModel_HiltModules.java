/*
 * Registers SearchViewModel in Hilt's view-model multibindings: BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule adds the same name to a
 * string set.
 */
package com.zaldedex.tabii.android.mobile.feature.search.viewmodel;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so both bindings name the same view model.
      return "com.zaldedex.tabii.android.mobile.feature.search.viewmodel.SearchViewModel";
    }
  }
}
