/*
 * Registers ShowPageDetailViewModel with Hilt's view model lookup. KeyModule contributes the
 * class's fully qualified name to a string set, and BindsModule maps that same name to the view
 * model instance in a ViewModel map.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowPageDetailViewModel_HiltModules {
  private ShowPageDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the @StringKey on binds character for character; the two modules
      // connect only through this string.
      return "com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel.ShowPageDetailViewModel")
    public abstract ViewModel binds(ShowPageDetailViewModel vm);
  }
}
