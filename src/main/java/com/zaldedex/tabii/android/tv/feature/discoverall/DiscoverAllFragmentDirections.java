/*
 * Builds the navigation actions for the discover-all screen. The three global actions are
 * forwarded to MainTvNavigationDirections. The move to the show detail screen is an action object
 * that carries a showId argument, turns it into a Bundle on demand, and compares by both argument
 * and action id, so two actions for the same show are equal.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class DiscoverAllFragmentDirections {
  private DiscoverAllFragmentDirections() {
  }

  public static ActionDiscoverAllFragmentToShowDetailFragment actionDiscoverAllFragmentToShowDetailFragment(
      String showId) {
    return new ActionDiscoverAllFragmentToShowDetailFragment(showId);
  }

  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return MainTvNavigationDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return MainTvNavigationDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return MainTvNavigationDirections.actionGlobalCorporateUserLobbyFragment();
  }

  public static class ActionDiscoverAllFragmentToShowDetailFragment implements NavDirections {
    /**
     * The constructor always puts showId, so the key is present even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDiscoverAllFragmentToShowDetailFragment(String showId) {
      this.arguments.put("showId", showId);
    }

    /**
     * Overwrites the stored value, null included, and returns this so calls can be chained before
     * navigating.
     */
    public ActionDiscoverAllFragmentToShowDetailFragment setShowId(String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the key is always set, the bundle always gets a showId entry, which may be null.
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that this object triggers.
      return R.id.action_discoverAllFragment_to_showDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getShowId() {
      return (String) arguments.get("showId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverAllFragmentToShowDetailFragment that = (ActionDiscoverAllFragmentToShowDetailFragment) object;
      // Key presence must match before values are compared, which keeps an absent argument
      // distinct from a null one.
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      // Null-safe comparison: two null ids count as equal, while one null and one non-null id
      // count as unequal.
      if (getShowId() != null ? !getShowId().equals(that.getShowId()) : that.getShowId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes in the show id hash, using 0 for null, and then the action id. For a null showId the
      // result is 31*(31*1+0)+actionId = 961+actionId. This matches equals, since both inputs feed
      // it.
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverAllFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
          + "showId=" + getShowId()
          + "}";
    }
  }
}
