/*
 * Hands out the module's Gson through one shared factory object, throwing NullPointerException if
 * the module returns null.
 */
package com.zaldedex.tabii.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static RemoteModule_ProvidesGsonFactory create() {
    // The holder class is initialized on first access, which creates the single factory exactly
    // once and returns it on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesGson());
  }

  private static final class InstanceHolder {
    private static final RemoteModule_ProvidesGsonFactory INSTANCE = new RemoteModule_ProvidesGsonFactory();
  }
}
