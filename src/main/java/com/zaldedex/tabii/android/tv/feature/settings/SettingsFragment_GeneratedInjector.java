/*
 * Declares the method Hilt calls to inject dependencies into a SettingsFragment instance.
 */
package com.zaldedex.tabii.android.tv.feature.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
