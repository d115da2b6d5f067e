/*
 * Declares one method that takes the MainFragment to be injected.
 */
package com.zaldedex.tabii.android.tv.feature.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
