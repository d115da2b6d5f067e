/*
 * Declares one method that takes a SeeAllFragment to inject its dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.seeall;

public interface SeeAllFragment_GeneratedInjector {
  void injectSeeAllFragment(SeeAllFragment seeAllFragment);
}
