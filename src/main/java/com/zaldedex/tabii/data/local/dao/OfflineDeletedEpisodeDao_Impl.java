/*
 * Keeps a per-profile set of (profileSk, episodeId, showId) rows in the offlineDeletedEpisode
 * table. Each method is a suspending call: it wraps its work in a Callable and passes that and the
 * caller's Continuation to CoroutinesRoom.execute, which runs the work on Room's executor and
 * resumes the coroutine with the result. Writes pass true for inTransaction and also open an
 * explicit transaction. The read passes false along with a cancellation signal. Inserts replace
 * rows that conflict, and deletes remove either one exact triple or every row of one profile.
 */
package com.zaldedex.tabii.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class OfflineDeletedEpisodeDao_Impl implements OfflineDeletedEpisodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineDeletedEpisodeEntity> __insertionAdapterOfOfflineDeletedEpisodeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEpisodes;

  public OfflineDeletedEpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineDeletedEpisodeEntity = new EntityInsertionAdapter<OfflineDeletedEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // All three columns are bound as text; a conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `offlineDeletedEpisode` (`profileSk`,`episodeId`,`showId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfflineDeletedEpisodeEntity value) {
        // Each null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getProfileSk() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProfileSk());
        }
        if (value.getEpisodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEpisodeId());
        }
        if (value.getShowId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShowId());
        }
      }
    };
    this.__preparedStmtOfDeleteEpisode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only when all three values are equal; a null argument compares as NULL and
        // deletes nothing.
        final String _query = "DELETE FROM offlineDeletedEpisode WHERE profileSk=? AND episodeId=? AND showId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored episode of one profile, leaving other profiles untouched.
        final String _query = "DELETE FROM offlineDeletedEpisode WHERE profileSk=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<OfflineDeletedEpisodeEntity> offlineDeletedEpisodeList,
      Continuation<? super Unit> continuation) {
    // true marks this as a write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: an exception on any element rolls back
          // all of them, and an empty list commits with no change.
          __insertionAdapterOfOfflineDeletedEpisodeEntity.insert(offlineDeletedEpisodeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEpisode(final String profileSk, final String episodeId, final String showId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so binding, execution and release all happen in the same
        // background run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisode.acquire();
        int _argIndex = 1;
        if (profileSk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileSk);
        }
        _argIndex = 2;
        if (episodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, episodeId);
        }
        _argIndex = 3;
        if (showId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, showId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning inside try still runs the finally, so the transaction ends and the statement
          // is released before the coroutine resumes.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEpisode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllEpisodes(final String profileSk, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEpisodes.acquire();
        int _argIndex = 1;
        if (profileSk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileSk);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllEpisodes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getOfflineDeletedEpisodesByProfile(final String profileSk,
      Continuation<? super List<OfflineDeletedEpisodeEntity>> continuation) {
    final String _sql = "SELECT * FROM offlineDeletedEpisode WHERE profileSk=?";
    // The query is bound on the calling side and released inside the callable's finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    // The signal is passed to execute so that cancelling the coroutine can cancel the query while
    // it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineDeletedEpisodeEntity>>() {
      @Override
      public List<OfflineDeletedEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          // Presized to the row count; a profile with no rows yields an empty list.
          final List<OfflineDeletedEpisodeEntity> _result = new ArrayList<OfflineDeletedEpisodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineDeletedEpisodeEntity _item;
            final String _tmpProfileSk;
            if (_cursor.isNull(_cursorIndexOfProfileSk)) {
              _tmpProfileSk = null;
            } else {
              _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            // Each column may be NULL, and a NULL is passed to the entity as null.
            _item = new OfflineDeletedEpisodeEntity(_tmpProfileSk,_tmpEpisodeId,_tmpShowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports no outside converters, since every column here is plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
