/*
 * Exposes the module's coroutine scope through a single shared factory object; the factory has no
 * inputs, so get() simply calls the module each time and rejects a null result.
 */
package com.zaldedex.tabii.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static RemoteModule_ProvidesCoroutineScopeFactory create() {
    // The nested holder class is initialized once, on first use, so every create() call returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final RemoteModule_ProvidesCoroutineScopeFactory INSTANCE = new RemoteModule_ProvidesCoroutineScopeFactory();
  }
}
