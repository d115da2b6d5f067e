/*
 * Builds GetMenuUseCase objects from a MenuRepository. get() resolves the repository through the
 * held provider and passes it to newInstance, which calls the constructor.
 */
package com.zaldedex.tabii.domain.interactor;

import com.zaldedex.tabii.data.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuUseCase_Factory implements Factory<GetMenuUseCase> {
  private final Provider<MenuRepository> repositoryProvider;

  public GetMenuUseCase_Factory(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMenuUseCase get() {
    // Nothing is cached here, so each call builds a new GetMenuUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static GetMenuUseCase_Factory create(Provider<MenuRepository> repositoryProvider) {
    return new GetMenuUseCase_Factory(repositoryProvider);
  }

  public static GetMenuUseCase newInstance(MenuRepository repository) {
    return new GetMenuUseCase(repository);
  }
}
