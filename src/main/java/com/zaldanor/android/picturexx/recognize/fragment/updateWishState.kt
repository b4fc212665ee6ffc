/*
 * Marks the wish icon selected exactly when a wish id exists.
 */
package com.zaldanor.android.picturexx.recognize.fragment

internal fun CmsDetailFragment.updateWishState(wishId: Int?) {
    binding.ivWish.isSelected = wishId != null
}
