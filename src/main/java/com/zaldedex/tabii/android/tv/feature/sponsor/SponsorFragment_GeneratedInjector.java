/*
 * Declares the one method through which a SponsorFragment receives its injected dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor;

public interface SponsorFragment_GeneratedInjector {
  void injectSponsorFragment(SponsorFragment sponsorFragment);
}
