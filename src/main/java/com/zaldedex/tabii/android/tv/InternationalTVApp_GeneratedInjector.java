package com.zaldedex.tabii.android.tv;

/**
 * The SingletonC component implements this to fill InternationalTVApp's injected members.
 */
public interface InternationalTVApp_GeneratedInjector {
  void injectInternationalTVApp(InternationalTVApp internationalTVApp);
}
