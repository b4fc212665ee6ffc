/*
 * Callbacks from SatisfactionView for rating, label, text box, close and submit actions.
 */
package com.zaldanor.android.satisfaction

interface SatisfactionViewClickListener {
    fun onRatingClick(rating: Int)
    fun onCloseClick()
    fun onItemChanged()
    fun onInputClick()
    fun onSubmitClick()
    fun onContentItemClick(index: Int, isSelected: Boolean, data: String)
}
