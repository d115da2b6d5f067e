/*
 * Caches menu item lists in the menuItemList table, one row per integer menuId, with the
 * MenuItemList stored as text through MenuItemConverter. insertMenu and deleteMenuItemList write
 * synchronously inside their own transactions. getMenu returns a Flow that runs its query again
 * whenever menuItemList changes and emits the current entity, or null when no row matches.
 */
package com.zaldedex.tabii.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.tabii.data.converters.MenuItemConverter;
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity;
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class MenuItemDao_Impl implements MenuItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuItemListEntity> __insertionAdapterOfMenuItemListEntity;

  private final MenuItemConverter __menuItemConverter = new MenuItemConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteMenuItemList;

  public MenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItemListEntity = new EntityInsertionAdapter<MenuItemListEntity>(__db) {
      @Override
      public String createQuery() {
        // A second insert with the same menuId replaces the stored list instead of failing,
        // assuming menuId is the key.
        return "INSERT OR REPLACE INTO `menuItemList` (`menuId`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuItemListEntity value) {
        // menuId is a primitive int, so it is bound directly with no null branch.
        statement.bindLong(1, value.getMenuId());
        final String _tmp = __menuItemConverter.fromMenuItemList(value.getData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteMenuItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all menus regardless of menuId, so any open getMenu flows then emit null.
        final String _query = "DELETE FROM menuItemList";
        return _query;
      }
    };
  }

  @Override
  public void insertMenu(final MenuItemListEntity menuItemListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItemListEntity.insert(menuItemListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMenuItemList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenuItemList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMenuItemList.release(_stmt);
    }
  }

  @Override
  public Flow<MenuItemListEntity> getMenu(final int menuId) {
    // LIMIT 1 caps the result at one row even if several rows share the id.
    final String _sql = "SELECT * FROM menuItemList WHERE menuId =? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once when the Flow is built, and every later run of the query reuses
    // it.
    _statement.bindLong(_argIndex, menuId);
    // The table name array is what Room watches for changes, and the callable runs again after
    // each write to menuItemList; false means it does not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"menuItemList"}, new Callable<MenuItemListEntity>() {
      @Override
      public MenuItemListEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final MenuItemListEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final MenuItemList _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __menuItemConverter.toMenuItemList(_tmp);
            _result = new MenuItemListEntity(_tmpMenuId,_tmpData);
          } else {
            // Emits null when the id has no row, for example right after deleteMenuItemList.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement is kept because the Flow may
          // query again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the Flow
      // can run it any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no outside converters; MenuItemConverter is created in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
