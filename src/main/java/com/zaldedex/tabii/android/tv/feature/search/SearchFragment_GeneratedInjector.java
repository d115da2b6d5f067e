/*
 * Declares one method that takes a SearchFragment to inject its dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
