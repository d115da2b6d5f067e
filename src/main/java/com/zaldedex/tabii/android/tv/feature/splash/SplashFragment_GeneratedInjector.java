/*
 * Declares the one method through which a SplashFragment receives its injected dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
