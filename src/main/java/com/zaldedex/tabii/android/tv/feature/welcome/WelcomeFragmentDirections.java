/*
 * Builds the navigation actions the welcome screen can fire: one local action to the
 * login-with-code destination, which carries a single boolean argument, and three global actions
 * taken as they are from TvAuthGraphDirections. The local action keeps its argument in a map and
 * copies it into a Bundle when getArguments is called. Its equality and hash are based on that
 * flag plus the action id, so two actions with the same flag compare equal.
 */
package com.zaldedex.tabii.android.tv.feature.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

import java.util.HashMap;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static ActionWelcomeFragmentToLoginWithCodeFragment actionWelcomeFragmentToLoginWithCodeFragment(
      boolean isLogin) {
    return new ActionWelcomeFragmentToLoginWithCodeFragment(isLogin);
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    // Returns whatever TvAuthGraphDirections builds, with nothing added, and the two global
    // actions below work the same way.
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }

  public static class ActionWelcomeFragmentToLoginWithCodeFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the only constructor always stores isLogin, so the
     * containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionWelcomeFragmentToLoginWithCodeFragment(boolean isLogin) {
      // The boolean is autoboxed to Boolean on the way into the map and unboxed again when it is
      // read.
      this.arguments.put("isLogin", isLogin);
    }

    @NonNull
    public ActionWelcomeFragmentToLoginWithCodeFragment setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle key must match the name the destination reads, so keep it identical to the map
      // key.
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library resolves this resource id to the target destination in the graph.
      return R.id.action_welcomeFragment_to_loginWithCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      // Unboxing would throw NullPointerException if the key were absent, but the constructor
      // always puts it.
      return (boolean) arguments.get("isLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWelcomeFragmentToLoginWithCodeFragment that = (ActionWelcomeFragmentToLoginWithCodeFragment) object;
      // Presence is compared before value, so a missing key on one side can never reach the
      // unboxing in getIsLogin.
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      if (getIsLogin() != that.getIsLogin()) {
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
      // Example: isLogin true gives 31 * 1 + 1 = 32, and the next line then yields 32 * 31 +
      // actionId.
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeFragmentToLoginWithCodeFragment(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }
  }
}
