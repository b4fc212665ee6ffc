/*
 * Converts a CMS name to an IndexModel, using an empty list for absent common names, an empty
 * image URL, rank 0, empty synonyms and null fields.
 */
package com.zaldanor.base.ext

import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.component.generatedAPI.kotlinAPI.cms.CmsName

fun CmsName.toIndexModel(): IndexModel {
    val model = IndexModel()
    model.uid = uid
    model.latinName = name.latinName
    model.commonNames = name.commonNames ?: arrayListOf()
    model.synonyms = arrayListOf()
    model.mainImageUrl = mainImage?.imageUrl ?: ""
    model.rank = 0
    model.fields = null
    return model
}
