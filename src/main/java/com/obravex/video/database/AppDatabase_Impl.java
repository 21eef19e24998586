/*
 * Opens the SQLite file behind AppDatabase and serves its one DAO. Room asks createOpenHelper for
 * a helper whose delegate creates, drops, validates and opens the video table. It asks
 * createInvalidationTracker for a tracker over that table, and the helper runs the delegate when
 * the file is opened. clearAllTables writes through Room's transaction calls so the tracker sees
 * the change, and videoDao builds its DAO once, on first use.
 */
package com.obravex.video.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obravex.video.module.video.dao.VideoInfoDao;
import com.obravex.video.module.video.dao.VideoInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler generates; Room.databaseBuilder loads it by name.
 * The one table, tb_video_info, has exactly the columns VideoInfoDao_Impl writes and reads, with
 * youtube_id as the primary key that its delete and update statements match on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  /**
   * Must change whenever the CREATE statement changes. It is the MD5 of that statement, and a
   * stored hash that differs makes Room reject the file (here: rebuild it, through the builder's
   * destructive fallback).
   */
  private static final String IDENTITY_HASH = "93e80d176bda69e1c7a39db4c427f8d1";

  // Volatile so that a thread reading it without the lock in videoDao sees a fully built DAO.
  private volatile VideoInfoDao _videoInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version kept in the file. The hash is passed twice, as the current
    // and the legacy identity, and RoomOpenHelper compares it with the row in room_master_table
    // when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must agree with onValidateSchema: the number columns and youtube_id are
        // NOT NULL, and the text fields may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_info` (`update_time` INTEGER NOT NULL, `id` INTEGER NOT NULL, `youtube_id` TEXT NOT NULL, `title` TEXT, `img_url` TEXT, `video_url` TEXT, `play_url` TEXT, `text_desc` TEXT, `video_total_time` INTEGER NOT NULL, `current_play_time` INTEGER NOT NULL, `qualitys` TEXT, PRIMARY KEY(`youtube_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 is the one row written. INSERT OR REPLACE overwrites it when the tables are
        // created again after a drop, so no second hash row appears.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration. room_master_table is kept, and createAllTables rewrites
        // its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `tb_video_info`");
        // Read once into a local; it is null when the builder was given no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on first creation, so callbacks can seed the empty table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, because the tracker runs its setup on
        // this database. Callbacks then receive a database that is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's triggers for FTS tables before tables change; this schema has no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables or views, nothing needs rebuilding after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Checks the table found against the expected columns (name, type, not-null, position in
       * the primary key).
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The Column arguments are name, type affinity, not-null, position in the primary key and
        // default value. A position of 0 means not in the key, so youtube_id alone is the key; the
        // capacity of 11 is the column count.
        final HashMap<String, TableInfo.Column> _columnsTbVideoInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsTbVideoInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("youtube_id", new TableInfo.Column("youtube_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("play_url", new TableInfo.Column("play_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("text_desc", new TableInfo.Column("text_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("video_total_time", new TableInfo.Column("video_total_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("current_play_time", new TableInfo.Column("current_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVideoInfo.put("qualitys", new TableInfo.Column("qualitys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVideoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbVideoInfo = new TableInfo("tb_video_info", _columnsTbVideoInfo, _foreignKeysTbVideoInfo, _indicesTbVideoInfo);
        // Reads the table as it stands in the file; a missing table compares unequal as well.
        final TableInfo _existingTbVideoInfo = TableInfo.read(db, "tb_video_info");
        if (!_infoTbVideoInfo.equals(_existingTbVideoInfo)) {
          // RoomOpenHelper turns this false result into an exception that carries both
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "tb_video_info(com.obravex.video.module.home.videoDetail.VideoInfo).\n"
                  + " Expected:\n" + _infoTbVideoInfo + "\n"
                  + " Found:\n" + _existingTbVideoInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so writes to tb_video_info are the only changes
    // observers hear about.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_video_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Room's own transaction calls, not the raw database's, so the tracker notifies
      // tb_video_info observers after the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_video_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint followed by VACUUM hands the deleted pages back. VACUUM fails inside a
      // transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks the converters this DAO needs against the converter instances given to the
    // builder.
    _typeConvertersMap.put(VideoInfoDao.class, VideoInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so this set and the list below both stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VideoInfoDao videoDao() {
    if (_videoInfoDao != null) {
      return _videoInfoDao;
    } else {
      // The check repeats under the lock so that two threads arriving together build only one DAO.
      synchronized(this) {
        if(_videoInfoDao == null) {
          _videoInfoDao = new VideoInfoDao_Impl(this);
        }
        return _videoInfoDao;
      }
    }
  }
}
