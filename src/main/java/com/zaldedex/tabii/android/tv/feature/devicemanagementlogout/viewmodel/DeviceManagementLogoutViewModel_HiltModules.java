/*
 * Registers DeviceManagementLogoutViewModel with Dagger multibindings. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceManagementLogoutViewModel_HiltModules {
  private DeviceManagementLogoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel")
    public abstract ViewModel binds(DeviceManagementLogoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel.DeviceManagementLogoutViewModel";
    }
  }
}
