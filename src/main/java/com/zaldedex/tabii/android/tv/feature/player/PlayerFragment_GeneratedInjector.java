/*
 * Declares the one method through which a PlayerFragment gets its dependencies injected.
 */
package com.zaldedex.tabii.android.tv.feature.player;

public interface PlayerFragment_GeneratedInjector {
    void injectPlayerFragment(PlayerFragment playerFragment);
}
