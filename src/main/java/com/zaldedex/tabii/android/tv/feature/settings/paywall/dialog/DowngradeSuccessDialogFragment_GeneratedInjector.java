/*
 * Declares one method that injects dependencies into a DowngradeSuccessDialogFragment instance.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.dialog;

public interface DowngradeSuccessDialogFragment_GeneratedInjector {
  void injectDowngradeSuccessDialogFragment(
      DowngradeSuccessDialogFragment downgradeSuccessDialogFragment);
}
