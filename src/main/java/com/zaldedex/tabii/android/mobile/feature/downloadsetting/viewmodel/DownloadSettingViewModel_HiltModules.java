/*
 * Contributes DownloadSettingViewModel to two Dagger multibindings. One is a ViewModel map keyed
 * by its fully qualified class name, and the other is a set of those same name strings.
 */
package com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadSettingViewModel_HiltModules {
  private DownloadSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel")
    public abstract ViewModel binds(DownloadSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel.DownloadSettingViewModel";
    }
  }
}
