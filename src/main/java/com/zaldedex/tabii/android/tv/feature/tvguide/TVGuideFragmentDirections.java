/*
 * Builds the navigation actions that lead away from the TV guide screen. The one local action goes
 * to the player and carries seven arguments, and the three global actions just hand back what
 * TvAuthGraphDirections returns. The player action keeps its arguments in a map, where the setters
 * can change them. When navigation runs, getArguments copies them into a Bundle. equals and
 * hashCode compare both the arguments and the action id, so two actions with the same values count
 * as equal.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

import java.util.HashMap;

public class TVGuideFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factory methods.
   */
  private TVGuideFragmentDirections() {
  }

  /**
   * All seven values are required here and none is null-checked, so a null string is stored and
   * later reaches the Bundle as null.
   */
  public static ActionTVGuideFragmentToPlayerFragment actionTVGuideFragmentToPlayerFragment(
      String contentType, String showId, String contentId, String adServerType, boolean seekable,
      String epgStartTime, String epgProgramTitle) {
    return new ActionTVGuideFragmentToPlayerFragment(contentType, showId, contentId, adServerType, seekable, epgStartTime, epgProgramTitle);
  }

  /**
   * Returns the same action object the auth graph's own factory builds, so this screen can reach
   * the logout screen without a local action.
   */
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }

  /**
   * An action to the player whose arguments can be read back, changed by chained setters and
   * compared by value.
   */
  public static class ActionTVGuideFragmentToPlayerFragment implements NavDirections {
    /**
     * A raw map whose values are Objects, so seekable is stored boxed. The constructor puts every
     * key, so each containsKey check below is true for any instance made here.
     */
    private final HashMap arguments = new HashMap();

    private ActionTVGuideFragmentToPlayerFragment(String contentType, String showId,
        String contentId, String adServerType, boolean seekable, String epgStartTime,
        String epgProgramTitle) {
      this.arguments.put("contentType", contentType);
      this.arguments.put("showId", showId);
      this.arguments.put("contentId", contentId);
      this.arguments.put("adServerType", adServerType);
      // The primitive is autoboxed to Boolean on put, so this entry is never null.
      this.arguments.put("seekable", seekable);
      this.arguments.put("epgStartTime", epgStartTime);
      this.arguments.put("epgProgramTitle", epgProgramTitle);
    }

    /**
     * Each setter overwrites one entry and returns this, so calls chain, for example
     * actionTVGuideFragmentToPlayerFragment(...).setSeekable(false).setEpgStartTime(null).
     */
    public ActionTVGuideFragmentToPlayerFragment setContentType(String contentType) {
      this.arguments.put("contentType", contentType);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setShowId(String showId) {
      this.arguments.put("showId", showId);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setContentId(String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setAdServerType(String adServerType) {
      this.arguments.put("adServerType", adServerType);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setSeekable(boolean seekable) {
      this.arguments.put("seekable", seekable);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setEpgStartTime(String epgStartTime) {
      this.arguments.put("epgStartTime", epgStartTime);
      return this;
    }

    public ActionTVGuideFragmentToPlayerFragment setEpgProgramTitle(String epgProgramTitle) {
      this.arguments.put("epgProgramTitle", epgProgramTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle keys match the map keys exactly. The receiving screen must read them under the
      // same names and types (putString for text, putBoolean for seekable).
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
        // The cast unboxes the stored Boolean, which always comes from a primitive parameter, so
        // it is never null here.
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

    @SuppressWarnings("unchecked")
    public String getContentType() {
      return (String) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    public String getShowId() {
      return (String) arguments.get("showId");
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @SuppressWarnings("unchecked")
    public String getAdServerType() {
      return (String) arguments.get("adServerType");
    }

    @SuppressWarnings("unchecked")
    public boolean getSeekable() {
      // Unboxes the same way as in getArguments; the value is always set by the constructor or
      // setSeekable.
      return (boolean) arguments.get("seekable");
    }

    @SuppressWarnings("unchecked")
    public String getEpgStartTime() {
      return (String) arguments.get("epgStartTime");
    }

    @SuppressWarnings("unchecked")
    public String getEpgProgramTitle() {
      return (String) arguments.get("epgProgramTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTVGuideFragmentToPlayerFragment that = (ActionTVGuideFragmentToPlayerFragment) object;
      // Presence is checked before value, so a missing key and a key mapped to null would differ.
      // Since every key is always present, this check never fails for instances of this class.
      if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
        return false;
      }
      // A null on both sides counts as equal. A null against a non-null value, or two unequal
      // strings, returns false.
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
      // seekable is compared as a primitive, with no null handling needed.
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
      // The action id is compared too, although it is the same resource constant for every
      // instance.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field folds in as result = 31 * result + fieldHash, with null giving 0 and seekable
      // giving 1 or 0. For example, a null contentType turns 1 into 31 and a null showId then
      // gives 961. Int overflow simply wraps. Equal objects under equals always produce equal
      // hashes.
      int result = 1;
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getShowId() != null ? getShowId().hashCode() : 0);
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + (getAdServerType() != null ? getAdServerType().hashCode() : 0);
      result = 31 * result + (getSeekable() ? 1 : 0);
      result = 31 * result + (getEpgStartTime() != null ? getEpgStartTime().hashCode() : 0);
      result = 31 * result + (getEpgProgramTitle() != null ? getEpgProgramTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null arguments print as "null", and actionId prints as the raw resource integer.
      return "ActionTVGuideFragmentToPlayerFragment(actionId=" + getActionId() + "){"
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
      // Comes from the app's R class, so it is the same for every instance.
      return R.id.action_tVGuideFragment_to_PlayerFragment;
    }
  }
}
