/*
 * Hooks AppAndDeviceViewModel into Hilt's view model lookup. BindsModule contributes the instance
 * to a string-keyed ViewModel map, and KeyModule contributes the matching class name to a set.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppAndDeviceViewModel_HiltModules {
  private AppAndDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel")
    public abstract ViewModel binds(AppAndDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This returned name has to match the StringKey on binds() exactly, character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel.AppAndDeviceViewModel";
    }
  }
}
