/*
 * Contract through which a Hilt component fills SelectProfileFragment's injected members when
 * injectSelectProfileFragment is called.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile;

public interface SelectProfileFragment_GeneratedInjector {
  void injectSelectProfileFragment(SelectProfileFragment selectProfileFragment);
}
