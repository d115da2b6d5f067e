/*
 * Dagger factory for MenuLocalData, built around a MenuItemDao. The provider is asked for the DAO
 * on each get, and each call returns a new MenuLocalData.
 */
package com.zaldedex.tabii.data.local.data;

import com.zaldedex.tabii.data.local.dao.MenuItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuLocalData_Factory implements Factory<MenuLocalData> {
  private final Provider<MenuItemDao> menuDaoProvider;

  public MenuLocalData_Factory(Provider<MenuItemDao> menuDaoProvider) {
    this.menuDaoProvider = menuDaoProvider;
  }

  @Override
  public MenuLocalData get() {
    return newInstance(menuDaoProvider.get());
  }

  /**
   * Only wraps the provider; the DAO is fetched on get.
   */
  public static MenuLocalData_Factory create(Provider<MenuItemDao> menuDaoProvider) {
    return new MenuLocalData_Factory(menuDaoProvider);
  }

  public static MenuLocalData newInstance(MenuItemDao menuDao) {
    return new MenuLocalData(menuDao);
  }
}
