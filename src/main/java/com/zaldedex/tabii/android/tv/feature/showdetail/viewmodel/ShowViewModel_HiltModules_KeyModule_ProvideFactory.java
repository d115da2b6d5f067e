/*
 * Supplies the ShowViewModel key string through one shared instance of this factory; provide()
 * passes KeyModule's result through checkNotNullFromProvides, which rejects null.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays creating INSTANCE until create() first reads it, following the JVM's
  // class initialization rules.
  private static final class InstanceHolder {
    private static final ShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
