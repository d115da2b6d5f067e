/*
 * Supplies ChannelListData for dependency injection by delegating to
 * ChannelListModule.providesChannelListData and rejecting a null result; get goes through the
 * static helper, so each call asks the module again rather than reusing an earlier value.
 */
package com.zaldedex.tabii.player.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelListModule_ProvidesChannelListDataFactory implements Factory<ChannelListData> {
  private final ChannelListModule module;

  public ChannelListModule_ProvidesChannelListDataFactory(ChannelListModule module) {
    this.module = module;
  }

  @Override
  public ChannelListData get() {
    return providesChannelListData(module);
  }

  public static ChannelListModule_ProvidesChannelListDataFactory create(ChannelListModule module) {
    return new ChannelListModule_ProvidesChannelListDataFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static ChannelListData providesChannelListData(ChannelListModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesChannelListData());
  }
}
