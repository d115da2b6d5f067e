/*
 * Stores and reads per-profile offline show records in the offlineShowDetail table of a Room
 * database, mapping each row to and from OfflineShowDetailEntity. Every write (insert, single
 * delete, list delete, delete all) is a suspend call run through CoroutinesRoom inside its own
 * transaction, while reads bind their arguments first and then map cursor rows to entities by
 * column name. A ShowPageDetail is stored as text through the shared OfflineShowDetailConverter,
 * and DownloadState is stored as its constant name through two private switch helpers that must
 * stay in step. hasOfflineShowDetail is the only blocking method; the rest take a Continuation.
 */
package com.zaldedex.tabii.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.tabii.data.converters.OfflineShowDetailConverter;
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity;
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState;
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineShowDetailDao_Impl implements OfflineShowDetailDao {
  // Database that every query, transaction and compiled statement in this class runs against.
  private final RoomDatabase db;

  // Compiles the INSERT OR REPLACE once and binds all nine entity fields for each insert.
  private final EntityInsertionAdapter<OfflineShowDetailEntity> insertionAdapterOfOfflineShowDetailEntity;

  // One converter instance, shared by the insert binding and all three row readers, turns
  // ShowPageDetail to and from its stored text.
  private final OfflineShowDetailConverter offlineShowDetailConverter = new OfflineShowDetailConverter();

  // Reusable compiled delete for one profile and show pair; callers must acquire it and release it
  // when done.
  private final SharedSQLiteStatement deleteOfflineShowDetailStatement;

  // Reusable compiled delete that empties the whole table with no arguments.
  private final SharedSQLiteStatement deleteAllShowDetailStatement;

  // Builds the insertion adapter and both shared delete statements up front, so each call only
  // binds values and runs.
  public OfflineShowDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfOfflineShowDetailEntity = new EntityInsertionAdapter<OfflineShowDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a key or unique
        // constraint overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `offlineShowDetail` (`profileSk`,`profileName`,`profileAvatar`,`showId`,`downloadState`,`showPageDetail`,`totalEpisodeCount`,`offlineWatchDays`,`totalSize`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list above; a null field is bound as SQL
      // NULL instead of calling a typed binder with null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final OfflineShowDetailEntity value) {
        if (value.getProfileSk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileSk());
        }
        if (value.getProfileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileName());
        }
        if (value.getProfileAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileAvatar());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShowId());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(5);
        } else {
          // The enum is stored as its constant name text, for example DownloadState.PAUSE becomes
          // "PAUSE", so reordering the enum's constants does not change stored rows.
          stmt.bindString(5, __DownloadState_enumToString(value.getDownloadState()));
        }
        // The converter runs even when the detail is null; whatever text it returns goes in column
        // 6, and a null result is stored as NULL.
        final String _tmp = offlineShowDetailConverter.fromOfflineShowDetailData(value.getShowPageDetail());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTotalEpisodeCount() == null) {
          stmt.bindNull(7);
        } else {
          // The Integer unboxes to a long for binding, so episode count and watch days are stored
          // as SQLite integers.
          stmt.bindLong(7, value.getTotalEpisodeCount());
        }
        if (value.getOfflineWatchDays() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOfflineWatchDays());
        }
        if (value.getTotalSize() == null) {
          stmt.bindNull(9);
        } else {
          // totalSize is stored as a SQLite REAL through bindDouble and read back with getDouble.
          stmt.bindDouble(9, value.getTotalSize());
        }
      }
    };
    // Deletes at most the rows matching both keys; binding NULL for either key matches nothing,
    // since NULL = NULL is not true in SQL.
    this.deleteOfflineShowDetailStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offlineShowDetail WHERE profileSk=? AND showId=?";
        return _query;
      }
    };
    // Removes every row for every profile, unlike the per-profile deletes.
    this.deleteAllShowDetailStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offlineShowDetail";
        return _query;
      }
    };
  }

  @Override
  public Object insertOfflineShowDetail(final OfflineShowDetailEntity offlineShowDetail,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run this block as a transactional write; the explicit begin and
    // end below make the insert commit or roll back as one unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfOfflineShowDetailEntity.insert(offlineShowDetail);
          // Only reached if insert did not throw; without it endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOfflineShowDetail(final String profileSk, final String showId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement; it must be released in the finally
        // below so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = deleteOfflineShowDetailStatement.acquire();
        int _argIndex = 1;
        // profileSk goes to placeholder 1 and showId to placeholder 2, matching the order in the
        // DELETE's WHERE clause.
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
        // Arguments are bound before the transaction opens; only the execution runs inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release happens after endTransaction in the same finally, so the statement is returned
          // even when the delete throws.
          deleteOfflineShowDetailStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllShowDetail(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind, so the statement runs as soon as it is acquired.
        final SupportSQLiteStatement _stmt = deleteAllShowDetailStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllShowDetailStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every row for one profile; a null profileSk binds NULL and so returns an empty list.
  @Override
  public Object getOfflineShowDetailList(final String profileSk,
      final Continuation<? super List<OfflineShowDetailEntity>> $completion) {
    final String _sql = "SELECT * FROM offlineShowDetail WHERE profileSk=?";
    // Acquire takes a pooled query holding one argument slot; the finally in call() releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<OfflineShowDetailEntity>>() {
      @Override
      public List<OfflineShowDetailEntity> call() throws Exception {
        // Runs on the thread CoroutinesRoom picks for the read, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so SELECT * keeps working
          // if column order changes; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfProfileAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAvatar");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfShowPageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showPageDetail");
          final int _cursorIndexOfTotalEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEpisodeCount");
          final int _cursorIndexOfOfflineWatchDays = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineWatchDays");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          // The list is sized to the cursor's row count up front; with no matching rows the loop
          // body never runs and an empty list is returned.
          final List<OfflineShowDetailEntity> _result = new ArrayList<OfflineShowDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineShowDetailEntity _item;
            final String _tmpProfileSk;
            if (_cursor.isNull(_cursorIndexOfProfileSk)) {
              _tmpProfileSk = null;
            } else {
              _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
            }
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpProfileAvatar;
            if (_cursor.isNull(_cursorIndexOfProfileAvatar)) {
              _tmpProfileAvatar = null;
            } else {
              _tmpProfileAvatar = _cursor.getString(_cursorIndexOfProfileAvatar);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final DownloadState _tmpDownloadState;
            // No isNull check here: the stored text goes straight to the enum helper, which throws
            // IllegalArgumentException for any name it does not list.
            _tmpDownloadState = __DownloadState_stringToEnum(_cursor.getString(_cursorIndexOfDownloadState));
            final ShowPageDetail _tmpShowPageDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShowPageDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShowPageDetail);
            }
            // The converter is given the raw column text, including null, and its result becomes
            // the entity's detail.
            _tmpShowPageDetail = offlineShowDetailConverter.toOfflineShowDetailData(_tmp);
            final Integer _tmpTotalEpisodeCount;
            if (_cursor.isNull(_cursorIndexOfTotalEpisodeCount)) {
              _tmpTotalEpisodeCount = null;
            } else {
              _tmpTotalEpisodeCount = _cursor.getInt(_cursorIndexOfTotalEpisodeCount);
            }
            final Integer _tmpOfflineWatchDays;
            if (_cursor.isNull(_cursorIndexOfOfflineWatchDays)) {
              _tmpOfflineWatchDays = null;
            } else {
              _tmpOfflineWatchDays = _cursor.getInt(_cursorIndexOfOfflineWatchDays);
            }
            final Double _tmpTotalSize;
            if (_cursor.isNull(_cursorIndexOfTotalSize)) {
              _tmpTotalSize = null;
            } else {
              _tmpTotalSize = _cursor.getDouble(_cursorIndexOfTotalSize);
            }
            // Arguments are passed positionally in table column order; changing the entity
            // constructor means changing this call and the two other row readers.
            _item = new OfflineShowDetailEntity(_tmpProfileSk,_tmpProfileName,_tmpProfileAvatar,_tmpShowId,_tmpDownloadState,_tmpShowPageDetail,_tmpTotalEpisodeCount,_tmpOfflineWatchDays,_tmpTotalSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run on success and on any mapping
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as the per-profile list read, but with no WHERE clause, so it returns rows for
  // every profile.
  @Override
  public Object getAllOfflineShowDetailList(
      final Continuation<? super List<OfflineShowDetailEntity>> $completion) {
    final String _sql = "SELECT * FROM offlineShowDetail";
    // Zero argument slots, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<OfflineShowDetailEntity>>() {
      @Override
      public List<OfflineShowDetailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfProfileAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAvatar");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfShowPageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showPageDetail");
          final int _cursorIndexOfTotalEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEpisodeCount");
          final int _cursorIndexOfOfflineWatchDays = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineWatchDays");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final List<OfflineShowDetailEntity> _result = new ArrayList<OfflineShowDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineShowDetailEntity _item;
            final String _tmpProfileSk;
            if (_cursor.isNull(_cursorIndexOfProfileSk)) {
              _tmpProfileSk = null;
            } else {
              _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
            }
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpProfileAvatar;
            if (_cursor.isNull(_cursorIndexOfProfileAvatar)) {
              _tmpProfileAvatar = null;
            } else {
              _tmpProfileAvatar = _cursor.getString(_cursorIndexOfProfileAvatar);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = __DownloadState_stringToEnum(_cursor.getString(_cursorIndexOfDownloadState));
            final ShowPageDetail _tmpShowPageDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShowPageDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShowPageDetail);
            }
            _tmpShowPageDetail = offlineShowDetailConverter.toOfflineShowDetailData(_tmp);
            final Integer _tmpTotalEpisodeCount;
            if (_cursor.isNull(_cursorIndexOfTotalEpisodeCount)) {
              _tmpTotalEpisodeCount = null;
            } else {
              _tmpTotalEpisodeCount = _cursor.getInt(_cursorIndexOfTotalEpisodeCount);
            }
            final Integer _tmpOfflineWatchDays;
            if (_cursor.isNull(_cursorIndexOfOfflineWatchDays)) {
              _tmpOfflineWatchDays = null;
            } else {
              _tmpOfflineWatchDays = _cursor.getInt(_cursorIndexOfOfflineWatchDays);
            }
            final Double _tmpTotalSize;
            if (_cursor.isNull(_cursorIndexOfTotalSize)) {
              _tmpTotalSize = null;
            } else {
              _tmpTotalSize = _cursor.getDouble(_cursorIndexOfTotalSize);
            }
            _item = new OfflineShowDetailEntity(_tmpProfileSk,_tmpProfileName,_tmpProfileAvatar,_tmpShowId,_tmpDownloadState,_tmpShowPageDetail,_tmpTotalEpisodeCount,_tmpOfflineWatchDays,_tmpTotalSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a single profile and show pair and returns the entity, or null when no row matches.
  @Override
  public Object getOfflineShowDetail(final String profileSk, final String showId,
      final Continuation<? super OfflineShowDetailEntity> $completion) {
    final String _sql = "SELECT * FROM offlineShowDetail WHERE profileSk=? AND showId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<OfflineShowDetailEntity>() {
      @Override
      public OfflineShowDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfProfileAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAvatar");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfShowPageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "showPageDetail");
          final int _cursorIndexOfTotalEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEpisodeCount");
          final int _cursorIndexOfOfflineWatchDays = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineWatchDays");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final OfflineShowDetailEntity _result;
          // Only the first row is mapped; if more than one row matched, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileSk;
            if (_cursor.isNull(_cursorIndexOfProfileSk)) {
              _tmpProfileSk = null;
            } else {
              _tmpProfileSk = _cursor.getString(_cursorIndexOfProfileSk);
            }
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpProfileAvatar;
            if (_cursor.isNull(_cursorIndexOfProfileAvatar)) {
              _tmpProfileAvatar = null;
            } else {
              _tmpProfileAvatar = _cursor.getString(_cursorIndexOfProfileAvatar);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = __DownloadState_stringToEnum(_cursor.getString(_cursorIndexOfDownloadState));
            final ShowPageDetail _tmpShowPageDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShowPageDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShowPageDetail);
            }
            _tmpShowPageDetail = offlineShowDetailConverter.toOfflineShowDetailData(_tmp);
            final Integer _tmpTotalEpisodeCount;
            if (_cursor.isNull(_cursorIndexOfTotalEpisodeCount)) {
              _tmpTotalEpisodeCount = null;
            } else {
              _tmpTotalEpisodeCount = _cursor.getInt(_cursorIndexOfTotalEpisodeCount);
            }
            final Integer _tmpOfflineWatchDays;
            if (_cursor.isNull(_cursorIndexOfOfflineWatchDays)) {
              _tmpOfflineWatchDays = null;
            } else {
              _tmpOfflineWatchDays = _cursor.getInt(_cursorIndexOfOfflineWatchDays);
            }
            final Double _tmpTotalSize;
            if (_cursor.isNull(_cursorIndexOfTotalSize)) {
              _tmpTotalSize = null;
            } else {
              _tmpTotalSize = _cursor.getDouble(_cursorIndexOfTotalSize);
            }
            _result = new OfflineShowDetailEntity(_tmpProfileSk,_tmpProfileName,_tmpProfileAvatar,_tmpShowId,_tmpDownloadState,_tmpShowPageDetail,_tmpTotalEpisodeCount,_tmpOfflineWatchDays,_tmpTotalSize);
          } else {
            // An empty result gives null rather than throwing, so callers must handle a missing
            // record.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking check that runs on the calling thread and returns its answer directly instead of
  // through a Continuation.
  @Override
  public boolean hasOfflineShowDetail(final String profileSk, final String showId) {
    // EXISTS returns one row with one column that is 1 if any row matches and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM offlineShowDetail WHERE profileSk=? AND showId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // Makes the blocking query fail fast when called from inside a suspending Room transaction,
    // where it could otherwise block that transaction's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // For example, a match gives 1, and 1 != 0 yields true; no match gives 0 and false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes several shows of one profile in a single statement whose placeholder count follows the
  // list size.
  @Override
  public Object deleteOfflineShowDetailList(final String profileSk, final List<String> showIdList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the IN list needs one placeholder per id and
        // cannot come from a fixed shared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM offlineShowDetail WHERE profileSk=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND showId in (");
        final int _inputSize = showIdList.size();
        // For a two-id list this yields "DELETE FROM offlineShowDetail WHERE profileSk=? AND
        // showId in (?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh from the built text instead of being taken from a shared statement.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (profileSk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileSk);
        }
        // Ids start at placeholder 2 because placeholder 1 holds profileSk; with ids a and b, a
        // binds at 2 and b at 3.
        _argIndex = 2;
        for (String _item : showIdList) {
          // A null id binds NULL, which matches no row because NULL never equals a value in SQL.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // As in the other writes, binding finishes before the transaction opens and only the
        // delete runs inside it.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter class is declared as needing outside supply; the one
  // converter used here is built in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each DownloadState constant to its exact name; a null returns null, and any constant
  // missing from the switch throws.
  private String __DownloadState_enumToString(final DownloadState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case DOWNLOAD: return "DOWNLOAD";
      case DOWNLOADING: return "DOWNLOADING";
      case PAUSE: return "PAUSE";
      case ERROR: return "ERROR";
      case DOWNLOADED: return "DOWNLOADED";
      case EXPIRE: return "EXPIRE";
      case NONE: return "NONE";
      case QUEUED: return "QUEUED";
      // Reached only by a constant with no case above, so adding a DownloadState constant requires
      // a new case here and in the reverse helper.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above: the text must exactly match a listed name, case included, or the
  // read throws.
  private DownloadState __DownloadState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DOWNLOAD": return DownloadState.DOWNLOAD;
      case "DOWNLOADING": return DownloadState.DOWNLOADING;
      case "PAUSE": return DownloadState.PAUSE;
      case "ERROR": return DownloadState.ERROR;
      case "DOWNLOADED": return DownloadState.DOWNLOADED;
      case "EXPIRE": return DownloadState.EXPIRE;
      case "NONE": return DownloadState.NONE;
      case "QUEUED": return DownloadState.QUEUED;
      // Any stored text outside the listed names fails the whole read instead of being skipped or
      // mapped to a default.
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
