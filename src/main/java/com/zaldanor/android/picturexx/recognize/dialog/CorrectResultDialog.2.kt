package com.zaldanor.android.picturexx.recognize.dialog

import android.view.View
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameSearchPageBinding

/**
 * Only toggles the not-found layout: it shows just when a keyword was entered and no results came
 * back; every other combination hides it.
 */
fun FragmentCorrectNameSearchPageBinding.setResult(
    keyword: String,
    results: MutableList<IndexModel>
) {
    if (keyword.isEmpty() && results.isEmpty()) {
        notFoundLayout.visibility = View.GONE
        return
    }
    if (keyword.isNotEmpty() && results.isEmpty()) {
        notFoundLayout.visibility = View.VISIBLE
        return
    }
    if (keyword.isEmpty() && results.isNotEmpty()) {
        notFoundLayout.visibility = View.GONE
        return
    }
    if (keyword.isNotEmpty() && results.isNotEmpty()) {
        notFoundLayout.visibility = View.GONE
        return
    }
}
