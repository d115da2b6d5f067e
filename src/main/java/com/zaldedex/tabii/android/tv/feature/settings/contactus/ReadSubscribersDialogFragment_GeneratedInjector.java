/*
 * Declares the method Hilt calls to inject dependencies into a ReadSubscribersDialogFragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus;

public interface ReadSubscribersDialogFragment_GeneratedInjector {
  void injectReadSubscribersDialogFragment(ReadSubscribersDialogFragment readSubscribersDialogFragment);
}
