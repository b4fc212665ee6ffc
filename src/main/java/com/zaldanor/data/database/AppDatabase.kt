/*
 * Declares the Room database with four tables, one per entity class, and one DAO getter for each.
 * Room generates the concrete class, and DBManager builds the only instance. Converters is
 * registered for the whole database, so every entity and DAO can use its mappings.
 */
package com.zaldanor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zaldanor.data.database.dao.CollectionDao
import com.zaldanor.data.database.dao.PopularItemDao
import com.zaldanor.data.database.dao.SimpleItemDao
import com.zaldanor.data.database.dao.WishDao
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity

/**
 * Raising the version without a migration wipes the stored data, because DBManager builds with
 * fallbackToDestructiveMigration.
 */
@Database(entities = [SimpleItemDBEntity::class, CollectionDBEntity::class, PopularItemDBEntity::class, WishItemDBEntity::class], version = 8, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val simpleItemDao: SimpleItemDao
    abstract val collectionDao: CollectionDao
    abstract val popularItemDao: PopularItemDao
    abstract val wishDao: WishDao
}
