/*
 * Factory that supplies KeyModule's key string. create always returns one shared instance, and
 * both get and provide return the same constant.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TVGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TVGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; the constant literal always passes.
    return Preconditions.checkNotNullFromProvides(TVGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, on the first access to the holder class.
     */
    private static final TVGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TVGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
