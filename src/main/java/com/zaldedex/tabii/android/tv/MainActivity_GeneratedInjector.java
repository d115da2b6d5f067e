/*
 * Declares one method that receives a MainActivity instance so its members can be injected.
 */
package com.zaldedex.tabii.android.tv;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
