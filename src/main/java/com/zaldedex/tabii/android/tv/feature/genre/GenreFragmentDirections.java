/*
 * Builds NavDirections for leaving the genre screen. Three global actions return whatever
 * MainTvNavigationDirections builds. The show-detail action keeps its showId in a HashMap, and
 * getArguments copies it into a Bundle for the navigation component. Equality and hashing use the
 * show id and the action id, so two directions to the same show compare equal.
 */
package com.zaldedex.tabii.android.tv.feature.genre;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class GenreFragmentDirections {
  private GenreFragmentDirections() {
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

  /**
   * Wraps the given id, null included, in a new action object.
   */
  public static ActionGenreFragmentToShowDetailFragment actionGenreFragmentToShowDetailFragment(
      String showId) {
    return new ActionGenreFragmentToShowDetailFragment(showId);
  }

  public static class ActionGenreFragmentToShowDetailFragment implements NavDirections {
    /**
     * The constructor always puts the showId key, so it is present from the start; setShowId only
     * replaces its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGenreFragmentToShowDetailFragment(String showId) {
      this.arguments.put("showId", showId);
    }

    /**
     * Returns this so the call can be chained before the directions are handed to a NavController.
     */
    public ActionGenreFragmentToShowDetailFragment setShowId(String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always gets a showId entry, even when its value
      // is null.
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_genreFragment_to_showDetailFragment;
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
      ActionGenreFragmentToShowDetailFragment that = (ActionGenreFragmentToShowDetailFragment) object;
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      // Null-safe comparison: two null show ids count as equal, and a null against a non-null id
      // does not.
      if (getShowId() != null ? !getShowId().equals(that.getShowId()) : that.getShowId() != null) {
        return false;
      }
      // getActionId returns a fixed resource id, so two instances of this class never differ here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null showId, result becomes 31 * 1 + 0 = 31, and the next line gives 31 *
      // 31 plus the action id.
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGenreFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
          + "showId=" + getShowId()
          + "}";
    }
  }
}
