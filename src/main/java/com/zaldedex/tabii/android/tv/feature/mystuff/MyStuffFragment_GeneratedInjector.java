/*
 * Declares the hook through which a MyStuffFragment receives its injected dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff;

public interface MyStuffFragment_GeneratedInjector {
  void injectMyStuffFragment(MyStuffFragment myStuffFragment);
}
