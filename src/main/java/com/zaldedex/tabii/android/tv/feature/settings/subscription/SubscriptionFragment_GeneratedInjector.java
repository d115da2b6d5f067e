/*
 * Declares how a component injects dependencies into the subscription fragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment fragment);
}
