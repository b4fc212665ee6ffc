/*
 * Part of the stand-in for the maker's image-picker library (see MultiImageSelectorActivity): one
 * picked image and where it came from.
 */
package com.zaldanor.imagepicker.bean

import android.net.Uri
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom

data class ResultImage(val imageUri: Uri, val from: PhotoFrom)
