// Stand-in for the app's own server (see StandInServer): the endpoints of the app's message
// classes (path below the host -> handler). Each answers from the catalogue and the stored data.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object Endpoints {

    private const val PAGE_SIZE = 20

    /**
     * Several handlers answer fixed data whatever the request holds: the A/B testing and tracking
     * endpoints always give empty lists or an empty object, and the message endpoints always give
     * no messages, only checking for a signed-in user.
     */
    private val handlers: Map<String, (Call) -> JsonObject> = mapOf(
        // user, config, vip (purchases do not exist here: nobody is VIP)
        "v3/user/login_or_create" to ::loginOrCreate,
        "v3/user/initialise" to { c -> ok(obj("user" to userJson(c.user), "vip_info" to vipInfo(c.user), "config" to clientConfig())) },
        "v3/user/get_user" to { c -> ok(obj("user" to userJson(c.user))) },
        "v3/user/get_config" to { c -> c.user; ok(obj("config" to clientConfig())) },
        "v3/user/update_user_additional_data" to ::updateAdditionalData,
        "v3/vip/get_vip_card" to { c -> ok(obj("vip_info" to vipInfo(c.user))) },
        "v3/config/get_abtesting_definitions" to { _ -> ok(obj("abtesting_variables" to JsonArray())) },
        "v3/config/get_abtesting_variables" to { _ -> ok(obj("abtestingVariableConfigs" to JsonArray())) },
        "v1/trackingconfig/get_all_data_v_type" to { _ -> ok(obj("dataVTypes" to JsonArray())) },
        "v1/datareceiver/tracking_list" to { _ -> ok(JsonObject()) },
        // identification and the history of identified items
        "v3/recognize/recognize" to ::recognize,
        "v3/recognize/recognize_sample" to ::recognizeSample,
        "v3/recognize/estimate_price" to ::estimatePrice,
        "v3/item/get_item_detail" to { c -> ok(obj("item" to itemDetail(c, historyItem(c)))) },
        "v3/item/list_my_collections" to { c -> ok(obj("items" to c.user.history.values.map { simpleItem(it) }.reversed())) },
        "v3/item/delete_item" to { c -> c.user.history.remove(c.long("item_id")); ok(JsonObject()) },
        "v3/item/change_item_cms_name" to ::changeItemCmsName,
        "v3/item/update_item_custom_name" to { c -> historyItem(c).addProperty("custom_name", c.string("custom_name")); ok(JsonObject()) },
        "v3/item/update_item_original_image_url" to { c -> setOriginalImage(c); ok(JsonObject()) },
        "v3/item/update_item_original_det_image_url" to { c -> setOriginalImage(c); ok(JsonObject()) },
        "v3/beautify/get_beautify_rock" to { c -> ok(obj("rock" to (historyItem(c).get("beautify_rock") ?: JsonArray()))) },
        "v3/beautify/beautify_rock_picture" to ::beautify,
        // collections and wishes
        "v3/collection/save_collection" to ::saveCollection,
        "v3/collection/get_collection_list" to { c -> ok(obj("collections" to c.user.collections.values.toList().reversed())) },
        "v3/collection/delete_collection_by_id" to { c -> c.user.collections.remove(c.long("collection_id")); ok(JsonObject()) },
        "v3/collection/delete_collection" to ::deleteCollectionOfItem,
        "v3/wish/add_wish" to ::addWish,
        "v3/wish/get_wish_list" to { c -> ok(obj("wishes" to c.user.wishes.values.toList().reversed())) },
        "v3/wish/delete_wish_by_id" to { c -> c.user.wishes.remove(c.long("wish_id")); ok(JsonObject()) },
        "v3/wish/delete_wish" to { c -> val uid = itemUid(c); c.user.wishes.values.removeIf { it.str("uid") == uid }; ok(JsonObject()) },
        "v3/wish/get_wish" to { c -> val uid = itemUid(c); ok(obj("is_wished" to c.user.wishes.values.any { it.str("uid") == uid })) },
        // catalogue content
        "v3/cms/get_cms_name" to { c -> ok(obj("cms_name" to c.catalogue.cmsName(catalogueItem(c, c.string("cms_name_id")), c.baseUrl))) },
        "v3/cms/get_cms_articles" to ::cmsArticles,
        "v3/cms/list_simple_items" to { c -> c.user; ok(obj("items" to if (c.string("content_type") == "real_vs_fake") c.catalogue.realFake(c.baseUrl) else c.catalogue.items.map { c.catalogue.simpleCmsItem(it, c.baseUrl) })) },
        "v3/cms/get_static_url" to ::staticUrl,
        "v3/article/article/get_article_list" to ::articleList,
        "v3/common/get_video_list" to ::videoList,
        "v3/common/get_location_by_rock_uid" to { c -> c.user; ok(obj("location_url" to Localities.rockUrl(c.baseUrl, catalogueItem(c, c.string("uid")).str("uid")))) },
        "v3/common/get_rocks_by_location_uid" to { c -> c.user; ok(obj("rock_url" to Localities.locationUrl(c.baseUrl, c.string("location_uid")))) },
        "v1/fensatix/search" to ::search,
        "v1/fensatix/cms_popular_list" to ::popularList,
        // feedback and support
        "v3/cms/user_feedback" to { c -> ok(obj("feedback_id" to keep(c, c.store.feedback))) },
        "v3/support/send_support_ticket" to { c -> ok(obj("ticket_id" to keep(c, c.store.tickets))) },
        "v3/chatbot/create_session" to Chatbot::createSession,
        "v3/chatbot/send_message" to Chatbot::sendMessage,
        "v3/chatbot/update_message_tags" to Chatbot::updateMessageTags,
        // the deprecated community pages
        "v1/homepage/get_homepages" to ::homepages,
        "v1/user/collect" to ::collect,
        "v1/item/get_identify_items" to ::identifyItems,
        "v1/item/get_nearby_items" to ::nearbyItems,
        "v1/item/submit_item_suggestion" to ::submitSuggestion,
        "v1/message/get_messages" to { c -> c.user; ok(obj("messages" to JsonArray())) },
        "v1/message/read_messages" to { c -> c.user; ok(JsonObject()) }
    )

    fun find(path: String): ((Call) -> JsonObject)? = handlers[path]

    fun ok(response: JsonObject): JsonObject = obj("result" to ErrorCode.SUCCESS, "response" to response)

    fun error(code: Int, message: String): JsonObject = obj("result" to code, "message" to message)

    // ---- user

    private fun loginOrCreate(c: Call): JsonObject {
        val info = c.optString("login_info")?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
        val user = if (info == null) {
            c.store.guest(c.string("device_id"))
        } else {
            c.store.account(info.str("login_key"), info.get("login_password")?.asString, c.optString("device_id") ?: newToken())
        }
        return ok(obj("user" to userJson(user), "access_token" to c.store.issueToken(user), "user_additional_data" to additionalData(user)))
    }

    private fun updateAdditionalData(c: Call): JsonObject {
        val user = c.user
        user.growsPriceLabel = if (c.string("is_clear_data") == "1") null else c.optString("grows_price_label") ?: user.growsPriceLabel
        return ok(obj("user_additional_data" to additionalData(user)))
    }

    private fun userJson(user: User) = obj(
        "user_id" to user.userId, "uuid" to user.uuid, "created_at" to user.createdAt,
        "nickname" to user.nickname, "email" to user.email, "guest_user" to user.guest
    )

    private fun additionalData(user: User) = obj("grows_price_label" to user.growsPriceLabel, "is_vip_in_history" to false, "today_user" to (user.createdAt / 86400 == System.currentTimeMillis() / 1000 / 86400))

    /**
     * The VIP card is fixed: never VIP and never on trial, whatever the user has done.
     */
    private fun vipInfo(user: User) = obj("user_id" to user.userId, "is_vip" to false, "is_trial" to false)

    private fun clientConfig() = obj(
        "auto_update" to obj("force_update" to false),
        "legal_config" to obj("privacy_policy_version" to 1, "terms_of_use_version" to 1)
    )

    // ---- identification and history

    private fun recognize(c: Call): JsonObject {
        val user = c.user
        val candidates = c.catalogue.identify(c.file("image"), c.optString("exclude_noxx") == "1")
        // nothing to identify: no item, names or probabilities
        val item = candidates.firstOrNull()?.let { newHistoryItem(c, user, it, c.optString("shoot_location")) }
        item?.add("candidates", array(candidates.map { it.str("uid") }))
        // The probabilities are a fixed list cut to the number of candidates, not scores for the
        // image. With two candidates the app gets 0.82 and 0.12, and with none it gets an empty
        // list and item_id 0.
        return ok(
            obj(
                "item_id" to (item?.get("item_id")?.asLong ?: 0L),
                "item_ids" to listOfNotNull(item?.get("item_id")?.asLong),
                "cms_names" to candidates.map { c.catalogue.cmsName(it, c.baseUrl) },
                "probabilities" to listOf(0.82, 0.12, 0.06).take(candidates.size),
                "user_similar_image_groups" to JsonArray()
            )
        )
    }

    private fun recognizeSample(c: Call): JsonObject {
        val user = c.user
        val entry = c.optString("sample_uid")?.let { catalogueItem(c, it) } ?: c.catalogue.items.first()
        val item = newHistoryItem(c, user, entry, null)
        return ok(
            obj(
                "item_id" to item.get("item_id").asLong,
                "cms_name" to c.catalogue.cmsName(entry, c.baseUrl),
                "sample_image_url" to c.catalogue.imageUrl(c.baseUrl, entry.str("uid"))
            )
        )
    }

    private fun estimatePrice(c: Call): JsonObject {
        c.user
        val entry = c.catalogue.identify(c.file("image")).first()
        val price = entry.get("price").asDouble
        // The estimate ignores the image beyond picking the first identified entry. Every figure
        // is a fixed multiple of that entry's catalogue price. For a price of 40, the main
        // estimate is 40 (20 to 60), and "largest_price" is 160 (80 to 240).
        fun range(value: Double) = obj(
            "estimated_value" to "%.0f".format(value),
            "estimated_upper_limit_value" to "%.0f".format(value * 1.5),
            "estimated_lower_limit_value" to "%.0f".format(value * 0.5)
        )
        return ok(
            obj(
                // the kind of estimate the entry takes (price by form and size, none, experts, diamond)
                "estimated_type" to (entry.get("estimated_type")?.asInt ?: 1),
                "estimated_value" to "%.0f".format(price),
                "estimated_upper_limit_value" to "%.0f".format(price * 1.5),
                "estimated_lower_limit_value" to "%.0f".format(price * 0.5),
                "lowest_price" to range(price * 0.25), "lower_price" to range(price * 0.5),
                "larger_price" to range(price * 2), "largest_price" to range(price * 4),
                "uid" to entry.str("uid")
            )
        )
    }

    private fun newHistoryItem(c: Call, user: User, entry: JsonObject, location: String?): JsonObject {
        val id = c.store.nextId()
        val uid = entry.str("uid")
        val image = c.catalogue.imageUrl(c.baseUrl, uid)
        val item = obj(
            "item_id" to id, "name" to entry.str("preferred_name"), "cms_name_uid" to uid,
            "item_image" to obj("image_url" to image, "thumbnail_url" to image, "icon_url" to image),
            "shoot_at" to c.store.now()
        )
        location?.let { item.add("location", com.google.gson.JsonParser.parseString(it)) }
        synchronized(user) { user.history[id] = item }
        return item
    }

    private fun historyItem(c: Call): JsonObject =
        c.user.history[c.long("item_id")] ?: throw ApiError(ErrorCode.NOT_FOUND, "no item " + c.long("item_id"))

    private fun itemUid(c: Call): String = historyItem(c).str("cms_name_uid")

    private fun simpleItem(item: JsonObject): JsonObject {
        val copy = item.deepCopy()
        listOf("candidates", "location", "beautify_rock").forEach { copy.remove(it) }
        return copy
    }

    private fun itemDetail(c: Call, item: JsonObject): JsonObject {
        val uids = listOf(item.str("cms_name_uid")) + (item.getAsJsonArray("candidates")?.map { it.asString } ?: emptyList())
        return obj(
            "item_id" to item.get("item_id").asLong, "name" to item.str("name"), "custom_name" to item.get("custom_name"),
            "item_image" to item.get("item_image"), "shoot_at" to item.get("shoot_at"),
            "cms_names" to uids.distinct().mapNotNull { c.catalogue.item(it) }.map { c.catalogue.cmsName(it, c.baseUrl) }
        )
    }

    private fun changeItemCmsName(c: Call): JsonObject {
        val item = historyItem(c)
        val entry = catalogueItem(c, c.string("cms_name_id"))
        item.addProperty("cms_name_uid", entry.str("uid"))
        item.addProperty("name", c.string("cms_name_name"))
        return ok(JsonObject())
    }

    private fun setOriginalImage(c: Call) {
        historyItem(c).getAsJsonObject("item_image").addProperty("original_url", c.string("image_url"))
    }

    private fun beautify(c: Call): JsonObject {
        val item = historyItem(c)
        // The upload is only required, never read. The returned picture URL depends only on a
        // fresh id, so any image gives the same kind of answer.
        c.file("image")
        val id = c.store.nextId()
        val rock = obj("beautify_rock_id" to id, "pic_url" to c.baseUrl + "/static/beautify/" + id + ".jpg")
        item.add("beautify_rock", rock)
        return ok(obj("rock" to rock))
    }

    // ---- collections and wishes

    private fun saveCollection(c: Call): JsonObject {
        val user = c.user
        val collection = c.json("collection").asJsonObject
        val known = collection.get("collection_id")?.asLong?.takeIf { user.collections.containsKey(it) }
        val id = known ?: c.store.nextId()
        collection.addProperty("collection_id", id)
        if (!collection.has("created_at")) collection.addProperty("created_at", c.store.now())
        synchronized(user) { user.collections[id] = collection }
        return ok(obj("collection_id" to id))
    }

    private fun deleteCollectionOfItem(c: Call): JsonObject {
        val itemId = c.long("item_id")
        c.user.collections.values.removeIf { it.get("item_id")?.asLong == itemId }
        return ok(JsonObject())
    }

    private fun addWish(c: Call): JsonObject {
        val user = c.user
        val wish = c.json("wishes").asJsonObject
        val uid = wish.str("uid")
        catalogueItem(c, uid)
        val id = user.wishes.values.firstOrNull { it.str("uid") == uid }?.get("wish_id")?.asLong ?: c.store.nextId()
        wish.addProperty("wish_id", id)
        synchronized(user) { user.wishes[id] = wish }
        return ok(obj("wish_id" to id, "wishes" to wish))
    }

    // ---- catalogue content

    private fun catalogueItem(c: Call, uid: String): JsonObject =
        c.catalogue.item(uid) ?: throw ApiError(ErrorCode.NOT_FOUND, "no catalogue entry $uid")

    private fun cmsArticles(c: Call): JsonObject {
        c.user
        return ok(obj("articles" to c.catalogue.articles().map {
            obj(
                "uid" to "article-" + it.get("feeds_id").asLong, "titles" to listOf(it.str("title")),
                "short_title" to it.str("title"), "summary" to it.str("sub_title"), "url" to c.baseUrl + "/static/" + it.str("link") + ".html"
            )
        }))
    }

    private fun articleList(c: Call): JsonObject {
        c.user
        return ok(obj("article_list" to c.catalogue.articles().map {
            obj(
                "feeds_id" to it.get("feeds_id").asLong, "title" to it.str("title"), "sub_title" to it.str("sub_title"),
                "main_image_url" to c.baseUrl + "/static/images/article-" + it.get("feeds_id").asLong + ".jpg",
                "link_url" to c.baseUrl + "/static/" + it.str("link") + ".html"
            )
        }))
    }

    private fun videoList(c: Call): JsonObject {
        c.user
        return ok(obj("videos" to c.catalogue.videos().map {
            val n = it.get("order").asInt
            obj(
                "title" to it.str("title"), "content_url" to c.baseUrl + "/static/videos/$n.mp4", "order" to n,
                "cover" to c.baseUrl + "/static/images/video-$n.jpg", "dark_cover" to c.baseUrl + "/static/images/video-$n-dark.jpg",
                "duration" to it.str("duration")
            )
        }))
    }

    private fun staticUrl(c: Call): JsonObject {
        c.user
        val uid = catalogueItem(c, c.string("uid")).str("uid")
        val type = c.string("content_type")
        return ok(obj("cms_static_url" to obj("light_url" to "${c.baseUrl}/static/$type/$uid.html", "dark_url" to "${c.baseUrl}/static/$type/$uid-dark.html")))
    }

    private fun search(c: Call): JsonObject =
        ok(obj("index_models" to c.catalogue.search(c.string("keyword")).mapIndexed { i, it -> c.catalogue.indexModel(it, c.baseUrl, i + 1) }))

    /** The popular topics of the search page, in the order it shows them. */
    private val topics = listOf(
        "healing_crystals" to "Healing Crystals", "tumbled_stones" to "Tumbled Stones",
        "birthstones" to "Birthstones", "zodiac_stones" to "Zodiac Stones"
    )
    private val months = listOf("January", "February", "March", "April", "May", "June", "July", "August",
        "September", "October", "November", "December")
    private val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
        "Sagittarius", "Capricorn", "Aquarius", "Pisces")

    private fun popularList(c: Call): JsonObject {
        val entrance = c.string("entrance")
        val list = topics.map { (uid, name) ->
            obj(
                "cms_uid" to uid, "name" to name,
                "image_url" to c.baseUrl + "/static/images/$uid.jpg", "url" to c.baseUrl + "/static/popular/$uid.json"
            )
        }
        return ok(obj(entrance to list))
    }

    /**
     * The content of a popular topic (GET static/popular/<topic>.json): for healing crystals and
     * tumbled stones the catalogue's items of that kind as index models (their kinds as tag fields);
     * for birthstones and zodiac stones twelve pages, one a month or sign, each with its stones.
     */
    fun popularTopic(catalogue: Catalogue, baseUrl: String, topic: String): JsonElement? {
        fun tag(name: String, display: String) = obj("type" to 0, "tag_name" to name, "display_tag_name" to display)
        fun stone(item: JsonObject) = obj(
            "uid" to item.str("uid"), "title" to item.str("preferred_name"), "summary" to item.str("description"),
            "image_url" to catalogue.imageUrl(baseUrl, item.str("uid")), "latin_name" to item.str("latin_name"),
            "common_names" to item.getAsJsonArray("common_names")
        )
        fun page(name: String, stones: List<JsonObject>) = obj(
            "uid" to name.lowercase(), "title" to name, "summary" to stones.joinToString(", ") { it.str("preferred_name") },
            "image_url" to baseUrl + "/static/images/" + name.lowercase() + ".jpg", "items" to stones.map { stone(it) }
        )
        return when (topic) {
            "healing_crystals", "tumbled_stones" -> {
                val key = if (topic == "healing_crystals") "healing_crystal" else "tumbled_stone"
                array(catalogue.items.filter { it.get(key).asBoolean }.mapIndexed { i, item ->
                    val fields = JsonObject()
                    if (item.get("healing_crystal").asBoolean) fields.add("Rock:Gemstone", tag("Rock:Gemstone", "Gemstone"))
                    if (item.get("tumbled_stone").asBoolean) fields.add("Rock:TumbledStone", tag("Rock:TumbledStone", "Tumbled Stone"))
                    catalogue.indexModel(item, baseUrl, i + 1).apply { add("fields", fields) }
                })
            }
            "birthstones" -> array(months.map { month -> page(month, catalogue.items.filter { it.str("birthstone") == month }) })
            "zodiac_stones" -> array(signs.map { sign ->
                page(sign, catalogue.items.filter { item -> item.getAsJsonArray("zodiac").any { it.asString == sign } })
            })
            else -> null
        }
    }

    private fun keep(c: Call, list: MutableList<JsonObject>): Long {
        val id = c.store.nextId()
        val record = obj("id" to id, "user_id" to c.store.userOfToken(c.request.token)?.userId)
        c.request.params.forEach { (key, value) -> record.addProperty(key, value) }
        synchronized(list) { list.add(record) }
        return id
    }

    // ---- community

    private fun <T> page(list: List<T>, page: Int): List<T> = list.drop(maxOf(page - 1, 0) * PAGE_SIZE).take(PAGE_SIZE)

    /**
     * "collect_count" is only 0 or 1 here, from the caller's own collects, not a count over all
     * users.
     */
    private fun homepages(c: Call): JsonObject {
        val user = c.user
        return ok(obj("homepages" to page(c.catalogue.items, c.int("page")).mapIndexed { i, it ->
            val id = (c.catalogue.items.indexOf(it) + 1).toLong()
            val image = c.catalogue.imageUrl(c.baseUrl, it.str("uid"))
            obj(
                "homepage_id" to id, "pic_url" to image, "small_pic_url" to image, "share_url" to image,
                "is_collected" to user.collects.contains("homepage:$id"), "collect_count" to if (user.collects.contains("homepage:$id")) 1 else 0
            )
        }))
    }

    /**
     * Calling this twice toggles the state: the first call adds the key and answers true, the
     * second removes it and answers false.
     */
    private fun collect(c: Call): JsonObject {
        val user = c.user
        val key = (if (c.int("type") == 1) "homepage:" else "item:") + c.string("id")
        val collected = synchronized(user) { if (!user.collects.remove(key)) user.collects.add(key) else false }
        return ok(obj("is_collected" to collected))
    }

    /**
     * As on the homepages, the collect count reflects only the calling user's own collect, so it
     * is never above 1.
     */
    private fun communityItem(c: Call, owner: User, item: JsonObject): JsonObject {
        val id = item.get("item_id").asLong
        val image = item.getAsJsonObject("item_image").str("image_url")
        return obj(
            "item_id" to id, "name" to item.str("name"), "pic_url" to image, "thumbnail" to image,
            "upload_date" to item.get("shoot_at"), "owner" to obj("user_id" to owner.userId, "nickname" to owner.nickname),
            "is_collected" to c.user.collects.contains("item:$id"), "collect_count" to if (c.user.collects.contains("item:$id")) 1 else 0,
            "item_suggestions" to (item.get("suggestions") ?: JsonArray()),
            "latitude" to item.getAsJsonObject("location")?.get("latitude"), "longitude" to item.getAsJsonObject("location")?.get("longitude")
        )
    }

    /**
     * The community feed lists every user's history, newest first. It asks for no signed-in user
     * except through the collect flags in the community items.
     */
    private fun identifyItems(c: Call): JsonObject {
        val all = c.store.allHistory().reversed()
        return ok(obj("items" to page(all, c.optString("page")?.toIntOrNull() ?: 1).map { (owner, item) -> communityItem(c, owner, item) }))
    }

    private fun nearbyItems(c: Call): JsonObject {
        val lat = c.string("latitude").toDouble()
        val lng = c.string("longitude").toDouble()
        val distance = c.string("distance").toDouble()
        val near = c.store.allHistory().filter { (_, item) ->
            val location = item.getAsJsonObject("location") ?: return@filter false
            val dLat = location.get("latitude").asDouble - lat
            val dLng = location.get("longitude").asDouble - lng
            // The distance is a flat approximation, about 111 km per degree, with longitude not
            // scaled by latitude. An offset of 0.5 degrees in both gives sqrt(0.5) × 111, about
            // 78.5 km.
            Math.sqrt(dLat * dLat + dLng * dLng) * 111.0 <= distance
        }
        return ok(obj("items" to page(near, c.int("page")).map { (owner, item) -> communityItem(c, owner, item) }, "item_distributions" to JsonArray()))
    }

    private fun submitSuggestion(c: Call): JsonObject {
        c.user
        val itemId = c.long("item_id")
        val item = c.store.allHistory().firstOrNull { it.second.get("item_id").asLong == itemId }?.second
            ?: throw ApiError(ErrorCode.NOT_FOUND, "no item $itemId")
        val suggestions = item.getAsJsonArray("suggestions") ?: JsonArray().also { item.add("suggestions", it) }
        val name = c.string("name")
        val suggestion = suggestions.map { it.asJsonObject }.firstOrNull { it.str("flower_name") == name }
            ?: obj("flower_name" to name, "num" to 0).also { suggestions.add(it) }
        suggestion.addProperty("num", suggestion.get("num").asInt + 1)
        return ok(obj("item_suggestion" to suggestion))
    }
}
