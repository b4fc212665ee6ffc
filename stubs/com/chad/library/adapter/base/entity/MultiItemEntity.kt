// Stand-in for the list-adapter library's multi-type row (its 2.x API is no longer served): a row that
// names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
