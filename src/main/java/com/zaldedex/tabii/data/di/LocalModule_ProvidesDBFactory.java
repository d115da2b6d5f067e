/*
 * Dagger factory that builds the TRTInternationalDatabase from a Context through the LocalModule
 * singleton. The Context is taken from its provider on each get() call. A null database from the
 * module ends in a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesDBFactory implements Factory<TRTInternationalDatabase> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TRTInternationalDatabase get() {
    return providesDB(contextProvider.get());
  }

  public static LocalModule_ProvidesDBFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvidesDBFactory(contextProvider);
  }

  /**
   * Static entry that get() delegates to; the module call happens here.
   */
  public static TRTInternationalDatabase providesDB(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesDB(context));
  }
}
