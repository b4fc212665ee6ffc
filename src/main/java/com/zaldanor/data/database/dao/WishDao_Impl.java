/*
 * Reads and writes the WishItemDBEntity table through a RoomDatabase. Writes use an insertion
 * adapter, a deletion adapter and two shared prepared deletes, and each write runs in its own
 * transaction. List LiveData reads share one helper that observes WishItemDBEntity, while one-shot
 * reads of uid strings share a helper that runs on the caller's thread. Every entity read passes
 * through one cursor converter, which turns createdAt between Date and an epoch long through a
 * Converters instance. wishId and itemId are nullable here and get explicit NULL handling in both
 * directions.
 */
package com.zaldanor.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldanor.data.database.Converters;
import com.zaldanor.data.database.entity.WishItemDBEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the WishItemDBEntity table, written in the form Room generates (no annotation
 * processor runs in this build). The SQL is that of the @Query annotations in WishDao.
 */
@SuppressWarnings("unchecked")
public final class WishDao_Impl implements WishDao {
    private final RoomDatabase __db;

    /**
     * This instance is used only for createdAt: dateToLong when binding and longToDate when
     * reading a row.
     */
    private final Converters __converters = new Converters();

    private final EntityInsertionAdapter<WishItemDBEntity> __insertionAdapterOfWishItemDBEntity;

