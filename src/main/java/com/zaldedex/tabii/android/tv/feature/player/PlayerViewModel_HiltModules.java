/*
 * Registers PlayerViewModel with Hilt's view model support. It does this through two Dagger
 * modules that must use the same key string, the class's full name.
 */
package com.zaldedex.tabii.android.tv.feature.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the name to a set of strings. It must match the StringKey in BindsModule exactly,
      // character for character.
      return "com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts PlayerViewModel into a map of ViewModel values under that same name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }
}
