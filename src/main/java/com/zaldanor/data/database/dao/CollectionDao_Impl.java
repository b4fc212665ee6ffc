/*
 * Stores, deletes and reads collection entries in the single SQLite table CollectionDBEntity
 * through a RoomDatabase, mapping each row's 20 columns to and from CollectionDBEntity objects.
 * Writes go through one of three routes, each wrapped in its own transaction: an insertion
 * adapter, a deletion adapter keyed on collectionId, or two reusable shared statements. Reads come
 * in two forms. Methods returning LiveData hand a Callable to the database's invalidation tracker,
 * so the query runs again whenever the table changes. The other methods run their query at once on
 * the calling thread and return the result. Every path shares the one RoomDatabase and one
 * DataBaseConverter, which turns dates into longs and string lists into single strings and back.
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

import com.zaldanor.data.database.converter.DataBaseConverter;
import com.zaldanor.data.database.entity.CollectionDBEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * No per-call state is kept in fields. The adapters and shared statements are built once in the
 * constructor, and each query method acquires its own RoomSQLiteQuery and gives it back when done.
 * Every acquire on the two SharedSQLiteStatement fields must be paired with a release, so the
 * compiled statement can be reused by the next caller.
 */
@SuppressWarnings("unchecked")
public final class CollectionDao_Impl implements CollectionDao {
    /**
     * The database every call runs against. It opens and ends the transactions around writes and
     * executes each query through DBUtil. It also supplies the invalidation tracker that re-runs
     * the LiveData queries after a write to CollectionDBEntity.
     */
    private final RoomDatabase __db;

    /**
     * One converter serves both directions: dateToLong and listStringToString when binding an
     * insert, longToDate and stringToListString when reading a row back. A value read back equals
     * the one written only as far as each pair of methods undo one another. Changing one side of a
     * pair without the other alters how every stored row is read the next time.
     */
    private final DataBaseConverter __dataBaseConverter = new DataBaseConverter();

    /**
     * Writes whole rows with INSERT OR REPLACE. Its bind method fills the 20 placeholders from one
     * entity, and insert and insertAll call it inside their own transactions.
     */
    private final EntityInsertionAdapter<CollectionDBEntity> __insertionAdapterOfCollectionDBEntity;

