/*
 * Supplies PlayerLaunchData through the module's provider method: get() delegates to the static
 * providesPlayerLaunchData, which calls the module and enforces a non-null result.
 */
package com.zaldedex.tabii.android.mobile.di;

import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerLaunchModule_ProvidesPlayerLaunchDataFactory implements Factory<PlayerLaunchData> {
  private final PlayerLaunchModule module;

  public PlayerLaunchModule_ProvidesPlayerLaunchDataFactory(PlayerLaunchModule module) {
    this.module = module;
  }

  @Override
  public PlayerLaunchData get() {
    return providesPlayerLaunchData(module);
  }

  public static PlayerLaunchModule_ProvidesPlayerLaunchDataFactory create(PlayerLaunchModule module) {
    return new PlayerLaunchModule_ProvidesPlayerLaunchDataFactory(module);
  }

  /**
   * The module method takes no arguments, so this factory has no other providers; each call asks
   * the module again and throws if it returns null.
   */
  public static PlayerLaunchData providesPlayerLaunchData(PlayerLaunchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerLaunchData());
  }
}
