/*
 * Room query interface for the wish table, keyed by wishId. Inserts replace rows with the same
 * key. Reads come either as LiveData that re-emits on change or as lists returned at once.
 */
package com.zaldanor.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldanor.data.database.entity.WishItemDBEntity

@Dao
interface WishDao {

    @Query("SELECT * FROM WishItemDBEntity ORDER BY createdAt DESC")
    @Deprecated("could cause OOM")
    fun getAll(): LiveData<List<WishItemDBEntity>>

    /**
     * Lists every row's uid, repeats included; wishUidList returns each uid only once.
     */
    @Query("SELECT uid FROM WishItemDBEntity")
    fun getAllWishUids(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg wishItemEntity: WishItemDBEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wishItemDBEntity: WishItemDBEntity)

    @Query("SELECT * FROM WishItemDBEntity WHERE wishId = :wishId")
    fun getItemByUid(wishId: Int): LiveData<WishItemDBEntity>

    @get:Query("SELECT distinct uid FROM WishItemDBEntity")
    val wishUidList: List<String>

    @Delete
    fun delete(wishItemEntity: WishItemDBEntity)

    @Query("DELETE from WishItemDBEntity WHERE wishId = :wishId")
    fun delete(wishId: Int)

    @Query("DELETE from WishItemDBEntity")
    fun deleteAll()

    /**
     * Returns null when no wish has this uid.
     */
    @Query("SELECT wishId FROM WishItemDBEntity WHERE uid = :uid")
    fun getWishIdByUid(uid: String): Int?

    @Query("SELECT * FROM WishItemDBEntity ORDER BY CASE WHEN :sortKey = 'name' THEN name END ASC, CASE WHEN :sortKey = 'time' THEN createdAt END DESC LIMIT :count")
    fun getPagedData(count: Int, sortKey: String): LiveData<List<WishItemDBEntity>>

    /**
     * count(name) leaves out rows whose name is null.
     */
    @get:Query("SELECT count(name) FROM WishItemDBEntity ORDER BY itemId")
    val count: LiveData<Int>

    /**
     * Matches the keyword anywhere in the name and lists the highest itemId first.
     */
    @Query("SELECT * FROM WishItemDBEntity WHERE name like '%' || :keyword || '%' ORDER BY itemId DESC LIMIT :count")
    fun getSearchData(count: Int, keyword: String): LiveData<List<WishItemDBEntity>>
}
