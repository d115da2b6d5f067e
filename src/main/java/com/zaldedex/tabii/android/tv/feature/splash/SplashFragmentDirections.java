/*
 * Holds the navigation actions the splash screen can start. Four local actions are
 * ActionOnlyNavDirections built from resource ids. Three global actions are taken from
 * TvAuthGraphDirections, so those ids are defined in a single place. None of these actions carries
 * arguments.
 */
package com.zaldedex.tabii.android.tv.feature.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class SplashFragmentDirections {
    /**
     * The private constructor keeps this class a holder of static factory methods that is never
     * instantiated.
     */
    private SplashFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSplashFragmentToSelectProfileFragment() {
        // Each call returns a new object that wraps only the action id, so callers may keep it or
        // discard it freely.
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_SelectProfileFragment);
    }

    @NonNull
    public static NavDirections actionSplashFragmentToEmailVerifyFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_emailVerifyFragment);
    }

    @NonNull
    public static NavDirections actionSplashFragmentToPaymentLobbyFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_paymentLobbyFragment);
    }

    @NonNull
    public static NavDirections actionSplashFragmentToDisasterFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_disasterFragment);
    }

    @NonNull
    public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
        // This delegates instead of building its own directions, so the action id comes from the
        // auth graph class, and changes made there apply here too.
        return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWelcomeFragment() {
        return TvAuthGraphDirections.actionGlobalWelcomeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCorporateUserLobbyFragment() {
        return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
    }
}
