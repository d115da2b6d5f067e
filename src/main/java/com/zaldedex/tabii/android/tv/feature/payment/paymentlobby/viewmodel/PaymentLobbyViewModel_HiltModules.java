/*
 * Registers PaymentLobbyViewModel with Hilt's view-model lookup. BindsModule places the injected
 * instance in a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings. The two literals must stay identical, so moving or renaming the
 * class requires editing both.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentLobbyViewModel_HiltModules {
  private PaymentLobbyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel")
    public abstract ViewModel binds(PaymentLobbyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.payment.paymentlobby.viewmodel.PaymentLobbyViewModel";
    }
  }
}
