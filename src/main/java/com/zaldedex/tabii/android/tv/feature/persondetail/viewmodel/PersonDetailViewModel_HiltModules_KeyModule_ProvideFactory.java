/*
 * Supplies the view model's key string to Dagger through one shared factory, whose get simply
 * forwards to the static provide.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null, though the literal it returns is never null.
    return Preconditions.checkNotNullFromProvides(PersonDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
