/*
 * Supplies the concrete MyDatabase that Room instantiates. It creates the CaipuBean and
 * search_history tables, passes create and open events on to the builder's callbacks, and
 * registers both tables with the invalidation tracker. It also hands out one DAO of each kind.
 * createOpenHelper runs when Room initialises the database; the DAO getters only wrap this
 * instance and build their DAO on first use.
 */
package com.lorvadex.caiputui.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-kept stand-in for what room-compiler would write for MyDatabase (Room finds it by name).
 */
public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Written into room_master_table on creation and passed to RoomOpenHelper as both expected
     * hashes, so an existing file is accepted only if it stores this same value.
     */
    private static final String IDENTITY_HASH = "5c1a7e0d9b3f4a2e8d6c0b1a2f3e4d5c";
    /**
     * volatile for the double-checked locking in the DAO getters below.
     */
    private volatile CaipuBeanDao _caipuBeanDao;
    private volatile SearchHistoryItemBeanDao _searchHistoryItemBeanDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate version 1 matches the version in MyDatabase's @Database annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns as CaipuBeanDao_Impl and SearchHistoryItemBeanDao_Impl read and write them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CaipuBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isShoucang` INTEGER NOT NULL, `isliulan` INTEGER NOT NULL, `name` TEXT, `tag` TEXT, `classes` TEXT, `url` TEXT, `content` TEXT, `thumb_img` TEXT, `extend` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the two entity tables; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `CaipuBean`");
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The builder's callbacks (MyDatabase fills the recipes here).
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned first so that the invalidation tracker and the onOpen
                // callbacks see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without reading it, so a file whose columns differ
                // from createAllTables is still opened.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Listing both tables lets observers of either table be notified when writes change it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CaipuBean", "search_history");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, even though the builder allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CaipuBean`");
            _db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open. The FULL checkpoint before it moves write-ahead log pages
            // into the main file.
            if (!_db.inTransaction()) _db.execSQL("VACUUM");
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO needs type converters, so both map to empty lists.
        _typeConvertersMap.put(CaipuBeanDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchHistoryItemBeanDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public CaipuBeanDao caipuBeanDao() {
        // Fast path without a lock. The synchronized block below ensures that two threads never
        // build two DAOs.
        if (_caipuBeanDao != null) return _caipuBeanDao;
        synchronized (this) {
            if (_caipuBeanDao == null) _caipuBeanDao = new CaipuBeanDao_Impl(this);
            return _caipuBeanDao;
        }
    }

    @Override
    public SearchHistoryItemBeanDao historyItemBeanDao() {
        if (_searchHistoryItemBeanDao != null) return _searchHistoryItemBeanDao;
        synchronized (this) {
            if (_searchHistoryItemBeanDao == null) _searchHistoryItemBeanDao = new SearchHistoryItemBeanDao_Impl(this);
            return _searchHistoryItemBeanDao;
        }
    }
}
