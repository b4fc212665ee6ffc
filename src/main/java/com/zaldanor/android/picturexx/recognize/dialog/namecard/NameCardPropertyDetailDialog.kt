package com.zaldanor.android.picturexx.recognize.dialog.namecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zaldanor.android.picturexx.recognize.databinding.LayoutEmptyComposeDialogBinding
import com.zaldanor.android.picturexx.widget.NameCardProperty
import com.zaldanor.android.ui.base.v2.BaseBottomSheetDialogFragment

class NameCardPropertyDetailDialog(
    private val nameCardProperty: NameCardProperty?,
    private val onCloseClickListener: OnCloseClickListener?
) : BaseBottomSheetDialogFragment<LayoutEmptyComposeDialogBinding>() {

    /**
     * A no-arg constructor lets the fragment framework recreate the dialog. A dialog built this
     * way has no property and no close listener, so it renders nothing.
     */
    constructor() : this(null, null)

    constructor(nameCardProperty: NameCardProperty) : this(nameCardProperty, null)

    override fun getLogPageName(): String {
        return "name_card_property"
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutEmptyComposeDialogBinding {
        return LayoutEmptyComposeDialogBinding.inflate(inflater, container, false)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            // With a null property the compose content stays empty.
            nameCardProperty?.let { property ->
                NameCardPropertyDetailView(
                    modifier = Modifier,
                    nameCardProperty = property,
                    onClose = remember(this@NameCardPropertyDetailDialog) { { onCloseClickListener?.onClick(this) } }
                )
            }
        }
    }

    interface OnCloseClickListener {
        fun onClick(dialogFragment: DialogFragment)
    }

    companion object {
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager?,
            nameCardProperty: NameCardProperty,
            onCloseClickListener: OnCloseClickListener,
        ) {
            // With no fragment manager the dialog is silently not shown.
            fragmentManager ?: return
            // A fixed tag is used, so every dialog shown here shares the same fragment tag.
            NameCardPropertyDetailDialog(
                nameCardProperty = nameCardProperty,
                onCloseClickListener = onCloseClickListener
            ).show(
                fragmentManager, "__name_card_property_detail_dialog__"
            )
        }
    }

}
