/*
 * Exposes ProfileModule's DataProfile as a Dagger Factory. It holds the module instance passed in
 * and calls provideDataProfile on it at each get(), keeping no instance of its own. A null return
 * throws NullPointerException through checkNotNullFromProvides.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.response.profile.DataProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideDataProfileFactory implements Factory<DataProfile> {
  private final ProfileModule module;

  public ProfileModule_ProvideDataProfileFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public DataProfile get() {
    return provideDataProfile(module);
  }

  public static ProfileModule_ProvideDataProfileFactory create(ProfileModule module) {
    return new ProfileModule_ProvideDataProfileFactory(module);
  }

  public static DataProfile provideDataProfile(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataProfile());
  }
}
