/*
 * Supplies Navigation NavDirections for leaving the select-profile screen. These are an
 * argument-free hop to the main screen, a typed action to profile management that carries two
 * arguments, and three global auth-graph actions that delegate to TvAuthGraphDirections. The typed
 * action keeps its arguments in a map, builds a Bundle from them in getArguments, and bases
 * equality and hashing on those arguments plus the action id.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

import java.util.HashMap;

public class SelectProfileFragmentDirections {
  private SelectProfileFragmentDirections() {
  }

  public static NavDirections actionSelectProfileFragmentToMainFragment() {
    // No arguments travel with this action, so ActionOnlyNavDirections is enough and its argument
    // Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_selectProfileFragment_to_mainFragment);
  }

  public static ActionSelectProfileFragmentToProfileManagementFragment actionSelectProfileFragmentToProfileManagementFragment(
      boolean isFromMenu, String profileSK) {
    return new ActionSelectProfileFragmentToProfileManagementFragment(isFromMenu, profileSK);
  }

  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }

  public static class ActionSelectProfileFragmentToProfileManagementFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor fills both keys and the setters only
     * overwrite them, so every containsKey check below is true for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectProfileFragmentToProfileManagementFragment(boolean isFromMenu,
        String profileSK) {
      // The boolean is autoboxed to Boolean here and unboxed again by the casts in getArguments
      // and getIsFromMenu.
      arguments.put("isFromMenu", isFromMenu);
      // profileSK may be null; it is stored as is and later written to the Bundle as a null
      // String.
      arguments.put("profileSK", profileSK);
    }

    public ActionSelectProfileFragmentToProfileManagementFragment setIsFromMenu(boolean isFromMenu) {
      arguments.put("isFromMenu", isFromMenu);
      return this;
    }

    public ActionSelectProfileFragmentToProfileManagementFragment setProfileSK(
        String profileSK) {
      arguments.put("profileSK", profileSK);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Bundle keys repeat the map keys exactly; if one side were renamed alone, containsKey would
      // fail and that argument would be dropped from the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromMenu")) {
        boolean isFromMenu = (boolean) arguments.get("isFromMenu");
        __result.putBoolean("isFromMenu", isFromMenu);
      }
      if (arguments.containsKey("profileSK")) {
        String profileSK = (String) arguments.get("profileSK");
        __result.putString("profileSK", profileSK);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectProfileFragment_to_profileManagementFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMenu() {
      // The cast unboxes the stored Boolean and would throw a NullPointerException if the key were
      // missing, which the constructor's put rules out.
      return (boolean) arguments.get("isFromMenu");
    }

    @SuppressWarnings("unchecked")
    public String getProfileSK() {
      return (String) arguments.get("profileSK");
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
      ActionSelectProfileFragmentToProfileManagementFragment that = (ActionSelectProfileFragmentToProfileManagementFragment) object;
      // Presence is compared before value, although both keys are always present for instances
      // made through the constructor.
      if (arguments.containsKey("isFromMenu") != that.arguments.containsKey("isFromMenu")) {
        return false;
      }
      if (getIsFromMenu() != that.getIsFromMenu()) {
        return false;
      }
      if (arguments.containsKey("profileSK") != that.arguments.containsKey("profileSK")) {
        return false;
      }
      // Null-safe comparison: two null profileSK values count as equal, and a null on only one
      // side counts as unequal.
      if (getProfileSK() != null ? !getProfileSK().equals(that.getProfileSK()) : that.getProfileSK() != null) {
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
      // Example: isFromMenu true gives 31*1+1 = 32, a null profileSK then gives 31*32+0 = 992, and
      // the final step yields 30752 plus the action id.
      result = 31 * result + (getIsFromMenu() ? 1 : 0);
      result = 31 * result + (getProfileSK() != null ? getProfileSK().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectProfileFragmentToProfileManagementFragment(actionId=" + getActionId() + "){"
          + "isFromMenu=" + getIsFromMenu()
          + ", profileSK=" + getProfileSK()
          + "}";
    }
  }
}
