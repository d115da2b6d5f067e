/*
 * Registers SeeAllViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by the fully qualified class name, and KeyModule adds that same name to a
 * set of keys. The two strings must match exactly, or the key set and the map entry will not line
 * up.
 */
package com.zaldedex.tabii.android.tv.feature.seeall.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeeAllViewModel_HiltModules {
    private SeeAllViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel")
        public abstract ViewModel binds(SeeAllViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.zaldedex.tabii.android.tv.feature.seeall.viewmodel.SeeAllViewModel";
        }
    }
}
