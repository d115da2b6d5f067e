/*
 * Two Dagger modules register TVGuideViewModel. BindsModule puts it into a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TVGuideViewModel_HiltModules {
  private TVGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel")
    public abstract ViewModel binds(TVGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or lookups by key would not find the view
      // model.
      return "com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel.TVGuideViewModel";
    }
  }
}
