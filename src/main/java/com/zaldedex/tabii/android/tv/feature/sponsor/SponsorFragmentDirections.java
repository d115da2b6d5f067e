/*
 * Holds the navigation actions that leave the sponsor screen. Three global actions delegate to
 * MainTvNavigationDirections. The move to the show detail screen is a NavDirections class carrying
 * one showId argument. That argument stays in an untyped map until getArguments copies it into a
 * Bundle under the key showId. equals and hashCode compare the show id and the action id, so two
 * directions to the same show count as equal.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class SponsorFragmentDirections {
    private SponsorFragmentDirections() {
    }

    /**
     * showId is not checked, so a null id is accepted and later goes into the Bundle as a null
     * string.
     */
    @NonNull
    public static ActionSponsorFragmentToShowDetailFragment actionSponsorFragmentToShowDetailFragment(
            String showId) {
        return new ActionSponsorFragmentToShowDetailFragment(showId);
    }

    @NonNull
    public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
        return MainTvNavigationDirections.actionGlobalDeviceManagementLogoutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWelcomeFragment() {
        return MainTvNavigationDirections.actionGlobalWelcomeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCorporateUserLobbyFragment() {
        return MainTvNavigationDirections.actionGlobalCorporateUserLobbyFragment();
    }

    public static class ActionSponsorFragmentToShowDetailFragment implements NavDirections {
        /**
         * A raw map of arguments by name. Both the constructor and setShowId always store showId,
         * so containsKey("showId") is true for every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionSponsorFragmentToShowDetailFragment(String showId) {
            this.arguments.put("showId", showId);
        }

        @NonNull
        public ActionSponsorFragmentToShowDetailFragment setShowId(String showId) {
            this.arguments.put("showId", showId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes made to the returned Bundle never
            // reach this object.
            Bundle result = new Bundle();
            if (arguments.containsKey("showId")) {
                String showId = (String) arguments.get("showId");
                result.putString("showId", showId);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public String getShowId() {
            return (String) arguments.get("showId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSponsorFragmentToShowDetailFragment that = (ActionSponsorFragmentToShowDetailFragment) object;
            // Key presence is compared first; because showId is always stored, this check passes
            // for any two instances.
            if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
                return false;
            }
            // A null-safe comparison: two null ids count as equal, while a null id and a non-null
            // id do not.
            if (getShowId() != null ? !getShowId().equals(that.getShowId()) : that.getShowId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same fields as equals, combined with the usual multiplier of 31. For
            // example, a null id gives 31 * 1 + 0 = 31 before the action id is added in.
            result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSponsorFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
                    + "showId=" + getShowId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A fixed resource id, so every instance navigates along the same action and only
            // showId differs.
            return R.id.action_sponsorFragment_to_showDetailFragment;
        }
    }
}
