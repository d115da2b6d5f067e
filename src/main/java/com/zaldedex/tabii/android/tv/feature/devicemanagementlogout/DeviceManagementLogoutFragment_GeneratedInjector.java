/*
 * Declares the hook through which Hilt injects dependencies into DeviceManagementLogoutFragment.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout;

public interface DeviceManagementLogoutFragment_GeneratedInjector {
  void injectDeviceManagementLogoutFragment(DeviceManagementLogoutFragment deviceManagementLogoutFragment);
}
