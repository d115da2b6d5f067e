/*
 * Hooks ForgotPasswordViewModel into Hilt's view model multibindings: the abstract BindsModule
 * maps its fully qualified name to the instance as a ViewModel, and KeyModule lists the same name
 * in a set of strings.
 */
package com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated; Dagger reads only
   * their annotated static or abstract methods.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.password.forgot.viewmodel.ForgotPasswordViewModel";
    }
  }
}
