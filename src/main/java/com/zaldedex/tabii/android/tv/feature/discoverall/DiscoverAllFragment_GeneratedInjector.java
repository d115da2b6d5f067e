/*
 * Declares the hook through which Hilt injects dependencies into a DiscoverAllFragment.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall;

public interface DiscoverAllFragment_GeneratedInjector {
  void injectDiscoverAllFragment(DiscoverAllFragment discoverAllFragment);
}
