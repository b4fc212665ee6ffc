/*
 * Holds image credit data (url, license and its link, author and its link, referral) read from a
 * JSON object. update replaces every field from the object, so any absent key clears its field to
 * null. It then stores the whole object as raw JSON through the base class and returns the same
 * instance for chaining.
 */
package com.zaldanor.android.cmsui.model

import org.json.JSONObject

class JsImgParam : JsBaseParam() {

    /**
     * Properties
     */

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getLicense(): String? {
        return license
    }

    fun setLicense(license: String?) {
        this.license = license
    }

    fun getLicenseLink(): String? {
        return licenseLink
    }

    fun setLicenseLink(licenseLink: String?) {
        this.licenseLink = licenseLink
    }

    fun getAuthor(): String? {
        return author
    }

    fun setAuthor(author: String?) {
        this.author = author
    }

    fun getAuthorLink(): String? {
        return authorLink
    }

    fun setAuthorLink(authorLink: String?) {
        this.authorLink = authorLink
    }

    fun getReferral(): String? {
        return referral
    }

    fun setReferral(referral: String?) {
        this.referral = referral
    }

    /**
     * Fields
     */

    private var url: String? = null

    private var license: String? = null

    private var licenseLink: String? = null

    private var author: String? = null

    private var authorLink: String? = null

    private var referral: String? = null

    /**
     * Methods
     */

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun update(obj: JSONObject): JsImgParam {
        // The has check decides null versus a value: a key that is present with a non-string value
        // is turned into its text form by optString, not dropped.
        url = if (obj.has("url")) obj.optString("url") else null
        license = if (obj.has("license")) obj.optString("license") else null
        licenseLink = if (obj.has("license_link")) obj.optString("license_link") else null
        author = if (obj.has("author")) obj.optString("author") else null
        authorLink = if (obj.has("author_link")) obj.optString("author_link") else null
        referral = if (obj.has("referral")) obj.optString("referral") else null
        // This is called after the fields are set, and it keeps the full object text, including
        // any keys not read above.
        setRawJson(obj.toString())
        return this
    }

}
