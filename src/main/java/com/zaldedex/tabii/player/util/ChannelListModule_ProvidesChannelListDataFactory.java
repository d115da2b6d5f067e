/*
 * Supplies the util-package ChannelListData, the type PlayerUseCase_Factory requests, by calling
 * ChannelListModule.providesChannelListData on each get and refusing a null result.
 */
package com.zaldedex.tabii.player.util;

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
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException
   * instead of injecting null.
   */
  public static ChannelListData providesChannelListData(ChannelListModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesChannelListData());
  }
}
