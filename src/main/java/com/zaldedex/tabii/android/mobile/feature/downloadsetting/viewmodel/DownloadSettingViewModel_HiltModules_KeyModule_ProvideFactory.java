/*
 * Exposes DownloadSettingViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * create() hands out one shared instance, and get() forwards to the static provide().
 */
package com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException here, so it never reaches the injection
   * site.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
