/*
 * Fills a collection detail view from one CollectionDBEntity: number, names, locality, size,
 * acquisition price and date, note and a round thumbnail. A field with nothing to show hides its
 * view or its surrounding group. The price can be masked or shown. The current state lives in the
 * tag of acquisition_iv, which updateUi sets and the click listener flips before calling setPrice
 * again. isEmptyData is a separate check that tells whether an entity has any detail worth
 * showing.
 */
package com.zaldanor.android.picturexx.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.app.ResUtils
import java.text.SimpleDateFormat

object CollectionLabelUtils {

    /**
     * Builds one line from the price with its unit and the optional date text, or shows "***" plus
     * the unit when show is false. The eye icon is swapped to match the current state.
     */
    internal fun setPrice(
        entity: CollectionDBEntity,
        root: View,
        show: Boolean
    ) {
        val buffer = StringBuffer()
        // Formats the date as dd-MM-yyyy in the app's locale, so 5 March 2021 becomes "05-03-2021"
        // inside text_on_s. With no date the text is empty.
        val dateOfAcquisitionTxt =
            if (entity.acquisitionDate != null) root.resources.getString(
                R.string.text_on_s,
                SimpleDateFormat("dd-MM-yyyy", LocaleManager.getLocale(root.resources)).format(
                    entity.acquisitionDate!!
                )
            ) else ""
        if (entity.acquisitionPrice != null) {
            val acquisitionIv = root.findViewById<ImageView>(R.id.acquisition_iv)
            acquisitionIv.setColorFilter(ResUtils.getColor(R.color.Theme))
            if (show) {
                acquisitionIv.setImageResource(R.drawable.ic_show_password)
                buffer.append(
                    root.resources.getString(
                        R.string.text_cost_s_s,
                        "${entity.acquisitionPrice} ${entity.priceUnit ?: ""}", dateOfAcquisitionTxt
                    )
                )
            } else {
                acquisitionIv.setImageResource(R.drawable.ic_hide_password)
                buffer.append(
                    root.resources.getString(
                        R.string.text_cost_s_s,
                        "***${entity.priceUnit ?: ""}",
                        dateOfAcquisitionTxt
                    )
                )
            }
        } else {
            // With no price the icon is cleared and only the date text remains. If there is no
            // date either, the buffer stays empty and setText hides the whole acquisition group.
            root.findViewById<ImageView>(R.id.acquisition_iv).setImageDrawable(null)
            buffer.append(dateOfAcquisitionTxt)
        }
        setText(buffer.toString(), R.id.acquisition_tv, R.id.acquisition_group, root)
    }

    /**
     * Trimming is only used for the emptiness test, so whitespace-only text hides the group, while
     * other text is written untrimmed into the TextView inside it.
     */
    private fun setText(text: String?, viewId: Int, viewGroupId: Int, root: View) {
        val trim = text?.trim()
        if (trim.isNullOrEmpty()) {
            root.findViewById<View>(viewGroupId).visibility = View.GONE
        } else {
            root.findViewById<View>(viewGroupId).visibility = View.VISIBLE
            (root.findViewById<View>(viewId) as TextView).text = text
        }
    }

    /**
     * Here the same view is both hidden and written, so viewId must be a TextView.
     */
    private fun setText(text: String?, viewId: Int, root: View) {
        val trim = text?.trim()
        if (trim.isNullOrEmpty()) {
            root.findViewById<View>(viewId).visibility = View.GONE
        } else {
            root.findViewById<View>(viewId).visibility = View.VISIBLE
            (root.findViewById<View>(viewId) as TextView).text = text
        }
    }

    /**
     * Returns true for null, or when every listed field is null or blank. Names, sizeUnit,
     * priceUnit, showPrice and imageUrl are not checked.
     */
    fun isEmptyData(collectionDetailEntity: CollectionDBEntity?): Boolean {
        return collectionDetailEntity == null || (
                (collectionDetailEntity.note.isNullOrBlank()) &&
                        collectionDetailEntity.otherNames.isEmpty() &&
                        collectionDetailEntity.acquisitionDate == null &&
                        collectionDetailEntity.acquisitionPrice == null &&
                        collectionDetailEntity.height == null &&
                        collectionDetailEntity.length == null &&
                        collectionDetailEntity.locality.isNullOrEmpty() &&
                        collectionDetailEntity.number.isNullOrEmpty() &&
                        collectionDetailEntity.width == null
                )
    }

    fun updateUi(collectionDetailEntity: CollectionDBEntity?, root: View) {
        collectionDetailEntity?.let {
            if (!it.number.isNullOrEmpty())
                // When number is empty this view is hidden.
                setText(root.context.resources.getString(R.string.text_number_short) + it.number, R.id.no, root)
            else
                setText(null, R.id.no, root)
            // Joins names with a bare comma; an empty list gives "" and hides the name view.
            setText(it.names.joinToString(","), R.id.name, root)

            setText(it.locality, R.id.locality_tv, R.id.locality_group, root)

            // Keeps only the dimensions that are present: length 10, width null and height 3 with
            // unit "cm" give "10 x 3 cm".
            val dimension = listOf(it.length, it.width, it.height).filterNotNull()
            if (dimension.isNotEmpty()) {
                setText(
                    "${dimension.joinToString(" x ")} ${it.sizeUnit ?: ""}",
                    R.id.size_tv,
                    R.id.size_group,
                    root
                )
            } else {
                setText(null, R.id.size_tv, R.id.size_group, root)
            }

            setPrice(it, root, it.showPrice)
            // Each updateUi resets the tag to the entity's showPrice, dropping any earlier toggle.
            root.findViewById<ImageView>(R.id.acquisition_iv).tag = if (it.showPrice) "show" else "hide"

            setText(it.note, R.id.note_tv, R.id.note_group, root)
            // Loads the first image URL; a null list or URL leaves the placeholder showing.
            Glide.with(root.context).load(
                collectionDetailEntity.imageUrl?.firstOrNull()
            ).placeholder(R.drawable.default_picture_round).centerCrop().circleCrop()
                .into(root.findViewById<ImageView>(R.id.iv))
            // The toggle only changes what the view shows; the entity's showPrice is not modified.
            // A null tag is treated as shown.
            root.findViewById<ImageView>(R.id.acquisition_iv).setOnClickListener { ivAcquisition ->
                if (ivAcquisition.tag == null || ivAcquisition.tag == "show") {
                    //目前显示，戳一下切换成隐藏
                    ivAcquisition.tag = "hide"
                    setPrice(it,root,false)
                } else {
                    //目前隐藏，戳一下切换成显示
                    ivAcquisition.tag = "show"
                    setPrice(it,root,true)
                }
            }
        }
    }
}
