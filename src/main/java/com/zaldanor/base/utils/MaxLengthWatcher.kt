/*
 * A TextWatcher that trims an EditText back to maxLen characters after each edit. It keeps the
 * cursor where it was, or at the new end if that is shorter, and shows a toast with toastMessage
 * or a resource string formatted with maxLen.
 */
package com.zaldanor.base.utils

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import com.zaldanor.base.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils

open class MaxLengthWatcher @JvmOverloads constructor(
    private var maxLen: Int,
    private var editText: EditText?,
    private var toastMessage: String? = null,
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        editText?.let {
            val editable: Editable? = it.text
            // If editText is null, or the text is no longer than maxLen, the field is left
            // untouched.
            if (editable != null && editable.length > maxLen) {
                val selEndIndex = Selection.getSelectionEnd(editable)
                val str = editable.toString()
                //截取新字符串
                val newStr = str.substring(0, maxLen)
                // When this watcher is attached to the same field, setText fires it again, but the
                // text now fits, so there is no loop; for example, "abcdefg" with maxLen 5 becomes
                // "abcde".
                it.setText(newStr)
                val newEditable = it.text

                //新字符串的长度
                val newLen = newEditable.length
                //旧光标位置超过字符串长度
                val selEnd = if (selEndIndex > newLen) newEditable.length else selEndIndex
                //设置新光标所在的位置
                Selection.setSelection(newEditable as Spannable, selEnd)
                val message = toastMessage
                    ?: ResUtils.getString(R.string.text_content_max_length, maxLen)
                ToastUtils.showShort(message)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
