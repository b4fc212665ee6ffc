/*
 * Holds one process-wide AppDatabase, opened lazily with the application context the first time
 * any DAO is used, and hands out its DAOs as lazy properties. A schema version change without a
 * migration drops and recreates the file. Main-thread queries are allowed, so synchronous DAO
 * methods do not throw when called from the UI thread.
 */
package com.zaldanor.data.database

import androidx.room.Room
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.data.database.dao.CollectionDao
import com.zaldanor.data.database.dao.PopularItemDao
import com.zaldanor.data.database.dao.SimpleItemDao
import com.zaldanor.data.database.dao.WishDao

object DBManager {
    private val database by lazy {
        Room
            .databaseBuilder(
                AppContext.peekContext().applicationContext,
                AppDatabase::class.java,
                "pelmevia.db"
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * JvmName renames the generated getter so it does not clash with the explicit get function of
     * the same name below.
     */
    @get:JvmName("simpleItemDao")
    val simpleItemDao: SimpleItemDao by lazy { database.simpleItemDao }
    @get:JvmName("collectionDao")
    val collectionDao: CollectionDao by lazy { database.collectionDao }
    val popularItemDao: PopularItemDao by lazy { database.popularItemDao }
    @get:JvmName("wishDao")
    val wishDao: WishDao by lazy { database.wishDao }

    // Callers use both DBManager.wishDao and DBManager.getWishDao().
    fun getSimpleItemDao(): SimpleItemDao = simpleItemDao
    fun getCollectionDao(): CollectionDao = collectionDao
    fun getWishDao(): WishDao = wishDao
}
