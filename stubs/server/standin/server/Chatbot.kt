// Stand-in for the app's own server (see StandInServer): the support chatbot. A user opens chat
// sessions and sends messages in them; the bot answers from the FAQ of catalogue.json (the entry
// whose keywords the question names most), else from the catalogue entry the question names, else
// it points to "Contact us". Answers can be tagged (like / dislike).
package standin.server

import com.google.gson.JsonObject

class ChatSession(val id: Long, val type: String) {
    val messages = ArrayList<JsonObject>()
}

object Chatbot {
    private const val FROM_USER = 1
    private const val FROM_BOT = 2

    fun createSession(c: Call): JsonObject {
        val session = ChatSession(c.store.nextId(), c.string("session_type"))
        synchronized(c.user) { c.user.chatSessions[session.id] = session }
        return Endpoints.ok(obj("session_id" to session.id))
    }

    fun sendMessage(c: Call): JsonObject {
        val session = c.user.chatSessions[c.long("session_id")]
            ?: throw ApiError(ErrorCode.NOT_FOUND, "no such chat session")
        val text = c.string("text")
        synchronized(session) {
            session.messages.add(message(c, FROM_USER, text))
            val answer = message(c, FROM_BOT, answer(c, text))
            session.messages.add(answer)
            return Endpoints.ok(obj("messages" to listOf(answer)))
        }
    }

    fun updateMessageTags(c: Call): JsonObject {
        val id = c.long("message_id")
        val message = c.user.chatSessions.values.flatMap { it.messages }
            .firstOrNull { it.get("message_id").asLong == id && it.get("from").asInt == FROM_BOT }
            ?: throw ApiError(ErrorCode.NOT_FOUND, "no such answer")
        message.add("tags", c.json("tags"))
        return Endpoints.ok(JsonObject())
    }

    private fun message(c: Call, from: Int, text: String): JsonObject = obj(
        "message_id" to c.store.nextId(),
        "from" to from,
        "message_content" to obj("text" to text),
        "send_at" to c.store.now()
    )

    /** The bot's answer to text. */
    fun answer(c: Call, text: String): String {
        val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val faq = c.catalogue.faq()
            .map { entry -> entry to entry.getAsJsonArray("keywords").count { k -> words.any { it.startsWith(k.asString) } } }
            .filter { it.second > 0 }
            .maxByOrNull { it.second }
        if (faq != null) return faq.first.str("answer")
        val lower = text.lowercase()
        val item = c.catalogue.items.firstOrNull { item ->
            (listOf(item.str("preferred_name"), item.str("latin_name")) + item.getAsJsonArray("common_names").map { it.asString })
                .any { it.isNotEmpty() && lower.contains(it.lowercase()) }
        }
        if (item != null) {
            return "**${item.str("preferred_name")}**: ${item.str("description")}\n\n" +
                "Hardness ${item.str("hardness")}, formula ${item.str("formula")}, colour ${item.str("color").lowercase()}."
        }
        return "I could not find an answer to that. Tap *Contact us* below and our team will help you."
    }
}
