/*
 * Registers DiscoverAllViewModel with two Dagger multibindings. BindsModule adds it to a
 * String-keyed ViewModel map, and KeyModule adds the same fully qualified class name to a String
 * set.
 */
package com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverAllViewModel_HiltModules {
  private DiscoverAllViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel")
    public abstract ViewModel binds(DiscoverAllViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on BindsModule.binds, so the set entry and the map key name the
      // same view model. Changing one without the other would put them out of step.
      return "com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel.DiscoverAllViewModel";
    }
  }
}
