/*
 * Hooks PlayerViewModel into Hilt. BindsModule enters the instance into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.zaldedex.tabii.android.mobile.feature.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above. A mismatch would split the key set from the map
      // entry.
      return "com.zaldedex.tabii.android.mobile.feature.player.PlayerViewModel";
    }
  }
}
