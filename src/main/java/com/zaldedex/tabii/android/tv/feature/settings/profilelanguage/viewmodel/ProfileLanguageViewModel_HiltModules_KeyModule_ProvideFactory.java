/*
 * Supplies the profile-language view model's key string for the key set through one shared factory
 * that holds no state.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on the first call, which creates the single instance lazily
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProfileLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
