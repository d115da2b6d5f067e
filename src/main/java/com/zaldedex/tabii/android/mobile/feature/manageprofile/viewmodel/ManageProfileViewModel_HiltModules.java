/*
 * Registers ManageProfileViewModel with Hilt through two Dagger modules. BindsModule binds the
 * injected view model into a multibound map of ViewModel, keyed by its fully qualified class name.
 * KeyModule adds the same name to a multibound set of strings. Both literals must stay equal,
 * since the set entry and the map key have to name the same class.
 */
package com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel;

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
public final class ManageProfileViewModel_HiltModules {
  private ManageProfileViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel")
    public abstract ViewModel binds(ManageProfileViewModel vm);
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
      return "com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel.ManageProfileViewModel";
    }
  }
}
