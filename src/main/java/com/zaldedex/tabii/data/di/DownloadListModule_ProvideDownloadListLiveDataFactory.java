/*
 * Dagger factory that supplies a MutableLiveData holding the list of offline episode and Boolean
 * pairs, taken from a DownloadListModule instance. Each get() calls the module's method again. A
 * null LiveData from the module causes a NullPointerException through Preconditions.
 */
package com.zaldedex.tabii.data.di;

import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Pair;

public final class DownloadListModule_ProvideDownloadListLiveDataFactory implements Factory<MutableLiveData<List<Pair<OfflineEpisodeEntity, Boolean>>>> {
  private final DownloadListModule module;

  public DownloadListModule_ProvideDownloadListLiveDataFactory(DownloadListModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<Pair<OfflineEpisodeEntity, Boolean>>> get() {
    return provideDownloadListLiveData(module);
  }

  public static DownloadListModule_ProvideDownloadListLiveDataFactory create(
      DownloadListModule module) {
    return new DownloadListModule_ProvideDownloadListLiveDataFactory(module);
  }

  /**
   * Works on any module passed in. The null check covers the LiveData object only, not the list it
   * holds.
   */
  public static MutableLiveData<List<Pair<OfflineEpisodeEntity, Boolean>>> provideDownloadListLiveData(
      DownloadListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadListLiveData());
  }
}
