/*
 * Registers SmartTvLoginViewModel with Hilt's view model lookup. One module puts it into a
 * ViewModel map under its fully qualified class name, and the other adds that same name to a set
 * of keys.
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartTvLoginViewModel_HiltModules {
  private SmartTvLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel")
    public abstract ViewModel binds(SmartTvLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel.SmartTvLoginViewModel";
    }
  }
}
