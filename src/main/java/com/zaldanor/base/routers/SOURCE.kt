/*
 * Serializable list of the places from which a detail request can come.
 */
package com.zaldanor.base.routers

import java.io.Serializable

enum class SOURCE : Serializable {
    COLLECTION,
    WISH,
    HISTORY,
    CMSNAME,
    NAMECARD,
    INDEXMODEL,
    COLLECTION_EDIT
}
