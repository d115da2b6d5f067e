/*
 * Registers VerifyPasswordViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule adds that same key to a string set.
 */
package com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyPasswordViewModel_HiltModules {
  private VerifyPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel")
    public abstract ViewModel binds(VerifyPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly. Otherwise the set entry and the map
      // binding stop naming the same ViewModel.
      return "com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel.VerifyPasswordViewModel";
    }
  }
}
