/*
 * Declares the single method through which dependencies are injected into a CheckInternetDialogTV.
 */
package com.zaldedex.tabii.android.tv.utils;

public interface CheckInternetDialogTV_GeneratedInjector {
  void injectCheckInternetDialogTV(CheckInternetDialogTV checkInternetDialog);
}
