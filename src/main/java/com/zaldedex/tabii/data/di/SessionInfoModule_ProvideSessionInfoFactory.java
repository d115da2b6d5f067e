/*
 * Supplies SessionInfo by calling a method on a module object passed in at construction, not on a
 * shared module instance; a null result throws NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.model.SessionInfo;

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
public final class SessionInfoModule_ProvideSessionInfoFactory implements Factory<SessionInfo> {
  // Kept for the factory's life, so every get() calls provideSessionInfo on this same module
  // object.
  private final SessionInfoModule module;

  public SessionInfoModule_ProvideSessionInfoFactory(SessionInfoModule module) {
    this.module = module;
  }

  @Override
  public SessionInfo get() {
    return provideSessionInfo(module);
  }

  public static SessionInfoModule_ProvideSessionInfoFactory create(SessionInfoModule module) {
    return new SessionInfoModule_ProvideSessionInfoFactory(module);
  }

  public static SessionInfo provideSessionInfo(SessionInfoModule instance) {
    // A null instance fails here with NullPointerException when the method is invoked.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionInfo());
  }
}
