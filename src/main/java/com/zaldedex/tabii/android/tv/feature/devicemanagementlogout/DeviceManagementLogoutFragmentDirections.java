/*
 * Describes where the device management logout screen can navigate. Three methods return shared
 * global actions unchanged from MainTvNavigationDirections. The move to the login-with-code screen
 * gets its own NavDirections class, which stores a single isLogin flag in a map and copies it into
 * a Bundle when navigation asks for arguments. That class pairs the flag with a fixed action id,
 * and its equality and hashing compare both the flag and the id.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

import java.util.HashMap;

public class DeviceManagementLogoutFragmentDirections {
  private DeviceManagementLogoutFragmentDirections() {
  }

  /**
   * The flag must be given up front, so every instance starts with isLogin already present in the
   * map.
   */
  public static DeviceManagementLogoutFragmentDirections.ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment actionDeviceManagementLogoutFragmentToLoginWithCodeFragment(
      boolean isLogin) {
    return new DeviceManagementLogoutFragmentDirections.ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment(isLogin);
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

  public static class ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment implements NavDirections {
    /**
     * Untyped map from argument name to boxed value; isLogin is the only key ever stored in it.
     */
    private final HashMap arguments = new HashMap();

    private ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
    }

    public DeviceManagementLogoutFragmentDirections.ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment setIsLogin(
        boolean isLogin) {
      // Overwrites the flag and returns this, so calls can be chained.
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present because the constructor sets it, so the Bundle always carries
      // isLogin.
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deviceManagementLogoutFragment_to_loginWithCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      // Unboxes the stored Boolean. This cannot hit null, because the key is set on construction.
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
      DeviceManagementLogoutFragmentDirections.ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment that = (DeviceManagementLogoutFragmentDirections.ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment) object;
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
      // For example, isLogin true gives 31*1+1 = 32, then 31*32 + actionId, which is 992 plus the
      // action id.
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeviceManagementLogoutFragmentToLoginWithCodeFragment(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }
  }
}
