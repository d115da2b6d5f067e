/*
 * Makes ChangePasswordViewModel available through Hilt's multibindings: BindsModule exposes it as
 * a ViewModel in a map keyed by its fully qualified class name, and KeyModule contributes that
 * name to a string set.
 */
package com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the set entry names no map
      // entry.
      return "com.zaldedex.tabii.android.mobile.feature.password.change.viewmodel.ChangePasswordViewModel";
    }
  }
}
