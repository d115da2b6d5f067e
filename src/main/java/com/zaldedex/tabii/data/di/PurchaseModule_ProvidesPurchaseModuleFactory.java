/*
 * Builds a PurchaseHelper by calling providesPurchaseModule on the supplied PurchaseModule
 * instance, passing a Context pulled from its provider. Each get() asks the provider for the
 * Context again and calls the module again. This class keeps no PurchaseHelper between calls.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.purchase.PurchaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidesPurchaseModuleFactory implements Factory<PurchaseHelper> {
  private final PurchaseModule module;

  private final Provider<Context> contextProvider;

  public PurchaseModule_ProvidesPurchaseModuleFactory(PurchaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseHelper get() {
    return providesPurchaseModule(module, contextProvider.get());
  }

  public static PurchaseModule_ProvidesPurchaseModuleFactory create(PurchaseModule module,
      Provider<Context> contextProvider) {
    return new PurchaseModule_ProvidesPurchaseModuleFactory(module, contextProvider);
  }

  public static PurchaseHelper providesPurchaseModule(PurchaseModule instance, Context context) {
    // A null PurchaseHelper from the module fails here with NullPointerException and never reaches
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseModule(context));
  }
}
