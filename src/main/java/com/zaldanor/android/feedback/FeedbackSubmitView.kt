/*
 * A full-screen feedback form that inflates its own layout, with a back button, a send button and
 * a text field. Each edit passes through the TextWatcher into `content` and turns the send
 * button's alphaEnable state on or off depending on whether the text is blank. A send tap hides
 * the soft keyboard if it is showing and then hands the trimmed text to `submitClick`. Callers
 * assign `submitClick` and `onBackClick` and call setData to fill in the title.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zaldanor.android.core.ext.alphaEnable
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.feedback.FeedbackUtil.setCheckSoftInputSingleClickListener
import com.zaldanor.android.feedback.databinding.FeedbackSubmitViewBinding
import com.zaldanor.utils.ui.ViewUtils

class FeedbackSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: FeedbackSubmitViewBinding =
        FeedbackSubmitViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both callbacks default to no-ops, so taps do nothing until the caller assigns them.
     */
    var submitClick: (content: String) -> Unit = {}
    var onBackClick: () -> Unit = {}

    /**
     * Holds the raw, untrimmed text of the field as last reported by afterTextChanged.
     */
    var content: String = ""

    init {
        // MATCH_PARENT in both directions, so the view covers its whole container.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A tap on the view's empty area hides the soft keyboard if it is showing and otherwise
        // does nothing.
        setCheckSoftInputSingleClickListener{}
        // While the keyboard is showing, the first back tap only hides it, and a second tap
        // reaches onBackClick.
        binding.ivBack.setCheckSoftInputSingleClickListener{onBackClick.invoke()}
        // Unlike back, send hides the keyboard and submits on the same tap.
        binding.tvSend.setSingleClickListener{
            val activity = it.context as? Activity
            if (activity != null && ViewUtils.isSoftInputVisible(activity)) {
                ViewUtils.hideSoftInput(activity)
            }
            // The submitted text is trimmed. The enabled state ignores whitespace-only text,
            // so send stays disabled until there is visible content.
            submitClick.invoke(binding.etContent.text.toString().trim())
        }
        // The field starts empty, so send starts in its disabled alpha state.
        binding.tvSend.alphaEnable(false)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, which keeps the button disabled.
                content = s?.toString() ?: ""
                binding.tvSend.alphaEnable(content.isNotBlank())

            }
        })

    }

    /**
     * Only the item's name is used here.
     */
    fun setData(itemData: ItemData) {
        binding.tvTitle.text = itemData.name
    }

}
