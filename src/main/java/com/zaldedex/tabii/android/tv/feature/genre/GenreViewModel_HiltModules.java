/*
 * Registers GenreViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into a ViewModel map keyed by its class name. KeyModule adds that same string
 * to a set of keys.
 */
package com.zaldedex.tabii.android.tv.feature.genre;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenreViewModel_HiltModules {
  private GenreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel")
    public abstract ViewModel binds(GenreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.genre.GenreViewModel";
    }
  }
}
