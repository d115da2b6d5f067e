/*
 * Registers PersonDetailViewModel with Dagger multibindings under its fully qualified class name.
 * One module adds the instance to a string-keyed ViewModel map, and the other adds the same name
 * to a string set.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonDetailViewModel_HiltModules {
  private PersonDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel")
    public abstract ViewModel binds(PersonDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey above, or the set entry and the map key no
      // longer name the same binding.
      return "com.zaldedex.tabii.android.tv.feature.persondetail.viewmodel.PersonDetailViewModel";
    }
  }
}
