/*
 * Declares the hook through which a PaymentLobbyFragment receives its injected dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby;

public interface PaymentLobbyFragment_GeneratedInjector {
  void injectPaymentLobbyFragment(PaymentLobbyFragment paymentLobbyFragment);
}
