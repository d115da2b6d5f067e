/*
 * Builds AvatarViewModel for Dagger from an AvatarUseCase provider and a ProfileUseCase provider.
 * get() resolves both at call time and passes them, avatar use case first, to newInstance, which
 * calls the constructor.
 */
package com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel;

import com.zaldedex.tabii.domain.interactor.AvatarUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  private final Provider<AvatarUseCase> avatarUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public AvatarViewModel_Factory(Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.avatarUseCaseProvider = avatarUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public AvatarViewModel get() {
    return newInstance(avatarUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  /**
   * A static entry point that only wraps the two providers. Nothing is resolved until get() is
   * called, so building the factory does not touch either use case.
   */
  public static AvatarViewModel_Factory create(Provider<AvatarUseCase> avatarUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new AvatarViewModel_Factory(avatarUseCaseProvider, profileUseCaseProvider);
  }

  public static AvatarViewModel newInstance(AvatarUseCase avatarUseCase,
      ProfileUseCase profileUseCase) {
    return new AvatarViewModel(avatarUseCase, profileUseCase);
  }
}
