/*
 * Registers AccountDeleteViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeleteViewModel_HiltModules {
  private AccountDeleteViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns must stay identical, so the name in the set finds
     * this entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel")
    public abstract ViewModel binds(AccountDeleteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel.AccountDeleteViewModel";
    }
  }
}
