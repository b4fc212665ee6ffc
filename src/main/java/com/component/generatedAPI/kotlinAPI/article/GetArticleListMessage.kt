/*
 * Describes an authenticated GET call over HTTPS that sends a language code and gets back a list
 * of articles. getParams builds the request. updateWithJson parses article_list into Article
 * objects and stamps _response_at, and a binary response is always rejected. equals and hashCode
 * include the parsed list, so they need updateWithJson to have succeeded first.
 */
package com.component.generatedAPI.kotlinAPI.article

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Auto Generated Message: GetArticleList.
 */
@Suppress("unused", "UNUSED_PARAMETER", "SpellCheckingInspection", "RemoveExplicitTypeArguments", "NAME_SHADOWING",
    "UNCHECKED_CAST", "PublicApiImplicitType", "DEPRECATION")
data class GetArticleListMessage(
  var languageCode: LanguageCode
) : APIBase(), APIDefinition, Serializable {
  /**
   * Set only by updateWithJson; reading it before then, including through equals or hashCode,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var articleList: List<Article>

  override fun updateWithJson(obj: JSONObject) {
    if (obj.has("article_list") && !obj.isNull("article_list")) {
      val jsonArray = obj.getJSONArray("article_list")
      this.articleList = ArrayList<Article>()
      // For an empty array the range 0..-1 is empty, so the list stays empty.
      for (i in 0..jsonArray.length() - 1) {
        // An empty JSON array in an element's place becomes an empty JSONObject, which Article
        // then rejects because feeds_id is missing; any other non-object element fails the cast
        // with ClassCastException.
        val element = if (jsonArray[i] is JSONArray && (jsonArray[i] as JSONArray).length() == 0) {
          JSONObject()
        } else {
          jsonArray[i] as JSONObject
        }
        (this.articleList as MutableList<Article>).add(Article(element))
      }
    } else {
      throw ParameterCheckFailException("article_list is missing in api GetArticleList")
    }
    // Reached only when the whole list has parsed; a throw above leaves the timestamp unchanged
    // and articleList possibly only partly filled.
    _response_at = Date()
  }

  override fun updateWithBinary(response: ByteArray) {
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun getParams(): Map<String, Any> {
    return HashMap<String, Any>().apply {
      // The only request parameter.
      this["language_code"] = languageCode.value
    }
  }

  override fun getFiles():Map<String, File> = HashMap<String, File>()

  override fun api(): String = Companion.getApi()

  override fun methods(): Array<String> = arrayOf("get")

  override fun needAuth(): Boolean = true

  override fun mustAuth(): Boolean = true

  override fun forceHttps(): Boolean = true

  override fun binaryResponse(): Boolean = false

  /**
   * Compares only languageCode, so two messages with different parsed lists still count as the
   * same request.
   */
  override fun requestEquals(other: Any?): Boolean {
    if(other == null || other !is GetArticleListMessage) {
      return false
    }
    if (this.languageCode != other.languageCode) {
      return false
    }
    return true
  }

  override fun equals(other: Any?): Boolean {
    if(other == null || other !is GetArticleListMessage) {
      return false
    }
    if (this.languageCode != other.languageCode) {
      return false
    }
    if (this.articleList != other.articleList) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + this.languageCode.hashCode()
    result = result * 31 + this.articleList.hashCode()
    return result
  }

  companion object {
    fun getApi(): String = "v3/article/article/get_article_list"
  }
}
