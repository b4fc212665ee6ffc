/*
 * Item of type 1, which FeedbackImageAdapter renders as the add-image cell.
 */
package com.zaldanor.android.picturexx.settings.adapter

import com.zaldanor.base.entity.BaseMultiEntity

data class AddEntity(val unused: Int = 0): BaseMultiEntity(1)
