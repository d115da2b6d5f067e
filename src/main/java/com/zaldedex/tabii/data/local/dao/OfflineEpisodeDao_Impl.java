/*
 * Implements OfflineEpisodeDao with Room, mainly over the offlineEpisode table plus one read from
 * offlineDeletedEpisode, and exposes each operation as a suspend call through
 * CoroutinesRoom.execute. Writes use three mechanisms: entity adapters built once in the
 * constructor for insert and whole-row update, reusable SharedSQLiteStatement objects for
 * fixed-shape updates and deletes, and statements compiled per call for IN lists of variable
 * length. Each SQL write binds its arguments first and then runs inside
 * beginTransaction/endTransaction, committing only after setTransactionSuccessful. Reads bind into
 * a RoomSQLiteQuery before execute, then map cursor rows on Room's executor, closing the cursor
 * and releasing the query in finally.
 */
package com.zaldedex.tabii.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity;
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity;
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineEpisodeDao_Impl implements OfflineEpisodeDao {
  // Database that every adapter, shared statement and query below is bound to; all transactions
  // are begun and ended on it.
  private final RoomDatabase __db;

  // Its createQuery SQL and bind order fix the insert column positions 1 to 16.
  private final EntityInsertionAdapter<OfflineEpisodeEntity> __insertionAdapterOfOfflineEpisodeEntity;

  // Whole-row update keyed on profileSk, showId and episodeId; only updateOfflineEpisodes uses it.
  private final EntityDeletionOrUpdateAdapter<OfflineEpisodeEntity> __updateAdapterOfOfflineEpisodeEntity;

  // Each SharedSQLiteStatement caches one compiled statement. Every use must pair acquire() with
  // release(), and the methods below do the release in a finally block so the statement is handed
  // back even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodeKeySetIdAndManifest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShowEpisodes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShowEpisodesWithSeasonNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEpisodes;

  // Only builds the adapters and statement holders; no SQL is executed here.
  public OfflineEpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the SQL and bind copies one entity into its placeholders.
    this.__insertionAdapterOfOfflineEpisodeEntity = new EntityInsertionAdapter<OfflineEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that collides with an existing one on a unique or primary key
        // replaces it, so inserting the same episode twice leaves a single row holding the later
        // values.
        return "INSERT OR REPLACE INTO `offlineEpisode` (`episodeId`,`profileSk`,`showId`,`seasonNumber`,`episodeNumber`,`downloadState`,`manifestUrl`,`mediaBasePath`,`mediaResourceId`,`keySetId`,`contentType`,`size`,`remainingDays`,`downloadTime`,`cwProgress`,`downloadProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineEpisodeEntity value) {
        // Placeholder positions follow the column list above: episodeId is 1, profileSk 2, and so
        // on up to downloadProgress at 16. Each nullable field gets bindNull when absent, so a
        // missing value is stored as SQL NULL, not a default.
        if (value.getEpisodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeId());
        }
        if (value.getProfileSk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileSk());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowId());
        }
        // Integer wrappers are unboxed into bindLong only after the null check, which avoids a
        // NullPointerException on a missing season or episode number.
        if (value.getSeasonNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeasonNumber());
        }
        if (value.getEpisodeNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEpisodeNumber());
        }
        // Stored as the constant name via __DownloadState_enumToString; a constant with no case
        // there throws IllegalArgumentException and aborts the insert.
        if (value.getDownloadState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __DownloadState_enumToString(value.getDownloadState()));
        }
        if (value.getManifestUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManifestUrl());
        }
        if (value.getMediaBasePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaBasePath());
        }
        if (value.getMediaResourceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaResourceId());
        }
        if (value.getKeySetId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getKeySetId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentType());
        }
        // size is a nullable Double and is stored as REAL; remainingDays and downloadTime below go
        // in through bindLong.
        if (value.getSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getSize());
        }
        if (value.getRemainingDays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRemainingDays());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDownloadTime());
        }
        // cwProgress is a primitive float with no null branch, so it is always written. The float
        // widens to double, e.g. 0.5f is stored exactly as 0.5.
        stmt.bindDouble(15, value.getCwProgress());
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getDownloadProgress());
        }
      }
    };
    // Update adapter used through handleMultiple; each entity overwrites the row that its own keys
    // select.
    this.__updateAdapterOfOfflineEpisodeEntity = new EntityDeletionOrUpdateAdapter<OfflineEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row matched by the WHERE keys. If the new
        // values collide with another row's unique key, that other row is removed instead of the
        // update failing.
        return "UPDATE OR REPLACE `offlineEpisode` SET `episodeId` = ?,`profileSk` = ?,`showId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`downloadState` = ?,`manifestUrl` = ?,`mediaBasePath` = ?,`mediaResourceId` = ?,`keySetId` = ?,`contentType` = ?,`size` = ?,`remainingDays` = ?,`downloadTime` = ?,`cwProgress` = ?,`downloadProgress` = ? WHERE `profileSk` = ? AND `showId` = ? AND `episodeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineEpisodeEntity value) {
        // Positions 1 to 16 repeat the insert binding exactly, so both adapters must change
        // together if a column is added.
        if (value.getEpisodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeId());
        }
        if (value.getProfileSk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileSk());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowId());
        }
        if (value.getSeasonNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeasonNumber());
        }
        if (value.getEpisodeNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEpisodeNumber());
        }
        if (value.getDownloadState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __DownloadState_enumToString(value.getDownloadState()));
        }
        if (value.getManifestUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManifestUrl());
        }
        if (value.getMediaBasePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaBasePath());
        }
        if (value.getMediaResourceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaResourceId());
        }
        if (value.getKeySetId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getKeySetId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getSize());
        }
        if (value.getRemainingDays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRemainingDays());
        }
        if (value.getDownloadTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDownloadTime());
        }
        stmt.bindDouble(15, value.getCwProgress());
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getDownloadProgress());
        }
        // Positions 17 to 19 bind the WHERE keys from the same entity. A null key binds NULL, and
        // because profileSk = NULL is never true in SQL, that entity then updates no row.
        if (value.getProfileSk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProfileSk());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShowId());
        }
        if (value.getEpisodeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisodeId());
        }
      }
    };
    this.__preparedStmtOfUpdateEpisodeKeySetIdAndManifest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates six download-related columns for one profile's episode. The WHERE uses profileSk
        // and episodeId only, so every row with that episodeId under the profile is changed,
        // whatever its showId.
        final String _query = "UPDATE offlineEpisode SET keySetId=?, manifestUrl=?, contentType=?, size=?, remainingDays=?, downloadState=? WHERE profileSk=? AND episodeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one episode of one show for a profile; the three keys are the same ones the
        // update adapter's WHERE clause uses.
        final String _query = "DELETE FROM offlineEpisode WHERE profileSk=? AND showId=? AND episodeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShowEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of a show's episodes for one profile, across every season.
        final String _query = "DELETE FROM offlineEpisode WHERE profileSk=? AND showId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShowEpisodesWithSeasonNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the show delete to one season.
        final String _query = "DELETE FROM offlineEpisode WHERE profileSk=? AND showId=? AND seasonNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered: clears the table for every profile at once.
        final String _query = "DELETE FROM offlineEpisode";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OfflineEpisodeEntity offlineEpisode,
      final Continuation<? super Unit> $completion) {
    // true runs the callable as a transactional write on Room's transaction dispatcher; the
    // explicit begin/end below then wraps the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfflineEpisodeEntity.insert(offlineEpisode);
          // Marked successful only after the insert returns. If insert throws, this line is
          // skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfflineEpisodes(final List<OfflineEpisodeEntity> offlineEpisodeEntities,
      final Continuation<? super Unit> $completion) {
    // Same transactional pattern as insert, applied to a whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity inside the one transaction, so either
          // every entity in the list is applied or, on an exception, none is. An empty list
          // changes nothing.
          __updateAdapterOfOfflineEpisodeEntity.handleMultiple(offlineEpisodeEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEpisodeKeySetIdAndManifest(final String profileSk, final String episodeId, final String keySetId, final String manifestUrl, final String contentType, final Double size, final Integer remainingDays, final DownloadState downloadState,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement for this SQL; binding into it replaces any
        // values left from a previous call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodeKeySetIdAndManifest.acquire();
        // Bind order follows the SET columns at 1 to 6, then the WHERE keys, with profileSk at 7
        // and episodeId at 8; so keySetId goes to 1 and episodeId to 8.
        int _argIndex = 1;
        if (keySetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keySetId);
        }
        _argIndex = 2;
        if (manifestUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, manifestUrl);
        }
        _argIndex = 3;
        if (contentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contentType);
        }
        _argIndex = 4;
        if (size == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, size);
        }
        _argIndex = 5;
        if (remainingDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // remainingDays is unboxed only in the non-null branch.
          _stmt.bindLong(_argIndex, remainingDays);
        }
        _argIndex = 6;
        if (downloadState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Written as the constant name, the same strings that getUncompletedOfflineEpisodesCount
          // compares against.
          _stmt.bindString(_argIndex, __DownloadState_enumToString(downloadState));
        }
        _argIndex = 7;
        if (profileSk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileSk);
        }
        _argIndex = 8;
        if (episodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, episodeId);
        }
        // Arguments are bound before the transaction begins; only executeUpdateDelete runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the same finally, so the shared statement is returned
          // even on failure and the next caller can acquire it.
          __preparedStmtOfUpdateEpisodeKeySetIdAndManifest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEpisode(final String profileSk, final String showId, final String episodeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisode.acquire();
        int _argIndex = 1;
        // A null profileSk, showId or episodeId binds NULL, and because = NULL never matches, the
        // delete then removes nothing.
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEpisode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteShowEpisodes(final String profileSk, final String showId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release sequence as deleteEpisode, with two keys instead
        // of three.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShowEpisodes.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteShowEpisodes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteShowEpisodesWithSeasonNumber(final String profileSk, final String showId, final int seasonNumber,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShowEpisodesWithSeasonNumber.acquire();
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
        // seasonNumber is a primitive int, so unlike the string keys it has no NULL branch and is
        // always bound as a number.
        _stmt.bindLong(_argIndex, seasonNumber);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteShowEpisodesWithSeasonNumber.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllEpisodes(
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind; the statement is still acquired and released like the keyed
        // deletes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEpisodes.acquire();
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
    }, $completion);
  }

  @Override
  public Object deleteEpisodeList(final String profileSk, final String showId, final List<String> episodeIdList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list length varies: for three ids it ends in
        // episodeId in (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM offlineEpisode WHERE profileSk=? AND showId=? AND episodeId in (");
        final int _inputSize = episodeIdList.size();
        // appendPlaceholders writes _inputSize comma-separated question marks; an empty list
        // leaves the parentheses empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on the database for this call only rather than taken from a
        // SharedSQLiteStatement, since the SQL text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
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
        // List items start at index 3, after the two fixed keys. With ids a, b, c they bind to 3,
        // 4 and 5; a null item binds NULL, which matches no row.
        _argIndex = 3;
        for (String _item : episodeIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The whole IN delete runs as one statement, so all listed episodes go in a single
        // transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEpisodesWithShowDetailList(final String profileSk, final List<String> showIdList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same per-call IN construction as deleteEpisodeList, but over show ids, so every episode
        // of each listed show is deleted for the profile.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM offlineEpisode WHERE profileSk=? AND showId in (");
        final int _inputSize = showIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (profileSk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileSk);
        }
        _argIndex = 2;
        // Show ids start at index 2, after profileSk; two ids bind to 2 and 3.
        for (String _item : showIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOfflineEpisodes(
      final Continuation<? super List<OfflineEpisodeEntity>> $completion) {
    final String _sql = "SELECT * FROM offlineEpisode";
    // acquire(sql, 0) takes a pooled query holder sized for zero arguments; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets CoroutinesRoom stop the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineEpisodeEntity>>() {
      @Override
      public List<OfflineEpisodeEntity> call() throws Exception {
        // Each row the cursor yields passes through the shared row converter near the end of this
        // class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount(); an empty table gives an empty list, never null.
          final List<OfflineEpisodeEntity> _result = new ArrayList<OfflineEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps both from being held if
          // the converter throws, e.g. on an unknown downloadState.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOfflineExpireEpisodes(
      final Continuation<? super List<OfflineEpisodeEntity>> $completion) {
    // Selects rows at exactly zero remaining days across all profiles; rows with NULL
    // remainingDays are not returned, since NULL = 0 is not true.
    final String _sql = "SELECT * FROM offlineEpisode WHERE remainingDays = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineEpisodeEntity>>() {
      @Override
      public List<OfflineEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineEpisodeEntity> _result = new ArrayList<OfflineEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfileOfflineEpisodes(final String profileSk,
      final Continuation<? super List<OfflineEpisodeEntity>> $completion) {
    final String _sql = "SELECT * FROM offlineEpisode WHERE profileSk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before execute is called. A null profileSk binds NULL, and the query then
    // returns an empty list.
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineEpisodeEntity>>() {
      @Override
      public List<OfflineEpisodeEntity> call() throws Exception {
        // Same read-and-map loop as getOfflineEpisodes, limited to one profile's rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineEpisodeEntity> _result = new ArrayList<OfflineEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getShowOfflineEpisodes(final String profileSk, final String showId,
      final Continuation<? super List<OfflineEpisodeEntity>> $completion) {
    // All stored episodes of one show for one profile; with no ORDER BY, rows come back in
    // whatever order SQLite yields them.
    final String _sql = "SELECT * FROM offlineEpisode WHERE profileSk=? AND showId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineEpisodeEntity>>() {
      @Override
      public List<OfflineEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineEpisodeEntity> _result = new ArrayList<OfflineEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getShowOfflineDeletedEpisodesWithSeasonNumber(final String profileSk, final String showId, final int seasonNumber,
      final Continuation<? super List<OfflineDeletedEpisodeEntity>> $completion) {
    // Reads offlineDeletedEpisode, a different table, filtered by profileSk and showId. Its rows
    // are mapped by hand into three-field entities instead of going through the offlineEpisode
    // converter.
    final String _sql = "SELECT * FROM offlineDeletedEpisode WHERE profileSk=? AND showId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineDeletedEpisodeEntity>>() {
      @Override
      public List<OfflineDeletedEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks one of these columns.
          final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSk");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final List<OfflineDeletedEpisodeEntity> _result = new ArrayList<OfflineDeletedEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // The constructor takes profileSk, episodeId, showId in that order, which differs from
            // the order of the index lookups above.
            _result.add(new OfflineDeletedEpisodeEntity(_tmpProfileSk,_tmpEpisodeId,_tmpShowId));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOfflineEpisode(final String profileSk, final String showId, final String episodeId,
      final Continuation<? super OfflineEpisodeEntity> $completion) {
    // Looks up one episode by its full key: profile, show and episode.
    final String _sql = "SELECT * FROM offlineEpisode WHERE profileSk=? AND showId=? AND episodeId=?";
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflineEpisodeEntity>() {
      @Override
      public OfflineEpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineEpisodeEntity _result;
          // Only the first row is mapped. No match gives null, and if several rows share these
          // keys the rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor);
          } else {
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

  @Override
  public Object getEpisodesBySeasonNumber(final String profileSk, final String showId, final Integer seasonNumber,
      final Continuation<? super List<OfflineEpisodeEntity>> $completion) {
    final String _sql = "SELECT * FROM offlineEpisode WHERE profileSk=? AND showId=? AND seasonNumber=?";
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
    // A null seasonNumber binds NULL, and seasonNumber = NULL never matches, so episodes stored
    // without a season cannot be found through this method.
    if (seasonNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, seasonNumber);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineEpisodeEntity>>() {
      @Override
      public List<OfflineEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OfflineEpisodeEntity> _result = new ArrayList<OfflineEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOfflineEpisodeByManifestUrl(final String manifestUrl,
      final Continuation<? super OfflineEpisodeEntity> $completion) {
    // manifestUrl is not among the keys used elsewhere, so several rows, even under different
    // profiles, may match it.
    final String _sql = "SELECT * FROM offlineEpisode WHERE manifestUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (manifestUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manifestUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflineEpisodeEntity>() {
      @Override
      public OfflineEpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OfflineEpisodeEntity _result;
          // Returns the first matching row, or null when none matches.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(_cursor);
          } else {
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

  @Override
  public Object getUncompletedOfflineEpisodesCount(final String profileSk,
      final Continuation<? super Integer> $completion) {
    // COUNT(downloadState) counts only non-null states, and downloadState != 'DOWNLOADED' is not
    // true for NULL, so rows without a state are excluded. Example: a profile with rows
    // DOWNLOADED, QUEUED, PAUSE and NULL gives 2.
    final String _sql = "SELECT COUNT(downloadState) FROM offlineEpisode WHERE downloadState != 'DOWNLOADED' AND profileSk=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileSk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileSk);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row, so moveToFirst succeeds and the
          // 0 branch serves as a guard.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column the COUNT query returns.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countEpisodeById(final String profileSk, final String showId,
      final Continuation<? super Integer> $completion) {
    // Counts every row for the show and profile whatever their download state; e.g. three queued
    // and two downloaded episodes give 5.
    final String _sql = "SELECT COUNT(*) FROM offlineEpisode WHERE profileSk=? AND showId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object sumEpisodeById(final String profileSk, final String showId,
      final Continuation<? super Double> $completion) {
    // Adds up size for the show and profile, e.g. rows of 120.5 and 80.0 give 200.5. Rows with
    // NULL size are skipped by SUM.
    final String _sql = "SELECT SUM(size) FROM offlineEpisode WHERE profileSk=? AND showId=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            final double _tmp;
            // When no row matches, SUM yields NULL for this single row, and it is read here with
            // getDouble without an isNull check.
            _tmp = _cursor.getDouble(0);
            _result = _tmp;
          } else {
            _result = 0.0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOfflineEpisodeByManifestUrl(final String manifestUrl,
      final DownloadState downloadState, final float downloadProgress, final double size,
      final Continuation<? super Unit> $completion) {
    // No SQL of its own: delegates to the default body in OfflineEpisodeDao.DefaultImpls, passing
    // this instance so that body runs against this DAO.
    return OfflineEpisodeDao.DefaultImpls.updateOfflineEpisodeByManifestUrl(OfflineEpisodeDao_Impl.this, manifestUrl, downloadState, downloadProgress, size, $completion);
  }

  // Empty: no Room type converters are needed, because DownloadState is mapped by the private
  // helpers at the end of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to an OfflineEpisodeEntity. Columns are found by name, so it
  // works with SELECT * whatever the column order, and callers must already have moved the cursor
  // onto a row.
  private OfflineEpisodeEntity __entityCursorConverter_comZaldedexTabiiDataLocalEntityOfflineEpisodeEntity(
      Cursor cursor) {
    // Indexes are looked up on every call, which means once per row; a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
    final int _cursorIndexOfProfileSk = CursorUtil.getColumnIndexOrThrow(cursor, "profileSk");
    final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
    final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(cursor, "seasonNumber");
    final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNumber");
    final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
    final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(cursor, "manifestUrl");
    final int _cursorIndexOfMediaBasePath = CursorUtil.getColumnIndexOrThrow(cursor, "mediaBasePath");
    final int _cursorIndexOfMediaResourceId = CursorUtil.getColumnIndexOrThrow(cursor, "mediaResourceId");
    final int _cursorIndexOfKeySetId = CursorUtil.getColumnIndexOrThrow(cursor, "keySetId");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
    final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(cursor, "remainingDays");
    final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(cursor, "downloadTime");
    final int _cursorIndexOfCwProgress = CursorUtil.getColumnIndexOrThrow(cursor, "cwProgress");
    final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
    final String _tmpEpisodeId;
    if (cursor.isNull(_cursorIndexOfEpisodeId)) {
      _tmpEpisodeId = null;
    } else {
      _tmpEpisodeId = cursor.getString(_cursorIndexOfEpisodeId);
    }
    final String _tmpProfileSk;
    if (cursor.isNull(_cursorIndexOfProfileSk)) {
      _tmpProfileSk = null;
    } else {
      _tmpProfileSk = cursor.getString(_cursorIndexOfProfileSk);
    }
    final String _tmpShowId;
    if (cursor.isNull(_cursorIndexOfShowId)) {
      _tmpShowId = null;
    } else {
      _tmpShowId = cursor.getString(_cursorIndexOfShowId);
    }
    // Integer columns are boxed only when not NULL, so a missing season or episode number stays
    // null instead of reading as 0.
    final Integer _tmpSeasonNumber;
    if (cursor.isNull(_cursorIndexOfSeasonNumber)) {
      _tmpSeasonNumber = null;
    } else {
      _tmpSeasonNumber = cursor.getInt(_cursorIndexOfSeasonNumber);
    }
    final Integer _tmpEpisodeNumber;
    if (cursor.isNull(_cursorIndexOfEpisodeNumber)) {
      _tmpEpisodeNumber = null;
    } else {
      _tmpEpisodeNumber = cursor.getInt(_cursorIndexOfEpisodeNumber);
    }
    final DownloadState _tmpDownloadState;
    // downloadState has no isNull branch. The string from getString goes to the helper, which maps
    // null to null and throws on an unknown name.
    _tmpDownloadState = __DownloadState_stringToEnum(cursor.getString(_cursorIndexOfDownloadState));
    final String _tmpManifestUrl;
    if (cursor.isNull(_cursorIndexOfManifestUrl)) {
      _tmpManifestUrl = null;
    } else {
      _tmpManifestUrl = cursor.getString(_cursorIndexOfManifestUrl);
    }
    final String _tmpMediaBasePath;
    if (cursor.isNull(_cursorIndexOfMediaBasePath)) {
      _tmpMediaBasePath = null;
    } else {
      _tmpMediaBasePath = cursor.getString(_cursorIndexOfMediaBasePath);
    }
    final String _tmpMediaResourceId;
    if (cursor.isNull(_cursorIndexOfMediaResourceId)) {
      _tmpMediaResourceId = null;
    } else {
      _tmpMediaResourceId = cursor.getString(_cursorIndexOfMediaResourceId);
    }
    final String _tmpKeySetId;
    if (cursor.isNull(_cursorIndexOfKeySetId)) {
      _tmpKeySetId = null;
    } else {
      _tmpKeySetId = cursor.getString(_cursorIndexOfKeySetId);
    }
    final String _tmpContentType;
    if (cursor.isNull(_cursorIndexOfContentType)) {
      _tmpContentType = null;
    } else {
      _tmpContentType = cursor.getString(_cursorIndexOfContentType);
    }
    // size, remainingDays and downloadTime follow the same NULL-to-null pattern, matching the
    // nullable bindings on write.
    final Double _tmpSize;
    if (cursor.isNull(_cursorIndexOfSize)) {
      _tmpSize = null;
    } else {
      _tmpSize = cursor.getDouble(_cursorIndexOfSize);
    }
    final Integer _tmpRemainingDays;
    if (cursor.isNull(_cursorIndexOfRemainingDays)) {
      _tmpRemainingDays = null;
    } else {
      _tmpRemainingDays = cursor.getInt(_cursorIndexOfRemainingDays);
    }
    final Long _tmpDownloadTime;
    if (cursor.isNull(_cursorIndexOfDownloadTime)) {
      _tmpDownloadTime = null;
    } else {
      _tmpDownloadTime = cursor.getLong(_cursorIndexOfDownloadTime);
    }
    final float _tmpCwProgress;
    // cwProgress is read as a primitive float with no null branch, matching its unconditional
    // binding on write.
    _tmpCwProgress = cursor.getFloat(_cursorIndexOfCwProgress);
    final Float _tmpDownloadProgress;
    if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
      _tmpDownloadProgress = null;
    } else {
      _tmpDownloadProgress = cursor.getFloat(_cursorIndexOfDownloadProgress);
    }
    // Argument order must match the entity constructor; it follows the insert column order,
    // episodeId first and downloadProgress last.
    return new OfflineEpisodeEntity(_tmpEpisodeId,_tmpProfileSk,_tmpShowId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpDownloadState,_tmpManifestUrl,_tmpMediaBasePath,_tmpMediaResourceId,_tmpKeySetId,_tmpContentType,_tmpSize,_tmpRemainingDays,_tmpDownloadTime,_tmpCwProgress,_tmpDownloadProgress);
  }

  // Maps each DownloadState to its exact constant name. These strings are what the table stores
  // and what the COUNT query compares with 'DOWNLOADED'.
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
      // Reached only for a constant with no case above; adding a DownloadState value without a
      // case here makes every write of that value throw.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above. Matching is exact and case-sensitive, so a stored 'downloaded'
  // would not map to DOWNLOADED.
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
      // An unknown stored name throws IllegalArgumentException, which fails the whole read that
      // reached that row.
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
