/*
 * Robolectric tests of the network layer against a StandInServer, started anew for each test and
 * published through the HOST system property. ApiServer.accessToken is reset to null before each
 * test, so every test starts logged out. Most calls go through BaseRepository's app server with
 * sendMessageBlocking, which hands back the finished Resource. Calls that answer with LiveData go
 * through the await helper, which idles the main looper until the status leaves LOADING. login has
 * to run before calls that need a user, because an anonymous GetUserMessage is refused with
 * ACCESS_DENIED. The failure cases are a server error result, an unreachable port and an answer
 * that lacks a required key.
 */
package com.zaldanor.network

import android.os.Looper
import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.ErrorCodes
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.collection.Collection
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.component.generatedAPI.kotlinAPI.collection.SaveCollectionMessage
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.fensatix.generatedAPI.kotlinAPI.enums.EntranceType
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.android.picturexx.settings.vm.SignUpViewModel
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.base.repository.CmsRepository
import com.zaldanor.data.repository.GalleryRepository
import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ApiServerTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // accessToken is held on ApiServer itself, not on one instance, so a token from an earlier
        // test would otherwise carry over and make the anonymous call in failuresReachTheErrorPath
        // authorised.
        ApiServer.accessToken = null
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * The getter asks BaseRepository again on each use instead of keeping one instance in a field.
     */
    private val appServer get() = BaseRepository.getAppServer()

    private fun login() {
        val login = appServer.sendMessageBlocking(LoginOrCreateMessage("device-1", LanguageCode.English, "US", null))
        assertEquals(Status.SUCCESS, login.status)
        // A successful login must store the returned token in ApiServer.accessToken, which the
        // authorised calls in each test depend on.
        assertEquals(login.data!!.accessToken, ApiServer.accessToken)
    }

    /**
     * Waits up to ten seconds, idling the main looper every 10 ms, for a Resource whose status is
     * not LOADING. ERROR results are returned too, so callers check the status themselves.
     */
    private fun <T> await(liveData: LiveData<Resource<T>>): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = liveData.value
            if (value != null && value.status != Status.LOADING) return value
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun identifiedItemComesBackInHistoryAndDetail() {
        login()
        // Four arbitrary bytes in a .jpg temp file make up the uploaded photo.
        val image = File.createTempFile("rock", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // RecognizeMessage goes through sendMessage, which answers with LiveData, so the result is
        // awaited instead of blocked on.
        val recognize = await(
            appServer.sendMessage(
                RecognizeMessage(
                    LanguageCode.English, "US", CmsFormat.MARKDOWN, image, null, null, null, null, Date(),
                    PhotoFrom.ALBUM, null, true, 1, true, true, true, null, null
                )
            )
        )
        assertEquals(Status.SUCCESS, recognize.status)
        // The top name of the recognition must also come first in the detail fetched for the same
        // itemId.
        val best = recognize.data!!.cmsNames.first()
        val detail = appServer.sendMessageBlocking(GetItemDetailMessage(recognize.data!!.itemId, LanguageCode.English, "US"))
        assertEquals(best.uid, detail.data!!.item.cmsNames.first().uid)
        val history = appServer.sendMessageBlocking(ListMyCollectionsMessage())
        // The history has to hold exactly this one item, so the recognition was recorded for the
        // logged-in user.
        assertEquals(listOf(recognize.data!!.itemId), history.data!!.items.map { it.itemId })
        // nobody is VIP here
        assertFalse(appServer.sendMessageBlocking(GetVipCardMessage()).data!!.vipInfo.isVip)
    }

    @Test
    fun collectionsAndWishesAreKeptPerUser() {
        login()
        val collection = Collection().apply { uid = "quartz"; names = listOf("Quartz"); locality = "Arkansas" }
        val saved = appServer.sendMessageBlocking<SaveCollectionMessage>(SaveCollectionMessage(collection))
        val listed = appServer.sendMessageBlocking(GetCollectionListMessage(LanguageCode.English, "US")).data!!.collections
        assertEquals(listOf("Arkansas"), listed.map { it.locality })
        // The id assigned by the server is used for the delete, after which the list must be
        // empty.
        appServer.sendMessageBlocking(DeleteCollectionByIdMessage(saved.data!!.collectionId))
        assertTrue(appServer.sendMessageBlocking(GetCollectionListMessage(LanguageCode.English, "US")).data!!.collections.isEmpty())

        val wish = Wishes().apply { uid = "pyrite"; name = "Pyrite"; createdAt = Date(); originalImageUrl = "" }
        val added = appServer.sendMessageBlocking(AddWishMessage(wish))
        // Any id above 0 counts as assigned by the server; 0 or less fails.
        assertTrue(added.data!!.wishId > 0)
        val wishes = appServer.sendMessageBlocking(GetWishListMessage(LanguageCode.English, "US")).data!!.wishes
        assertEquals(listOf(added.data!!.wishId), wishes.map { it.wishId })
    }

    @Test
    fun catalogueSearchAndCmsNamesAndCommunityPages() {
        login()
        // The search is sent by a separate ApiServer built with the server url given directly, not
        // by the shared app server.
        val search = ApiServer.Builder().host(server.url).build()
            .sendMessageBlocking(FensaTixMessage("fool's", LanguageCode.English, "US", EntranceType.PLANTS))
        assertEquals(listOf("pyrite"), search.data!!.indexModels.map { it.uid })
        val cms = appServer.sendMessageBlocking(GetCmsNameMessage("amethyst", LanguageCode.English, "US")).data!!.cmsName
        // The ?. turns a missing parent into null, so the assertion fails instead of throwing.
        assertEquals("quartz", cms.taxonomyParent?.uid)
        // the Rx path of the older pages
        val observer = GalleryRepository.instance.getHomePages(1).test()
        // test() has subscribed a TestObserver; this loop idles the main looper until a value or
        // an error arrives, for up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checking for errors first makes a failed request report its error instead of failing on
        // values().first() with no element.
        observer.assertNoErrors()
        assertTrue(observer.values().first().data!!.homepages.isNotEmpty())
    }

    @Test
    fun userSignsUpAndSendsSupportTicket() {
        // as the sign-up screen and the Me page do it, through their view models
        val signUpViewModel = SignUpViewModel()
        signUpViewModel.signUpWithEmail("ann@example.com", "secret")
        // The view model keeps one observable per message class, and the email sign-up is answered
        // as a LoginOrCreateMessage.
        val signUp = await(signUpViewModel.getObservable(LoginOrCreateMessage::class.java))
        assertFalse(signUp.data!!.user.guestUser)
        val meViewModel = MeViewModel()
        meViewModel.getMeProfile()
        // The test expects the nickname "ann", the part of the sign-up email before the @.
        assertEquals("ann", await(meViewModel.getObservable(GetUserMessage::class.java)).data!!.user.nickname)
        val ticket = UserRepository.getInstance().submitSupportTicketMethodBlocking(
            email = "ann@example.com", supportType = SupportType.NORMAL_SUPPORT, title = "t", detail = mutableListOf(), tag = mutableListOf("autorestore")
        )
        // ticketId is nullable, so !! fails the test if none comes back, and > 0 checks that an id
        // was assigned.
        assertTrue(ticket.data!!.ticketId!! > 0)
        // The feedback call returns LiveData and is awaited like the recognition.
        val feedback = await(CmsRepository.getInstance().sendUserFeedbackMethod(
            "1", LanguageCode.English, "US", DeviceType.ANDROID, "15", "robolectric", "1.0.0", "app", "wrong name", "not quartz"
        ))
        assertTrue(feedback.data!!.feedbackId!! > 0)
    }

    @Test
    fun failuresReachTheErrorPath() {
        // unauthorised: no token yet
        val anonymous = appServer.sendMessageBlocking(GetUserMessage())
        // The token is still null here, so the Resource must carry an APIException with
        // ACCESS_DENIED. A failure of any other type fails the cast.
        assertEquals(ErrorCodes.ACCESS_DENIED.value, (anonymous.exception as APIException).code)
        login()
        // an error result of the server, handed to the screen's error handler
        val unknown = appServer.sendMessageBlocking(GetCmsNameMessage("no-such-rock", LanguageCode.English, "US"))
        var handled: Throwable? = null
        ResponseUtil.handleResult(unknown, object : DefaultResponseHandler<GetCmsNameMessage>() {
            override fun error(e: Throwable?) {
                handled = e
            }
        })
        // If handleResult does not call error(), handled stays null and the cast to APIException
        // throws, which also fails the test.
        assertEquals(ErrorCodes.NOT_FOUND.value, (handled as APIException).code)
        // unreachable server
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = ApiServer.Builder().host("http://127.0.0.1:$closedPort").build().sendMessageBlocking(GetUserMessage())
        assertEquals(Status.ERROR, unreachable.status)
        // A refused connection surfaces as an ERROR Resource whose exception has an IOException as
        // its cause.
        assertTrue(unreachable.exception.cause is IOException)
    }

    @Test
    fun answerWithoutRequiredKeyFails() {
        // A plain JDK HttpServer on a system-picked port answers every path with an empty response
        // object, without the keys that the wish-list answer must have.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            val body = """{"result": 1, "response": {}}""".toByteArray()
            // The byte length is sent in the headers before the body, as HttpExchange requires.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        try {
            val answer = ApiServer.Builder().host("http://127.0.0.1:" + http.address.port).build()
                .sendMessageBlocking(GetWishListMessage(LanguageCode.English, "US"))
            assertEquals(Status.ERROR, answer.status)
            assertTrue(answer.exception is NetworkException)
            // The missing key is caught while the answer is read, so the failure is a
            // NetworkException wrapping ParameterCheckFailException rather than an APIException.
            assertTrue(answer.exception.cause is ParameterCheckFailException)
        } finally {
            // stop(0) in finally frees the port without waiting, even when an assertion above
            // fails.
            http.stop(0)
        }
    }
}
