/*
 * Registers EditProfileViewModel with two Dagger multibindings. BindsModule maps its fully
 * qualified class name to the view model in a String-keyed ViewModel map, and KeyModule adds that
 * same name to a String set.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey above, so the two must change together.
      return "com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel.EditProfileViewModel";
    }
  }
}
