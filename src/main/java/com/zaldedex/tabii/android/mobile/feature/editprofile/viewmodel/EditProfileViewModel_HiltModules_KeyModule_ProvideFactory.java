/*
 * Lets Dagger obtain the String from EditProfileViewModel_HiltModules.KeyModule.provide(), either
 * through get() on the shared factory or by calling provide() statically. Both paths reach the
 * module on each call.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first access to the holder, so only once per class loader.
   */
  private static final class InstanceHolder {
    private static final EditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
