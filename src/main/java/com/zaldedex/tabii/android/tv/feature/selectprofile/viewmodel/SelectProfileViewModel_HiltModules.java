/*
 * Registers SelectProfileViewModel with Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the ViewModel binding, and KeyModule contributes that same name to a set
 * of keys. Both strings must stay identical for the key to find its map entry.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel;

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
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel")
        public abstract ViewModel binds(SelectProfileViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel.SelectProfileViewModel";
        }
    }
}
