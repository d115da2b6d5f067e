/*
 * Declares how a component injects dependencies into the profile-language fragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage;

public interface ProfileLanguageFragment_GeneratedInjector {
  void injectProfileLanguageFragment(ProfileLanguageFragment fragment);
}
