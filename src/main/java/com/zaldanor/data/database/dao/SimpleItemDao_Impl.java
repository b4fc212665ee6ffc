/*
 * Reads and writes the SimpleItemDBEntity table through a RoomDatabase. Entity writes go through
 * an insertion adapter and a deletion adapter. Single-column updates and deletes use shared
 * prepared statements, and every write runs inside its own transaction. Reads either return
 * LiveData that re-runs its query when the listed tables change, or run once on the caller's
 * thread and return a value or null. Every read that builds entities hands the cursor to one
 * converter method, which, like the insert binding, turns the imageUrls and createdAt columns
 * through a Converters instance.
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
import com.component.generatedAPI.kotlinAPI.item.ItemImage;
import com.zaldanor.data.database.entity.SimpleItemDBEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the SimpleItemDBEntity table, written in the form Room generates (no annotation
 * processor runs in this build). The SQL is that of the @Query annotations in SimpleItemDao.
 */
@SuppressWarnings("unchecked")
public final class SimpleItemDao_Impl implements SimpleItemDao {
    private final RoomDatabase __db;

    /**
     * The insert binding and the row reader share this object, so an ItemImage and a Date are
     * turned into column values and back by the same converters.
     */
    private final Converters __converters = new Converters();

    private final EntityInsertionAdapter<SimpleItemDBEntity> __insertionAdapterOfSimpleItemDBEntity;

    private final EntityDeletionOrUpdateAdapter<SimpleItemDBEntity> __deletionAdapterOfSimpleItemDBEntity;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands out one statement at a time.
     * Every acquire below is paired with a release in a finally block so the statement can be
     * reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCustomName;

