/*
 * Registers AvatarViewModel with Dagger. BindsModule puts it into a string-keyed map of ViewModel,
 * and KeyModule adds the matching class-name string to a set of strings.
 */
package com.zaldedex.tabii.android.tv.feature.avatar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvatarViewModel_HiltModules {
  private AvatarViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Keyed by the fully qualified class name, the same string KeyModule.provide returns, so the
     * map entry and the set entry correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel")
    public abstract ViewModel binds(AvatarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the class-name string to a set binding. Every call returns the same constant.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.avatar.viewmodel.AvatarViewModel";
    }
  }
}
