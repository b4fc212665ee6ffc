// Stand-in for the app's own server (see StandInServer): the locality files the app downloads as
// zips, built from the catalogue's localities. A rock's localities are
// static/locations/<uid>/localities.json.zip; a locality's minerals and rocks are
// static/location-rocks/<location uid>.json.zip. Each zip holds one entry named like the zip less
// ".zip", whose first line is the JSON the app parses.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object Localities {
    private const val ROCK_PREFIX = "static/locations/"
    private const val ROCK_FILE = "/localities.json.zip"
    private const val LOCATION_PREFIX = "static/location-rocks/"
    private const val LOCATION_SUFFIX = ".json.zip"

    fun rockUrl(baseUrl: String, uid: String) = "$baseUrl/$ROCK_PREFIX$uid$ROCK_FILE"

    fun locationUrl(baseUrl: String, locationUid: String) = "$baseUrl/$LOCATION_PREFIX$locationUid$LOCATION_SUFFIX"

    /** The zip for a download path, or null when the path names no locality file (or an unknown one). */
    fun file(path: String, catalogue: Catalogue, baseUrl: String): ByteArray? = when {
        path.startsWith(ROCK_PREFIX) && path.endsWith(ROCK_FILE) -> {
            val uid = path.removePrefix(ROCK_PREFIX).removeSuffix(ROCK_FILE)
            catalogue.item(uid)?.let {
                val places = catalogue.localities().filter { place -> uid in uids(place) }
                zip("localities.json", array(places.map { place -> mapItem(place, catalogue) }).toString())
            }
        }
        path.startsWith(LOCATION_PREFIX) && path.endsWith(LOCATION_SUFFIX) -> {
            val locationUid = path.removePrefix(LOCATION_PREFIX).removeSuffix(LOCATION_SUFFIX)
            catalogue.localities().firstOrNull { it.str("uid") == locationUid }?.let { place ->
                zip("$locationUid.json", detail(place, catalogue, baseUrl).toString())
            }
        }
        else -> null
    }

    private fun uids(place: JsonObject): List<String> = place.getAsJsonArray("items").map { it.asString }

    private fun isRock(item: JsonObject) = item.str("taxonomy_type_name") == "Rock"

    private fun members(place: JsonObject, catalogue: Catalogue) = uids(place).mapNotNull { catalogue.item(it) }

    private fun mapItem(place: JsonObject, catalogue: Catalogue): JsonObject {
        val members = members(place, catalogue)
        return base(place).apply {
            addProperty("mineral_count", members.count { !isRock(it) })
            addProperty("rock_count", members.count { isRock(it) })
        }
    }

    private fun detail(place: JsonObject, catalogue: Catalogue, baseUrl: String): JsonObject {
        val (rocks, minerals) = members(place, catalogue).partition { isRock(it) }
        return base(place).apply {
            add("mineral", array(minerals.map { stone(it, catalogue, baseUrl) }))
            add("rock", array(rocks.map { stone(it, catalogue, baseUrl) }))
        }
    }

    private fun base(place: JsonObject) = obj(
        "id" to place.get("id").asLong, "uid" to place.str("uid"),
        "latitude" to place.get("latitude").asDouble, "longitude" to place.get("longitude").asDouble,
        "address_name" to place.str("address_name"), "address_full" to place.str("address_full"),
        "is_meteorite" to place.get("is_meteorite").asBoolean
    )

    private fun stone(item: JsonObject, catalogue: Catalogue, baseUrl: String) = obj(
        "uid" to item.str("uid"),
        "name" to catalogue.taxonomyName(item),
        "taxonomy_parent" to item.get("parent")?.asString?.let { catalogue.item(it) }?.let { catalogue.taxonomyName(it) },
        "Formula" to JsonArray().apply { item.str("formula").takeIf { it.isNotEmpty() }?.let { add(it) } },
        "main_image" to catalogue.imageUrl(baseUrl, item.str("uid"))
    )

    private fun zip(entryName: String, text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry(entryName))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }
}
