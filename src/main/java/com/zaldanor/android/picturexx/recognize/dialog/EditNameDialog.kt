/*
 * Lets the user type a name or pick a suggested one, then hands it back through a callback. The
 * static show creates the dialog with a starting name and a list of suggestions. initView runs
 * from onViewCreated: it fills the text field, builds one clickable item per suggestion, and sets
 * up the back key, close and submit actions. Tapping a suggestion only replaces the text, while
 * submit sends the field's current text to the callback and then dismisses. onStart fixes the
 * window at the bottom, full width and 80% of the screen height.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogEditNameBinding
import com.zaldanor.android.picturexx.recognize.databinding.ItemCorrectNameCandidateLayoutBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.ui.ViewUtils

class EditNameDialog @JvmOverloads constructor(
    private val initName: String = "",
    private val commonNames: List<String> = listOf(),
    private val callback: OnEditNameCallback? = null
) : BaseDialog() {

    private lateinit var binding: DialogEditNameBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEditNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.etKeyword.setText(initName)
        // With an empty list the whole suggestion section is hidden and the loop below adds
        // nothing.
        binding.llCommonNamesContainer.visibility = if (commonNames.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first so the layout holds exactly one item per entry in commonNames, duplicates
        // included.
        binding.nameFlowLayout.removeAllViews()
        for (name in commonNames) {
            // Items are inflated without a parent, and addView below attaches them to the flow
            // layout.
            val itemBinding = ItemCorrectNameCandidateLayoutBinding.inflate(layoutInflater, null, false)
            itemBinding.tvName.text = name
            itemBinding.root.setOnClickListener {
                binding.etKeyword.setText(name)
            }
            binding.nameFlowLayout.addView(itemBinding.root)
        }

        // Returning true consumes only the back key; other keys reach the text field. Back dismisses only on key down,
        // so the key-up event does nothing.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }

        binding.tvCloseDialog.setSingleClickListener {
            dismiss()
        }

        binding.tvSubmit.setSingleClickListener {
            // The text is sent as typed, neither trimmed nor checked, so an empty field reaches
            // the callback as an empty string.
            callback?.onSubmitted(this, binding.etKeyword.text.toString())
            dismiss()
        }
    }

    private fun onBackPressed() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // For example, a 2000 px tall screen gives a 1600 px dialog, whatever the content.
            val height = (ViewUtils.getScreenHeight() * 0.8f).toInt()
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                height
            )
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    interface OnEditNameCallback {
        fun onSubmitted(dialog: BaseDialog, name: String)
        fun onCommonNameClickToLog(dialog: BaseDialog, name: String)
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            initName: String,
            commonNames: List<String>,
            onEditNameCallback: OnEditNameCallback
        ) {
            // A null manager means nothing is shown and the callback is never used.
            if (fragmentManager == null) return
            EditNameDialog(initName, commonNames, onEditNameCallback).show(
                fragmentManager,
                "__edit_name_dialog__"
            )
        }
    }
}
