/*
 * Gives Room the open helper and DAOs for AppDatabase. It creates four tables in a new file, drops
 * them when Room rebuilds, empties them on request, and builds each DAO once on first use. TABLES
 * is shared by dropping, clearing and the invalidation tracker, so a table added to
 * createAllTables must be listed there too.
 */
package com.zaldanor.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaldanor.data.database.dao.CollectionDao;
import com.zaldanor.data.database.dao.CollectionDao_Impl;
import com.zaldanor.data.database.dao.PopularItemDao;
import com.zaldanor.data.database.dao.PopularItemDao_Impl;
import com.zaldanor.data.database.dao.SimpleItemDao;
import com.zaldanor.data.database.dao.SimpleItemDao_Impl;
import com.zaldanor.data.database.dao.WishDao;
import com.zaldanor.data.database.dao.WishDao_Impl;

/**
 * The database class Room looks up for AppDatabase, written in the form Room generates (no
 * annotation processor runs in this build). Its tables carry the columns the DAO
 * implementations read; CollectionDBEntity's are those of the committed CollectionDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO built under the lock in its getter is seen fully built by threads
     * that read it without the lock.
     */
    private volatile SimpleItemDao _simpleItemDao;

    private volatile CollectionDao _collectionDao;

    private volatile PopularItemDao _popularItemDao;

    private volatile WishDao _wishDao;

    /**
     * The order matches createAllTables. The tracker watches only these names, so a table missing
     * here would not notify observers of its changes.
     */
    private static final String[] TABLES = {"SimpleItemDBEntity", "CollectionDBEntity", "PopularItemDBEntity", "WishItemDBEntity"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number is the schema version Room records; a file at another version goes through
        // migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run over an existing file without failing. Collections
                // and wishes get AUTOINCREMENT ids, so inserting a null id yields a new one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SimpleItemDBEntity` (`name` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `pictureAlias` TEXT, `formula` TEXT, `uid` TEXT, `customName` TEXT, `customNote` TEXT, `imageUrls` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDBEntity` (`collectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER, `uid` TEXT, `number` TEXT, `locality` TEXT, `acquisition_date` INTEGER, `acquisition_price` REAL, `price_unit` TEXT, `length` REAL, `width` REAL, `height` REAL, `size_unit` TEXT, `image_url` TEXT, `note` TEXT, `create_at` INTEGER, `other_names` TEXT NOT NULL, `name` TEXT, `formula` TEXT, `type_description` TEXT, `original_image_url` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PopularItemDBEntity` (`cmsUid` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`cmsUid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WishItemDBEntity` (`wishId` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `name` TEXT, `itemId` INTEGER, `createdAt` INTEGER, `originalImageUrl` TEXT, `typeDescription` TEXT, `formula` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds instead of migrating; IF EXISTS keeps a missing
                // table from aborting the loop.
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the database and starting the tracker here lets queries and observers
                // work once the file is open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7d3c1f05b2e4e8f9c6d0b1a2e3f4c5d", "5d4c3f2e1a0b9c8d7e6f5a4b3c2d1e0f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction, so either every table is emptied or, on failure, none is.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even after a failed delete. The checkpoint moves the write-ahead log
            // into the main file so that VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SimpleItemDao getSimpleItemDao() {
        // This fast path takes no lock once the DAO exists. The second null check under the lock
        // keeps two threads from building two DAOs, and the other three getters follow the same
        // pattern.
        if (_simpleItemDao != null) {
            return _simpleItemDao;
        }
        synchronized (this) {
            if (_simpleItemDao == null) {
                _simpleItemDao = new SimpleItemDao_Impl(this);
            }
            return _simpleItemDao;
        }
    }

    @Override
    public CollectionDao getCollectionDao() {
        if (_collectionDao != null) {
            return _collectionDao;
        }
        synchronized (this) {
            if (_collectionDao == null) {
                _collectionDao = new CollectionDao_Impl(this);
            }
            return _collectionDao;
        }
    }

    @Override
    public PopularItemDao getPopularItemDao() {
        if (_popularItemDao != null) {
            return _popularItemDao;
        }
        synchronized (this) {
            if (_popularItemDao == null) {
                _popularItemDao = new PopularItemDao_Impl(this);
            }
            return _popularItemDao;
        }
    }

    @Override
    public WishDao getWishDao() {
        if (_wishDao != null) {
            return _wishDao;
        }
        synchronized (this) {
            if (_wishDao == null) {
                _wishDao = new WishDao_Impl(this);
            }
            return _wishDao;
        }
    }
}
