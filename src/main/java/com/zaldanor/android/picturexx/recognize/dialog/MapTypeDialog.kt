/*
 * Shows a drop-down popup for choosing between two map types, coded 1 and 2, and reports the
 * choice through an optional listener. The constructor inflates the selector layout, wires the two
 * rows and highlights the starting type; tapping a row re-highlights it, notifies the listener and
 * closes the popup. Highlighting sets the selected state of each row's icon and restyles its
 * label, so after a 1 or 2 the two rows always show opposite states.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R

class MapTypeDialog : PopupWindow {

    @JvmOverloads
    constructor(context: Context, mapType: Int = 1) : super(context) {
        isOutsideTouchable = true
        this.width = WindowManager.LayoutParams.WRAP_CONTENT
        this.height = WindowManager.LayoutParams.WRAP_CONTENT
        contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_map_type_selector, null)
        initListener()
        onSelection(mapType)
    }

    private var listener: OnMapTypeSelectedListener? = null

    /**
     * Returns this so the call can be chained after the constructor and before show.
     */
    fun setOnMapTypeSelectedListener(listener: OnMapTypeSelectedListener?): MapTypeDialog {
        this.listener = listener
        return this
    }

    // 1 = normal map, 2 = satellite map
    private fun initListener() {
        contentView.findViewById<LinearLayout>(R.id.ll_normal_container)
            ?.setSingleClickListener(600) {
                onSelection(1)
                listener?.onSelected(1)
                dismiss()
            }
        contentView.findViewById<LinearLayout>(R.id.ll_satellite_container)
            ?.setSingleClickListener(600) {
                onSelection(2)
                listener?.onSelected(2)
                dismiss()
            }
    }

    fun show(view: View) {
        // A transparent background drawable is set so only the inflated layout is drawn below the
        // anchor view.
        this.setBackgroundDrawable(ColorDrawable(0x00000000))
        showAsDropDown(view)
    }

    private fun onSelection(mapType: Int) {
        // For 1 the normal row gets the selected icon and bold label and the satellite row is
        // cleared; 2 does the reverse.
        when (mapType) {
            1 -> {
                contentView.findViewById<ImageView>(R.id.iv_normal).isSelected = true
                contentView.findViewById<ImageView>(R.id.iv_satellite).isSelected = false
                contentView.findViewById<TextView>(R.id.tv_normal).apply {
                    renderText(this, true)
                }
                contentView.findViewById<TextView>(R.id.tv_satellite).apply {
                    renderText(this, false)
                }
            }
            2 -> {
                contentView.findViewById<ImageView>(R.id.iv_normal).isSelected = false
                contentView.findViewById<ImageView>(R.id.iv_satellite).isSelected = true
                contentView.findViewById<TextView>(R.id.tv_normal).apply {
                    renderText(this, false)
                }
                contentView.findViewById<TextView>(R.id.tv_satellite).apply {
                    renderText(this, true)
                }
            }
        }
    }

    private fun renderText(textView: TextView, isSelected: Boolean) {
        textView.apply {
            setTextColor(Color.parseColor(if (isSelected) "#FF8741" else "#999999"))
            // The base face is reset to NORMAL first, so passing BOLD or NORMAL as the style gives
            // the same result whatever style the label had before.
            setTypeface(
                Typeface.create(typeface, Typeface.NORMAL),
                if (isSelected) Typeface.BOLD
                else Typeface.NORMAL
            )
        }
    }

    interface OnMapTypeSelectedListener {
        fun onSelected(mapType: Int)
    }
}
