/*
 * Dagger factory that supplies the list of offline episode entities, each paired with a Boolean,
 * from a DownloadListModule instance. Each get() asks the module again. A null list from the
 * module throws a NullPointerException instead of being injected.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Pair;

public final class DownloadListModule_ProvideDownloadListFactory implements Factory<List<Pair<OfflineEpisodeEntity, Boolean>>> {
  private final DownloadListModule module;

  public DownloadListModule_ProvideDownloadListFactory(DownloadListModule module) {
    this.module = module;
  }

  @Override
  public List<Pair<OfflineEpisodeEntity, Boolean>> get() {
    return provideDownloadList(module);
  }

  public static DownloadListModule_ProvideDownloadListFactory create(DownloadListModule module) {
    return new DownloadListModule_ProvideDownloadListFactory(module);
  }

  /**
   * Static form that get() uses; it only calls the module and checks for null.
   */
  public static List<Pair<OfflineEpisodeEntity, Boolean>> provideDownloadList(
      DownloadListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadList());
  }
}
