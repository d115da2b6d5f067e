/*
 * Supplies PlayerLaunchData by calling the held module's providesPlayerLaunchData, which takes no
 * dependencies. A null result is rejected rather than handed to the graph.
 */
package com.zaldedex.tabii.android.tv.di;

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
    // Each call goes back to the module; this factory keeps no earlier result.
    return providesPlayerLaunchData(module);
  }

  public static PlayerLaunchModule_ProvidesPlayerLaunchDataFactory create(
      PlayerLaunchModule module) {
    return new PlayerLaunchModule_ProvidesPlayerLaunchDataFactory(module);
  }

  public static PlayerLaunchData providesPlayerLaunchData(PlayerLaunchModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerLaunchData());
  }
}
