/*
 * Declares the method through which the Hilt component injects dependencies into a MainActivity.
 */
package com.zaldedex.tabii.android.mobile.feature;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
