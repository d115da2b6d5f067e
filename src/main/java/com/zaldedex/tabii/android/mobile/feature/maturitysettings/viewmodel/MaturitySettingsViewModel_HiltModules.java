/*
 * Exposes MaturitySettingsViewModel to Hilt's view model lookup via two Dagger modules.
 * BindsModule places the injected instance in a multibound map of ViewModel under the class's
 * fully qualified name. KeyModule puts that same name into a multibound set of strings. The
 * @StringKey value and the string returned by provide() must remain identical so the two bindings
 * line up on one class.
 */
package com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel;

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
public final class MaturitySettingsViewModel_HiltModules {
  private MaturitySettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel")
    public abstract ViewModel binds(MaturitySettingsViewModel vm);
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
      return "com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel.MaturitySettingsViewModel";
    }
  }
}
