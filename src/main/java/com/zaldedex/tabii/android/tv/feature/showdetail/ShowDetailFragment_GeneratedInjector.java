/*
 * Declares the one method through which the dependency injector supplies a ShowDetailFragment's
 * dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail;

public interface ShowDetailFragment_GeneratedInjector {
  void injectShowDetailFragment(ShowDetailFragment showDetailFragment);
}
