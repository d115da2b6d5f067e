/*
 * Declares the hook through which Hilt injects dependencies into a DisasterFragment.
 */
package com.zaldedex.tabii.android.tv.feature.disaster;

public interface DisasterFragment_GeneratedInjector {
  void injectDisasterFragment(DisasterFragment disasterFragment);
}
