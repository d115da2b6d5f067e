/*
 * Registers SubscriptionViewModel for Hilt's view model lookup. It binds the view model into a
 * ViewModel map and adds its class-name key to a key set.
 */
package com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule provides exactly, and it must be updated if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.settings.subscription.viewmodel.SubscriptionViewModel";
    }
  }
}
