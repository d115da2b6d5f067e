/*
 * Declares one method that injects dependencies into a LogoutDialogFragment instance.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout;

public interface LogoutDialogFragment_GeneratedInjector {
  void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
