/*
 * Registers HelpCenterViewModel with Hilt. KeyModule contributes the fully qualified class name to
 * a set of strings, and BindsModule puts the view model into a ViewModel map under that name.
 */
package com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpCenterViewModel_HiltModules {
  private HelpCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the set entry and the map
     * entry would name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel.HelpCenterViewModel")
    public abstract ViewModel binds(HelpCenterViewModel viewModel);
  }
}
