/*
 * Registers ResetPasswordViewModel in Hilt's view model multibindings: BindsModule contributes it
 * as a ViewModel to a map under its fully qualified class name, and KeyModule adds that identical
 * name to a string set.
 */
package com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because it only aliases the concrete view model to ViewModel; Dagger builds the
     * instance through the view model's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.password.reset.viewmodel.ResetPasswordViewModel";
    }
  }
}
