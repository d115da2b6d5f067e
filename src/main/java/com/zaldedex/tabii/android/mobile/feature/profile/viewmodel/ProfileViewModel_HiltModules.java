/*
 * Registers ProfileViewModel with Hilt. BindsModule maps the fully qualified class name to the
 * ViewModel instance, and KeyModule adds that name to a string set.
 */
package com.zaldedex.tabii.android.mobile.feature.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule character for character, or the two
      // registrations no longer line up.
      return "com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel";
    }
  }
}
