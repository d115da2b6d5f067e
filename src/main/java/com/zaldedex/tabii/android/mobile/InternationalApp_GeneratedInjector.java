/*
 * Injection contract for the application, which SingletonC implements.
 */
package com.zaldedex.tabii.android.mobile;

public interface InternationalApp_GeneratedInjector {
  void injectInternationalApp(InternationalApp internationalApp);
}
