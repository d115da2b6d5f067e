/*
 * Builds navigation requests that leave the person detail screen. A caller gets an action object
 * from one of the static methods and hands it to a navigation controller, which reads its action
 * id and argument bundle. The show detail action keeps its single argument in a map, so the
 * bundle, getter, equality and hash all read from the same store. The global actions are delegated
 * to the app-wide navigation directions.
 */
package com.zaldedex.tabii.android.tv.feature.persondetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class PersonDetailFragmentDirections {
    private PersonDetailFragmentDirections() {
    }

    /**
     * Starts a show detail request. showId is stored as given, so null is accepted and travels
     * into the bundle as a null string.
     */
    public static ActionPersonDetailFragmentToShowDetailFragment actionPersonDetailFragmentToShowDetailFragment(
            String showId) {
        return new ActionPersonDetailFragmentToShowDetailFragment(showId);
    }

    /**
     * This and the next two global actions return whatever MainTvNavigationDirections builds, so
     * every screen that uses them shares one definition.
     */
    public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
        return MainTvNavigationDirections.actionGlobalDeviceManagementLogoutFragment();
    }

    public static NavDirections actionGlobalWelcomeFragment() {
        return MainTvNavigationDirections.actionGlobalWelcomeFragment();
    }

    public static NavDirections actionGlobalCorporateUserLobbyFragment() {
        return MainTvNavigationDirections.actionGlobalCorporateUserLobbyFragment();
    }

    public static class ActionPersonDetailFragmentToShowDetailFragment implements NavDirections {
        /**
         * Raw map from argument name to value. The constructor always puts showId, so the key is
         * present for the life of the object, and setShowId only replaces its value.
         */
        private final HashMap arguments = new HashMap();

        private ActionPersonDetailFragmentToShowDetailFragment(String showId) {
            arguments.put("showId", showId);
        }

        public ActionPersonDetailFragmentToShowDetailFragment setShowId(String showId) {
            arguments.put("showId", showId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This presence check mirrors equals, which also compares whether the key exists.
            // Because the constructor always fills the key, the bundle always carries showId.
            if (arguments.containsKey("showId")) {
                String showId = (String) arguments.get("showId");
                __result.putString("showId", showId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getShowId() {
            return (String) arguments.get("showId");
        }

        @Override
        public int getActionId() {
            return R.id.action_personDetailFragment_to_showDetailFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPersonDetailFragmentToShowDetailFragment that = (ActionPersonDetailFragmentToShowDetailFragment) object;
            // Two requests are equal only when key presence, showId (null equals null) and action
            // id all match, which lines up with the fields hashCode folds in.
            if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
                return false;
            }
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
            // The hash folds in showId, then the action id. A null showId contributes 0, giving 31
            // * 31 + actionId = 961 + actionId.
            result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPersonDetailFragmentToShowDetailFragment(actionId=" + getActionId() + "){" +
                    "showId=" + getShowId() +
                    "}";
        }
    }
}
