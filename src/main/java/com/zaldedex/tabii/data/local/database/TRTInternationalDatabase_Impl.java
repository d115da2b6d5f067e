/*
 * Builds and opens the SQLite database behind TRTInternationalDatabase using Room.
 * createOpenHelper wraps a delegate, which creates, drops, validates and opens six tables at
 * schema version 2, in a RoomOpenHelper and hands it to the factory from the configuration. When
 * the database opens, onOpen stores the handle and starts the invalidation tracker, which watches
 * the same six table names listed in createInvalidationTracker. Each DAO accessor builds its
 * implementation once, on first use, and passes this database to it, so every DAO goes through the
 * same open helper. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.zaldedex.tabii.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaldedex.tabii.data.local.dao.CWDao;
import com.zaldedex.tabii.data.local.dao.CWDao_Impl;
import com.zaldedex.tabii.data.local.dao.MenuItemDao;
import com.zaldedex.tabii.data.local.dao.MenuItemDao_Impl;
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao;
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao_Impl;
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao;
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao_Impl;
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao;
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao_Impl;
import com.zaldedex.tabii.data.local.dao.QueuePageDao;
import com.zaldedex.tabii.data.local.dao.QueuePageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TRTInternationalDatabase_Impl extends TRTInternationalDatabase {
  // Cached DAO instances, null until their accessor first runs. They are volatile so the
  // double-checked locking in the accessors hands other threads a fully built object.
  private volatile MenuItemDao _menuItemDao;

  private volatile QueuePageDao _queuePageDao;

  private volatile CWDao _cWDao;

  private volatile OfflineShowDetailDao _offlineShowDetailDao;

  private volatile OfflineEpisodeDao _offlineEpisodeDao;

  private volatile OfflineDeletedEpisodeDao _offlineDeletedEpisodeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // stored version to choose between createAllTables, migrations or dropAllTables. The first
    // string passed after the delegate must equal the string that createAllTables writes into
    // room_master_table, or opening an existing file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The menu and queue tables each keep one TEXT `data` blob per id. IF NOT EXISTS makes
        // running this again on an existing file harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menuItemList` (`menuId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`menuId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `queuePage` (`queueId` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`queueId`))");
        // The three-column key stores one row per show, episode and profile. The same episode
        // watched under two profiles gives two rows. isCwSend keeps its flag as an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cw` (`showId` TEXT NOT NULL, `episodeId` INTEGER NOT NULL, `data` TEXT NOT NULL, `profileSk` TEXT NOT NULL, `isCwSend` INTEGER NOT NULL, PRIMARY KEY(`showId`, `episodeId`, `profileSk`))");
        // Keyed by profile and show, so a show saved under two profiles has two rows. The last
        // three columns lack NOT NULL and may be empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offlineShowDetail` (`profileSk` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profileAvatar` TEXT NOT NULL, `showId` TEXT NOT NULL, `downloadState` TEXT NOT NULL, `showPageDetail` TEXT NOT NULL, `totalEpisodeCount` INTEGER, `offlineWatchDays` INTEGER, `totalSize` REAL, PRIMARY KEY(`profileSk`, `showId`))");
        // Keyed by profile, show and episode, in that order. Of the REAL columns only cwProgress
        // is NOT NULL. The download and key fields may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offlineEpisode` (`episodeId` TEXT NOT NULL, `profileSk` TEXT NOT NULL, `showId` TEXT NOT NULL, `seasonNumber` INTEGER, `episodeNumber` INTEGER, `downloadState` TEXT NOT NULL, `manifestUrl` TEXT, `mediaBasePath` TEXT, `mediaResourceId` TEXT, `keySetId` TEXT, `contentType` TEXT, `size` REAL, `remainingDays` INTEGER, `downloadTime` INTEGER, `cwProgress` REAL NOT NULL, `downloadProgress` REAL, PRIMARY KEY(`profileSk`, `showId`, `episodeId`))");
        // The row holds nothing beyond its three-column key, so inserting the same profile,
        // episode and show twice breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offlineDeletedEpisode` (`profileSk` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `showId` TEXT NOT NULL, PRIMARY KEY(`profileSk`, `episodeId`, `showId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE always writes the same id, so the master table keeps one row and
        // reruns overwrite it rather than add rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0e33e5f4dbde8dedd8783d281118127')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table declares foreign keys, so the drop order does not matter. IF EXISTS skips
        // tables that are already missing.
        db.execSQL("DROP TABLE IF EXISTS `menuItemList`");
        db.execSQL("DROP TABLE IF EXISTS `queuePage`");
        db.execSQL("DROP TABLE IF EXISTS `cw`");
        db.execSQL("DROP TABLE IF EXISTS `offlineShowDetail`");
        db.execSQL("DROP TABLE IF EXISTS `offlineEpisode`");
        db.execSQL("DROP TABLE IF EXISTS `offlineDeletedEpisode`");
        // Registered callbacks hear of the destructive migration only after all six tables are
        // gone. A null list simply skips the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards creation of a new file to each registered callback, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle must be stored before the tracker and callbacks run, so code they reach
        // through this database finds it open.
        mDatabase = db;
        // Sets up change tracking on the open connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. The first mismatch returns false with an Expected/Found
      // message, and later tables go unchecked. For example, if offlineEpisode lacked
      // downloadProgress, the first four tables would pass and the check would stop at
      // offlineEpisode.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMenuItemList = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, NOT NULL flag, position in the primary key (0 means not
        // part of it) and default value. menuId is 1, the sole key column.
        _columnsMenuItemList.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemList.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no CREATE statement declares foreign keys or indexes. Adding
        // one to a CREATE statement without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItemList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItemList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItemList = new TableInfo("menuItemList", _columnsMenuItemList, _foreignKeysMenuItemList, _indicesMenuItemList);
        final TableInfo _existingMenuItemList = TableInfo.read(db, "menuItemList");
        if (!_infoMenuItemList.equals(_existingMenuItemList)) {
          // The entity class named in the message identifies which model the table is checked
          // against.
          return new RoomOpenHelper.ValidationResult(false, "menuItemList(com.zaldedex.tabii.data.local.entity.MenuItemListEntity).\n"
                  + " Expected:\n" + _infoMenuItemList + "\n"
                  + " Found:\n" + _existingMenuItemList);
        }
        final HashMap<String, TableInfo.Column> _columnsQueuePage = new HashMap<String, TableInfo.Column>(2);
        _columnsQueuePage.put("queueId", new TableInfo.Column("queueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuePage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueuePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueuePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueuePage = new TableInfo("queuePage", _columnsQueuePage, _foreignKeysQueuePage, _indicesQueuePage);
        final TableInfo _existingQueuePage = TableInfo.read(db, "queuePage");
        if (!_infoQueuePage.equals(_existingQueuePage)) {
          return new RoomOpenHelper.ValidationResult(false, "queuePage(com.zaldedex.tabii.data.local.entity.PageRowListEntity).\n"
                  + " Expected:\n" + _infoQueuePage + "\n"
                  + " Found:\n" + _existingQueuePage);
        }
        final HashMap<String, TableInfo.Column> _columnsCw = new HashMap<String, TableInfo.Column>(5);
        // Key positions 1, 2 and 3 for showId, episodeId and profileSk follow PRIMARY KEY(showId,
        // episodeId, profileSk). data and isCwSend get 0.
        _columnsCw.put("showId", new TableInfo.Column("showId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCw.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCw.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCw.put("profileSk", new TableInfo.Column("profileSk", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCw.put("isCwSend", new TableInfo.Column("isCwSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCw = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCw = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCw = new TableInfo("cw", _columnsCw, _foreignKeysCw, _indicesCw);
        final TableInfo _existingCw = TableInfo.read(db, "cw");
        if (!_infoCw.equals(_existingCw)) {
          return new RoomOpenHelper.ValidationResult(false, "cw(com.zaldedex.tabii.data.local.entity.CWEntity).\n"
                  + " Expected:\n" + _infoCw + "\n"
                  + " Found:\n" + _existingCw);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineShowDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsOfflineShowDetail.put("profileSk", new TableInfo.Column("profileSk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("profileAvatar", new TableInfo.Column("profileAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("showId", new TableInfo.Column("showId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("showPageDetail", new TableInfo.Column("showPageDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three columns have the NOT NULL flag false to match their CREATE statement.
        // Marking them true here alone would fail validation.
        _columnsOfflineShowDetail.put("totalEpisodeCount", new TableInfo.Column("totalEpisodeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("offlineWatchDays", new TableInfo.Column("offlineWatchDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineShowDetail.put("totalSize", new TableInfo.Column("totalSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineShowDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineShowDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineShowDetail = new TableInfo("offlineShowDetail", _columnsOfflineShowDetail, _foreignKeysOfflineShowDetail, _indicesOfflineShowDetail);
        final TableInfo _existingOfflineShowDetail = TableInfo.read(db, "offlineShowDetail");
        if (!_infoOfflineShowDetail.equals(_existingOfflineShowDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineShowDetail(com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity).\n"
                  + " Expected:\n" + _infoOfflineShowDetail + "\n"
                  + " Found:\n" + _existingOfflineShowDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineEpisode = new HashMap<String, TableInfo.Column>(16);
        // episodeId is put first but carries key position 3. Positions follow PRIMARY
        // KEY(profileSk, showId, episodeId), not the order of the map.
        _columnsOfflineEpisode.put("episodeId", new TableInfo.Column("episodeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("profileSk", new TableInfo.Column("profileSk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("showId", new TableInfo.Column("showId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("mediaBasePath", new TableInfo.Column("mediaBasePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("mediaResourceId", new TableInfo.Column("mediaResourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("keySetId", new TableInfo.Column("keySetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("remainingDays", new TableInfo.Column("remainingDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("downloadTime", new TableInfo.Column("downloadTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cwProgress is the only REAL column here with the NOT NULL flag true, matching its CREATE
        // statement.
        _columnsOfflineEpisode.put("cwProgress", new TableInfo.Column("cwProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEpisode.put("downloadProgress", new TableInfo.Column("downloadProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineEpisode = new TableInfo("offlineEpisode", _columnsOfflineEpisode, _foreignKeysOfflineEpisode, _indicesOfflineEpisode);
        final TableInfo _existingOfflineEpisode = TableInfo.read(db, "offlineEpisode");
        if (!_infoOfflineEpisode.equals(_existingOfflineEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineEpisode(com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity).\n"
                  + " Expected:\n" + _infoOfflineEpisode + "\n"
                  + " Found:\n" + _existingOfflineEpisode);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineDeletedEpisode = new HashMap<String, TableInfo.Column>(3);
        // Positions 1, 2 and 3 follow PRIMARY KEY(profileSk, episodeId, showId). Here episodeId
        // comes before showId, unlike offlineEpisode.
        _columnsOfflineDeletedEpisode.put("profileSk", new TableInfo.Column("profileSk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDeletedEpisode.put("episodeId", new TableInfo.Column("episodeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDeletedEpisode.put("showId", new TableInfo.Column("showId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineDeletedEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineDeletedEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDeletedEpisode = new TableInfo("offlineDeletedEpisode", _columnsOfflineDeletedEpisode, _foreignKeysOfflineDeletedEpisode, _indicesOfflineDeletedEpisode);
        final TableInfo _existingOfflineDeletedEpisode = TableInfo.read(db, "offlineDeletedEpisode");
        if (!_infoOfflineDeletedEpisode.equals(_existingOfflineDeletedEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineDeletedEpisode(com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity).\n"
                  + " Expected:\n" + _infoOfflineDeletedEpisode + "\n"
                  + " Found:\n" + _existingOfflineDeletedEpisode);
        }
        // Reached only when all six tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0e33e5f4dbde8dedd8783d281118127", "8d819be49d474e442c91252b1da76cc6");
    // Uses the file name and context from the Room configuration and makes the RoomOpenHelper
    // above the callback, so opening the file runs the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so the SQLite implementation
    // comes from the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the six listed
    // names are watched for changes, and they must match the tables created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menuItemList","queuePage","cw","offlineShowDetail","offlineEpisode","offlineDeletedEpisode");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction. If any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `menuItemList`");
      _db.execSQL("DELETE FROM `queuePage`");
      _db.execSQL("DELETE FROM `cw`");
      _db.execSQL("DELETE FROM `offlineShowDetail`");
      _db.execSQL("DELETE FROM `offlineEpisode`");
      _db.execSQL("DELETE FROM `offlineDeletedEpisode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // they were supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuItemDao.class, MenuItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueuePageDao.class, QueuePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CWDao.class, CWDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineShowDetailDao.class, OfflineShowDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineEpisodeDao.class, OfflineEpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDeletedEpisodeDao.class, OfflineDeletedEpisodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns no auto-migrations, so moving from an older schema version must use whatever the
    // configuration provides.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public MenuItemDao menuItemDao() {
    // Once the field is set, the fast path returns without locking. Otherwise the method locks on
    // this database and checks again, so two racing threads still create only one
    // MenuItemDao_Impl.
    if (_menuItemDao != null) {
      return _menuItemDao;
    } else {
      synchronized(this) {
        if(_menuItemDao == null) {
          _menuItemDao = new MenuItemDao_Impl(this);
        }
        return _menuItemDao;
      }
    }
  }

  @Override
  public QueuePageDao queuePageDao() {
    if (_queuePageDao != null) {
      return _queuePageDao;
    } else {
      synchronized(this) {
        if(_queuePageDao == null) {
          _queuePageDao = new QueuePageDao_Impl(this);
        }
        return _queuePageDao;
      }
    }
  }

  @Override
  public CWDao cwDao() {
    // Same double-checked pattern as menuItemDao. Each accessor shares the lock on this database
    // but has its own field.
    if (_cWDao != null) {
      return _cWDao;
    } else {
      synchronized(this) {
        if(_cWDao == null) {
          _cWDao = new CWDao_Impl(this);
        }
        return _cWDao;
      }
    }
  }

  @Override
  public OfflineShowDetailDao offlineShowDetailDao() {
    if (_offlineShowDetailDao != null) {
      return _offlineShowDetailDao;
    } else {
      synchronized(this) {
        if(_offlineShowDetailDao == null) {
          _offlineShowDetailDao = new OfflineShowDetailDao_Impl(this);
        }
        return _offlineShowDetailDao;
      }
    }
  }

  @Override
  public OfflineEpisodeDao offlineEpisodeDao() {
    // Same once-only construction. The instance lives as long as this database object.
    if (_offlineEpisodeDao != null) {
      return _offlineEpisodeDao;
    } else {
      synchronized(this) {
        if(_offlineEpisodeDao == null) {
          _offlineEpisodeDao = new OfflineEpisodeDao_Impl(this);
        }
        return _offlineEpisodeDao;
      }
    }
  }

  @Override
  public OfflineDeletedEpisodeDao offlineDeletedEpisodeDao() {
    // Same double-checked pattern, so concurrent first calls share one
    // OfflineDeletedEpisodeDao_Impl.
    if (_offlineDeletedEpisodeDao != null) {
      return _offlineDeletedEpisodeDao;
    } else {
      synchronized(this) {
        if(_offlineDeletedEpisodeDao == null) {
          _offlineDeletedEpisodeDao = new OfflineDeletedEpisodeDao_Impl(this);
        }
        return _offlineDeletedEpisodeDao;
      }
    }
  }
}
