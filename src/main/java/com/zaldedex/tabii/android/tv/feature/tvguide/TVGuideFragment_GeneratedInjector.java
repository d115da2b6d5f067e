/*
 * Declares the single method for injecting dependencies into a TVGuideFragment.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide;

public interface TVGuideFragment_GeneratedInjector {
  void injectTVGuideFragment(TVGuideFragment tVGuideFragment);
}
