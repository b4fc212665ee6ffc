/*
 * Holds one similar image with its generated tag and description.
 */
package com.zaldanor.android.picturexx.recognize.entity

import com.component.generatedAPI.kotlinAPI.cms.CmsImage

data class GalleryData(val cmsImage: CmsImage, val tag: String, val description: String)
