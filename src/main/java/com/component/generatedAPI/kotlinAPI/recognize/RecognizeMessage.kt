/*
 * Describes one POST call to the "v3/recognize/recognize" endpoint and holds both its inputs and
 * its parsed reply. The constructor fields are the request: getParams turns the scalar options
 * into a parameter map, and getFiles turns the up to three images into named file parts. After the
 * call, updateWithJson fills the result fields from the JSON body and then stamps _response_at.
 * The list results are lateinit, so updateWithJson must succeed before they, equals or hashCode
 * are read. requestEquals compares only the inputs, while equals and hashCode also cover the
 * results.
 */
package com.component.generatedAPI.kotlinAPI.recognize

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

// recognize
data class RecognizeMessage(

    var languageCode: LanguageCode,                                         // 接口输出语言代码 参考枚举类

    var countryCode: String,                                                // 国别代码

    var cmsFormat: CmsFormat?,                                              // CMS 格式

    var image: File,                                                        // 图片文件

    var image2: File?,                                                      // 第二张图片文件

    var image3: File?,                                                      // 第三张图片文件

    var shootLocation: Location?,                                           // 拍摄图片的时候的位置信息

    var uploadLocation: Location?,                                          // 上传图片的时候的位置信息

    var shootAt: Date?,                                                     // 拍摄图片的时间信息

    var photoFrom: PhotoFrom,                                               // 图片来源

    var photoFroms: List<Int>?,                                             // 图片来源

    var wifi: Boolean,                                                      // 是否wifi

    var useTimes: Int?,                                                     // 使用次数

    var enableDetEngine: Boolean?,                                          // Enable Det Engine

    var includeVersionInfo: Boolean?,                                       // 是否包涵识别引擎和引擎的版本号

    var excludeNoxx: Boolean?,                                              // Exclude XX

    var excludeLowProbability: Boolean?,                                    // Enable Low Probability Exclude

    var similarImageOnlyFromEngine: Boolean?                                // Similar images only from engine

): APIBase(), APIDefinition,Serializable {
    companion object {
        /**
         * The endpoint path is held on the companion so it can be read without an instance, and
         * api() returns this same value for every message.
         */
        val api: String
        get() {
            return "v3/recognize/recognize"
        }
    }

    override fun api(): String {
        return Companion.api
    }

    // Only POST is offered, and the three auth and transport flags below are fixed for every
    // instance of this message.
    override fun methods(): Array<String> = arrayOf("post")
    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true
    override fun forceHttps(): Boolean = true
    // It returns false, which matches updateWithBinary always throwing, so the reply is expected
    // to arrive through updateWithJson.
    override fun binaryResponse(): Boolean = false

    // It stays 0 until updateWithJson runs, so 0 here means not yet parsed rather than a real item
    // id.
    var itemId: Long = 0

    // These lateinit result lists have no value until updateWithJson assigns them, and reading one
    // earlier throws UninitializedPropertyAccessException.
    lateinit var itemIds: MutableList<Long>

    lateinit var cmsNames: MutableList<CmsName>

    lateinit var probabilities: MutableList<Double>

    // The optional map results are null when the reply lacks the key or holds JSON null, and an
    // empty map when it holds an empty array or object.
    var similarImageCompareResult: Map<String,Any>? = null

    lateinit var userSimilarImageGroups: MutableList<UserSimilarImageGroup>

    var engineVersions: Map<String,Any>? = null

    var uidWithMorphologyName: Map<String,Any>? = null

    var customConfigMap: Map<String,Any>? = null

    // The keys are read in a fixed order, and the first missing or null required key throws
    // ParameterCheckFailException. Fields assigned before that point keep their new values, so a
    // failed call can leave the message partly updated.
    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {

        if (!obj.has("item_id") || obj.isNull("item_id")) {
            throw ParameterCheckFailException("item_id is missing in api Recognize")
        }
        // With org.json, getLong also accepts a numeric string, but it throws JSONException for a
        // value that cannot be read as a number.
        itemId = obj.getLong("item_id")

        if (!obj.has("item_ids") || obj.isNull("item_ids")) {
            throw ParameterCheckFailException("item_ids is missing in api Recognize")
        }
        // getJSONArray throws JSONException when the key holds something other than an array,
        // which is not covered by the missing-key check above.
        val jsonArray__itemIds = obj.getJSONArray("item_ids")
        val n__itemIds = jsonArray__itemIds.length()
        // A fresh list replaces any earlier one, so parsing a second reply does not append to the
        // first.
        itemIds = arrayListOf()
        // The range 0..n-1 is empty when n is 0, so an empty "item_ids" array yields an empty list
        // rather than an error.
        for (i__itemIds in 0..n__itemIds - 1) {
            var value__itemIds: Long = jsonArray__itemIds.getLong(i__itemIds)
            itemIds.add(value__itemIds)
        }

        if (!obj.has("cms_names") || obj.isNull("cms_names")) {
            throw ParameterCheckFailException("cms_names is missing in api Recognize")
        }
        val jsonArray__cmsNames = obj.getJSONArray("cms_names")
        val n__cmsNames = jsonArray__cmsNames.length()
        cmsNames = arrayListOf()
        for (i__cmsNames in 0..n__cmsNames - 1) {
            var value__cmsNames: CmsName
            // An empty JSON array in an object slot is treated as an empty object. For example, []
            // becomes CmsName(JSONObject()), while a non-empty array such as [1] fails the cast
            // below with ClassCastException.
            if (jsonArray__cmsNames.get(i__cmsNames) is JSONArray && (jsonArray__cmsNames.get(i__cmsNames) as JSONArray).length() == 0) {
                value__cmsNames = CmsName(JSONObject())
            } else {
                value__cmsNames = CmsName(jsonArray__cmsNames.get(i__cmsNames) as JSONObject)
            }
            cmsNames.add(value__cmsNames)
        }

        if (!obj.has("probabilities") || obj.isNull("probabilities")) {
            throw ParameterCheckFailException("probabilities is missing in api Recognize")
        }
        // Each element is read with getDouble, so integer entries such as 1 come back as 1.0.
        val jsonArray__probabilities = obj.getJSONArray("probabilities")
        val n__probabilities = jsonArray__probabilities.length()
        probabilities = arrayListOf()
        for (i__probabilities in 0..n__probabilities - 1) {
            var value__probabilities: Double = jsonArray__probabilities.getDouble(i__probabilities)
            probabilities.add(value__probabilities)
        }

        // This key is optional, and an absent or null value leaves the field null instead of
        // throwing.
        if (!obj.has("similar_image_compare_result") || obj.isNull("similar_image_compare_result")) {
            similarImageCompareResult = null
        } else {
            // The same empty-array rule applies here, so [] gives an empty map and null is kept
            // for an absent key. Any other non-object value throws ClassCastException.
            similarImageCompareResult = if (obj.get("similar_image_compare_result") is JSONArray && ((obj.get("similar_image_compare_result") as JSONArray).length()) == 0) {
                jsonObjectToMap(JSONObject())
            } else {
                jsonObjectToMap(obj.get("similar_image_compare_result") as JSONObject)
            }
        }

        // Unlike the map results, this list is required even though the maps on either side of it
        // are optional.
        if (!obj.has("user_similar_image_groups") || obj.isNull("user_similar_image_groups")) {
            throw ParameterCheckFailException("user_similar_image_groups is missing in api Recognize")
        }
        val jsonArray__userSimilarImageGroups = obj.getJSONArray("user_similar_image_groups")
        val n__userSimilarImageGroups = jsonArray__userSimilarImageGroups.length()
        userSimilarImageGroups = arrayListOf()
        for (i__userSimilarImageGroups in 0..n__userSimilarImageGroups - 1) {
            var value__userSimilarImageGroups: UserSimilarImageGroup
            // The same empty-array rule as for cmsNames applies: [] becomes
            // UserSimilarImageGroup(JSONObject()).
            if (jsonArray__userSimilarImageGroups.get(i__userSimilarImageGroups) is JSONArray && (jsonArray__userSimilarImageGroups.get(i__userSimilarImageGroups) as JSONArray).length() == 0) {
                value__userSimilarImageGroups = UserSimilarImageGroup(JSONObject())
            } else {
                value__userSimilarImageGroups = UserSimilarImageGroup(jsonArray__userSimilarImageGroups.get(i__userSimilarImageGroups) as JSONObject)
            }
            userSimilarImageGroups.add(value__userSimilarImageGroups)
        }

        // This key is optional, and an absent or null value leaves the field null instead of
        // throwing.
        if (!obj.has("engine_versions") || obj.isNull("engine_versions")) {
            engineVersions = null
        } else {
            engineVersions = if (obj.get("engine_versions") is JSONArray && ((obj.get("engine_versions") as JSONArray).length()) == 0) {
                jsonObjectToMap(JSONObject())
            } else {
                jsonObjectToMap(obj.get("engine_versions") as JSONObject)
            }
        }

        // This key is optional, and an absent or null value leaves the field null instead of
        // throwing.
        if (!obj.has("uid_with_morphology_name") || obj.isNull("uid_with_morphology_name")) {
            uidWithMorphologyName = null
        } else {
            uidWithMorphologyName = if (obj.get("uid_with_morphology_name") is JSONArray && ((obj.get("uid_with_morphology_name") as JSONArray).length()) == 0) {
                jsonObjectToMap(JSONObject())
            } else {
                jsonObjectToMap(obj.get("uid_with_morphology_name") as JSONObject)
            }
        }

        // This key is optional, and an absent or null value leaves the field null instead of
        // throwing.
        if (!obj.has("custom_config_map") || obj.isNull("custom_config_map")) {
            customConfigMap = null
        } else {
            customConfigMap = if (obj.get("custom_config_map") is JSONArray && ((obj.get("custom_config_map") as JSONArray).length()) == 0) {
                jsonObjectToMap(JSONObject())
            } else {
                jsonObjectToMap(obj.get("custom_config_map") as JSONObject)
            }
        }
        // The response time is set only after every field has parsed, so it stays unchanged when
        // any step above throws.
        _response_at = Date()
    }

    @Throws(Exception::class)
    public override fun updateWithBinary(response: ByteArray) {
        // This endpoint has no binary form, so this path always throws.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    // The four non-null inputs are always sent, while the nullable options are added only when
    // set. Because of this, a null option is omitted, whereas false is sent as 0.
    override fun getParams(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()

        // Enums are sent by their value property rather than by name.
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        if (cmsFormat != null) {
            params["cms_format"] = cmsFormat!!.value
        }
        if (shootLocation != null) {
            params["shoot_location"] = `shootLocation`!!.jsonMap
        }
        if (uploadLocation != null) {
            params["upload_location"] = `uploadLocation`!!.jsonMap
        }
        if (shootAt != null) {
            // Milliseconds are converted to whole seconds by integer division. For example, a time
            // of 1234567 ms is sent as 1234.
            params["shoot_at"] = (`shootAt`!!.time / 1000)
        }
        params["photo_from"] = photoFrom.value
        if (photoFroms != null) {
            // The list is put into the map as is, and how it is encoded is left to the code that
            // sends the params.
            params["photo_froms"] = photoFroms!!
        }
        // Booleans are encoded as integers: true becomes 1 and false becomes 0.
        params["wifi"] = if (`wifi`) 1 else 0
        if (useTimes != null) {
            params["use_times"] = `useTimes`!!
        }
        if (enableDetEngine != null) {
            params["enable_det_engine"] = if (`enableDetEngine`!!) 1 else 0
        }
        if (includeVersionInfo != null) {
            params["include_version_info"] = if (`includeVersionInfo`!!) 1 else 0
        }
        if (excludeNoxx != null) {
            params["exclude_noxx"] = if (`excludeNoxx`!!) 1 else 0
        }
        if (excludeLowProbability != null) {
            params["exclude_low_probability"] = if (`excludeLowProbability`!!) 1 else 0
        }
        if (similarImageOnlyFromEngine != null) {
            params["similar_image_only_from_engine"] = if (`similarImageOnlyFromEngine`!!) 1 else 0
        }
        return params
    }

    // The map keys are the part names "image", "image2" and "image3". image has a non-null type,
    // so it is always present, and the other two are added only when set.
    override fun getFiles(): MutableMap<String, File> {
        val files = mutableMapOf<String, File>()

        if (image != null) {
            files["image"] = image!!
        }
        if (image2 != null) {
            files["image2"] = image2!!
        }
        if (image3 != null) {
            files["image3"] = image3!!
        }
        return files
    }

    // Only the request inputs are compared, so two messages with the same inputs but different
    // parsed results are equal here. Files are compared with File.equals, which checks paths, not
    // contents.
    override fun requestEquals(other: Any?): Boolean {
        if(other == null) return false
        if (other !is RecognizeMessage) return false

        if (this.languageCode != other.languageCode) {return false}

        if (this.countryCode != other.countryCode) {return false}

        if (this.cmsFormat != other.cmsFormat) {return false}

        if (this.image != other.image) {return false}

        if (this.image2 != other.image2) {return false}

        if (this.image3 != other.image3) {return false}

        if (this.shootLocation != other.shootLocation) {return false}

        if (this.uploadLocation != other.uploadLocation) {return false}

        if (this.shootAt != other.shootAt) {return false}

        if (this.photoFrom != other.photoFrom) {return false}

        if (this.photoFroms != other.photoFroms) {return false}

        if (this.wifi != other.wifi) {return false}

        if (this.useTimes != other.useTimes) {return false}

        if (this.enableDetEngine != other.enableDetEngine) {return false}

        if (this.includeVersionInfo != other.includeVersionInfo) {return false}

        if (this.excludeNoxx != other.excludeNoxx) {return false}

        if (this.excludeLowProbability != other.excludeLowProbability) {return false}

        if (this.similarImageOnlyFromEngine != other.similarImageOnlyFromEngine) {return false}
        return true
    }

    // Defining equals in the class body stops the data class from generating one. This version
    // checks the inputs first and then the results, so when every input matches, the lateinit
    // lists of both messages must already be parsed or the comparison throws.
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        if (other !is RecognizeMessage) return false

        if (this.languageCode != other.languageCode) {return false}

        if (this.countryCode != other.countryCode) {return false}

        if (this.cmsFormat != other.cmsFormat) {return false}

        if (this.image != other.image) {return false}

        if (this.image2 != other.image2) {return false}

        if (this.image3 != other.image3) {return false}

        if (this.shootLocation != other.shootLocation) {return false}

        if (this.uploadLocation != other.uploadLocation) {return false}

        if (this.shootAt != other.shootAt) {return false}

        if (this.photoFrom != other.photoFrom) {return false}

        if (this.photoFroms != other.photoFroms) {return false}

        if (this.wifi != other.wifi) {return false}

        if (this.useTimes != other.useTimes) {return false}

        if (this.enableDetEngine != other.enableDetEngine) {return false}

        if (this.includeVersionInfo != other.includeVersionInfo) {return false}

        if (this.excludeNoxx != other.excludeNoxx) {return false}

        if (this.excludeLowProbability != other.excludeLowProbability) {return false}

        if (this.similarImageOnlyFromEngine != other.similarImageOnlyFromEngine) {return false}

        if (this.itemId != other.itemId) {return false}

        if (this.itemIds != other.itemIds) {return false}

        if (this.cmsNames != other.cmsNames) {return false}

        if (this.probabilities != other.probabilities) {return false}

        if (this.similarImageCompareResult != other.similarImageCompareResult) {return false}

        if (this.userSimilarImageGroups != other.userSimilarImageGroups) {return false}

        if (this.engineVersions != other.engineVersions) {return false}

        if (this.uidWithMorphologyName != other.uidWithMorphologyName) {return false}

        if (this.customConfigMap != other.customConfigMap) {return false}
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the class hash and folds in each field with the usual factor of 31,
        // with null counting as 0. For example, with a start of h and only languageCode hashing to
        // a, the first step gives 31*h + a.
        var result = javaClass.hashCode()
        result = 31 * result + (languageCode.hashCode())
        result = 31 * result + (countryCode.hashCode())
        result = 31 * result + (cmsFormat?.hashCode() ?: 0)
        result = 31 * result + (image.hashCode())
        result = 31 * result + (image2?.hashCode() ?: 0)
        result = 31 * result + (image3?.hashCode() ?: 0)
        result = 31 * result + (shootLocation?.hashCode() ?: 0)
        result = 31 * result + (uploadLocation?.hashCode() ?: 0)
        result = 31 * result + (shootAt?.hashCode() ?: 0)
        result = 31 * result + (photoFrom.hashCode())
        result = 31 * result + (photoFroms?.hashCode() ?: 0)
        result = 31 * result + (wifi.hashCode())
        result = 31 * result + (useTimes?.hashCode() ?: 0)
        result = 31 * result + (enableDetEngine?.hashCode() ?: 0)
        result = 31 * result + (includeVersionInfo?.hashCode() ?: 0)
        result = 31 * result + (excludeNoxx?.hashCode() ?: 0)
        result = 31 * result + (excludeLowProbability?.hashCode() ?: 0)
        result = 31 * result + (similarImageOnlyFromEngine?.hashCode() ?: 0)
        // Parsed results are part of the hash, so the value changes once updateWithJson runs. A
        // message placed in a hash set or map key before parsing is not found by the same lookup
        // afterwards, and the lateinit lists make this call throw before parsing.
        result = 31 * result + (itemId.hashCode())
        result = 31 * result + (itemIds.hashCode())
        result = 31 * result + (cmsNames.hashCode())
        result = 31 * result + (probabilities.hashCode())
        result = 31 * result + (similarImageCompareResult?.hashCode() ?: 0)
        result = 31 * result + (userSimilarImageGroups.hashCode())
        result = 31 * result + (engineVersions?.hashCode() ?: 0)
        result = 31 * result + (uidWithMorphologyName?.hashCode() ?: 0)
        result = 31 * result + (customConfigMap?.hashCode() ?: 0)
        return result
    }
}
