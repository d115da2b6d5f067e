/*
 * Supplies a MenuItemDao: each get() pulls a TRTInternationalDatabase from the provider and passes
 * it to LocalModule's providesMenuItemDao. The static create and providesMenuItemDao let callers
 * build the factory, or get a DAO from a database they already hold.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.dao.MenuItemDao;
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesMenuItemDaoFactory implements Factory<MenuItemDao> {
  private final Provider<TRTInternationalDatabase> databaseProvider;

  public LocalModule_ProvidesMenuItemDaoFactory(Provider<TRTInternationalDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuItemDao get() {
    return providesMenuItemDao(databaseProvider.get());
  }

  public static LocalModule_ProvidesMenuItemDaoFactory create(
      Provider<TRTInternationalDatabase> databaseProvider) {
    return new LocalModule_ProvidesMenuItemDaoFactory(databaseProvider);
  }

  public static MenuItemDao providesMenuItemDao(TRTInternationalDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesMenuItemDao(database));
  }
}
