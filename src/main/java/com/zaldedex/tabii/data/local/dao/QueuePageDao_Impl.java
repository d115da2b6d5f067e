/*
 * Stores and reads rows of the queuePage table, where each row holds a queue id and a PageRowList
 * that PageRowConverter turns into a string for the data column. Writes go through an insertion
 * adapter whose INSERT OR REPLACE overwrites any row with a conflicting key, each in its own
 * transaction. deleteQueuePage clears the whole table, not just one queue. getQueuePage returns a
 * Flow that Room re-runs whenever queuePage changes, so inserts and deletes made here reach its
 * collectors.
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

import com.zaldedex.tabii.data.converters.PageRowConverter;
import com.zaldedex.tabii.data.local.entity.PageRowListEntity;
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class QueuePageDao_Impl implements QueuePageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageRowListEntity> __insertionAdapterOfPageRowListEntity;

  /**
   * One converter instance serves both directions: bind turns PageRowList into a string, and the
   * read in getQueuePage turns the string back.
   */
  private final PageRowConverter __pageRowConverter = new PageRowConverter();

  /**
   * Shared statement for the delete; each call acquires it and must release it so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueuePage;

  public QueuePageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageRowListEntity = new EntityInsertionAdapter<PageRowListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `queuePage` (`queueId`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PageRowListEntity entity) {
        // A null queue id is bound as SQL NULL, so bindString is never handed null.
        if (entity.getQueueId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getQueueId());
        }
        // If the converter yields null for the data, the column is written as NULL rather than as
        // a string.
        final String _tmp = __pageRowConverter.fromPageRowList(entity.getData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteQueuePage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM queuePage";
        return _query;
      }
    };
  }

  @Override
  public void insertQueuePage(final PageRowListEntity pageRowListEntity) {
    // Throws if called inside a suspending transaction on this thread, so this blocking write
    // stays out of one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageRowListEntity.insert(pageRowListEntity);
      // Marking success before endTransaction commits the insert; without it, endTransaction would
      // roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQueuePage() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it returns to the
    // shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQueuePage.acquire();
    __db.beginTransaction();
    try {
      // The query has no WHERE clause, so every stored queue page is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQueuePage.release(_stmt);
    }
  }

  @Override
  public Flow<PageRowListEntity> getQueuePage(final String queueId) {
    final String _sql = "SELECT * FROM queuePage WHERE queueId=?";
    // The query is bound once here and reused by every re-run of the callable while the flow is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null queueId binds NULL, and queueId=NULL is never true in SQL, so the flow then emits
    // null.
    if (queueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueId);
    }
    // Passing false runs the read outside a transaction; the table array makes Room re-run call()
    // whenever queuePage is invalidated.
    return CoroutinesRoom.createFlow(__db, false,
        new String[]{"queuePage"}, new Callable<PageRowListEntity>() {
          @Override
          public PageRowListEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queueId");
              final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
              final PageRowListEntity _result;
              // Only the first matching row is read; with no match the result is null and the flow
              // emits null.
              if (_cursor.moveToFirst()) {
                final String _tmpQueueId;
                if (_cursor.isNull(_cursorIndexOfQueueId)) {
                  _tmpQueueId = null;
                } else {
                  _tmpQueueId = _cursor.getString(_cursorIndexOfQueueId);
                }
                final PageRowList _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // A NULL data column reaches the converter as a null string, and the converter's
                // result is stored as is.
                _tmpData = __pageRowConverter.toPageRowList(_tmp);
                _result = new PageRowListEntity(_tmpQueueId,_tmpData);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor on every path, including a throw from the
              // column lookups.
              _cursor.close();
            }
          }

          // Returns the pooled query once the callable is garbage collected.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * No extra type converters are needed to build this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
