/*
 * Registers ShowViewModel with Hilt's view model lookup through two modules that share one key
 * string. BindsModule binds the view model into a map of ViewModel keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowViewModel_HiltModules {
  private ShowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns are the same class name, and keeping them
     * identical ties the set entry to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel")
    public abstract ViewModel binds(ShowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel.ShowViewModel";
    }
  }
}
