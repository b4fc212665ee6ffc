/*
 * Robolectric tests that run the data-layer repositories against a StandInServer started anew for
 * each test, with its url in the HOST system property and the wish DAO emptied first. Repository
 * results arrive as LiveData, so the await extension observes them and pumps the main looper until
 * a wanted value appears or five seconds pass. The first test takes one wish through the server
 * and local storage and then out of both. The second fetches popular items, stops the server, and
 * reads them again with needFetch = false, expecting the same cmsUid list.
 */
package com.zaldanor.data.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.DataTestApplication
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.network.model.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.util.Date

/** ItemRepository and SearchRepository in step with the stand-in server and the local database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApplication::class)
class RepositoryServerTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // Clearing every row first lets the later checks expect exactly one local wish and then a
        // count of 0.
        DBManager.wishDao.deleteAll()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /** Runs the main looper until the LiveData holds a value that meets done. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        // The empty observer keeps the LiveData active; a LiveData that starts its work only in
        // onActive would never get a value without one.
        observeForever { }
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Runs tasks queued on the main looper, such as postValue deliveries from background
            // threads.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value: $value")
    }

    @Test
    fun wishIsSavedOnTheServerAndLocallyThenDeletedFromBoth() {
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-data", LanguageCode.English, "US", null))
        val repository = ItemRepository.getInstance()
        val wishes = Wishes().apply {
            uid = "quartz"; name = "Quartz"; createdAt = Date(); originalImageUrl = "q.jpg"
        }
        val added = repository.addWishMethod(wishes).await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, added.status)
        val saved = added.data!!
        var stored = false
        // The server-assigned wishId is copied into the wishes before conversion, so the local row
        // and the server entry share one id for the deletes below.
        repository.addWishToDB(WishItemDBEntity.convert2WishesDBItem(saved.wishes.apply { wishId = saved.wishId })) { stored = true }
        while (!stored) shadowOf(Looper.getMainLooper()).idle()

        val local = repository.getAllWishItemMethodDB(10, "time").await().data!!
        assertEquals(listOf("Quartz"), local.map { it.name })
        val onServer = ItemRepository.instance.getAllWishMethod().await { it.status != Status.LOADING }
        assertEquals(listOf("quartz"), onServer.data!!.wishes.map { it.uid })

        val wishId = local.single().wishId!!
        assertEquals(Status.SUCCESS, repository.deleteWishMethod(wishId).await { it.status != Status.LOADING }.status)
        var deleted = false
        repository.deleteWishFromDB(wishId) { deleted = true }
        while (!deleted) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, DBManager.getWishDao().count.await())
        assertTrue(repository.getAllWishMethod().await { it.status != Status.LOADING }.data!!.wishes.isEmpty())
    }

    @Test
    fun popularItemsAreFetchedOnceThenReadFromTheDatabase() {
        val repository = SearchRepository.getInstance().build(server.url)
        // This waits for SUCCESS, not just for the status to leave LOADING. An ERROR answer
        // therefore runs out the five seconds and fails with its value in the message.
        val fetched = repository.getAllPopularItemsMethod().await { it.status == Status.SUCCESS }.data!!
        assertTrue(fetched.isNotEmpty())
        server.stop()
        val fromDatabase = repository.getAllPopularItemsMethod(needFetch = false).await { it.status == Status.SUCCESS }.data!!
        assertEquals(fetched.map { it.cmsUid }, fromDatabase.map { it.cmsUid })
        // The server is restarted so tearDown has a running server to stop.
        server = StandInServer().start()
    }
}
