package com.zaldanor.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldanor.data.database.entity.PopularItemDBEntity

@Dao
interface PopularItemDao {

    /**
     * Rows are ordered by name only. Rows with an equal name come back in no fixed order.
     */
    @Query("SELECT * FROM PopularItemDBEntity ORDER BY name ASC")
    fun getAll(): LiveData<List<PopularItemDBEntity>>

    /**
     * Rows in the order they were stored, which is the server's order: the screens act on a card
     * by its position.
     */
    @Query("SELECT * FROM PopularItemDBEntity ORDER BY rowid ASC")
    fun getAllInServerOrder(): LiveData<List<PopularItemDBEntity>>

    /**
     * A row with an existing cmsUid is replaced, so reinserting a fetched list refreshes entries
     * in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg popularItemDBEntity: PopularItemDBEntity)
}
