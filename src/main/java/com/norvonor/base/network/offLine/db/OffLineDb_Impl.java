/*
 * Room implementation of OffLineDb: it supplies the open helper that creates, validates and opens
 * the offliner and offlinew tables, registers both tables for change tracking, clears them on
 * request, and lazily hands out one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. The DAOs run their queries through this
 * object, and the tracker lets their LiveData results refresh when either table changes.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class OffLineDb_Impl extends OffLineDb {
  /**
   * Cached DAOs are created on first request; volatile lets the unlocked fast path see a fully
   * built instance.
   */
  private volatile OffLineRDao _offLineRDao;

  private volatile OffLineWDao _offLineWDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. The identity hash passed at the end is
    // checked against the one stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offliner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `method` TEXT, `parameters` TEXT, `response` TEXT, `tag` TEXT)");
        // Unique on (uri, parameters), so rows with the same pair collide. SQLite treats NULLs as
        // distinct here, so several rows with uri "/a" and null parameters can coexist.
        _db.execSQL("CREATE UNIQUE INDEX `index_offliner_uri_parameters` ON `offliner` (`uri`, `parameters`)");
        // offlinew adds a required state integer and optional clientId and serverId to the
        // offliner columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offlinew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL, `method` TEXT, `parameters` TEXT, `response` TEXT, `state` INTEGER NOT NULL, `clientId` TEXT, `serverId` TEXT, `tag` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_offlinew_uri_parameters` ON `offlinew` (`uri`, `parameters`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash so that a later open can compare it with the one this
        // class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b30ac47f03b05ed7de7170495ea88683\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `offliner`");
        _db.execSQL("DROP TABLE IF EXISTS `offlinew`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Sets the open database and starts invalidation tracking before user callbacks run, so
        // any query those callbacks issue is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives its name, type, not-null flag and primary-key position; id has
        // position 1 and every other column 0.
        final HashMap<String, TableInfo.Column> _columnsOffliner = new HashMap<String, TableInfo.Column>(6);
        _columnsOffliner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOffliner.put("uri", new TableInfo.Column("uri", "TEXT", true, 0));
        _columnsOffliner.put("method", new TableInfo.Column("method", "TEXT", false, 0));
        _columnsOffliner.put("parameters", new TableInfo.Column("parameters", "TEXT", false, 0));
        _columnsOffliner.put("response", new TableInfo.Column("response", "TEXT", false, 0));
        _columnsOffliner.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffliner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffliner = new HashSet<TableInfo.Index>(1);
        _indicesOffliner.add(new TableInfo.Index("index_offliner_uri_parameters", true, Arrays.asList("uri","parameters")));
        final TableInfo _infoOffliner = new TableInfo("offliner", _columnsOffliner, _foreignKeysOffliner, _indicesOffliner);
        // Reads the schema actually on disk; any difference from the expected columns, foreign
        // keys or indices fails the open with IllegalStateException.
        final TableInfo _existingOffliner = TableInfo.read(_db, "offliner");
        if (! _infoOffliner.equals(_existingOffliner)) {
          throw new IllegalStateException("Migration didn't properly handle offliner(com.norvonor.base.network.offLine.db.OffLineRVO).\n"
                  + " Expected:\n" + _infoOffliner + "\n"
                  + " Found:\n" + _existingOffliner);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflinew = new HashMap<String, TableInfo.Column>(9);
        _columnsOfflinew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfflinew.put("uri", new TableInfo.Column("uri", "TEXT", true, 0));
        _columnsOfflinew.put("method", new TableInfo.Column("method", "TEXT", false, 0));
        _columnsOfflinew.put("parameters", new TableInfo.Column("parameters", "TEXT", false, 0));
        _columnsOfflinew.put("response", new TableInfo.Column("response", "TEXT", false, 0));
        _columnsOfflinew.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsOfflinew.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0));
        _columnsOfflinew.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0));
        _columnsOfflinew.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflinew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflinew = new HashSet<TableInfo.Index>(1);
        _indicesOfflinew.add(new TableInfo.Index("index_offlinew_uri_parameters", true, Arrays.asList("uri","parameters")));
        final TableInfo _infoOfflinew = new TableInfo("offlinew", _columnsOfflinew, _foreignKeysOfflinew, _indicesOfflinew);
        final TableInfo _existingOfflinew = TableInfo.read(_db, "offlinew");
        if (! _infoOfflinew.equals(_existingOfflinew)) {
          throw new IllegalStateException("Migration didn't properly handle offlinew(com.norvonor.base.network.offLine.db.OffLineWVO).\n"
                  + " Expected:\n" + _infoOfflinew + "\n"
                  + " Found:\n" + _existingOfflinew);
        }
      }
    }, "b30ac47f03b05ed7de7170495ea88683");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are watched; LiveData queries on them re-run after a write to either
    // table.
    return new InvalidationTracker(this, "offliner","offlinew");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if one fails, neither takes effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offliner`");
      _db.execSQL("DELETE FROM `offlinew`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletions into the main
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite will not
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OffLineRDao offLineRDao() {
    if (_offLineRDao != null) {
      return _offLineRDao;
    } else {
      // Locks on the database object; the second check stops two threads from each building a DAO.
      synchronized(this) {
        if(_offLineRDao == null) {
          _offLineRDao = new OffLineRDao_Impl(this);
        }
        return _offLineRDao;
      }
    }
  }

  @Override
  public OffLineWDao offLineWDao() {
    if (_offLineWDao != null) {
      return _offLineWDao;
    } else {
      synchronized(this) {
        if(_offLineWDao == null) {
          _offLineWDao = new OffLineWDao_Impl(this);
        }
        return _offLineWDao;
      }
    }
  }
}
