/*
 * Extracts up to six name-card properties from a CmsName's tags, with one extension per tag name.
 * Each takes the first tag whose tagName matches its key and needs both the light-mode icon URL
 * and the display name from that tag's cmsTitle. It returns null when the tag list, the matching
 * tag or either field is missing. Detail text comes from getPropertyDetail and never makes a
 * property null.
 */
package com.zaldanor.android.picturexx.widget

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.CmsTag
import org.json.JSONObject

/**
 * Compared by exact equality with CmsTag.tagName.
 */
private const val KEY_ROCK_TYPE_TAG: String = "NameCard:RockType"
private const val KEY_RARITY_TAG: String = "NameCard:Rarity"
private const val KEY_GEM_STONE_TYPE_TAG: String = "NameCard:GemstoneType"
private const val KEY_VULNERABILITY_TAG: String = "NameCard:Vulnerability"
private const val KEY_TOXIC_TAG: String = "NameCard:Toxic"
private const val KEY_HEALING_PROPERTY_TAG: String = "NameCard:HealingProperty"
/**
 * The "key" value that marks the description entry among a tag's JSON values.
 */
private const val KEY_CMS_TAG_DESCRIPTION = "Description"

/**
 * The elvis returns inside let are non-local returns from this function, because let is inline.
 * For example, a matching tag with an icon but no displayName yields null, not a partly filled
 * property.
 */
fun CmsName.getRockType(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_ROCK_TYPE_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Same lookup for rarity, and only the first matching tag counts. Later duplicates are ignored.
 */
fun CmsName.getRarity(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_RARITY_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Same lookup for the gemstone-type tag.
 */
fun CmsName.getGemStoneType(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_GEM_STONE_TYPE_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Same lookup for the vulnerability tag.
 */
fun CmsName.getVulnerability(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_VULNERABILITY_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Same lookup for the toxic tag.
 */
fun CmsName.getToxic(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_TOXIC_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Tag values that fail to parse as JSON are skipped by getPropertyDetail and do not abort the
 * lookup.
 */
fun CmsName.getHealingProperty(): NameCardProperty? = this.tags?.firstOrNull { it.tagName == KEY_HEALING_PROPERTY_TAG }?.let { tag ->
    NameCardProperty(
        iconUrl = tag.cmsTitle?.lightModeIconUrl ?: return null,
        name = tag.cmsTitle?.displayName ?: return null,
        detail = getPropertyDetail(tag)
    )
}

/**
 * Detail comes from the first value (a JSON object) whose "key" is "Description", taking its "value" as text;
 * an empty string when none matches.
 */
private fun getPropertyDetail(tag: CmsTag) =
    tag.tagValues?.mapNotNull { runCatching { JSONObject(it) }.getOrNull() }?.firstOrNull { it.has("key") && KEY_CMS_TAG_DESCRIPTION == it.opt("key") }?.opt("value")?.toString() ?: ""
