/*
 * Registers ProfileManagementViewModel with Hilt's view model support. One module adds its full
 * class name to a string set, and the other binds it into a ViewModel map under the same name.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileManagementViewModel_HiltModules {
  private ProfileManagementViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey used in BindsModule. If the two strings differ, the set entry and
      // the map entry no longer line up.
      return "com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is keyed in the map by its full class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.profileManagement.ProfileManagementViewModel")
    public abstract ViewModel binds(ProfileManagementViewModel vm);
  }
}
