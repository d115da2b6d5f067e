/*
 * Declares the one method Hilt calls to inject dependencies into a GenreFragment.
 */
package com.zaldedex.tabii.android.tv.feature.genre;

public interface GenreFragment_GeneratedInjector {
  void injectGenreFragment(GenreFragment genreFragment);
}
