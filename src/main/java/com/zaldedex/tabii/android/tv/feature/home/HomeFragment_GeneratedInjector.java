/*
 * Declares the one method Hilt calls to inject dependencies into a HomeFragment.
 */
package com.zaldedex.tabii.android.tv.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
