/*
 * Supplies LoginViewModel instances to Dagger from five providers: the login, social login options
 * and account info use cases, analytics, and a Compose MutableState holding AccountInfo. The
 * constructor only stores the providers. get() asks each provider for a value and forwards the
 * values to newInstance, which invokes the view model constructor in the same parameter order.
 * create() is the static way to build this factory, and newInstance serves callers that already
 * have the five dependencies.
 */
package com.zaldedex.tabii.android.mobile.feature.login.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.response.account.AccountInfo;
import com.zaldedex.tabii.domain.interactor.AccountInfoUseCase;
import com.zaldedex.tabii.domain.interactor.LoginUseCase;
import com.zaldedex.tabii.domain.interactor.SocialLoginOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SocialLoginOptionsUseCase> socialLoginOptionsUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  // This provider yields a Compose MutableState of AccountInfo rather than a use case. Whether
  // view models from successive get() calls observe the same state object depends on how this
  // binding is scoped.
  private final Provider<MutableState<AccountInfo>> accountInfoProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SocialLoginOptionsUseCase> socialLoginOptionsUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.socialLoginOptionsUseCaseProvider = socialLoginOptionsUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call constructs a new LoginViewModel. The arguments follow the constructor's parameter
    // order, and because all five types differ, a misordered argument would fail to compile rather
    // than pass the wrong dependency.
    return newInstance(loginUseCaseProvider.get(), socialLoginOptionsUseCaseProvider.get(), trtAnalyticsProvider.get(), accountInfoUseCaseProvider.get(), accountInfoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SocialLoginOptionsUseCase> socialLoginOptionsUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<MutableState<AccountInfo>> accountInfoProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, socialLoginOptionsUseCaseProvider, trtAnalyticsProvider, accountInfoUseCaseProvider, accountInfoProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      SocialLoginOptionsUseCase socialLoginOptionsUseCase, TrtAnalytics trtAnalytics,
      AccountInfoUseCase accountInfoUseCase, MutableState<AccountInfo> accountInfo) {
    return new LoginViewModel(loginUseCase, socialLoginOptionsUseCase, trtAnalytics, accountInfoUseCase, accountInfo);
  }
}
