/*
 * Builds Navigation-component directions for leaving the see-all screen, each one an action id
 * plus an argument Bundle. The static factories create two action classes that hold arguments in a
 * HashMap keyed by argument name; chained setters overwrite entries, and getArguments copies them
 * into a new Bundle only when called. The three global actions just return what
 * MainTvNavigationDirections builds. equals, hashCode and toString all read the same map through
 * the getters, so two actions are equal when their action id and every argument match.
 */
package com.zaldedex.tabii.android.tv.feature.seeall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class SeeAllFragmentDirections {
  /**
   * Private so the class is only reached through its static factory methods.
   */
  private SeeAllFragmentDirections() {
  }

  @NonNull
  public static ActionSeeAllFragmentToShowDetailFragment actionSeeAllFragmentToShowDetailFragment(
      @NonNull String showId) {
    // showId is the only argument of this action; it can be replaced later through setShowId.
    return new ActionSeeAllFragmentToShowDetailFragment(showId);
  }

  @NonNull
  public static ActionSeeAllFragmentToPlayerFragment actionSeeAllFragmentToPlayerFragment(
      @NonNull String contentType, @NonNull String showId, @Nullable String contentId,
      @Nullable String adServerType, boolean seekable, @Nullable String epgStartTime,
      @Nullable String epgProgramTitle) {
    // All seven arguments are stored up front, nullable ones included, so every key is in the map
    // from the moment the action exists.
    return new ActionSeeAllFragmentToPlayerFragment(contentType, showId, contentId, adServerType, seekable, epgStartTime, epgProgramTitle);
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    // Global actions can be taken from this screen too; the returned NavDirections are whatever
    // MainTvNavigationDirections defines.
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

  public static class ActionSeeAllFragmentToShowDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the names double as Bundle keys, and getArguments
     * decides whether to write an entry by whether its key is present, not by its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionSeeAllFragmentToShowDetailFragment(@NonNull String showId) {
      this.arguments.put("showId", showId);
    }

    @NonNull
    public ActionSeeAllFragmentToShowDetailFragment setShowId(@NonNull String showId) {
      // Overwrites the stored id and returns this so calls can chain; @NonNull is only an
      // annotation, so a null passed here is stored and later written to the Bundle as null.
      this.arguments.put("showId", showId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter changes made afterwards show up in the next
      // Bundle and leave earlier ones untouched.
      Bundle __result = new Bundle();
      // The constructor always puts this key, so this branch always runs here.
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      return __result;
    }

    @NonNull
    public String getShowId() {
      // The cast is unchecked because the map is raw; only Strings are ever put under this key.
      return (String) arguments.get("showId");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the NavController follows to reach the
      // show-detail destination.
      return R.id.action_seeAllFragment_to_showDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps an instance of any subclass from
      // equaling this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeeAllFragmentToShowDetailFragment that = (ActionSeeAllFragmentToShowDetailFragment) object;
      // Key presence is compared before values, so an absent key and a key mapped to null count as
      // different even though the getter returns null for both.
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      // Null-aware comparison: equal when both ids are null or when String.equals says they match.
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
      // Uses the usual 31-multiplier scheme with 0 for null; for example a null showId gives
      // 31*1+0 = 31, and the next line gives 31*31 + actionId. Key presence is not hashed, which
      // only lets some unequal objects share a hash and keeps equal objects hashing alike.
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text of the form
      // ActionSeeAllFragmentToShowDetailFragment(actionId=<id>){showId=<id>}, with null printed as
      // "null".
      return "ActionSeeAllFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
          + "showId=" + getShowId()
          + "}";
    }
  }

  /**
   * Holds the player arguments: two strings annotated non-null, four nullable strings and the
   * boolean seekable flag.
   */
  public static class ActionSeeAllFragmentToPlayerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSeeAllFragmentToPlayerFragment(@NonNull String contentType,
        @NonNull String showId, @Nullable String contentId, @Nullable String adServerType,
        boolean seekable, @Nullable String epgStartTime, @Nullable String epgProgramTitle) {
      this.arguments.put("contentType", contentType);
      this.arguments.put("showId", showId);
      this.arguments.put("contentId", contentId);
      this.arguments.put("adServerType", adServerType);
      // The boolean is autoboxed to Boolean when stored; getSeekable and getArguments unbox it
      // again.
      this.arguments.put("seekable", seekable);
      this.arguments.put("epgStartTime", epgStartTime);
      this.arguments.put("epgProgramTitle", epgProgramTitle);
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setContentType(@NonNull String contentType) {
      // Each setter replaces one map entry and returns this so several can be chained before
      // navigating.
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setShowId(@NonNull String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setContentId(@Nullable String contentId) {
      // A null given to any nullable setter is stored as a value, so the key stays present and
      // getArguments writes it as a null string.
      this.arguments.put("contentId", contentId);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setAdServerType(
        @Nullable String adServerType) {
      this.arguments.put("adServerType", adServerType);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setSeekable(boolean seekable) {
      this.arguments.put("seekable", seekable);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setEpgStartTime(@Nullable String epgStartTime) {
      this.arguments.put("epgStartTime", epgStartTime);
      return this;
    }

    @NonNull
    public ActionSeeAllFragmentToPlayerFragment setEpgProgramTitle(
        @Nullable String epgProgramTitle) {
      this.arguments.put("epgProgramTitle", epgProgramTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Keys are written in a fixed order, and since the constructor puts all seven keys, the
      // Bundle always ends up with seven entries.
      Bundle __result = new Bundle();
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
      if (arguments.containsKey("adServerType")) {
        String adServerType = (String) arguments.get("adServerType");
        __result.putString("adServerType", adServerType);
      }
      if (arguments.containsKey("seekable")) {
        // Cast to Boolean and then unboxed; only primitive booleans are ever stored under this
        // key, so the value is never null and unboxing does not throw.
        boolean seekable = (Boolean) arguments.get("seekable");
        __result.putBoolean("seekable", seekable);
      }
      if (arguments.containsKey("epgStartTime")) {
        String epgStartTime = (String) arguments.get("epgStartTime");
        __result.putString("epgStartTime", epgStartTime);
      }
      if (arguments.containsKey("epgProgramTitle")) {
        String epgProgramTitle = (String) arguments.get("epgProgramTitle");
        __result.putString("epgProgramTitle", epgProgramTitle);
      }
      return __result;
    }

    @NonNull
    public String getContentType() {
      return (String) arguments.get("contentType");
    }

    @NonNull
    public String getShowId() {
      return (String) arguments.get("showId");
    }

    @Nullable
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Nullable
    public String getAdServerType() {
      return (String) arguments.get("adServerType");
    }

    @SuppressWarnings("unchecked")
    public boolean getSeekable() {
      // Unboxes the stored Boolean; the constructor and setSeekable only take a primitive boolean,
      // so this key never maps to null.
      return (Boolean) arguments.get("seekable");
    }

    @Nullable
    public String getEpgStartTime() {
      return (String) arguments.get("epgStartTime");
    }

    @Nullable
    public String getEpgProgramTitle() {
      return (String) arguments.get("epgProgramTitle");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads to the player destination.
      return R.id.action_seeAllFragment_to_PlayerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeeAllFragmentToPlayerFragment that = (ActionSeeAllFragmentToPlayerFragment) object;
      // Each argument is checked in two steps, key presence and then value, in constructor order,
      // and the first mismatch returns false.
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
      if (arguments.containsKey("adServerType") != that.arguments.containsKey("adServerType")) {
        return false;
      }
      if (getAdServerType() != null ? !getAdServerType().equals(that.getAdServerType()) : that.getAdServerType() != null) {
        return false;
      }
      if (arguments.containsKey("seekable") != that.arguments.containsKey("seekable")) {
        return false;
      }
      // Compared as primitives, since seekable is a boolean rather than a nullable string.
      if (getSeekable() != that.getSeekable()) {
        return false;
      }
      if (arguments.containsKey("epgStartTime") != that.arguments.containsKey("epgStartTime")) {
        return false;
      }
      if (getEpgStartTime() != null ? !getEpgStartTime().equals(that.getEpgStartTime()) : that.getEpgStartTime() != null) {
        return false;
      }
      if (arguments.containsKey("epgProgramTitle") != that.arguments.containsKey("epgProgramTitle")) {
        return false;
      }
      if (getEpgProgramTitle() != null ? !getEpgProgramTitle().equals(that.getEpgProgramTitle()) : that.getEpgProgramTitle() != null) {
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
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + (getAdServerType() != null ? getAdServerType().hashCode() : 0);
      // true adds 1 and false adds 0; for example with the first four strings null and seekable
      // true, result runs 31, 961, 29791, 923521 and reaches 28629152 after this line, and later
      // steps overflow and wrap, which int hashing allows.
      result = 31 * result + (getSeekable() ? 1 : 0);
      result = 31 * result + (getEpgStartTime() != null ? getEpgStartTime().hashCode() : 0);
      result = 31 * result + (getEpgProgramTitle() != null ? getEpgProgramTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument in constructor order after the action id, printing null values as
      // "null", for logging and debugging.
      return "ActionSeeAllFragmentToPlayerFragment(actionId=" + getActionId() + "){"
          + "contentType=" + getContentType()
          + ", showId=" + getShowId()
          + ", contentId=" + getContentId()
          + ", adServerType=" + getAdServerType()
          + ", seekable=" + getSeekable()
          + ", epgStartTime=" + getEpgStartTime()
          + ", epgProgramTitle=" + getEpgProgramTitle()
          + "}";
    }
  }
}
