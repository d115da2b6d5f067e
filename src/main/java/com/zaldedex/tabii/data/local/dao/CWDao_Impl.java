/*
 * Stores and reads continue-watching rows in the cw table, keyed by profile, show and episode, for
 * the RoomDatabase passed to the constructor. Writes go through one insertion adapter and shared
 * prepared statements that are compiled once and reused through acquire/release. Reads build a
 * pooled RoomSQLiteQuery on each call and map cursor rows back into CWEntity objects. The data
 * column holds an AddToContinueWatchingListDataModel as a string, converted both ways by one
 * CWConverter instance. getCW returns only rows whose isCwSend is 0, and updateIsCwSend sets that
 * flag to 1 for a whole profile. Every method blocks the caller's thread.
 */
package com.zaldedex.tabii.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.tabii.data.converters.CWConverter;
import com.zaldedex.tabii.data.local.entity.CWEntity;
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CWDao_Impl implements CWDao {
  private final RoomDatabase __db;

  /**
   * Used by insertCW; INSERT OR REPLACE makes a row that conflicts on the table's key overwrite
   * the existing row instead of failing, so inserting the same entry twice keeps one updated row.
   */
  private final EntityInsertionAdapter<CWEntity> __insertionAdapterOfCWEntity;

  /**
   * One converter instance serves both directions, so text written by fromCwData in bind is parsed
   * back by toCwData in the queries.
   */
  private final CWConverter __cWConverter = new CWConverter();

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands out the cached statement from acquire
   * when it is free; each method below must release it in finally or later calls compile a new
   * one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsCwSend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeCW;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShowCW;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCw;

  public CWDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCWEntity = new EntityInsertionAdapter<CWEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `cw` (`showId`,`episodeId`,`data`,`profileSk`,`isCwSend`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CWEntity value) {
        // bindString rejects null, so a missing showId has to go through bindNull and is stored as
        // SQL NULL.
        if (value.getShowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getShowId());
        }
        // episodeId is a primitive int, so it needs no null check and is stored as an integer.
        statement.bindLong(2, value.getEpisodeId());
        // The data model is serialized to text first; if the converter returns null, the column
        // stores NULL.
        final String _tmp = __cWConverter.fromCwData(value.getData());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getProfileSk() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProfileSk());
        }
        // Stored as an integer flag; getCW later selects only rows where it is 0.
        statement.bindLong(5, value.isCwSend());
      }
    };
    this.__preparedStmtOfUpdateIsCwSend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row of the profile at once, so a later getCW for that profile
        // returns an empty list until rows with flag 0 are inserted again.
        final String _query = "UPDATE cw SET isCwSend = 1 WHERE profileSk=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodeCW = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cw WHERE profileSk=? and showId=? and episodeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShowCW = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cw WHERE profileSk=? and showId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCw = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the rows of every profile.
        final String _query = "DELETE FROM cw";
        return _query;
      }
    };
  }

  @Override
  public void insertCW(final CWEntity cwEntityData) {
    // Throws when a suspending transaction is active, because this method opens and blocks on its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back, so the table stays unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCWEntity.insert(cwEntityData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsCwSend(final String profileSk) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound for this call only; releasing it in finally returns it for
    // reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsCwSend.acquire();
    int _argIndex = 1;
    // A null profileSk binds NULL, and "profileSk=NULL" is never true in SQL, so the update then
    // matches no rows.
    if (profileSk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileSk);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally, so the statement is returned even when
      // execution throws.
      __preparedStmtOfUpdateIsCwSend.release(_stmt);
    }
  }

  @Override
  public void deleteEpisodeCW(final String profileSk, final String showId, final String episodeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodeCW.acquire();
    int _argIndex = 1;
    if (profileSk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileSk);
    }
    _argIndex = 2;
    if (showId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, showId);
    }
    _argIndex = 3;
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEpisodeCW.release(_stmt);
    }
  }

  @Override
  public void deleteShowCW(final String profileSk, final String showId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShowCW.acquire();
    int _argIndex = 1;
    if (profileSk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileSk);
    }
    _argIndex = 2;
    if (showId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, showId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShowCW.release(_stmt);
    }
  }

  @Override
  public void deleteAllCw() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCw.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCw.release(_stmt);
    }
  }

  @Override
  public CWEntity getEpisodeCW(final String profileSk, final String showId, final String episodeId) {
    final String _sql = "SELECT * FROM cw WHERE profileSk=? and showId=? and episodeId=?";
    // The query is taken from Room's pool sized for 3 arguments and must be released after use,
    // which happens in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    _argIndex = 2;
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 3;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread with no cancellation signal; the boolean false means the cursor
    // is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the order of SELECT * columns does not matter;
      // a missing column throws here.
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
      final int _cursorIndexOfIsCwSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isCwSend");
      final CWEntity _result;
      // Only the first row is used; if nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
        }
        final int _tmpEpisodeId;
        // getInt reads a NULL episodeId as 0.
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final AddToContinueWatchingListDataModel _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // The converter is called even when the column is NULL, so its handling of null decides
        // the data field.
        _tmpData = __cWConverter.toCwData(_tmp);
        final String _tmpProfileSk;
        if (_cursor.isNull(_cursorIndexOfProfileSk)) {
          _tmpProfileSk = null;
        } else {
          _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
        }
        final int _tmpIsCwSend;
        _tmpIsCwSend = _cursor.getInt(_cursorIndexOfIsCwSend);
        _result = new CWEntity(_tmpShowId,_tmpEpisodeId,_tmpData,_tmpProfileSk,_tmpIsCwSend);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to the pool.
      _statement.release();
    }
  }

  @Override
  public List<CWEntity> getCW(final String profileSk) {
    // Rows whose isCwSend is 1 are left out, so entries flagged by updateIsCwSend do not come back
    // here.
    final String _sql = "SELECT * FROM cw WHERE profileSk=? AND isCwSend = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
      final int _cursorIndexOfIsCwSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isCwSend");
      // The list is presized to the row count; with no matches it is empty, never null.
      final List<CWEntity> _result = new ArrayList<CWEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CWEntity _item;
        final String _tmpShowId;
        if (_cursor.isNull(_cursorIndexOfShowId)) {
          _tmpShowId = null;
        } else {
          _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
        }
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final AddToContinueWatchingListDataModel _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = __cWConverter.toCwData(_tmp);
        final String _tmpProfileSk;
        if (_cursor.isNull(_cursorIndexOfProfileSk)) {
          _tmpProfileSk = null;
        } else {
          _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
        }
        final int _tmpIsCwSend;
        _tmpIsCwSend = _cursor.getInt(_cursorIndexOfIsCwSend);
        _item = new CWEntity(_tmpShowId,_tmpEpisodeId,_tmpData,_tmpProfileSk,_tmpIsCwSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteShowDetailListCW(final String profileSk, final List<String> showIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on each call because the IN list length varies: for three show ids it
    // becomes "DELETE FROM cw WHERE profileSk=? and showId in (?,?,?)".
    _stringBuilder.append("DELETE FROM cw WHERE profileSk=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and showId in (");
    // showIdList must not be null, since size() is called on it directly.
    final int _inputSize = showIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this exact placeholder count, not taken from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (profileSk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileSk);
    }
    // Show ids bind from index 2 because profileSk holds index 1; for the list [a, b], a goes to 2
    // and b goes to 3.
    _argIndex = 2;
    for (String _item : showIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no converters that must be supplied from outside; CWConverter is created directly in
   * its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
