/*
 * Builds the navigation requests that leave the main screen: each static factory returns a
 * NavDirections that pairs a fixed action id with a Bundle of arguments for the destination.
 * Routes without arguments return ActionOnlyNavDirections, and three global routes are handed off
 * to TvAuthGraphDirections. Routes with arguments use nested classes that keep their values in a
 * HashMap keyed by argument name. Callers can replace those values through chainable setters, and
 * getArguments copies the map into a new Bundle on each call. Their equals and hashCode combine
 * key presence, values and action id, so two requests for the same route with the same arguments
 * compare equal.
 */
package com.zaldedex.tabii.android.tv.feature.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

import java.util.HashMap;

/**
 * Values come back out of raw HashMaps and are cast to String, int or boolean throughout, and this
 * suppression on the outer class also covers the nested types.
 */
@SuppressWarnings("unchecked")
public class MainFragmentDirections {
  /**
   * Only static factories live here, and the private constructor keeps the class from being
   * instantiated.
   */
  private MainFragmentDirections() {
  }

  /**
   * Returns a direction that carries only the action id, so the destination receives an empty
   * argument Bundle.
   */
  @NonNull
  public static NavDirections actionMainFragmentToEmailVerifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_emailVerifyFragment);
  }

  /**
   * Both strings are stored at once, so getArguments always writes title and targetId. Either can
   * still be replaced through the setters on the returned object before navigating.
   */
  @NonNull
  public static ActionMainFragmentToDiscoverAllFragment actionMainFragmentToDiscoverAllFragment(
      @NonNull String title, @NonNull String targetId) {
    return new ActionMainFragmentToDiscoverAllFragment(title, targetId);
  }

  /**
   * Each call returns a separate instance, so setters called on one result never affect another.
   */
  @NonNull
  public static ActionMainFragmentToSeeAllFragment actionMainFragmentToSeeAllFragment(
      @NonNull String title) {
    return new ActionMainFragmentToSeeAllFragment(title);
  }

  /**
   * Like the email verify route, this returns an action-only direction. The live channels, profile
   * selection and TV guide routes below do the same with their own action ids.
   */
  @NonNull
  public static NavDirections actionMainFragmentToSponsorFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_sponsorFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToLiveChannelsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_liveChannelsFragment);
  }

  /**
   * showId is required here, unlike the player route, where every id is nullable.
   */
  @NonNull
  public static ActionMainFragmentToShowDetailFragment actionMainFragmentToShowDetailFragment(
      @NonNull String showId) {
    return new ActionMainFragmentToShowDetailFragment(showId);
  }

  /**
   * Takes no parameters because menuItem is optional. Until setMenuItem is called, the Bundle
   * still carries menuItem as 0.
   */
  @NonNull
  public static ActionMainFragmentToSettingsFragment actionMainFragmentToSettingsFragment() {
    return new ActionMainFragmentToSettingsFragment();
  }

  /**
   * The person id becomes the only key in the returned direction's map.
   */
  @NonNull
  public static ActionMainFragmentToPersonDetailFragment actionMainFragmentToPersonDetailFragment(
      @NonNull String personId) {
    return new ActionMainFragmentToPersonDetailFragment(personId);
  }

  /**
   * All seven values are stored as given, nulls included, so every key is present and getArguments
   * writes all seven, with null strings kept as null entries.
   */
  @NonNull
  public static ActionMainFragmentToPlayerFragment actionMainFragmentToPlayerFragment(
      @Nullable String contentType, @Nullable String showId, @Nullable String contentId,
      @Nullable String adServerType, boolean seekable, @Nullable String epgStartTime,
      @Nullable String epgProgramTitle) {
    return new ActionMainFragmentToPlayerFragment(contentType, showId, contentId, adServerType, seekable, epgStartTime, epgProgramTitle);
  }

  @NonNull
  public static NavDirections actionMainFragmentToSelectProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_selectProfileFragment);
  }

  /**
   * genre, fromPage and targetId are stored together, and the setters on the result can swap any
   * of them before navigating.
   */
  @NonNull
  public static ActionMainFragmentToGenreFragment actionMainFragmentToGenreFragment(
      @NonNull String genre, @NonNull String fromPage, @NonNull String targetId) {
    return new ActionMainFragmentToGenreFragment(genre, fromPage, targetId);
  }

  @NonNull
  public static NavDirections actionMainFragmentToTVGuideFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_tVGuideFragment);
  }

  /**
   * Returns exactly what TvAuthGraphDirections builds for this global action. Nothing is added or
   * changed here, so the action id and arguments come from that class.
   */
  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  /**
   * Passes straight through to TvAuthGraphDirections, as the logout and corporate lobby routes do.
   */
  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }

  /**
   * Direction to the discover-all screen carrying title and targetId. It stays mutable after
   * creation, because the setters write into the same map that getArguments, equals and hashCode
   * read.
   */
  public static class ActionMainFragmentToDiscoverAllFragment implements NavDirections {
    /**
     * Maps argument name to value. Whether a key is present is tracked apart from its value,
     * because getArguments copies only present keys and equals compares presence before values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionMainFragmentToDiscoverAllFragment. Both keys are
     * put here, which makes them present for the life of the object.
     */
    @SuppressWarnings("unchecked")
    private ActionMainFragmentToDiscoverAllFragment(@NonNull String title,
        @NonNull String targetId) {
      this.arguments.put("title", title);
      this.arguments.put("targetId", targetId);
    }

    /**
     * Overwrites the stored title and returns this, so calls can be chained, as in
     * setTitle(a).setTargetId(b).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToDiscoverAllFragment setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToDiscoverAllFragment setTargetId(@NonNull String targetId) {
      this.arguments.put("targetId", targetId);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so a later setter call does not alter Bundles already
     * returned. Each present key is copied with putString, and a null value is written as a null
     * entry rather than skipped.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("targetId")) {
        String targetId = (String) arguments.get("targetId");
        __result.putString("targetId", targetId);
      }
      return __result;
    }

    /**
     * Reads the map directly and returns whatever was last stored, which is null only if null was
     * passed in.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getTargetId() {
      return (String) arguments.get("targetId");
    }

    /**
     * Requires exactly the same class. It then checks each argument in turn, first presence and
     * then value with a null-aware comparison, and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToDiscoverAllFragment that = (ActionMainFragmentToDiscoverAllFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-aware check: two nulls match, while a null against a non-null title in either order
      // makes the directions unequal.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
        return false;
      }
      if (getTargetId() != null ? !getTargetId().equals(that.getTargetId()) : that.getTargetId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a running result with multiplier 31, using 0 for null. For example,
     * title "a" (hash 97) and targetId null give 31*1+97 = 128, then 31*128+0 = 3968, then 31*3968
     * plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getTargetId() != null ? getTargetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Output looks like ActionMainFragmentToDiscoverAllFragment(actionId=<id>){title=...,
     * targetId=...}, with a null value printed as the word null.
     */
    @Override
    public String toString() {
      return "ActionMainFragmentToDiscoverAllFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", targetId=" + getTargetId()
          + "}";
    }

    /**
     * Constant resource id for this route. It does not depend on the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_discoverAllFragment;
    }
  }

  /**
   * Single-argument form of the discover-all pattern: title alone is stored, copied into the
   * Bundle, compared and hashed.
   */
  public static class ActionMainFragmentToSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToSeeAllFragment(@NonNull String title) {
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToSeeAllFragment setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToSeeAllFragment that = (ActionMainFragmentToSeeAllFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With one value, the fold works out to 31*(31+titleHash)+actionId, or 31*31+actionId when
      // title is null.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToSeeAllFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_seeAllFragment;
    }
  }

  /**
   * Direction to the show detail screen holding a single showId, with the same map, setter and
   * Bundle handling as the title-only route.
   */
  public static class ActionMainFragmentToShowDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToShowDetailFragment(@NonNull String showId) {
      this.arguments.put("showId", showId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToShowDetailFragment setShowId(@NonNull String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showId")) {
        String showId = (String) arguments.get("showId");
        __result.putString("showId", showId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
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
      ActionMainFragmentToShowDetailFragment that = (ActionMainFragmentToShowDetailFragment) object;
      // Presence and value are compared separately, although the constructor always inserts
      // showId, so presence matches for any two instances.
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
      return "ActionMainFragmentToShowDetailFragment(actionId=" + getActionId() + "){"
          + "showId=" + getShowId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_showDetailFragment;
    }
  }

  /**
   * Direction to the settings screen with one optional int argument. Its map starts empty, unlike
   * the other argument-carrying routes.
   */
  public static class ActionMainFragmentToSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts nothing, so menuItem stays absent until setMenuItem is called.
     */
    @SuppressWarnings("unchecked")
    private ActionMainFragmentToSettingsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToSettingsFragment setMenuItem(int menuItem) {
      // Stores the int boxed as an Integer, which makes the key present from then on, even when
      // the value is 0.
      this.arguments.put("menuItem", menuItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuItem")) {
        // The cast unboxes the stored Integer back to an int.
        int menuItem = (int) arguments.get("menuItem");
        __result.putInt("menuItem", menuItem);
      } else {
        // An absent menuItem is still written as 0, so the destination always finds the key.
        __result.putInt("menuItem", 0);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getMenuItem() {
      // Same default as getArguments() when the item was never set
      Object menuItem = arguments.get("menuItem");
      return menuItem != null ? (int) menuItem : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToSettingsFragment that = (ActionMainFragmentToSettingsFragment) object;
      // Because presence is checked first, a direction never given menuItem does not equal one
      // explicitly set to 0. This holds even though both produce a Bundle with menuItem 0 and
      // share the same hash.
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
      // Absent and explicit 0 both contribute 0 here, which keeps hashCode consistent with equals,
      // since only equal objects must share a hash.
      result = 31 * result + getMenuItem();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToSettingsFragment(actionId=" + getActionId() + "){"
          + "menuItem=" + getMenuItem()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_settingsFragment;
    }
  }

  /**
   * Direction to the person detail screen carrying one personId string, built and compared the
   * same way as the show detail route.
   */
  public static class ActionMainFragmentToPersonDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToPersonDetailFragment(@NonNull String personId) {
      this.arguments.put("personId", personId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPersonDetailFragment setPersonId(@NonNull String personId) {
      this.arguments.put("personId", personId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("personId")) {
        String personId = (String) arguments.get("personId");
        __result.putString("personId", personId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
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
      ActionMainFragmentToPersonDetailFragment that = (ActionMainFragmentToPersonDetailFragment) object;
      if (arguments.containsKey("personId") != that.arguments.containsKey("personId")) {
        return false;
      }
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
      result = 31 * result + (getPersonId() != null ? getPersonId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToPersonDetailFragment(actionId=" + getActionId() + "){"
          + "personId=" + getPersonId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_personDetailFragment;
    }
  }

  /**
   * Direction to the player carrying six nullable strings and a seekable flag. Every key is set in
   * the constructor, so all seven always reach the Bundle.
   */
  public static class ActionMainFragmentToPlayerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToPlayerFragment(@Nullable String contentType,
        @Nullable String showId, @Nullable String contentId, @Nullable String adServerType,
        boolean seekable, @Nullable String epgStartTime, @Nullable String epgProgramTitle) {
      this.arguments.put("contentType", contentType);
      this.arguments.put("showId", showId);
      this.arguments.put("contentId", contentId);
      this.arguments.put("adServerType", adServerType);
      // The boolean is autoboxed to Boolean, and getArguments and getSeekable unbox it again.
      this.arguments.put("seekable", seekable);
      this.arguments.put("epgStartTime", epgStartTime);
      this.arguments.put("epgProgramTitle", epgProgramTitle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setContentType(@Nullable String contentType) {
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setShowId(@Nullable String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setContentId(@Nullable String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setAdServerType(@Nullable String adServerType) {
      this.arguments.put("adServerType", adServerType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setSeekable(boolean seekable) {
      // Replaces the boxed flag; the key stays present, so getSeekable keeps working.
      this.arguments.put("seekable", seekable);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setEpgStartTime(@Nullable String epgStartTime) {
      this.arguments.put("epgStartTime", epgStartTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToPlayerFragment setEpgProgramTitle(
        @Nullable String epgProgramTitle) {
      this.arguments.put("epgProgramTitle", epgProgramTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies keys in a fixed order. Strings go through putString, keeping nulls, and seekable
      // goes through putBoolean.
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
        // Unboxes the stored Boolean. The constructor always sets this key, so the value is
        // present whenever this branch runs.
        boolean seekable = (boolean) arguments.get("seekable");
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

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getContentType() {
      return (String) arguments.get("contentType");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getShowId() {
      return (String) arguments.get("showId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getAdServerType() {
      return (String) arguments.get("adServerType");
    }

    /**
     * Has no null check, unlike getMenuItem, because seekable is stored from construction onward.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getSeekable() {
      return (boolean) arguments.get("seekable");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getEpgStartTime() {
      return (String) arguments.get("epgStartTime");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getEpgProgramTitle() {
      return (String) arguments.get("epgProgramTitle");
    }

    /**
     * Walks the seven arguments in constructor order, comparing presence and then value for each,
     * and stops at the first mismatch. seekable is compared as a primitive boolean.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToPlayerFragment that = (ActionMainFragmentToPlayerFragment) object;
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
      // seekable adds 1 when true and 0 when false. Three more multiplications by 31 follow, so
      // two directions that differ only in this flag get hashes 31*31*31 = 29791 apart, modulo int
      // wraparound.
      result = 31 * result + (getSeekable() ? 1 : 0);
      result = 31 * result + (getEpgStartTime() != null ? getEpgStartTime().hashCode() : 0);
      result = 31 * result + (getEpgProgramTitle() != null ? getEpgProgramTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, with seekable shown as true or false and null strings shown as
      // null.
      return "ActionMainFragmentToPlayerFragment(actionId=" + getActionId() + "){"
          + "contentType=" + getContentType()
          + ", showId=" + getShowId()
          + ", contentId=" + getContentId()
          + ", adServerType=" + getAdServerType()
          + ", seekable=" + getSeekable()
          + ", epgStartTime=" + getEpgStartTime()
          + ", epgProgramTitle=" + getEpgProgramTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_PlayerFragment;
    }
  }

  /**
   * Direction to the genre screen carrying genre, fromPage and targetId, all set at construction
   * and replaceable through the setters.
   */
  public static class ActionMainFragmentToGenreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToGenreFragment(@NonNull String genre, @NonNull String fromPage,
        @NonNull String targetId) {
      this.arguments.put("genre", genre);
      this.arguments.put("fromPage", fromPage);
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToGenreFragment setGenre(@NonNull String genre) {
      this.arguments.put("genre", genre);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToGenreFragment setFromPage(@NonNull String fromPage) {
      this.arguments.put("fromPage", fromPage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToGenreFragment setTargetId(@NonNull String targetId) {
      this.arguments.put("targetId", targetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are present from construction, so the Bundle always holds genre, fromPage
      // and targetId, in that order.
      Bundle __result = new Bundle();
      if (arguments.containsKey("genre")) {
        String genre = (String) arguments.get("genre");
        __result.putString("genre", genre);
      }
      if (arguments.containsKey("fromPage")) {
        String fromPage = (String) arguments.get("fromPage");
        __result.putString("fromPage", fromPage);
      }
      if (arguments.containsKey("targetId")) {
        String targetId = (String) arguments.get("targetId");
        __result.putString("targetId", targetId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getGenre() {
      return (String) arguments.get("genre");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getFromPage() {
      return (String) arguments.get("fromPage");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getTargetId() {
      return (String) arguments.get("targetId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMainFragmentToGenreFragment that = (ActionMainFragmentToGenreFragment) object;
      // Compares genre, fromPage and targetId in that order, then the action id, and stops at the
      // first mismatch.
      if (arguments.containsKey("genre") != that.arguments.containsKey("genre")) {
        return false;
      }
      if (getGenre() != null ? !getGenre().equals(that.getGenre()) : that.getGenre() != null) {
        return false;
      }
      if (arguments.containsKey("fromPage") != that.arguments.containsKey("fromPage")) {
        return false;
      }
      if (getFromPage() != null ? !getFromPage().equals(that.getFromPage()) : that.getFromPage() != null) {
        return false;
      }
      if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
        return false;
      }
      if (getTargetId() != null ? !getTargetId().equals(that.getTargetId()) : that.getTargetId() != null) {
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
      // Same fold with three values:
      // 31*(31*(31*(31+genreHash)+fromPageHash)+targetIdHash)+actionId, with 0 standing in for any
      // null.
      result = 31 * result + (getGenre() != null ? getGenre().hashCode() : 0);
      result = 31 * result + (getFromPage() != null ? getFromPage().hashCode() : 0);
      result = 31 * result + (getTargetId() != null ? getTargetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToGenreFragment(actionId=" + getActionId() + "){"
          + "genre=" + getGenre()
          + ", fromPage=" + getFromPage()
          + ", targetId=" + getTargetId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id for the genre route, the same for every instance regardless of arguments.
      return R.id.action_mainFragment_to_genreFragment;
    }
  }
}
