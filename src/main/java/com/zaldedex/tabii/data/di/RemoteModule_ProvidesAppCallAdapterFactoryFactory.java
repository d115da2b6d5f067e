/*
 * Supplies the AppCallAdapterFactory from RemoteModule.INSTANCE. Because it has no dependencies,
 * create() hands back one shared factory object instead of a new one per call.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.AppCallAdapterFactory;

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
public final class RemoteModule_ProvidesAppCallAdapterFactoryFactory implements Factory<AppCallAdapterFactory> {
  @Override
  public AppCallAdapterFactory get() {
    return providesAppCallAdapterFactory();
  }

  public static RemoteModule_ProvidesAppCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCallAdapterFactory providesAppCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesAppCallAdapterFactory());
  }

  // Holder-class idiom: the JVM creates INSTANCE once, on first access through create(), and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final RemoteModule_ProvidesAppCallAdapterFactoryFactory INSTANCE = new RemoteModule_ProvidesAppCallAdapterFactoryFactory();
  }
}
