/*
 * Registers GeoBlockViewModel with Hilt: BindsModule maps the ViewModel binding under the class's
 * fully qualified name, and KeyModule contributes that same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeoBlockViewModel_HiltModules {
  private GeoBlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel")
    public abstract ViewModel binds(GeoBlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string identical to the map key above when the class is renamed or moved.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.auth.geoblock.GeoBlockViewModel";
    }
  }
}
