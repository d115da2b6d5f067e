/*
 * Registers PersonDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set, and BindsModule puts the view
 * model into a ViewModel map under that same string.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must be identical to the @StringKey on binds below; the set entry and the map
      // entry are paired only through this shared string.
      return "com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaldedex.tabii.android.mobile.feature.detailpage.person.viewmodel.PersonDetailViewModel")
    public abstract ViewModel binds(PersonDetailViewModel vm);
  }
}
