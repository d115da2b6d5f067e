/*
 * Declares the method a Dagger component implements to inject a LiveChannelsFragment's
 * dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.livechannels;

public interface LiveChannelsFragment_GeneratedInjector {
  void injectLiveChannelsFragment(LiveChannelsFragment liveChannelsFragment);
}