    public SimpleItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSimpleItemDBEntity = new EntityInsertionAdapter<SimpleItemDBEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SimpleItemDBEntity` (`name`,`itemId`,`pictureAlias`,`formula`,`uid`,`customName`,`customNote`,`imageUrls`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SimpleItemDBEntity value) {
                // Each nullable value binds NULL explicitly, since bindString does not accept
                // null. itemId is bound as a plain long and has no null branch.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                stmt.bindLong(2, value.getItemId());
                if (value.getTypeDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    // As the column list shows, the typeDescription property is stored in the
                    // pictureAlias column and cmsNameUid in uid. The row reader maps them back the
                    // same way.
                    stmt.bindString(3, value.getTypeDescription());
                }
                if (value.getFormula() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFormula());
                }
                if (value.getCmsNameUid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCmsNameUid());
                }
                if (value.getCustomName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCustomName());
                }
                if (value.getCustomNote() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCustomNote());
                }
                // The ItemImage goes into the imageUrls column as whatever string Converters
                // returns, and shootAt goes into createdAt as a long. A null from either converter
                // binds NULL.
                final String _tmp = __converters.itemImageToString(value.getItemImage());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final Long _tmp_1 = __converters.dateToLong(value.getShootAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfSimpleItemDBEntity = new EntityDeletionOrUpdateAdapter<SimpleItemDBEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by itemId alone, so only that field of the entity passed in
                // matters. An entity with no matching row deletes nothing.
                return "DELETE FROM `SimpleItemDBEntity` WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SimpleItemDBEntity value) {
                stmt.bindLong(1, value.getItemId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from SimpleItemDBEntity WHERE itemId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from SimpleItemDBEntity";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE SimpleItemDBEntity set uid = ? WHERE itemId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCustomName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE SimpleItemDBEntity set customName = ? WHERE itemId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final SimpleItemDBEntity... simpleItemEntity) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole batch, so a failure on any entity rolls back every row
        // of the call. Rows that conflict are replaced because of OR REPLACE.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSimpleItemDBEntity.insert(simpleItemEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final SimpleItemDBEntity simpleItemEntity) {
        // This is the same single transaction as insertAll, for one entity.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSimpleItemDBEntity.insert(simpleItemEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final SimpleItemDBEntity simpleItemEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSimpleItemDBEntity.handle(simpleItemEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long itemId) {
        __db.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens. The release after endTransaction returns
        // the statement for the next delete by id, even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, itemId);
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
        // There is no WHERE clause, so every row in the table is removed in one statement.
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
    public void updateUid(final long itemId, final String uid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
        // A null uid stores NULL in the uid column rather than failing the bind. The row is chosen
        // by itemId, and an id with no row changes nothing.
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        _stmt.bindLong(2, itemId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUid.release(_stmt);
        }
    }

    @Override
    public void updateCustomName(final long itemId, final String customName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomName.acquire();
        // This follows the same pattern as updateUid: a null customName sets the column to NULL,
        // and an unknown itemId changes nothing.
        if (customName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, customName);
        }
        _stmt.bindLong(2, itemId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCustomName.release(_stmt);
        }
    }

    @Override
    @Deprecated
    public LiveData<List<SimpleItemDBEntity>> getAll() {
        // The inner join keeps only items whose uid equals some CollectionDBEntity uid, newest
        // createdAt first. An item with a NULL uid never matches. An item whose uid matches
        // several collection rows appears once per match.
        final String _sql = "SELECT w.* FROM SimpleItemDBEntity w INNER JOIN CollectionDBEntity c ON w.uid = c.uid ORDER BY w.createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are observed, so a change to either one re-runs the join.
        return __createListLiveData(new String[] {"SimpleItemDBEntity", "CollectionDBEntity"}, _statement);
    }

    @Override
    public LiveData<SimpleItemDBEntity> getItemByItemId(final long itemId) {
        final String _sql = "SELECT * FROM SimpleItemDBEntity WHERE itemId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, itemId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"SimpleItemDBEntity"}, false, new Callable<SimpleItemDBEntity>() {
            @Override
            public SimpleItemDBEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final SimpleItemDBEntity _result;
                    // Only the first row is read. With no match, the LiveData is given null.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comZaldanorDataDatabaseEntitySimpleItemDBEntity(_cursor);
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
    public SimpleItemDBEntity getPlainItemByItemId(final long itemId) {
        final String _sql = "SELECT * FROM SimpleItemDBEntity WHERE itemId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, itemId);
        // This runs at once on the caller's thread, unlike the LiveData reads. Because nothing
        // re-runs it, it releases its pooled statement in the finally block.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final SimpleItemDBEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comZaldanorDataDatabaseEntitySimpleItemDBEntity(_cursor);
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
    public String getFormula(final long itemId) {
        final String _sql = "SELECT formula FROM SimpleItemDBEntity WHERE itemId = ?";
        return __queryString(_sql, itemId);
    }

    @Override
    public String getAlias(final long itemId) {
        final String _sql = "SELECT pictureAlias FROM SimpleItemDBEntity WHERE itemId = ?";
        return __queryString(_sql, itemId);
    }

    @Override
    public LiveData<List<SimpleItemDBEntity>> getPagedData(final int count, final String sortKey) {
        // sortKey is tested in both CASE expressions. With 'name', the first yields name and the
        // second is NULL for every row, so rows sort by name ascending. With 'time', only
        // createdAt descending takes effect. Any other value, or null, leaves both sort keys NULL
        // and the order unspecified. LIMIT caps the result at count rows, and in SQLite a negative
        // limit means no limit.
        final String _sql = "SELECT * FROM SimpleItemDBEntity ORDER BY CASE WHEN ? = 'name' THEN name END ASC, CASE WHEN ? = 'time' THEN createdAt END DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The same sortKey fills placeholders 1 and 2, one for each CASE, and count goes into
        // placeholder 3.
        for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
            if (sortKey == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, sortKey);
            }
        }
        _statement.bindLong(3, count);
        return __createListLiveData(new String[] {"SimpleItemDBEntity"}, _statement);
    }

    @Override
    public LiveData<Integer> getCount() {
        // count(name) counts only rows whose name is not NULL, so it can be lower than the number
        // of rows.
        final String _sql = "SELECT count(name) FROM SimpleItemDBEntity ORDER BY imageUrls";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"SimpleItemDBEntity"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate query returns one row, so the null branch applies only if that
                    // row is missing or its value is NULL.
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
    public LiveData<List<SimpleItemDBEntity>> getSearchData(final int count, final String keyword) {
        // The keyword is wrapped in % on both sides. For example, 'ab' becomes '%ab%' and matches
        // any name containing ab; SQLite's LIKE is case-insensitive for ASCII by default. A % or _
        // inside the keyword acts as a wildcard. A null keyword makes the whole pattern NULL, so
        // no row matches.
        final String _sql = "SELECT * FROM SimpleItemDBEntity WHERE name like '%' || ? || '%' ORDER BY imageUrls LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (keyword == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keyword);
        }
        _statement.bindLong(2, count);
        return __createListLiveData(new String[] {"SimpleItemDBEntity"}, _statement);
    }

    /**
     * Every list query here uses this helper. The tables array decides which table changes re-run
     * the query, and the callable builds a fresh list on each run.
     */
    private LiveData<List<SimpleItemDBEntity>> __createListLiveData(final String[] tables, final RoomSQLiteQuery _statement) {
        return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<SimpleItemDBEntity>>() {
            @Override
            public List<SimpleItemDBEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SimpleItemDBEntity> _result = new ArrayList<SimpleItemDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comZaldanorDataDatabaseEntitySimpleItemDBEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement must stay alive while the LiveData's callable may re-run it, so it
                // goes back to the pool only when the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Returns column 0 of the first matching row. It returns null both when no row matches and
     * when that column is NULL, and the caller cannot tell those cases apart.
     */
    private String __queryString(final String _sql, final long itemId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Turns the current cursor row into an entity; the caller positions the cursor first. Column
     * indexes are looked up by name on every call. getColumnIndexOrThrow throws if the query did
     * not select one of the nine columns, so only queries that select every column can use this.
     */
    private SimpleItemDBEntity __entityCursorConverter_comZaldanorDataDatabaseEntitySimpleItemDBEntity(Cursor cursor) {
        final SimpleItemDBEntity _entity = new SimpleItemDBEntity();
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
        final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(cursor, "pictureAlias");
        final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(cursor, "formula");
        final int _cursorIndexOfCmsNameUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(cursor, "customName");
        final int _cursorIndexOfCustomNote = CursorUtil.getColumnIndexOrThrow(cursor, "customNote");
        final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
        final int _cursorIndexOfShootAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        _entity.setName(cursor.getString(_cursorIndexOfName));
        _entity.setItemId(cursor.getLong(_cursorIndexOfItemId));
        _entity.setTypeDescription(cursor.getString(_cursorIndexOfTypeDescription));
        _entity.setFormula(cursor.getString(_cursorIndexOfFormula));
        _entity.setCmsNameUid(cursor.getString(_cursorIndexOfCmsNameUid));
        _entity.setCustomName(cursor.getString(_cursorIndexOfCustomName));
        _entity.setCustomNote(cursor.getString(_cursorIndexOfCustomNote));
        final ItemImage _tmpItemImage = __converters.stringToItemImage(cursor.getString(_cursorIndexOfItemImage));
        _entity.setItemImage(_tmpItemImage);
        // isNull is checked first because getLong on a NULL column returns 0, which would become a
        // Date at the epoch instead of null.
        final Long _tmp = cursor.isNull(_cursorIndexOfShootAt) ? null : cursor.getLong(_cursorIndexOfShootAt);
        final Date _tmpShootAt = __converters.longToDate(_tmp);
        _entity.setShootAt(_tmpShootAt);
        return _entity;
    }
}
