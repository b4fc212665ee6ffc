/*
 * Room query interface for the simple-item table, keyed by itemId. LiveData reads re-emit on table
 * changes, and plain reads run once on the calling thread. Inserts replace by primary key, and two
 * single-column updates change uid or customName in place.
 */
package com.zaldanor.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldanor.data.database.entity.SimpleItemDBEntity

@Dao
interface SimpleItemDao {

    /**
     * The inner join keeps only items whose uid matches a collection row. An item appears once for
     * each collection row that shares its uid.
     */
    @Query("SELECT w.* FROM SimpleItemDBEntity w INNER JOIN CollectionDBEntity c ON w.uid = c.uid ORDER BY w.createdAt DESC")
    @Deprecated("could cause OOM")
    fun getAll(): LiveData<List<SimpleItemDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg simpleItemEntity: SimpleItemDBEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(simpleItemEntity: SimpleItemDBEntity)

    @Query("SELECT * FROM SimpleItemDBEntity WHERE itemId = :itemId")
    fun getItemByItemId(itemId: Long): LiveData<SimpleItemDBEntity>

    @Query("SELECT * FROM SimpleItemDBEntity WHERE itemId = :itemId")
    fun getPlainItemByItemId(itemId: Long): SimpleItemDBEntity?

    @Query("SELECT formula FROM SimpleItemDBEntity WHERE itemId = :itemId")
    fun getFormula(itemId: Long): String

    @Query("SELECT pictureAlias FROM SimpleItemDBEntity WHERE itemId = :itemId")
    fun getAlias(itemId: Long): String

    @Delete
    fun delete(simpleItemEntity: SimpleItemDBEntity)

    @Query("DELETE from SimpleItemDBEntity WHERE itemId = :itemId")
    fun delete(itemId: Long)

    @Query("DELETE from SimpleItemDBEntity")
    fun deleteAll()

    /**
     * Order depends on sortKey. With 'name', the second CASE is NULL for every row, so rows sort
     * by name ascending. With 'time', only createdAt counts, newest first. Any other key leaves
     * the order to SQLite.
     */
    @Query("SELECT * FROM SimpleItemDBEntity ORDER BY CASE WHEN :sortKey = 'name' THEN name END ASC, CASE WHEN :sortKey = 'time' THEN createdAt END DESC LIMIT :count")
    fun getPagedData(count: Int, sortKey: String): LiveData<List<SimpleItemDBEntity>>

    @get:Query("SELECT count(name) FROM SimpleItemDBEntity ORDER BY imageUrls")
    val count: LiveData<Int>

    @Query("SELECT * FROM SimpleItemDBEntity WHERE name like '%' || :keyword || '%' ORDER BY imageUrls LIMIT :count")
    fun getSearchData(count: Int, keyword: String): LiveData<List<SimpleItemDBEntity>>

    /**
     * If no row has this itemId, nothing changes.
     */
    @Query("UPDATE SimpleItemDBEntity set uid = :uid WHERE itemId = :itemId")
    fun updateUid(itemId: Long, uid: String)

    @Query("UPDATE SimpleItemDBEntity set customName = :customName WHERE itemId = :itemId")
    fun updateCustomName(itemId: Long, customName: String)
}
