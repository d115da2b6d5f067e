/*
 * Builds navigation requests that leave the player screen: to show detail with a show id, to a
 * paywall with a flag, and to settings with a menu item number. Each request class stores its one
 * argument in a raw map filled by its constructor. getArguments, the getter, equals, hashCode and
 * toString all read from that map, so a setter call is seen by all of them. Global actions such as
 * logout and welcome are delegated to the app-wide navigation directions.
 */
package com.zaldedex.tabii.android.tv.feature.player;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class PlayerFragmentDirections {
    private PlayerFragmentDirections() {
    }

    /**
     * showId is stored unchanged. Null is accepted and is later written to the bundle as a null
     * string.
     */
    public static ActionPlayerFragmentToShowDetailFragment actionPlayerFragmentToShowDetailFragment(String showId) {
        return new ActionPlayerFragmentToShowDetailFragment(showId);
    }

    /**
     * The flag is boxed into the map as a Boolean. The constructor always stores it, so the
     * unboxing cast in getFromPlayer always finds a value.
     */
    public static ActionPlayerFragmentToPayWallFragment actionPlayerFragmentToPayWallFragment(boolean fromPlayer) {
        return new ActionPlayerFragmentToPayWallFragment(fromPlayer);
    }

    public static ActionPlayerFragmentToSettingsFragment actionPlayerFragmentToSettingsFragment(int menuItem) {
        return new ActionPlayerFragmentToSettingsFragment(menuItem);
    }

    /**
     * This and the next two global actions return whatever MainTvNavigationDirections builds, so
     * the player shares their definitions with other screens.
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

    public static class ActionPlayerFragmentToShowDetailFragment implements NavDirections {
        /**
         * The constructor always puts showId. setShowId replaces the value in place and returns
         * this, so calls can be chained.
         */
        private final HashMap arguments = new HashMap();

        private ActionPlayerFragmentToShowDetailFragment(String showId) {
            arguments.put("showId", showId);
        }

        public ActionPlayerFragmentToShowDetailFragment setShowId(String showId) {
            arguments.put("showId", showId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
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
            return R.id.action_playerFragment_to_showDetailFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlayerFragmentToShowDetailFragment that = (ActionPlayerFragmentToShowDetailFragment) object;
            if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
                return false;
            }
            // A null-aware comparison: two null ids are equal, while a null and a non-null id are
            // not.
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
            // Example: with showId "abc", whose hashCode is 96354, the first step gives 31 + 96354
            // = 96385, and the result is 31 * 96385 + actionId = 2987935 + actionId. Overflow
            // wraps as in ordinary int arithmetic.
            result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlayerFragmentToShowDetailFragment(actionId=" + getActionId() + "){" +
                    "showId=" + getShowId() +
                    "}";
        }
    }

    public static class ActionPlayerFragmentToPayWallFragment implements NavDirections {
        /**
         * Holds fromPlayer under its own key. The constructor and setFromPlayer take a primitive,
         * so the stored value is never null.
         */
        private final HashMap arguments = new HashMap();

        private ActionPlayerFragmentToPayWallFragment(boolean fromPlayer) {
            arguments.put("fromPlayer", fromPlayer);
        }

        public ActionPlayerFragmentToPayWallFragment setFromPlayer(boolean fromPlayer) {
            arguments.put("fromPlayer", fromPlayer);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromPlayer")) {
                // The cast unboxes the stored Boolean. The key is always present and non-null, so
                // the bundle always gets a definite true or false.
                boolean fromPlayer = (boolean) arguments.get("fromPlayer");
                __result.putBoolean("fromPlayer", fromPlayer);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromPlayer() {
            return (boolean) arguments.get("fromPlayer");
        }

        @Override
        public int getActionId() {
            return R.id.action_playerFragment_to_payWallFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlayerFragmentToPayWallFragment that = (ActionPlayerFragmentToPayWallFragment) object;
            if (arguments.containsKey("fromPlayer") != that.arguments.containsKey("fromPlayer")) {
                return false;
            }
            // This is a primitive comparison, so unlike the show id action no null handling is
            // needed.
            if (getFromPlayer() != that.getFromPlayer()) {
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
            // true counts as 1 and false as 0. A true request hashes to 31 * 32 + actionId = 992 +
            // actionId, and a false one to 961 + actionId.
            result = 31 * result + (getFromPlayer() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlayerFragmentToPayWallFragment(actionId=" + getActionId() + "){" +
                    "fromPlayer=" + getFromPlayer() +
                    "}";
        }
    }

    public static class ActionPlayerFragmentToSettingsFragment implements NavDirections {
        /**
         * Holds menuItem as a boxed Integer. The constructor always fills it, and setMenuItem
         * returns this for chaining.
         */
        private final HashMap arguments = new HashMap();

        private ActionPlayerFragmentToSettingsFragment(int menuItem) {
            arguments.put("menuItem", menuItem);
        }

        public ActionPlayerFragmentToSettingsFragment setMenuItem(int menuItem) {
            arguments.put("menuItem", menuItem);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("menuItem")) {
                // Written to the bundle with putInt. Any int, including zero and negatives, passes
                // through unchanged.
                int menuItem = (int) arguments.get("menuItem");
                __result.putInt("menuItem", menuItem);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getMenuItem() {
            return (int) arguments.get("menuItem");
        }

        @Override
        public int getActionId() {
            return R.id.action_playerFragment_to_settingsFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlayerFragmentToSettingsFragment that = (ActionPlayerFragmentToSettingsFragment) object;
            if (arguments.containsKey("menuItem") != that.arguments.containsKey("menuItem")) {
                return false;
            }
            if (getMenuItem() != that.getMenuItem()) {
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
            // With menuItem 2, the first step gives 31 * 1 + 2 = 33, and the result is 31 * 33 +
            // actionId = 1023 + actionId.
            result = 31 * result + getMenuItem();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action's resource id and the menu item, for example
            // ActionPlayerFragmentToSettingsFragment(actionId=<id>){menuItem=2}.
            return "ActionPlayerFragmentToSettingsFragment(actionId=" + getActionId() + "){" +
                    "menuItem=" + getMenuItem() +
                    "}";
        }
    }
}
