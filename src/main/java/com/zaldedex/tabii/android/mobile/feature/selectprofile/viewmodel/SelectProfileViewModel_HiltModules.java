/*
 * Registers SelectProfileViewModel in Hilt's view-model multibindings: BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule adds that same name to a
 * string set.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectProfileViewModel_HiltModules {
  private SelectProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel")
    public abstract ViewModel binds(SelectProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly so both bindings name the same view model.
      return "com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel.SelectProfileViewModel";
    }
  }
}
