/*
 * Makes LoginViewModel available through Hilt. BindsModule adds the injected instance to a
 * multibound map of ViewModel under the class's fully qualified name. KeyModule contributes the
 * same name to a multibound set of strings. The string in @StringKey and the one returned by
 * provide() need to stay identical so both bindings refer to the same view model.
 */
package com.zaldedex.tabii.android.mobile.feature.login.viewmodel;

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
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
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
      return "com.zaldedex.tabii.android.mobile.feature.login.viewmodel.LoginViewModel";
    }
  }
}
