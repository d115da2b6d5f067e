/*
 * Registers ProfileLanguageViewModel for Hilt's view model lookup. One module puts the view model
 * into a ViewModel map under its fully qualified class name, and the other adds that same name to
 * a set of keys.
 */
package com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileLanguageViewModel_HiltModules {
  private ProfileLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule provides, and it must change whenever the class
     * is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel")
    public abstract ViewModel binds(ProfileLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.settings.profilelanguage.viewmodel.ProfileLanguageViewModel";
    }
  }
}
