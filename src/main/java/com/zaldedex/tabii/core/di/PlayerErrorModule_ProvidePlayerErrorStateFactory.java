/*
 * Adapts PlayerErrorModule to Dagger's Factory interface: get() hands the stored module to the
 * static providePlayerErrorState, which calls the module's method and rejects a null result. The
 * module is fixed at construction, so every get() asks that same module.
 */
package com.zaldedex.tabii.core.di;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.network.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the phone player's error state.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerErrorModule_ProvidePlayerErrorStateFactory implements Factory<MutableState<ApiError>> {
  private final PlayerErrorModule module;

  public PlayerErrorModule_ProvidePlayerErrorStateFactory(PlayerErrorModule module) {
    this.module = module;
  }

  @Override
  public MutableState<ApiError> get() {
    // Nothing is cached here, so whether repeated calls share one MutableState depends on the
    // module's method.
    return providePlayerErrorState(module);
  }

  public static PlayerErrorModule_ProvidePlayerErrorStateFactory create(PlayerErrorModule module) {
    return new PlayerErrorModule_ProvidePlayerErrorStateFactory(module);
  }

  public static MutableState<ApiError> providePlayerErrorState(
      PlayerErrorModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerErrorState());
  }
}
