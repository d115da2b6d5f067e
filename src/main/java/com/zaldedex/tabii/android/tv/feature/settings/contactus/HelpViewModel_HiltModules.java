/*
 * Adds HelpViewModel to Hilt's view model registry. One module binds the instance into a map under
 * its fully qualified class name, and the other adds that name to a key set.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same literal and must be kept in step if
     * the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaldedex.tabii.android.tv.feature.settings.contactus.HelpViewModel";
    }
  }
}
