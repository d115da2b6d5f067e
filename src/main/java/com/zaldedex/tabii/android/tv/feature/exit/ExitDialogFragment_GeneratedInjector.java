/*
 * Declares the one method Hilt calls to inject dependencies into an ExitDialogFragment.
 */
package com.zaldedex.tabii.android.tv.feature.exit;

public interface ExitDialogFragment_GeneratedInjector {
  void injectExitDialogFragment(ExitDialogFragment fragment);
}
