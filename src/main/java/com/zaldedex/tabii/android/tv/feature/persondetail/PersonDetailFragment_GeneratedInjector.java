/*
 * Declares the single hook through which a PersonDetailFragment receives its injected
 * dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail;

public interface PersonDetailFragment_GeneratedInjector {
    void injectPersonDetailFragment(PersonDetailFragment personDetailFragment);
}
