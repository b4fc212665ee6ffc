/*
 * Room query interface for the collection table. LiveData methods re-run and emit again whenever
 * the table changes, while plain methods return once, on the calling thread. Most reads list rows
 * newest first by createdAt. Inserts replace a row with the same collectionId, and deletes go by
 * entity, by id, or all at once.
 */
package com.zaldanor.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldanor.data.database.entity.CollectionDBEntity

@Dao
interface CollectionDao {

    @Query("SELECT * FROM CollectionDBEntity ORDER BY createdAt DESC")
    fun getAll(): LiveData<List<CollectionDBEntity>>

    @get:Query("SELECT * FROM CollectionDBEntity ORDER BY createdAt DESC")
    val allCollections: List<CollectionDBEntity>

    /**
     * REPLACE deletes any row with the same collectionId and then inserts; a null collectionId
     * gets a new generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg collectionDBEntity: CollectionDBEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(collectionDBEntity: CollectionDBEntity)

    @Query("SELECT * FROM CollectionDBEntity ORDER BY createdAt DESC LIMIT :count")
    fun getPagedData(count: Int, sortKey: String): LiveData<List<CollectionDBEntity>>

    /**
     * With page 20 and sortKey 40, the query skips the 40 newest rows and returns the next 20.
     */
    @Query("SELECT * FROM CollectionDBEntity ORDER BY createdAt DESC LIMIT :page OFFSET :sortKey")
    fun getPagedData(page: Int, sortKey: Int): List<CollectionDBEntity>

    @Delete
    fun delete(collectionDBEntity: CollectionDBEntity)

    @Query("DELETE from CollectionDBEntity WHERE collectionId = :collectionId")
    fun delete(collectionId: Int)

    @Query("DELETE from CollectionDBEntity")
    fun deleteAll()

    /**
     * count(name) skips rows whose name is null, so it can be lower than the row total.
     */
    @get:Query("SELECT count(name) FROM CollectionDBEntity ORDER BY createdAt DESC")
    val count: LiveData<Int>

    @Query("SELECT count(name) FROM CollectionDBEntity ORDER BY createdAt DESC")
    fun getCountSync(): Int

    /**
     * The % wildcards match the keyword anywhere in the name, and an empty keyword matches every
     * non-null name. SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM CollectionDBEntity WHERE name like '%' || :keyword || '%' ORDER BY createdAt DESC LIMIT :count")
    fun getSearchData(count: Int, keyword: String): LiveData<List<CollectionDBEntity>>

    /**
     * Returns the collectionId of a row with this uid, or null if none has it; with several
     * matches, Room takes the first row returned.
     */
    @Query("SELECT collectionId FROM CollectionDBEntity WHERE uid = :uid")
    fun getItemCountByUid(uid: String): Int?

    @Query("SELECT * FROM CollectionDBEntity WHERE collectionId = :collectionId")
    fun getItemByCollectionId(collectionId: Int): LiveData<CollectionDBEntity>

    @Query("SELECT * FROM CollectionDBEntity WHERE collectionId = :collectionId")
    fun getItemByCollectionIdPlain(collectionId: Int): CollectionDBEntity

    @Query("SELECT * FROM CollectionDBEntity WHERE itemId = :itemId")
    fun getItemByItemId(itemId: Long): LiveData<CollectionDBEntity>

    @Query("SELECT * FROM CollectionDBEntity WHERE uid = :uid")
    fun getItemByUid(uid: String): CollectionDBEntity?

    @Query("SELECT * FROM CollectionDBEntity WHERE itemId = :itemId")
    fun getItemByItemIdAsync(itemId: Long): CollectionDBEntity?

    @Query("SELECT uid FROM CollectionDBEntity")
    fun getAllUidsFromCollection(): LiveData<List<String>>

    @Query("SELECT number FROM CollectionDBEntity ORDER BY createdAt DESC")
    fun getAllNumbers(): LiveData<List<String>>

    @Query("SELECT number FROM CollectionDBEntity ORDER BY createdAt DESC")
    fun getAllNumbersPlain(): List<String>
}
