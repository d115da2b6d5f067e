/*
 * Registers EmailVerificationViewModel with Hilt in two parts: BindsModule puts the view model
 * into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailVerificationViewModel_HiltModules {
  private EmailVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel")
    public abstract ViewModel binds(EmailVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key above; keep the two identical when renaming or moving
     * the class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel.EmailVerificationViewModel";
    }
  }
}
