/*
 * Wraps PlayerErrorModule's providePlayerError as a Dagger factory that produces a MutableLiveData
 * holding a triple of an ApiError and two strings. Each get call asks the held module again, so
 * whether the same LiveData instance comes back depends on that module.
 */
package com.zaldedex.tabii.core.di;

import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.core.network.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Triple;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerErrorModule_ProvidePlayerErrorFactory implements Factory<MutableLiveData<Triple<ApiError, String, String>>> {
  private final PlayerErrorModule module;

  public PlayerErrorModule_ProvidePlayerErrorFactory(PlayerErrorModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Triple<ApiError, String, String>> get() {
    return providePlayerError(module);
  }

  public static PlayerErrorModule_ProvidePlayerErrorFactory create(PlayerErrorModule module) {
    return new PlayerErrorModule_ProvidePlayerErrorFactory(module);
  }

  public static MutableLiveData<Triple<ApiError, String, String>> providePlayerError(
      PlayerErrorModule instance) {
    // Throws instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerError());
  }
}
