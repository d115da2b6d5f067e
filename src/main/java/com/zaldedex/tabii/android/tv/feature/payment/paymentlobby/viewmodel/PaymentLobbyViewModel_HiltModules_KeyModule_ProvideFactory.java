/*
 * Wraps PaymentLobbyViewModel's key string in a Dagger Factory. create() always returns the single
 * instance in InstanceHolder, created when that holder class is first touched. get() and the
 * static provide() forward to KeyModule.provide() and route the result through
 * checkNotNullFromProvides, which throws instead of yielding null.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentLobbyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentLobbyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
