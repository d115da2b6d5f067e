/*
 * Registers AvatarViewModel under its fully qualified class name. BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule puts the same name into a String set.
 */
package com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvatarViewModel_HiltModules {
  private AvatarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel")
    public abstract ViewModel binds(AvatarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is kept identical to the StringKey above, so the set entry and the map key refer to
      // the same view model.
      return "com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel.AvatarViewModel";
    }
  }
}
