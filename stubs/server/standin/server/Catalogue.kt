// Stand-in for the app's own server (see StandInServer): its catalogue of rocks and minerals,
// read from catalogue.json, and the JSON shapes the app's models read for them.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.util.zip.CRC32
import javax.imageio.ImageIO

class Catalogue(private val root: JsonObject) {

    val items: List<JsonObject> = root.getAsJsonArray("items").map { it.asJsonObject }

    fun item(uid: String): JsonObject? = items.firstOrNull { it.str("uid") == uid }

    fun articles(): List<JsonObject> = root.getAsJsonArray("articles").map { it.asJsonObject }

    fun videos(): List<JsonObject> = root.getAsJsonArray("videos").map { it.asJsonObject }

    /** The support bot's answers, each with the keywords of the questions it answers. */
    fun faq(): List<JsonObject> = root.getAsJsonArray("faq").map { it.asJsonObject }

    fun localities(): List<JsonObject> = root.getAsJsonArray("localities").map { it.asJsonObject }

    /** Items whose names contain every word of the keyword (case-insensitive), best match first. */
    fun search(keyword: String): List<JsonObject> {
        val words = keyword.lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        return items.filter { item ->
            val text = names(item).joinToString(" ").lowercase()
            words.all { text.contains(it) }
        }.sortedBy { item -> if (names(item).any { it.equals(keyword, ignoreCase = true) }) 0 else 1 }
    }

    /**
     * Identification stand-in: no package can tell a rock from a photo, so the answer is picked
     * from the image's bytes (their CRC32), the same image always giving the same entries.
     * A picture whose pixels are all one colour shows nothing to identify and answers no entries,
     * unless [anyway] (the request's exclude_noxx, "identify anyway") skips that check.
     */
    fun identify(image: ByteArray, anyway: Boolean = true): List<JsonObject> {
        if (!anyway && oneColour(image)) return emptyList()
        val crc = CRC32()
        crc.update(image)
        val first = (crc.value % items.size).toInt()
        return (0 until minOf(3, items.size)).map { items[(first + it) % items.size] }
    }

    private fun oneColour(image: ByteArray): Boolean {
        val picture = ImageIO.read(ByteArrayInputStream(image)) ?: return false
        val first = picture.getRGB(0, 0)
        return (0 until picture.height).all { y -> (0 until picture.width).all { x -> picture.getRGB(x, y) == first } }
    }

    private fun names(item: JsonObject): List<String> =
        listOf(item.str("preferred_name"), item.str("latin_name")) + item.getAsJsonArray("common_names").map { it.asString }

    fun imageUrl(baseUrl: String, uid: String) = "$baseUrl/static/images/$uid.jpg"

    fun taxonomyName(item: JsonObject): JsonObject = obj(
        "uid" to item.str("uid"),
        "preferred_name" to item.str("preferred_name"),
        "latin_name" to item.str("latin_name"),
        "common_names" to item.getAsJsonArray("common_names"),
        "taxonomy_type_name" to item.str("taxonomy_type_name")
    )

    /** A CmsName as the app's model reads it, its facts as CMS tags. */
    fun cmsName(item: JsonObject, baseUrl: String): JsonObject {
        val uid = item.str("uid")
        val tags = JsonArray()
        for ((tag, key) in listOf(
            "RockFacts:Formula" to "formula", "RockFacts:Hardness" to "hardness",
            "RockFacts:Magnetic" to "magnetic", "Characteristic:ColorDesc" to "color"
        )) {
            val value = item.str(key)
            if (value.isNotEmpty()) {
                tags.add(obj("tag_name" to tag, "tag_values" to listOf(obj("value" to value).toString())))
            }
        }
        // what the zodiac and birthstone pages show of a stone
        val birthstone = item.str("birthstone")
        if (birthstone.isNotEmpty()) {
            tags.add(obj("tag_name" to "RockDetails:BirthstoneDesc", "tag_values" to listOf(obj("value" to "The birthstone of $birthstone. " + item.str("description")).toString())))
        }
        val zodiac = item.getAsJsonArray("zodiac").map { it.asString }
        if (zodiac.isNotEmpty()) {
            tags.add(obj("tag_name" to "RockDetails:ZodiacStoneDesc", "tag_values" to listOf(obj("value" to "A stone of " + zodiac.joinToString(" and ") + ". " + item.str("description")).toString())))
        }
        val parent = item.get("parent")?.asString?.let { item(it) }
        return obj(
            "uid" to uid,
            "name" to taxonomyName(item),
            "taxonomy_parent" to parent?.let { taxonomyName(it) },
            "main_image" to obj("type" to 2, "image_url" to imageUrl(baseUrl, uid)),
            "tags" to tags,
            // the other entries of its kind (mineral, rock ...): the ones a photo of it is taken for
            "matched_similar_images" to items.filter { it.str("taxonomy_type_name") == item.str("taxonomy_type_name") && it.str("uid") != uid }
                .map { obj("type" to 2, "image_url" to imageUrl(baseUrl, it.str("uid"))) },
            "cms_static_url" to obj("light_url" to "$baseUrl/static/cms/$uid.html", "dark_url" to "$baseUrl/static/cms/$uid-dark.html")
        )
    }

    fun simpleCmsItem(item: JsonObject, baseUrl: String): JsonObject = obj(
        "uid" to item.str("uid"),
        "common_name" to item.getAsJsonArray("common_names").firstOrNull()?.asString,
        "latin_name" to item.str("latin_name"),
        "main_image_url" to imageUrl(baseUrl, item.str("uid")),
        "fields" to listOf(obj("key" to "notice-1", "value" to item.str("description")))
    )

    /** The real-vs-fake guides: the items that have one, each under its guide's uid, its tips as fields. */
    fun realFake(baseUrl: String): List<JsonObject> = items.filter { it.has("real_fake") }.map { item ->
        val guide = item.getAsJsonObject("real_fake")
        simpleCmsItem(item, baseUrl).apply {
            addProperty("uid", guide.str("uid"))
            guide.keySet().filter { it != "uid" }.forEach { getAsJsonArray("fields").add(obj("key" to it, "value" to guide.str(it))) }
        }
    }

    fun indexModel(item: JsonObject, baseUrl: String, rank: Int): JsonObject = obj(
        "uid" to item.str("uid"),
        "latin_name" to item.str("latin_name"),
        "common_names" to item.getAsJsonArray("common_names"),
        "synonyms" to JsonArray(),
        "main_image_url" to imageUrl(baseUrl, item.str("uid")),
        "rank" to rank
    )

    companion object {
        fun load(): Catalogue = Catalogue(JsonParser.parseString(catalogueText()).asJsonObject)
    }
}

fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
