/*
 * Implements the bus line history database for Room. createOpenHelper supplies callbacks that
 * create the BusLineHistory table, record the schema identity hash, validate the table found
 * against the expected columns and notify registered callbacks. It then builds the SQLite open
 * helper from the configuration. The invalidation tracker watches that one table, and the DAO is
 * created once on first request and then reused.
 */
package com.weltenix.andsubwaypassagecode.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import busline.database.BusHistoryDao;
import busline.database.BusLineHistoryDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room's compiler gives its generated databases (Room.databaseBuilder looks
 * this class up by name): the BusLineHistory table, its schema check, and the DAO.
 */
public final class RoomManager_Impl extends RoomManager {
    /**
     * Volatile so that a DAO set inside the lock is seen fully by threads that read it without
     * locking.
     */
    private volatile BusHistoryDao _busHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the @Database version; the two hashes passed at the
        // end are compared with the stored one on open to detect a changed schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the autoincrement primary key; every other column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BusLineHistory` (`cityId` TEXT NOT NULL, `lineName` TEXT NOT NULL, `station` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row 42 holds the identity hash that Room reads back on each open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3b0c2f6a1d4e7b9c5a2f0d1b3e6a47')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when a destructive migration is allowed; registered callbacks hear of it
                // after the table is dropped.
                _db.execSQL("DROP TABLE IF EXISTS `BusLineHistory`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored before the invalidation tracker is set up on it, and
                // only then do the callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected columns: name, type, not-null and primary-key position, with id at
                // position 1 and the rest at 0.
                final HashMap<String, TableInfo.Column> _columnsBusLineHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsBusLineHistory.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusLineHistory.put("lineName", new TableInfo.Column("lineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusLineHistory.put("station", new TableInfo.Column("station", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusLineHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusLineHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBusLineHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBusLineHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBusLineHistory = new TableInfo("BusLineHistory", _columnsBusLineHistory, _foreignKeysBusLineHistory, _indicesBusLineHistory);
                // TableInfo.read reads the table's columns, foreign keys and indices from the open
                // database.
                final TableInfo _existingBusLineHistory = TableInfo.read(_db, "BusLineHistory");
                // Any difference, such as a changed type or a missing column, fails validation
                // with both layouts in the message.
                if (!_infoBusLineHistory.equals(_existingBusLineHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusLineHistory(com.dranoren.mindmappingfree.database.table.BusLineHistory).\n"
                            + " Expected:\n" + _infoBusLineHistory + "\n"
                            + " Found:\n" + _existingBusLineHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e3b0c2f6a1d4e7b9c5a2f0d1b3e6a47", "5c1f4a9e2d7b3c8a6e0f1d2b4a7c9e35");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the helper, so the file name and callback decide where and
        // how the database opens.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // BusLineHistory is the only watched table; there are no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BusLineHistory");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since this work blocks.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction; the table itself stays.
            _db.execSQL("DELETE FROM `BusLineHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log into the database
            // file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it runs only when none is open,
            // shrinking the file after the delete.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(BusHistoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public BusHistoryDao busLineHistoryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from both creating one.
        if (_busHistoryDao != null) {
            return _busHistoryDao;
        } else {
            synchronized (this) {
                if (_busHistoryDao == null) {
                    _busHistoryDao = new BusLineHistoryDao_Impl(this);
                }
                return _busHistoryDao;
            }
        }
    }
}
