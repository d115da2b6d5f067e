/*
 * Builds the navigation requests that leave the show detail screen, each pairing an action id with
 * the arguments to send. The static methods on the outer class are the entry points. Actions
 * without arguments come back as plain ActionOnlyNavDirections, global ones are taken from
 * MainTvNavigationDirections, and the rest return nested NavDirections classes. Each nested class
 * keeps its arguments in its own HashMap and lets chained setters overwrite them. It turns them
 * into a Bundle only when getArguments is called, so setters must be called before the object is
 * handed to navigation. Equality and hashing cover both the stored arguments and the action id.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class ShowDetailFragmentDirections {
  /**
   * No instances are needed because every entry point here is static.
   */
  private ShowDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShowDetailFragmentToEmailVerifyFragment() {
    // Email verification takes no arguments, so the action id alone is enough and the request
    // carries an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_showDetailFragment_to_emailVerifyFragment);
  }

  @NonNull
  public static ActionShowDetailFragmentToSettingsFragment actionShowDetailFragmentToSettingsFragment(
      ) {
    // Starts with no menuItem stored; setMenuItem may be chained on the result, and otherwise
    // getArguments sends 0.
    return new ActionShowDetailFragmentToSettingsFragment();
  }

  @NonNull
  public static ActionShowDetailFragmentToPlayerFragment actionShowDetailFragmentToPlayerFragment(
      @NonNull String contentType, @NonNull String showId, @NonNull String contentId) {
    // All three identifiers are required up front, so the returned action already holds a value
    // for each of its keys.
    return new ActionShowDetailFragmentToPlayerFragment(contentType, showId, contentId);
  }

  @NonNull
  public static ActionShowDetailFragmentToPersonDetailFragment actionShowDetailFragmentToPersonDetailFragment(
      @NonNull String personId) {
    return new ActionShowDetailFragmentToPersonDetailFragment(personId);
  }

  @NonNull
  public static ActionShowDetailFragmentToShowDetailFragment actionShowDetailFragmentToShowDetailFragment(
      @NonNull String showId) {
    // Targets the show detail screen again, so one show can open another by its id.
    return new ActionShowDetailFragmentToShowDetailFragment(showId);
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    // Global actions belong to the main navigation graph, so these three methods delegate to it
    // and define no action id of their own.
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

  public static class ActionShowDetailFragmentToSettingsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; whether a key is present records whether the
     * argument was set, and both getArguments and equals check that.
     */
    private final HashMap arguments = new HashMap();

    private ActionShowDetailFragmentToSettingsFragment() {
    }

    @NonNull
    public ActionShowDetailFragmentToSettingsFragment setMenuItem(int menuItem) {
      // The int is boxed into an Integer here and unboxed again by getMenuItem and getArguments.
      this.arguments.put("menuItem", menuItem);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset menuItem still reaches the Bundle as 0, so the Bundle always carries this key.
      if (arguments.containsKey("menuItem")) {
        int menuItem = (int) arguments.get("menuItem");
        __result.putInt("menuItem", menuItem);
      } else {
        __result.putInt("menuItem", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_showDetailFragment_to_settingsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItem() {
      return (int) arguments.get("menuItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowDetailFragmentToSettingsFragment that = (ActionShowDetailFragmentToSettingsFragment) object;
      // Presence is compared before value, so an action whose menuItem was never set is not equal
      // to one set to 0, even though both put 0 in their Bundle.
      if (arguments.containsKey("menuItem") != that.arguments.containsKey("menuItem")) {
        return false;
      }
      if (arguments.containsKey("menuItem") && getMenuItem() != that.getMenuItem()) {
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
      // Worked example: menuItem 2 gives 31 * (31 + 2) + actionId = 1023 + actionId; an unset
      // menuItem hashes the same as 0.
      result = 31 * result + (arguments.containsKey("menuItem") ? getMenuItem() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly rather than calling getMenuItem, so an unset menuItem prints as
      // null.
      return "ActionShowDetailFragmentToSettingsFragment(actionId=" + getActionId() + "){"
          + "menuItem=" + arguments.get("menuItem")
          + "}";
    }
  }

  public static class ActionShowDetailFragmentToPlayerFragment implements NavDirections {
    /**
     * Keyed by contentType, showId and contentId, all three filled by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionShowDetailFragmentToPlayerFragment(@NonNull String contentType,
        @NonNull String showId, @NonNull String contentId) {
      this.arguments.put("contentType", contentType);
      this.arguments.put("showId", showId);
      this.arguments.put("contentId", contentId);
    }

    @NonNull
    public ActionShowDetailFragmentToPlayerFragment setContentType(@NonNull String contentType) {
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    public ActionShowDetailFragmentToPlayerFragment setShowId(@NonNull String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @NonNull
    public ActionShowDetailFragmentToPlayerFragment setContentId(@NonNull String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all three keys and nothing removes them, so each of these checks
      // passes and all three strings go into the Bundle.
      if (arguments.containsKey("contentType")) {
        String contentType = (String) arguments.get("contentType");
        __result.putString("contentType", contentType);
      }
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_showDetailFragment_to_PlayerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentType() {
      return (String) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShowId() {
      return (String) arguments.get("showId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowDetailFragmentToPlayerFragment that = (ActionShowDetailFragmentToPlayerFragment) object;
      // For each argument, both presence and value must match; values are compared with equals,
      // and two nulls count as equal.
      if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
        return false;
      }
      if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
        return false;
      }
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      if (getShowId() != null ? !getShowId().equals(that.getShowId()) : that.getShowId() != null) {
        return false;
      }
      if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
        return false;
      }
      if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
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
      // Folds in the three string hashes and then the action id, multiplying the running result by
      // 31 each time: with hashes a, b, c and action id d the result is 923521 + 29791a + 961b +
      // 31c + d, wrapping on int overflow.
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowDetailFragmentToPlayerFragment(actionId=" + getActionId() + "){"
          + "contentType=" + getContentType()
          + ", showId=" + getShowId()
          + ", contentId=" + getContentId()
          + "}";
    }
  }

  public static class ActionShowDetailFragmentToPersonDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowDetailFragmentToPersonDetailFragment(@NonNull String personId) {
      // The only argument is stored at construction, so getArguments always has a personId key to
      // copy.
      this.arguments.put("personId", personId);
    }

    @NonNull
    public ActionShowDetailFragmentToPersonDetailFragment setPersonId(@NonNull String personId) {
      this.arguments.put("personId", personId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("personId")) {
        String personId = (String) arguments.get("personId");
        __result.putString("personId", personId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_showDetailFragment_to_personDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPersonId() {
      return (String) arguments.get("personId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShowDetailFragmentToPersonDetailFragment that = (ActionShowDetailFragmentToPersonDetailFragment) object;
      if (arguments.containsKey("personId") != that.arguments.containsKey("personId")) {
        return false;
      }
      // Null-tolerant comparison: two null ids are equal, but a null id and a non-null id are not.
      if (getPersonId() != null ? !getPersonId().equals(that.getPersonId()) : that.getPersonId() != null) {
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
      // With personId hash h and action id a, the result is 31 * (31 + h) + a, that is 961 + 31h +
      // a, wrapping on int overflow.
      result = 31 * result + (getPersonId() != null ? getPersonId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowDetailFragmentToPersonDetailFragment(actionId=" + getActionId() + "){"
          + "personId=" + getPersonId()
          + "}";
    }
  }

  public static class ActionShowDetailFragmentToShowDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShowDetailFragmentToShowDetailFragment(@NonNull String showId) {
      // Stores the show to open; a later setShowId call replaces it.
      this.arguments.put("showId", showId);
    }

    @NonNull
    public ActionShowDetailFragmentToShowDetailFragment setShowId(@NonNull String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_showDetailFragment_to_showDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionShowDetailFragmentToShowDetailFragment that = (ActionShowDetailFragmentToShowDetailFragment) object;
      // Two actions match only when both hold a showId, the ids are equal by String.equals, and
      // the action ids are the same.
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
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowDetailFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
          + "showId=" + getShowId()
          + "}";
    }
  }
}
