/*
 * Declares one method that takes an AvatarFragment and injects its dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.avatar;

public interface AvatarFragment_GeneratedInjector {
  void injectAvatarFragment(AvatarFragment avatarFragment);
}
