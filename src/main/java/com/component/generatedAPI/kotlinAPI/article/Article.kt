/*
 * Holds one article with five required string fields, read from a JSON object whose snake_case
 * keys map to the camelCase properties. getJsonMap writes the fields back out under those same
 * keys. The JSONObject constructor either sets every field or throws ParameterCheckFailException.
 * The no-argument constructor used by clone leaves the fields unset until cloneTo fills them.
 * equals and hashCode both work over the five fields.
 */
package com.component.generatedAPI.kotlinAPI.article

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap

/**
 * Auto Generated Model: Article.
 */
@Suppress("unused", "UNUSED_PARAMETER", "SpellCheckingInspection", "RemoveExplicitTypeArguments", "NAME_SHADOWING",
    "UNCHECKED_CAST", "PublicApiImplicitType", "DEPRECATION")
data class Article(
    private var unused: Int = 0
) : APIModelBase<Article>(), Serializable, Cloneable {

  /**
   * Each lateinit field is set only by the JSONObject constructor or cloneTo; reading one earlier
   * throws UninitializedPropertyAccessException, as getJsonMap, equals and hashCode would.
   */
  lateinit var feedsId: String
  lateinit var title: String
  lateinit var subTitle: String
  lateinit var mainImageUrl: String
  lateinit var linkUrl: String

  override fun getJsonMap(): Map<String, Any> = getJsonMap(false)
  /**
   * Uses the same keys the JSONObject constructor reads, so the map it returns has every key that
   * constructor needs.
   */
  fun getJsonMap(keepNullField: Boolean): Map<String, Any>  {
    val params = HashMap<String, Any>()
    params["feeds_id"] = feedsId
    params["title"] = title
    params["sub_title"] = subTitle
    params["main_image_url"] = mainImageUrl
    params["link_url"] = linkUrl
    return params
  }

  companion object {
    /**
     * A null or empty input gives an empty list; otherwise each article goes through the
     * no-argument getJsonMap, in input order.
     */
    fun getArticleJsonArrayMap(input: List<Article>?): List<Map<String, Any>> {
      val jsonArray = mutableListOf<Map<String, Any>>()
      input?.forEach {
        jsonArray.add(it.jsonMap)
      }
      return jsonArray
    }

    fun getComponentTypes(): Map<String, Class<*>>  {
      return HashMap<String, Class<*>>()
    }
  }

  /**
   * Checks keys in the order feeds_id, title, sub_title, main_image_url, link_url and throws on
   * the first one that is absent or JSON null, so an object holding only feeds_id fails on title.
   */
  constructor(obj: JSONObject) : this() {
    if (obj.has("feeds_id") && !obj.isNull("feeds_id")) {
      feedsId = obj.getString("feeds_id")
    } else {
      throw ParameterCheckFailException("feedsId is missing in model Article")
    }
    if (obj.has("title") && !obj.isNull("title")) {
      title = obj.getString("title")
    } else {
      throw ParameterCheckFailException("title is missing in model Article")
    }
    if (obj.has("sub_title") && !obj.isNull("sub_title")) {
      subTitle = obj.getString("sub_title")
    } else {
      throw ParameterCheckFailException("subTitle is missing in model Article")
    }
    if (obj.has("main_image_url") && !obj.isNull("main_image_url")) {
      mainImageUrl = obj.getString("main_image_url")
    } else {
      throw ParameterCheckFailException("mainImageUrl is missing in model Article")
    }
    if (obj.has("link_url") && !obj.isNull("link_url")) {
      linkUrl = obj.getString("link_url")
    } else {
      throw ParameterCheckFailException("linkUrl is missing in model Article")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is Article) {
      return false
    }
    @Suppress("NAME_SHADOWING") val other = other
    if (this.feedsId != other.feedsId) {
      return false
    }
    if (this.title != other.title) {
      return false
    }
    if (this.subTitle != other.subTitle) {
      return false
    }
    if (this.mainImageUrl != other.mainImageUrl) {
      return false
    }
    if (this.linkUrl != other.linkUrl) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Starts from the class hash and folds in the fields with factor 31, in the same order equals
    // compares them, so equal articles hash alike.
    var result = javaClass.hashCode()
    result = result * 31 + this.feedsId.hashCode()
    result = result * 31 + this.title.hashCode()
    result = result * 31 + this.subTitle.hashCode()
    result = result * 31 + this.mainImageUrl.hashCode()
    result = result * 31 + this.linkUrl.hashCode()
    return result
  }

  public override fun clone(): Any {
    // The clone's fields stay unset until cloneTo runs.
    val cloneObj = Article()
    cloneTo(cloneObj)
    return cloneObj
  }

  protected override fun cloneTo(o: Any?) {
    @Suppress("NAME_SHADOWING") val o = o as Article
    // Base-class state is handled first, then each field goes through cloneField.
    super.cloneTo(o)
    o.feedsId = cloneField(feedsId)
    o.title = cloneField(title)
    o.subTitle = cloneField(subTitle)
    o.mainImageUrl = cloneField(mainImageUrl)
    o.linkUrl = cloneField(linkUrl)
  }
}
