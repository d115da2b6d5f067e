/*
 * Declares the single method through which dependencies are injected into a WelcomeFragment.
 */
package com.zaldedex.tabii.android.tv.feature.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment fragment);
}
