/*
 * Registers WelcomeViewModel through two Dagger modules. One binds the instance into a map keyed
 * by its fully qualified class name, and the other adds that same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.welcome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.welcome.viewmodel.WelcomeViewModel";
    }

  }
}