    /**
     * Deletes one row matched on collectionId alone; every other field of the entity passed to
     * delete is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<CollectionDBEntity> __deletionAdapterOfCollectionDBEntity;

    /**
     * Reusable DELETE statement with no arguments that empties the table; deleteAll acquires and
     * releases it around each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable DELETE statement for a single collectionId. delete(int) binds the id before each
     * execution and releases the statement afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Builds the adapters and shared statements over the given database without running any SQL.
     * Each supplies its SQL text through createQuery, and Room compiles the statement only when it
     * is first acquired.
     */
    public CollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectionDBEntity = new EntityInsertionAdapter<CollectionDBEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list and placeholders must stay in the same order as the bind indices
                // below: index 1 is collectionId, 6 acquisition_date, 13 image_url, 15 create_at
                // and 20 original_image_url. OR REPLACE means a new row that clashes with an
                // existing row on a primary key or unique column deletes the old row and writes
                // the new one, instead of failing the insert.
                return "INSERT OR REPLACE INTO `CollectionDBEntity` (`collectionId`,`item_id`,`uid`,`number`,`locality`,`acquisition_date`,`acquisition_price`,`price_unit`,`length`,`width`,`height`,`size_unit`,`image_url`,`note`,`create_at`,`other_names`,`name`,`formula`,`type_description`,`original_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity to the 20 placeholders in column order. Every nullable field is
            // tested before binding, so a null becomes SQL NULL instead of an unboxing
            // NullPointerException. Converted fields are converted first, because the converter's
            // output, not the field itself, decides whether NULL is bound.
            @Override
            public void bind(SupportSQLiteStatement stmt, CollectionDBEntity value) {
                // collectionId is an Integer narrowed by intValue and widened again to long by
                // bindLong. A null id is bound as NULL, which leaves the stored value to the
                // column's own rules.
                if (value.getCollectionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCollectionId().intValue());
                }
                // itemId is a Long, so once it is known to be non-null it is unboxed straight into
                // bindLong with no narrowing.
                if (value.getItemId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getItemId());
                }
                // Text fields such as uid, number and locality use bindString, which rejects a
                // null argument. That is why each one is guarded and sent to bindNull instead.
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNumber());
                }
                if (value.getLocality() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocality());
                }
                // The acquisition date goes through dateToLong first, and the resulting Long, not
                // the Date, is tested for null. So a null date, or any date the converter maps to
                // null, is stored as NULL in column 6.
                final Long _tmp = __dataBaseConverter.dateToLong(value.getAcquisitionDate());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // The price and the three dimensions are Doubles bound with bindDouble. Each null
                // stays NULL in the table, which the read side keeps apart from 0.0 through its
                // isNull checks.
                if (value.getAcquisitionPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getAcquisitionPrice());
                }
                if (value.getPriceUnit() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPriceUnit());
                }
                if (value.getLength() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLength());
                }
                if (value.getWidth() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getWidth());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getHeight());
                }
                if (value.getSizeUnit() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSizeUnit());
                }
                // The image list is flattened into one string by listStringToString and stored in
                // column 13. Reads split it again with stringToListString, so both methods must
                // agree on the same format for the list to round-trip.
                final String _tmp_1 = __dataBaseConverter.listStringToString(value.getImageUrl());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                if (value.getNote() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNote());
                }
                // createdAt is written to the column named create_at. The read side looks up that
                // same name, so renaming the column means changing this list, this index and every
                // getColumnIndexOrThrow call together.
                final Long _tmp_2 = __dataBaseConverter.dateToLong(value.getCreatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_2);
                }
                // Alternative names use the same list-to-string conversion as image_url and go to
                // column 16.
                final String _tmp_3 = __dataBaseConverter.listStringToString(value.getOtherNames());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                if (value.getName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getName());
                }
                if (value.getFormula() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFormula());
                }
                if (value.getTypeDescription() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTypeDescription());
                }
                // Index 20 is the last placeholder. Adding a column means extending the column
                // list, the placeholder count and this sequence of bind indices together.
                if (value.getOriginalImageUrl() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getOriginalImageUrl());
                }
            }
        };
        // handle(entity) runs this DELETE once, with only the entity's collectionId bound at index
        // 1.
        this.__deletionAdapterOfCollectionDBEntity = new EntityDeletionOrUpdateAdapter<CollectionDBEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CollectionDBEntity` WHERE `collectionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectionDBEntity value) {
                // A null collectionId binds NULL, and collectionId = NULL is never true in SQL. So
                // deleting an entity that has no id removes nothing and raises no error.
                if (value.getCollectionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCollectionId().intValue());
                }
            }
        };
        // There is no WHERE clause, so every row is removed. LiveData queries on the table are
        // then refreshed through the invalidation tracker.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CollectionDBEntity";
                return _query;
            }
        };
        // The single placeholder is bound by delete(int). An id with no matching row deletes
        // nothing and is not reported.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CollectionDBEntity WHERE collectionId=?";
                return _query;
            }
        };
    }

    /**
     * Writes one entity in its own transaction. If binding or the insert throws,
     * setTransactionSuccessful is skipped, endTransaction rolls the write back, and the exception
     * reaches the caller.
     */
    @Override
    public void insert(final CollectionDBEntity collectionDBEntity) {
        // Room's check that this blocking call is not made from inside a coroutine-based
        // transaction of this database, where such calls are not allowed. It throws before any
        // statement runs.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCollectionDBEntity.insert(collectionDBEntity);
            // Must come after the insert and before endTransaction. Only when it has been called
            // does endTransaction commit instead of rolling back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes any number of entities in one transaction, so they are committed together or, if one
     * fails, not at all. An empty argument list commits an empty transaction and changes nothing.
     */
    @Override
    public void insertAll(final CollectionDBEntity... collectionDBEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per array element, in order.
            // Because of OR REPLACE, when two elements clash on the same key, the later element is
            // the one left stored.
            __insertionAdapterOfCollectionDBEntity.insert(collectionDBEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row whose collectionId equals the entity's, inside a transaction. The
     * deleted-row count that handle returns is discarded, so a missing row is not reported to the
     * caller.
     */
    @Override
    public void delete(final CollectionDBEntity collectionDBEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCollectionDBEntity.handle(collectionDBEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table in one transaction using the shared no-argument statement.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete throws. Without the
        // release, each later acquire would compile a new statement instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were removed, but the count is dropped, so
            // an already empty table behaves the same as a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes by id alone, without needing a whole entity, using the shared one-argument
     * statement.
     */
    @Override
    public void delete(final int collectionId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins, at the only placeholder. An id that
        // matches no row deletes nothing, and the statement is still released in finally.
        _stmt.bindLong(_argIndex, collectionId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns every row as LiveData, and no SQL runs inside this method itself. The query runs on
     * Room's background executor when the LiveData gains an active observer, and again each time
     * the tracker reports a change to CollectionDBEntity. Observers therefore receive a fresh list
     * after any insert or delete above. Rows arrive in whatever order SQLite returns them, since
     * the query has no ORDER BY.
     */
    @Override
    public LiveData<List<CollectionDBEntity>> getAll() {
        final String _sql = "SElECT * FROM CollectionDBEntity";
        // Takes a query object from Room's pool with room for zero arguments. It is kept for the
        // whole life of the LiveData and handed back only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the tracker which writes invalidate this query. false means
        // each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<List<CollectionDBEntity>>() {
            @Override
            public List<CollectionDBEntity> call() throws Exception {
                // Each run opens a fresh cursor on the same statement. false asks DBUtil not to
                // copy the cursor, and null gives no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per run rather than once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent
                    // from the result, so a renamed column fails here instead of yielding wrong
                    // values.
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
                    final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
                    final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    // The list is sized from the row count up front. An empty table yields an
                    // empty list, never null.
                    final List<CollectionDBEntity> _result = new ArrayList<CollectionDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CollectionDBEntity _item;
                        _item = new CollectionDBEntity();
                        final Integer _tmpCollectionId;
                        // Cursor.getInt returns 0 for a NULL column, so isNull is checked first to
                        // keep a missing id as null rather than 0. The same pattern guards itemId,
                        // the price, the three dimensions and both date columns.
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                        }
                        // The boxed Integer goes to the setter, so a null read from the table
                        // survives into the entity unchanged.
                        _item.setCollectionId(_tmpCollectionId);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            // item_id is read with getLong to match the Long field, so values
                            // beyond the int range come back whole.
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        _item.setItemId(_tmpItemId);
                        final String _tmpUid;
                        // getString already returns null for a NULL column, so string fields such
                        // as uid need no isNull check.
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _item.setNumber(_tmpNumber);
                        final String _tmpLocality;
                        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                        _item.setLocality(_tmpLocality);
                        // The raw long for acquisition_date is read with the same NULL guard
                        // before it is converted.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                        }
                        final Date _tmpAcquisitionDate;
                        // longToDate is the reverse of the dateToLong used when binding. For a
                        // NULL column it receives null and decides itself what to return, and the
                        // entity gets exactly that.
                        _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                        _item.setAcquisitionDate(_tmpAcquisitionDate);
                        final Double _tmpAcquisitionPrice;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                            _tmpAcquisitionPrice = null;
                        } else {
                            _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                        }
                        _item.setAcquisitionPrice(_tmpAcquisitionPrice);
                        final String _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                        _item.setPriceUnit(_tmpPriceUnit);
                        final Double _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        }
                        _item.setLength(_tmpLength);
                        final Double _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                        }
                        _item.setWidth(_tmpWidth);
                        final Double _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        }
                        _item.setHeight(_tmpHeight);
                        final String _tmpSizeUnit;
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                        _item.setSizeUnit(_tmpSizeUnit);
                        final String _tmp_1;
                        // image_url holds the string written by listStringToString.
                        // stringToListString rebuilds the list, and whatever it returns for a NULL
                        // column is what the entity receives.
                        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                        final List<String> _tmpImageUrl;
                        _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                        final List<String> _tmpOtherNames;
                        // other_names is rebuilt by the same stringToListString call used for
                        // image_url.
                        _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                        _item.setOtherNames(_tmpOtherNames);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpFormula;
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        _item.setFormula(_tmpFormula);
                        final String _tmpTypeDescription;
                        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                        _item.setTypeDescription(_tmpTypeDescription);
                        final String _tmpOriginalImageUrl;
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                        _item.setOriginalImageUrl(_tmpOriginalImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including a run that throws while
                    // mapping. The statement stays acquired for the next run.
                    _cursor.close();
                }
            }

            // The statement goes back to Room's pool only when this Callable is garbage-collected,
            // because the LiveData may run the query any number of times while it lives.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the row count, refreshed after every change to the table. Like getAll, it runs
     * only while observed.
     */
    @Override
    public LiveData<Integer> getCount() {
        final String _sql = "SELECT COUNT(*) FROM CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) returns one row even for an empty table, so that row holds 0. The
                    // null branches are taken only if no row or a NULL value comes back.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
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
                // Released with the Callable, as in getAll, so the count query stays ready for
                // each refresh.
                _statement.release();
            }
        });
    }

    /**
     * Counts rows immediately on the calling thread and returns a plain int. The statement is
     * released before the method returns.
     */
    @Override
    public int getCountSync() {
        final String _sql = "SELECT COUNT(*) FROM CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // A missing row falls back to 0. With COUNT(*) the single row is always present, so an
            // empty table yields 0 either way.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData queries, the statement is released right after its single use,
            // in the same finally block that closes the cursor.
            _statement.release();
        }
    }

    /**
     * Returns up to count rows as LiveData, ordered by the column that the string sortKey names.
     * The arguments are bound once here, so every re-run after a table change uses the same key
     * and limit. A different sort or size needs a new call and a new LiveData.
     */
    @Override
    public LiveData<List<CollectionDBEntity>> getPagedData(final int count, final String sortKey) {
        // Each CASE yields its column only when the key matches and NULL otherwise, so the terms
        // for other keys are constant and do not affect the order. Example: with sortKey 'time'
        // and count 20, the name, number and locality terms are NULL on every row. Rows therefore
        // sort by collectionId descending, and the first 20 are kept. The keys 'name', 'number'
        // and 'locality' sort ascending instead, with NULL values placed first.
        final String _sql = "\n"
                + "        SELECT * FROM CollectionDBEntity ORDER BY \n"
                + "        CASE WHEN ? = 'name' THEN name END ASC,\n"
                + "        CASE WHEN ? = 'time' THEN collectionId END DESC, \n"
                + "        CASE WHEN ? = 'number' THEN number END ASC, \n"
                + "        CASE WHEN ? = 'locality' THEN locality END ASC\n"
                + "        LIMIT ?";
        // Five placeholders: four for the sort key and one for LIMIT. A count of 0 gives an empty
        // list, and a negative count is treated by SQLite as no limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // The same sortKey is bound to each of the first four placeholders, because every CASE has
        // its own ?. A null key binds NULL, and NULL = 'name' is never true, so no term orders the
        // rows and their order is unspecified. An unknown key such as 'price' behaves the same
        // way.
        if (sortKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortKey);
        }
        _argIndex = 2;
        if (sortKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortKey);
        }
        _argIndex = 3;
        if (sortKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortKey);
        }
        _argIndex = 4;
        if (sortKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortKey);
        }
        _argIndex = 5;
        _statement.bindLong(_argIndex, count);
        // Re-runs on any change to CollectionDBEntity with the arguments already bound. The
        // statement is released in finalize, as in getAll.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<List<CollectionDBEntity>>() {
            @Override
            public List<CollectionDBEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each row is mapped field by field exactly as in getAll, with the same null
                    // guards and converter calls.
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
                    final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
                    final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    // Pre-sized to the rows that the LIMIT let through, which is at most count.
                    final List<CollectionDBEntity> _result = new ArrayList<CollectionDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CollectionDBEntity _item;
                        _item = new CollectionDBEntity();
                        final Integer _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        _item.setItemId(_tmpItemId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _item.setNumber(_tmpNumber);
                        final String _tmpLocality;
                        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                        _item.setLocality(_tmpLocality);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                        }
                        final Date _tmpAcquisitionDate;
                        _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                        _item.setAcquisitionDate(_tmpAcquisitionDate);
                        final Double _tmpAcquisitionPrice;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                            _tmpAcquisitionPrice = null;
                        } else {
                            _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                        }
                        _item.setAcquisitionPrice(_tmpAcquisitionPrice);
                        final String _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                        _item.setPriceUnit(_tmpPriceUnit);
                        final Double _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        }
                        _item.setLength(_tmpLength);
                        final Double _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                        }
                        _item.setWidth(_tmpWidth);
                        final Double _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        }
                        _item.setHeight(_tmpHeight);
                        final String _tmpSizeUnit;
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                        _item.setSizeUnit(_tmpSizeUnit);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                        final List<String> _tmpImageUrl;
                        _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                        final List<String> _tmpOtherNames;
                        _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                        _item.setOtherNames(_tmpOtherNames);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpFormula;
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        _item.setFormula(_tmpFormula);
                        final String _tmpTypeDescription;
                        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                        _item.setTypeDescription(_tmpTypeDescription);
                        final String _tmpOriginalImageUrl;
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                        _item.setOriginalImageUrl(_tmpOriginalImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The five-argument statement returns to the pool only once this Callable is
            // collected, so the bound key and limit stay in place for every refresh.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns up to count rows whose name contains keyword, sorted by name. The result is LiveData
     * that re-runs with the same keyword after each change to the table.
     */
    @Override
    public LiveData<List<CollectionDBEntity>> getSearchData(final int count, final String keyword) {
        // The keyword is wrapped in % on both sides by SQL concatenation, so 'ite' matches any
        // name that contains it. LIKE in SQLite ignores ASCII case by default, and a % or _ inside
        // the keyword acts as a wildcard rather than a literal character. Rows whose name is NULL
        // never match, while an empty keyword becomes '%%' and matches every non-null name.
        final String _sql = "\n"
                + "        SELECT * FROM CollectionDBEntity\n"
                + "        WHERE name like '%' || ? || '%'\n"
                + "        order by name\n"
                + "        limit ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null keyword binds NULL, and '%' || NULL is itself NULL. LIKE NULL matches nothing, so
        // the list comes back empty rather than unfiltered.
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 2;
        // The limit applies after sorting, so count 10 yields the first ten matches in SQLite's
        // ordering of name.
        _statement.bindLong(_argIndex, count);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<List<CollectionDBEntity>>() {
            @Override
            public List<CollectionDBEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
                    final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
                    final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    // Sized to the matching rows, at most count. Each entity is filled with the
                    // same mapping as getAll.
                    final List<CollectionDBEntity> _result = new ArrayList<CollectionDBEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CollectionDBEntity _item;
                        _item = new CollectionDBEntity();
                        final Integer _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        _item.setItemId(_tmpItemId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _item.setNumber(_tmpNumber);
                        final String _tmpLocality;
                        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                        _item.setLocality(_tmpLocality);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                        }
                        final Date _tmpAcquisitionDate;
                        _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                        _item.setAcquisitionDate(_tmpAcquisitionDate);
                        final Double _tmpAcquisitionPrice;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                            _tmpAcquisitionPrice = null;
                        } else {
                            _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                        }
                        _item.setAcquisitionPrice(_tmpAcquisitionPrice);
                        final String _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                        _item.setPriceUnit(_tmpPriceUnit);
                        final Double _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        }
                        _item.setLength(_tmpLength);
                        final Double _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                        }
                        _item.setWidth(_tmpWidth);
                        final Double _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        }
                        _item.setHeight(_tmpHeight);
                        final String _tmpSizeUnit;
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                        _item.setSizeUnit(_tmpSizeUnit);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                        final List<String> _tmpImageUrl;
                        _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                        final List<String> _tmpOtherNames;
                        _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                        _item.setOtherNames(_tmpOtherNames);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpFormula;
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        _item.setFormula(_tmpFormula);
                        final String _tmpTypeDescription;
                        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                        _item.setTypeDescription(_tmpTypeDescription);
                        final String _tmpOriginalImageUrl;
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                        _item.setOriginalImageUrl(_tmpOriginalImageUrl);
                        _result.add(_item);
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

    /**
     * Reads every row at once on the calling thread and returns a plain list, empty when the table
     * is empty. Unlike getAll, nothing is observed afterwards, so later writes do not update the
     * returned list.
     */
    @Override
    public List<CollectionDBEntity> getAllCollections() {
        final String _sql = "SELECT * FROM CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously here. Room's query path rejects the main thread unless the
        // database was built to allow it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
            final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            // Entities are added in the cursor's order, which is unspecified because the query has
            // no ORDER BY.
            final List<CollectionDBEntity> _result = new ArrayList<CollectionDBEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionDBEntity _item;
                _item = new CollectionDBEntity();
                final Integer _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                _item.setItemId(_tmpItemId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                _item.setLocality(_tmpLocality);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                }
                final Date _tmpAcquisitionDate;
                _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                _item.setAcquisitionDate(_tmpAcquisitionDate);
                final Double _tmpAcquisitionPrice;
                if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                    _tmpAcquisitionPrice = null;
                } else {
                    _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                }
                _item.setAcquisitionPrice(_tmpAcquisitionPrice);
                final String _tmpPriceUnit;
                _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                _item.setPriceUnit(_tmpPriceUnit);
                final Double _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Double _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                }
                _item.setWidth(_tmpWidth);
                final Double _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                }
                _item.setHeight(_tmpHeight);
                final String _tmpSizeUnit;
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                _item.setSizeUnit(_tmpSizeUnit);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                final List<String> _tmpImageUrl;
                _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                final List<String> _tmpOtherNames;
                _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                _item.setOtherNames(_tmpOtherNames);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFormula;
                _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                _item.setFormula(_tmpFormula);
                final String _tmpTypeDescription;
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                _item.setTypeDescription(_tmpTypeDescription);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                _item.setOriginalImageUrl(_tmpOriginalImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads page times 20 rows at once on the calling thread. The integer sortKey selects the
     * order: 0 name, 1 collectionId, 2 locality and 3 number, each ascending.
     */
    @Override
    public List<CollectionDBEntity> getPagedData(final int page, final int sortKey) {
        // LIMIT ? * 20 counts from the first row, so page 3 returns rows 1 to 60, not rows 41 to
        // 60, and page 0 yields an empty list. SQLite computes the product on the bound long, so
        // large pages do not overflow a Java int. A negative page makes the limit negative, which
        // SQLite treats as no limit. A sortKey outside 0 to 3, such as 5, matches no CASE and
        // leaves the order unspecified.
        final String _sql = "\n"
                + "        SELECT * FROM CollectionDBEntity ORDER BY \n"
                + "        CASE WHEN ? = 0 THEN name END ASC, \n"
                + "        CASE WHEN ? = 1 THEN collectionId END ASC, \n"
                + "        CASE WHEN ? = 3 THEN number END ASC, \n"
                + "        CASE WHEN ? = 2 THEN locality END ASC \n"
                + "        LIMIT ? * 20";
        // Five placeholders, as in the string overload, but compared with integers, so sortKey 1
        // matches the term ? = 1 directly.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // The CASE terms appear in the order name, collectionId, number, locality, with keys 0, 1,
        // 3 and 2. Since the same value is bound to all four, only the term whose constant equals
        // sortKey takes effect.
        _statement.bindLong(_argIndex, sortKey);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sortKey);
        _argIndex = 3;
        _statement.bindLong(_argIndex, sortKey);
        _argIndex = 4;
        _statement.bindLong(_argIndex, sortKey);
        _argIndex = 5;
        // page fills the LIMIT multiplier, widened to long by bindLong.
        _statement.bindLong(_argIndex, page);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
            final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            // Sized to the rows under the page limit, at most page times 20, and filled with the
            // same mapping as getAll.
            final List<CollectionDBEntity> _result = new ArrayList<CollectionDBEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CollectionDBEntity _item;
                _item = new CollectionDBEntity();
                final Integer _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                _item.setItemId(_tmpItemId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                _item.setLocality(_tmpLocality);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                }
                final Date _tmpAcquisitionDate;
                _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                _item.setAcquisitionDate(_tmpAcquisitionDate);
                final Double _tmpAcquisitionPrice;
                if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                    _tmpAcquisitionPrice = null;
                } else {
                    _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                }
                _item.setAcquisitionPrice(_tmpAcquisitionPrice);
                final String _tmpPriceUnit;
                _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                _item.setPriceUnit(_tmpPriceUnit);
                final Double _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                }
                _item.setLength(_tmpLength);
                final Double _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                }
                _item.setWidth(_tmpWidth);
                final Double _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                }
                _item.setHeight(_tmpHeight);
                final String _tmpSizeUnit;
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                _item.setSizeUnit(_tmpSizeUnit);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                final List<String> _tmpImageUrl;
                _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item.setNote(_tmpNote);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                final List<String> _tmpOtherNames;
                _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                _item.setOtherNames(_tmpOtherNames);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFormula;
                _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                _item.setFormula(_tmpFormula);
                final String _tmpTypeDescription;
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                _item.setTypeDescription(_tmpTypeDescription);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                _item.setOriginalImageUrl(_tmpOriginalImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observes the single row with the given collectionId. Each run maps only the first row. While
     * no row matches, for instance after that row is deleted, the LiveData delivers null.
     */
    @Override
    public LiveData<CollectionDBEntity> getItemByCollectionId(final int collectionId) {
        final String _sql = "SELECT * FROM CollectionDBEntity WHERE collectionId = ?";
        // One argument slot for the id, bound right away so every re-run looks up the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<CollectionDBEntity>() {
            @Override
            public CollectionDBEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The column indexes are looked up even when the result has no rows, so a
                    // missing column still throws for an unknown id.
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
                    final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
                    final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    final CollectionDBEntity _result;
                    // moveToFirst returns false on an empty result, which leads to the null branch
                    // below. Any extra rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // The entity is built only once a row exists, so a missing id never
                        // produces a half-filled object.
                        _result = new CollectionDBEntity();
                        final Integer _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                        }
                        _result.setCollectionId(_tmpCollectionId);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        _result.setItemId(_tmpItemId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _result.setNumber(_tmpNumber);
                        final String _tmpLocality;
                        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                        _result.setLocality(_tmpLocality);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                        }
                        final Date _tmpAcquisitionDate;
                        _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                        _result.setAcquisitionDate(_tmpAcquisitionDate);
                        final Double _tmpAcquisitionPrice;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                            _tmpAcquisitionPrice = null;
                        } else {
                            _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                        }
                        _result.setAcquisitionPrice(_tmpAcquisitionPrice);
                        final String _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                        _result.setPriceUnit(_tmpPriceUnit);
                        final Double _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        }
                        _result.setLength(_tmpLength);
                        final Double _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                        }
                        _result.setWidth(_tmpWidth);
                        final Double _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        }
                        _result.setHeight(_tmpHeight);
                        final String _tmpSizeUnit;
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                        _result.setSizeUnit(_tmpSizeUnit);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                        final List<String> _tmpImageUrl;
                        _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                        _result.setImageUrl(_tmpImageUrl);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _result.setNote(_tmpNote);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                        final List<String> _tmpOtherNames;
                        _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                        _result.setOtherNames(_tmpOtherNames);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpFormula;
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        _result.setFormula(_tmpFormula);
                        final String _tmpTypeDescription;
                        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                        _result.setTypeDescription(_tmpTypeDescription);
                        final String _tmpOriginalImageUrl;
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                        _result.setOriginalImageUrl(_tmpOriginalImageUrl);
                    } else {
                        // null is what observers receive for a missing id, so they must handle it
                        // like any other value.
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

    /**
     * Same lookup as getItemByCollectionId, but run once on the calling thread. It returns the
     * entity, or null when no row has that id.
     */
    @Override
    public CollectionDBEntity getItemByCollectionIdPlain(final int collectionId) {
        final String _sql = "SELECT * FROM CollectionDBEntity WHERE collectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
            final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final CollectionDBEntity _result;
            // Only the first row is mapped; a missing id returns null directly to the caller.
            if (_cursor.moveToFirst()) {
                _result = new CollectionDBEntity();
                final Integer _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                }
                _result.setCollectionId(_tmpCollectionId);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                _result.setLocality(_tmpLocality);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                }
                final Date _tmpAcquisitionDate;
                _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                _result.setAcquisitionDate(_tmpAcquisitionDate);
                final Double _tmpAcquisitionPrice;
                if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                    _tmpAcquisitionPrice = null;
                } else {
                    _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                }
                _result.setAcquisitionPrice(_tmpAcquisitionPrice);
                final String _tmpPriceUnit;
                _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                _result.setPriceUnit(_tmpPriceUnit);
                final Double _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                }
                _result.setLength(_tmpLength);
                final Double _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                }
                _result.setWidth(_tmpWidth);
                final Double _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final String _tmpSizeUnit;
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                _result.setSizeUnit(_tmpSizeUnit);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                final List<String> _tmpImageUrl;
                _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _result.setNote(_tmpNote);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                final List<String> _tmpOtherNames;
                _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                _result.setOtherNames(_tmpOtherNames);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpFormula;
                _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                _result.setFormula(_tmpFormula);
                final String _tmpTypeDescription;
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                _result.setTypeDescription(_tmpTypeDescription);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                _result.setOriginalImageUrl(_tmpOriginalImageUrl);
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
     * Observes the row whose item_id equals itemId. If several rows share that value, the first
     * one SQLite returns is delivered, and which one that is depends on SQLite, because the query
     * has no ORDER BY.
     */
    @Override
    public LiveData<CollectionDBEntity> getItemByItemId(final long itemId) {
        final String _sql = "select * from CollectionDBEntity where item_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // itemId is a primitive long bound directly, so there is no null case here. A row with a
        // NULL item_id never matches.
        _statement.bindLong(_argIndex, itemId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<CollectionDBEntity>() {
            @Override
            public CollectionDBEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
                    final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
                    final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    final CollectionDBEntity _result;
                    // An empty result yields null, which the LiveData passes on to observers; a
                    // later insert with this item_id then delivers the entity.
                    if (_cursor.moveToFirst()) {
                        _result = new CollectionDBEntity();
                        final Integer _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                        }
                        _result.setCollectionId(_tmpCollectionId);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        _result.setItemId(_tmpItemId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final String _tmpNumber;
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        _result.setNumber(_tmpNumber);
                        final String _tmpLocality;
                        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                        _result.setLocality(_tmpLocality);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                        }
                        final Date _tmpAcquisitionDate;
                        _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                        _result.setAcquisitionDate(_tmpAcquisitionDate);
                        final Double _tmpAcquisitionPrice;
                        if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                            _tmpAcquisitionPrice = null;
                        } else {
                            _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                        }
                        _result.setAcquisitionPrice(_tmpAcquisitionPrice);
                        final String _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                        _result.setPriceUnit(_tmpPriceUnit);
                        final Double _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        }
                        _result.setLength(_tmpLength);
                        final Double _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                        }
                        _result.setWidth(_tmpWidth);
                        final Double _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                        }
                        _result.setHeight(_tmpHeight);
                        final String _tmpSizeUnit;
                        _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                        _result.setSizeUnit(_tmpSizeUnit);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                        final List<String> _tmpImageUrl;
                        _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                        _result.setImageUrl(_tmpImageUrl);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _result.setNote(_tmpNote);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                        final List<String> _tmpOtherNames;
                        _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                        _result.setOtherNames(_tmpOtherNames);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpFormula;
                        _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                        _result.setFormula(_tmpFormula);
                        final String _tmpTypeDescription;
                        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                        _result.setTypeDescription(_tmpTypeDescription);
                        final String _tmpOriginalImageUrl;
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                        _result.setOriginalImageUrl(_tmpOriginalImageUrl);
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

    /**
     * Runs the item_id lookup at once on the calling thread and blocks until it finishes. It
     * returns the first matching entity or null, with no LiveData or other asynchronous wrapper
     * involved.
     */
    @Override
    public CollectionDBEntity getItemByItemIdAsync(final long itemId) {
        final String _sql = "select * from CollectionDBEntity where item_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
            final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final CollectionDBEntity _result;
            // Same single-row mapping as getItemByItemId, done once and returned directly.
            if (_cursor.moveToFirst()) {
                _result = new CollectionDBEntity();
                final Integer _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                }
                _result.setCollectionId(_tmpCollectionId);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                _result.setLocality(_tmpLocality);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                }
                final Date _tmpAcquisitionDate;
                _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                _result.setAcquisitionDate(_tmpAcquisitionDate);
                final Double _tmpAcquisitionPrice;
                if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                    _tmpAcquisitionPrice = null;
                } else {
                    _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                }
                _result.setAcquisitionPrice(_tmpAcquisitionPrice);
                final String _tmpPriceUnit;
                _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                _result.setPriceUnit(_tmpPriceUnit);
                final Double _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                }
                _result.setLength(_tmpLength);
                final Double _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                }
                _result.setWidth(_tmpWidth);
                final Double _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final String _tmpSizeUnit;
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                _result.setSizeUnit(_tmpSizeUnit);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                final List<String> _tmpImageUrl;
                _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _result.setNote(_tmpNote);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                final List<String> _tmpOtherNames;
                _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                _result.setOtherNames(_tmpOtherNames);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpFormula;
                _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                _result.setFormula(_tmpFormula);
                final String _tmpTypeDescription;
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                _result.setTypeDescription(_tmpTypeDescription);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                _result.setOriginalImageUrl(_tmpOriginalImageUrl);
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
     * Looks up one row by uid on the calling thread and returns the first match, or null when none
     * exists.
     */
    @Override
    public CollectionDBEntity getItemByUid(final String uid) {
        // With SQLite's default collation, = compares text case-sensitively, so uids that differ
        // only in letter case do not match.
        final String _sql = "select * from CollectionDBEntity where uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uid binds NULL, and uid = NULL never matches. The method therefore returns null
        // rather than finding rows whose uid is NULL.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        // The statement and cursor are both freed in the finally block below, whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_date");
            final int _cursorIndexOfAcquisitionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisition_price");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "formula");
            final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "type_description");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final CollectionDBEntity _result;
            // Duplicate uids are not detected here: the first row returned wins and the rest are
            // skipped. getItemCountByUid reports how many rows share a uid.
            if (_cursor.moveToFirst()) {
                _result = new CollectionDBEntity();
                final Integer _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
                }
                _result.setCollectionId(_tmpCollectionId);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                _result.setItemId(_tmpItemId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                _result.setLocality(_tmpLocality);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAcquisitionDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAcquisitionDate);
                }
                final Date _tmpAcquisitionDate;
                _tmpAcquisitionDate = __dataBaseConverter.longToDate(_tmp);
                _result.setAcquisitionDate(_tmpAcquisitionDate);
                final Double _tmpAcquisitionPrice;
                if (_cursor.isNull(_cursorIndexOfAcquisitionPrice)) {
                    _tmpAcquisitionPrice = null;
                } else {
                    _tmpAcquisitionPrice = _cursor.getDouble(_cursorIndexOfAcquisitionPrice);
                }
                _result.setAcquisitionPrice(_tmpAcquisitionPrice);
                final String _tmpPriceUnit;
                _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
                _result.setPriceUnit(_tmpPriceUnit);
                final Double _tmpLength;
                if (_cursor.isNull(_cursorIndexOfLength)) {
                    _tmpLength = null;
                } else {
                    _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                }
                _result.setLength(_tmpLength);
                final Double _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _tmpWidth = null;
                } else {
                    _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
                }
                _result.setWidth(_tmpWidth);
                final Double _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final String _tmpSizeUnit;
                _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                _result.setSizeUnit(_tmpSizeUnit);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfImageUrl);
                final List<String> _tmpImageUrl;
                _tmpImageUrl = __dataBaseConverter.stringToListString(_tmp_1);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _result.setNote(_tmpNote);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = __dataBaseConverter.longToDate(_tmp_2);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfOtherNames);
                final List<String> _tmpOtherNames;
                _tmpOtherNames = __dataBaseConverter.stringToListString(_tmp_3);
                _result.setOtherNames(_tmpOtherNames);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpFormula;
                _tmpFormula = _cursor.getString(_cursorIndexOfFormula);
                _result.setFormula(_tmpFormula);
                final String _tmpTypeDescription;
                _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
                _result.setTypeDescription(_tmpTypeDescription);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                _result.setOriginalImageUrl(_tmpOriginalImageUrl);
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
     * Counts rows with the given uid on the calling thread. A result above 0 means at least one
     * row already uses that uid.
     */
    @Override
    public Integer getItemCountByUid(final String uid) {
        final String _sql = "select count(*) from CollectionDBEntity where uid =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uid binds NULL, so the count is 0 rather than the number of rows whose uid is
        // NULL.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // COUNT(*) always returns one non-null row, so the boxed result is a number, 0 when
            // nothing matches. The null branches cover only a result that has no row.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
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
     * Observes the number column of every row as a list of strings, refreshed after each change to
     * the table. Rows with a NULL number appear as null entries. Duplicates are kept, because the
     * query neither filters nor uses DISTINCT.
     */
    @Override
    public LiveData<List<String>> getAllNumbers() {
        final String _sql = "select number from CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only one column is selected, so it is read by position 0 rather than looked
                    // up by name.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    // moveToNext starts before the first row and visits each row once; an empty
                    // table gives an empty list.
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released when this Callable is collected; until then the number query can run
                // again after every change.
                _statement.release();
            }
        });
    }

    /**
     * The same number list, read once on the calling thread and returned directly. It keeps null
     * entries for NULL numbers, and its row order is unspecified.
     */
    @Override
    public List<String> getAllNumbersPlain() {
        final String _sql = "select number from CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observes every stored uid as a list, re-read after each change to CollectionDBEntity. NULL
     * uids come back as null entries, and a repeated uid appears once per row.
     */
    @Override
    public LiveData<List<String>> getAllUidsFromCollection() {
        final String _sql = "select uid from CollectionDBEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"CollectionDBEntity"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Position 0 is the only selected column, uid, and getString keeps NULL as
                        // null.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released once this Callable is collected, like the statements of the other
                // LiveData queries.
                _statement.release();
            }
        });
    }
}
