/*
 * Registers LiveChannelsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a multibound map of ViewModel, keyed by the class's
 * fully qualified name. KeyModule adds that same name to a multibound set of strings. The two
 * literals must stay identical so the set entry and the map key name the same view model.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
public final class LiveChannelsViewModel_HiltModules {
  private LiveChannelsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel")
    public abstract ViewModel binds(LiveChannelsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static String provide() {
      return "com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel.LiveChannelsViewModel";
    }
  }
}
