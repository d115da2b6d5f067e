/*
 * Declares one method that injects dependencies into a DowngradeDialogFragment instance.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog;

public interface DowngradeDialogFragment_GeneratedInjector {
  void injectDowngradeDialogFragment(DowngradeDialogFragment downgradeDialogFragment);
}
