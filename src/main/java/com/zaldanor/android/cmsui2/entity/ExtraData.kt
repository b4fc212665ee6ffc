package com.zaldanor.android.cmsui2.entity

/**
 * What an item gets when it renders: its own entity and the items of the page it stands on.
 */
class ExtraData(
    val entity: CmsItemEntity,
    val items: MutableList<CmsItemEntity>
)
