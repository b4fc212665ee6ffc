package com.zaldanor.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field a decimal number with at most two digits after the point: extra digits and a
 * second point are cut off, and a leading point becomes "0.".
 */
class DecimalNumberTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        var fixed = if (text.startsWith(".")) "0$text" else text
        val point = fixed.indexOf('.')
        if (point >= 0) {
            val decimals = fixed.substring(point + 1).replace(".", "").take(2)
            fixed = fixed.substring(0, point + 1) + decimals
        }
        if (fixed != text) {
            editText.setText(fixed)
            editText.setSelection(fixed.length)
        }
    }
}
