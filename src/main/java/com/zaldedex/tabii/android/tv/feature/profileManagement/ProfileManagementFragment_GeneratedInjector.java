/*
 * Declares the method Hilt uses to inject dependencies into ProfileManagementFragment.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement;

public interface ProfileManagementFragment_GeneratedInjector {
  void injectProfileManagementFragment(ProfileManagementFragment profileManagementFragment);
}
