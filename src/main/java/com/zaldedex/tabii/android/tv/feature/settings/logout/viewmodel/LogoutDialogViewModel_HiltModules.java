/*
 * Registers LogoutDialogViewModel through two Dagger modules. BindsModule puts the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogoutDialogViewModel_HiltModules {
  private LogoutDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel")
    public abstract ViewModel binds(LogoutDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey in BindsModule because both name the same view model.
      return "com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel.LogoutDialogViewModel";
    }
  }
}
