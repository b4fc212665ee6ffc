// Stand-in for the app's own server (see StandInServer): what it keeps while it runs — users and
// their tokens, each user's history of identified items, collections, wishes, collects, chat
// sessions with the support bot, and the feedback and support tickets sent to it.
package standin.server

import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong

class User(val userId: Long, val uuid: String, val createdAt: Long) {
    var email: String? = null
    var password: String? = null
    var nickname: String? = null
    var growsPriceLabel: String? = null
    val history = LinkedHashMap<Long, JsonObject>()
    val collections = LinkedHashMap<Long, JsonObject>()
    val wishes = LinkedHashMap<Long, JsonObject>()
    val collects = HashSet<String>()
    val chatSessions = java.util.concurrent.ConcurrentHashMap<Long, ChatSession>()

    val guest: Boolean
        get() = email == null
}

class Store {
    private val ids = AtomicLong(1000)
    private val users = ArrayList<User>()
    private val tokens = HashMap<String, User>()
    val feedback = ArrayList<JsonObject>()
    val tickets = ArrayList<JsonObject>()

    fun nextId(): Long = ids.incrementAndGet()

    @Synchronized
    fun userOfToken(token: String?): User? = token?.let { tokens[it] }

    /** The guest user of a device, created on its first login. */
    @Synchronized
    fun guest(deviceId: String): User =
        users.firstOrNull { it.guest && it.uuid == deviceId } ?: User(nextId(), deviceId, now()).also { users.add(it) }

    /** Signs in the email account, creating it on first use; a wrong password is refused. */
    @Synchronized
    fun account(email: String, password: String?, deviceId: String): User {
        val known = users.firstOrNull { it.email.equals(email, ignoreCase = true) }
        if (known != null) {
            if (known.password != password) throw ApiError(ErrorCode.ACCESS_DENIED, "wrong password")
            return known
        }
        return User(nextId(), deviceId, now()).also {
            it.email = email
            it.password = password
            it.nickname = email.substringBefore('@')
            users.add(it)
        }
    }

    @Synchronized
    fun issueToken(user: User): String = newToken().also { tokens[it] = user }

    /** The user that holds item itemId in its history, for the deprecated community pages. */
    @Synchronized
    fun allHistory(): List<Pair<User, JsonObject>> = users.flatMap { user -> user.history.values.map { user to it } }

    fun now(): Long = System.currentTimeMillis() / 1000
}
