package com.zaldanor.android.picturexx.extensions

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.TaxonomyName
import com.zaldanor.android.cmsui.util.CmsTagValueUtil
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils

/**
 * Gets the cms formula raw string
 */
val CmsName.formula: String?
    get() {
        // Only the first value of the first matching tag is used, and only its first line is kept.
        // A value that fails to convert yields null and is logged only in debug builds.
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Formula"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

/**
 * Gets hardness
 */
val CmsName.hardness: String?
    get() {
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Hardness"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                // Same lookup as formula, reading the "RockFacts:Hardness" tag.
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

/**
 * Gets the magnetic property
 */
val CmsName.magneticProperty: String?
    get() {
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Magnetic"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                // Same lookup as formula, reading the "RockFacts:Magnetic" tag.
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

val CmsName.filteredPreferredName: String
    get() {
        var name = this.name.preferredName.trim()

        // Case-insensitive. Once "tumbled" is stripped the method returns, so "gemstone" is never
        // stripped too. The rest is not re-trimmed, so "Amethyst Tumbled" gives "Amethyst ".
        if (name.endsWith("tumbled", true)) {
            return name.substring(0, name.length - 7)
        }
        if (name.endsWith("gemstone", true)) {
            name = name.substring(0, name.length - 8)
        }
        return name
    }

val TaxonomyName.filteredPreferredName: String
    get() {
        var name = this.preferredName.trim()

        if (name.endsWith("tumbled", true)) {
            return name.substring(0, name.length - 7)
        }
        if (name.endsWith("gemstone", true)) {
            name = name.substring(0, name.length - 8)
        }
        return name
    }