    private final EntityDeletionOrUpdateAdapter<WishItemDBEntity> __deletionAdapterOfWishItemDBEntity;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WishDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWishItemDBEntity = new EntityInsertionAdapter<WishItemDBEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WishItemDBEntity` (`wishId`,`uid`,`name`,`itemId`,`createdAt`,`originalImageUrl`,`typeDescription`,`formula`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishItemDBEntity value) {
                // wishId and itemId are boxed, so each binds NULL when absent instead of being
                // unboxed. The string columns follow the same null check.
                if (value.getWishId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getWishId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getItemId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getItemId());
                }
                // A null createdAt, or a null returned by the converter, stores NULL.
                final Long _tmp = __converters.dateToLong(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getOriginalImageUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginalImageUrl());
                }
                if (value.getTypeDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTypeDescription());
                }
                if (value.getFormula() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFormula());
                }
            }
        };
        this.__deletionAdapterOfWishItemDBEntity = new EntityDeletionOrUpdateAdapter<WishItemDBEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by wishId alone. An entity with a null wishId binds NULL, and
                // wishId = NULL matches no row, so nothing is deleted.
                return "DELETE FROM `WishItemDBEntity` WHERE `wishId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WishItemDBEntity value) {
                if (value.getWishId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getWishId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from WishItemDBEntity WHERE wishId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from WishItemDBEntity";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final WishItemDBEntity... wishItemEntity) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers all entities, so if any insert throws, none of the rows of the
        // call are kept. Conflicting rows are replaced because of OR REPLACE.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWishItemDBEntity.insert(wishItemEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final WishItemDBEntity wishItemDBEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWishItemDBEntity.insert(wishItemDBEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final WishItemDBEntity wishItemEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfWishItemDBEntity.handle(wishItemEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final int wishId) {
        __db.assertNotSuspendingTransaction();
        // The int wishId is widened to long for the bind. The shared statement is released in
        // finally so it can be acquired again even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wishId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // This removes every row with a single statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<WishItemDBEntity>> getAll() {
        // Newest rows come first. Rows with a NULL createdAt sort last, because SQLite treats NULL
        // as the lowest value and the order is descending.
        final String _sql = "SELECT * FROM WishItemDBEntity ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __createListLiveData(_statement);
    }

    @Override
    public List<String> getAllWishUids() {
        // Returns one entry per row, keeping duplicate and NULL uids. getWishUidList is the
        // distinct form.
        final String _sql = "SELECT uid FROM WishItemDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __queryStrings(_statement);
    }

    @Override
    public LiveData<WishItemDBEntity> getItemByUid(final int wishId) {
        // The lookup uses the wishId parameter and only the first row. No match delivers null.
        final String _sql = "SELECT * FROM WishItemDBEntity WHERE wishId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, wishId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"WishItemDBEntity"}, false, new Callable<WishItemDBEntity>() {
            @Override
            public WishItemDBEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final WishItemDBEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comZaldanorDataDatabaseEntityWishItemDBEntity(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<String> getWishUidList() {
        // distinct collapses repeated uids, including several NULLs, into one entry each.
        final String _sql = "SELECT distinct uid FROM WishItemDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __queryStrings(_statement);
    }

    @Override
    public Integer getWishIdByUid(final String uid) {
        // Returns the wishId of the first row with this uid. It returns null when no row matches
        // or that wishId is NULL. A null uid binds NULL, and uid = NULL is never true, so that
        // also yields null.
        final String _sql = "SELECT wishId FROM WishItemDBEntity WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<WishItemDBEntity>> getPagedData(final int count, final String sortKey) {
        // Ordering works as in SimpleItemDao. 'name' sorts by name ascending and 'time' by
        // createdAt descending; any other sortKey leaves the order unspecified. count caps the
        // number of rows.
        final String _sql = "SELECT * FROM WishItemDBEntity ORDER BY CASE WHEN ? = 'name' THEN name END ASC, CASE WHEN ? = 'time' THEN createdAt END DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
            if (sortKey == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, sortKey);
            }
        }
        _statement.bindLong(3, count);
        return __createListLiveData(_statement);
    }

    @Override
    public LiveData<Integer> getCount() {
        // count(name) skips rows whose name is NULL.
        final String _sql = "SELECT count(name) FROM WishItemDBEntity ORDER BY itemId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"WishItemDBEntity"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<WishItemDBEntity>> getSearchData(final int count, final String keyword) {
        // '%' || keyword || '%' matches names that contain the keyword anywhere, with the highest
        // itemId first. A null keyword makes the pattern NULL and matches nothing, and % or _ in
        // the keyword act as wildcards.
        final String _sql = "SELECT * FROM WishItemDBEntity WHERE name like '%' || ? || '%' ORDER BY itemId DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (keyword == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keyword);
        }
        _statement.bindLong(2, count);
        return __createListLiveData(_statement);
    }

    /**
     * The observed table is fixed, because every list query here reads only WishItemDBEntity.
     */
    private LiveData<List<WishItemDBEntity>> __createListLiveData(final RoomSQLiteQuery _statement) {
        return __db.getInvalidationTracker().createLiveData(new String[] {"WishItemDBEntity"}, false, new Callable<List<WishItemDBEntity>>() {
            @Override
            public List<WishItemDBEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<WishItemDBEntity> _result = new ArrayList<WishItemDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comZaldanorDataDatabaseEntityWishItemDBEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only on finalize, because the LiveData re-runs the
                // same statement on each invalidation.
                _statement.release();
            }
        });
    }

    /**
     * Runs once on the caller's thread and collects column 0 of every row, NULLs included. Since
     * nothing re-runs the query, the pooled statement goes back to the pool in finally. An empty
     * table yields an empty list.
     */
    private List<String> __queryStrings(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The caller positions the cursor first. Indexes are resolved by name for each row, and a
     * query that lacks any of the eight columns throws.
     */
    private WishItemDBEntity __entityCursorConverter_comZaldanorDataDatabaseEntityWishItemDBEntity(Cursor cursor) {
        final WishItemDBEntity _entity = new WishItemDBEntity();
        final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(cursor, "wishId");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "originalImageUrl");
        final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(cursor, "typeDescription");
        final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(cursor, "formula");
        // isNull is checked first because getInt and getLong return 0 for NULL, which would turn a
        // missing id into 0 rather than null.
        _entity.setWishId(cursor.isNull(_cursorIndexOfWishId) ? null : cursor.getInt(_cursorIndexOfWishId));
        _entity.setUid(cursor.getString(_cursorIndexOfUid));
        _entity.setName(cursor.getString(_cursorIndexOfName));
        _entity.setItemId(cursor.isNull(_cursorIndexOfItemId) ? null : cursor.getLong(_cursorIndexOfItemId));
        final Long _tmp = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt);
        final Date _tmpCreatedAt = __converters.longToDate(_tmp);
        _entity.setCreatedAt(_tmpCreatedAt);
        _entity.setOriginalImageUrl(cursor.getString(_cursorIndexOfOriginalImageUrl));
        _entity.setTypeDescription(cursor.getString(_cursorIndexOfTypeDescription));
        _entity.setFormula(cursor.getString(_cursorIndexOfFormula));
        return _entity;
    }
}
