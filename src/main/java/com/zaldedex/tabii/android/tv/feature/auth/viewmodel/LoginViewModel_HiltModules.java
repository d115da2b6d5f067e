/*
 * Registers LoginViewModel with Dagger through two modules. One binds the view model into a
 * string-keyed map of ViewModel, and the other adds the same fully qualified class name to a set
 * of strings.
 */
package com.zaldedex.tabii.android.tv.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the same class-name string that KeyModule.provide contributes to the set, so
     * the two entries line up by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the class name to a set binding. A duplicate entry would collapse in the set,
     * while the map entry stays keyed by the same string.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.auth.viewmodel.LoginViewModel";
    }
  }
}
