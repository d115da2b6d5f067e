/*
 * Declares the method Hilt uses to inject dependencies into an AppAndDeviceFragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice;

public interface AppAndDeviceFragment_GeneratedInjector {
  void injectAppAndDeviceFragment(AppAndDeviceFragment appAndDeviceFragment);
}
