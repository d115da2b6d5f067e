/*
 * Factory for the key string from PersonDetailViewModel_HiltModules.KeyModule. provide checks the
 * result is not null before returning it, and get just calls provide.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory lives in this holder, so it is created on the first create call,
   * with JVM class initialisation guarding against concurrent creation.
   */
  private static final class InstanceHolder {
    private static final PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
