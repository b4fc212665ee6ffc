/*
 * Reads and writes the PopularItemDBEntity table through a RoomDatabase. Writes go through one
 * insertion adapter inside a transaction. Both reads share one helper that wraps a fixed SELECT in
 * LiveData, and they differ only in ordering, by name or by rowid. Each LiveData re-runs its query
 * whenever the PopularItemDBEntity table is invalidated. Its pooled query object goes back to the
 * pool only when the callable is finalized.
 */
package com.zaldanor.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldanor.data.database.entity.PopularItemDBEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the PopularItemDBEntity table, written in the form Room generates (no
 * annotation processor runs in this build). The SQL is that of the @Query annotations in
 * PopularItemDao.
 */
@SuppressWarnings("unchecked")
public final class PopularItemDao_Impl implements PopularItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PopularItemDBEntity> __insertionAdapterOfPopularItemDBEntity;

    public PopularItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its INSERT once and reuses it. Each bind fills the four
        // placeholders in the column order of the SQL.
        this.__insertionAdapterOfPopularItemDBEntity = new EntityInsertionAdapter<PopularItemDBEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an entity that conflicts with an existing row on a uniqueness
                // constraint replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `PopularItemDBEntity` (`cmsUid`,`name`,`imageUrl`,`url`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PopularItemDBEntity value) {
                // All four getters must return non-null, because Android's bindString throws on
                // null and there is no null branch here.
                stmt.bindString(1, value.getCmsUid());
                stmt.bindString(2, value.getName());
                stmt.bindString(3, value.getImageUrl());
                stmt.bindString(4, value.getUrl());
            }
        };
    }

    @Override
    public void insertAll(final PopularItemDBEntity... popularItemDBEntity) {
        __db.assertNotSuspendingTransaction();
        // All entities go in one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and every row of the call is rolled back. Called with no
        // arguments, nothing is written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPopularItemDBEntity.insert(popularItemDBEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PopularItemDBEntity>> getAll() {
        return query("SELECT * FROM PopularItemDBEntity ORDER BY name ASC");
    }

    @Override
    public LiveData<List<PopularItemDBEntity>> getAllInServerOrder() {
        // rowid follows the order rows were added to the table, so this lists them in insertion
        // order rather than alphabetically.
        return query("SELECT * FROM PopularItemDBEntity ORDER BY rowid ASC");
    }

    private LiveData<List<PopularItemDBEntity>> query(final String _sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction. The callable runs again each time
        // the PopularItemDBEntity table is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[] {"PopularItemDBEntity"}, false, new Callable<List<PopularItemDBEntity>>() {
            @Override
            public List<PopularItemDBEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCmsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsUid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    // The list is presized with the row count, and an empty table gives an empty
                    // list, not null.
                    final List<PopularItemDBEntity> _result = new ArrayList<PopularItemDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PopularItemDBEntity _item = new PopularItemDBEntity();
                        _item.setCmsUid(_cursor.getString(_cursorIndexOfCmsUid));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
                        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement must live as long as the LiveData may re-run it, so it can
                // only go back to the pool here.
                _statement.release();
            }
        });
    }
}
