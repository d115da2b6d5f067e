/*
 * Registers AboutAppViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutAppViewModel_HiltModules {
  private AboutAppViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule returns character for character, or the name in
     * the set would point at no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel")
    public abstract ViewModel binds(AboutAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel.AboutAppViewModel";
    }
  }
}
