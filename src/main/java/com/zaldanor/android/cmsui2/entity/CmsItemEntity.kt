package com.zaldanor.android.cmsui2.entity

import com.zaldanor.android.cmsui2.view.BaseCmsItemView

/**
 * One item of a CMS page: its type (21 web view, 1001 name card, 1004 header, ...), its name and
 * the view that renders it.
 */
class CmsItemEntity(
    val type: Int,
    val name: String?,
    val item: BaseCmsItemView
)
