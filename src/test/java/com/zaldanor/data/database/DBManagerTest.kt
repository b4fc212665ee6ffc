/*
 * Checks DBManager's three DAOs on Robolectric's SQLite. Each test inserts a few rows, reads paged
 * LiveData under each sort key, then counts, looks up and deletes. setUp moves the arch task
 * executor onto the calling thread and empties all three tables, so each test sees only its own
 * rows. Because of that executor, a LiveData value is already set by the time the next line reads
 * it. tearDown clears the delegate again.
 */
package com.zaldanor.data.database

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.collection.Collection
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.zaldanor.data.DataTestApplication
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.database.entity.WishItemDBEntity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Collections, wishes and history through DBManager's DAOs on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApplication::class)
class DBManagerTest {

    @Before
    fun setUp() {
        // LiveData and Room's query executor run on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // With all three overrides running inline, disk work and main thread posts both happen
            // on the test thread before the call returns.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // Emptied before every test so that rows left by an earlier test never change counts or
        // page order.
        DBManager.collectionDao.deleteAll()
        DBManager.wishDao.deleteAll()
        DBManager.simpleItemDao.deleteAll()
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Observing makes the LiveData active, and with the inline executor its value is computed
     * before value is read.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever { }
        return value
    }

    @Test
    fun collectionsAreSavedPagedByEachSortKeyCountedAndDeleted() {
        val dao = DBManager.getCollectionDao()
        listOf(Triple("Quartz", "2", "Brazil"), Triple("Agate", "3", "Uruguay"), Triple("Jasper", "1", "Arizona"))
            .forEach { (name, number, locality) ->
                dao.insert(CollectionDBEntity().apply {
                    this.name = name; this.number = number; this.locality = locality
                    imageUrl = listOf("a.jpg"); otherNames = listOf("other $name"); createdAt = Date(1000)
                })
            }
        // count caps the page size, so page("name", 2) keeps only the first two by name.
        fun page(sortKey: String, count: Int = 10) = dao.getPagedData(count, sortKey).now()!!.map { it.name }
        assertEquals(listOf("Agate", "Jasper", "Quartz"), page("name"))
        // Every row has the same createdAt, so this order comes from how the time query breaks
        // ties: here it is the reverse of insertion order.
        assertEquals(listOf("Jasper", "Agate", "Quartz"), page("time"))
        // Numbers are the strings 2, 3 and 1, so ascending order gives Jasper, Quartz, Agate.
        // Locality (Arizona, Brazil, Uruguay) gives the same order.
        assertEquals(listOf("Jasper", "Quartz", "Agate"), page("number"))
        assertEquals(listOf("Jasper", "Quartz", "Agate"), page("locality"))
        assertEquals(listOf("Agate", "Jasper"), page("name", 2))
        // The count LiveData is kept so its value can be read again after the delete without
        // observing anew.
        val count = dao.count
        assertEquals(3, count.now())

        // Reading the row back shows that the list and date fields survive storage unchanged.
        val stored = dao.allCollections.first { it.name == "Agate" }
        assertEquals(listOf("a.jpg"), stored.imageUrl)
        assertEquals(listOf("other Agate"), stored.otherNames)
        assertEquals(Date(1000), stored.createdAt)
        dao.delete(stored.collectionId!!)
        // The already observed count shows 2 after the delete, with no new observe call.
        assertEquals(2, count.value)
        assertEquals(2, dao.getCountSync())
    }

    @Test
    fun aServerCollectionKeepsItsOriginalImageWhenStored() {
        val collection = Collection(JSONObject(
            """{"collection_id": 7, "names": ["Quartz"], "original_image_url": "https://img.example/quartz.jpg"}"""
        ))
        // convert carries the server collection's original_image_url into the entity's
        // originalImageUrl.
        DBManager.getCollectionDao().insert(CollectionDBEntity.convert(collection))

        assertEquals("https://img.example/quartz.jpg", DBManager.getCollectionDao().allCollections.single().originalImageUrl)
    }

    @Test
    fun wishesAreSavedPagedCountedAndDeleted() {
        val dao = DBManager.getWishDao()
        // The index i gives wishId 10, 11 and 12 and uid u0, u1 and u2, and the times 1, 3 and 2
        // make Beryl the newest.
        listOf("Opal" to 1L, "Beryl" to 3L, "Topaz" to 2L).forEachIndexed { i, (name, time) ->
            dao.insert(WishItemDBEntity().apply { wishId = 10 + i; uid = "u$i"; this.name = name; createdAt = Date(time) })
        }
        assertEquals(listOf("Beryl", "Opal", "Topaz"), dao.getPagedData(10, "name").now()!!.map { it.name })
        // Newest first by time: Beryl (3), Topaz (2), Opal (1).
        assertEquals(listOf("Beryl", "Topaz", "Opal"), dao.getPagedData(10, "time").now()!!.map { it.name })
        assertEquals(3, dao.count.now())
        assertEquals(listOf("u0", "u1", "u2"), DBManager.wishDao.wishUidList.sorted())
        assertEquals(11, dao.getWishIdByUid("u1"))
        // Deletes by wish id: 11 is Beryl, the row with uid u1, so the uid lookup then returns
        // null.
        dao.delete(11)
        assertEquals(2, dao.count.now())
        assertEquals(null, dao.getWishIdByUid("u1"))
    }

    @Test
    fun historyIsSavedPagedCountedAndDeleted() {
        val dao = DBManager.getSimpleItemDao()
        listOf("Mica" to 5L, "Calcite" to 9L, "Pyrite" to 7L).forEachIndexed { i, (name, time) ->
            val item = SimpleItem(0).apply {
                // itemId is 100 plus the index, so Calcite, at index 1, gets 101.
                this.name = name; itemId = 100L + i; cmsNameUid = "c$i"
                itemImage = ItemImage(); shootAt = Date(time)
            }
            // The typeDescription set after convert is what getAlias later returns.
            dao.insert(SimpleItemDBEntity.convert(item).apply { typeDescription = "alias $name"; formula = "F$i" })
        }
        assertEquals(listOf("Calcite", "Mica", "Pyrite"), dao.getPagedData(10, "name").now()!!.map { it.name })
        // Newest shootAt first: Calcite (9), Pyrite (7), Mica (5).
        assertEquals(listOf("Calcite", "Pyrite", "Mica"), dao.getPagedData(10, "time").now()!!.map { it.name })
        assertEquals(3, dao.count.now())
        assertEquals("alias Calcite", dao.getAlias(101))
        // updateUid changes cmsNameUid for item 101, which is read back through the stored row's
        // convert.
        dao.updateUid(101, "new")
        assertEquals("new", dao.getPlainItemByItemId(101)!!.convert().cmsNameUid)
        // Deleting item 101 removes Calcite, so both the count and the lookup change.
        dao.delete(101L)
        assertEquals(2, dao.count.now())
        assertEquals(null, dao.getPlainItemByItemId(101))
    }
}
