/*
 * Declares the method Hilt calls to inject dependencies into a HelpFragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
