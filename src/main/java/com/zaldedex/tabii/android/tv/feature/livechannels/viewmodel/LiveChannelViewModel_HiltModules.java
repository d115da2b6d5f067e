/*
 * Registers LiveChannelViewModel with Dagger multibindings. BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. Both use the identical literal, so each key in the set names an entry in the map.
 */
package com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveChannelViewModel_HiltModules {
  private LiveChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel")
    public abstract ViewModel binds(LiveChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel.LiveChannelViewModel";
    }
  }
}
