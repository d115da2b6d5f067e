/*
 * Hands Dagger the geo-block view model key from KeyModule; both get() and provide() pass it
 * through a check that throws if the module returns null.
 */
package com.zaldedex.tabii.android.tv.feature.auth.geoblock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates when it is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeoBlockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
