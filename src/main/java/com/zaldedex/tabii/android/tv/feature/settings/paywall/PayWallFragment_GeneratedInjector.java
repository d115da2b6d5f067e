/*
 * Declares one method that injects dependencies into a PayWallFragment instance.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall;

public interface PayWallFragment_GeneratedInjector {
  void injectPayWallFragment(PayWallFragment payWallFragment);
}
