/*
 * Shows a list of strings as a numbered, single-line menu in a bottom sheet, highlights the entry
 * equal to the current item, and reports a tap or a dismissal through Listener. newInstance stores
 * the list and the current item in the fragment arguments, and onCreate reads them back.
 * onCreateView inflates the layout, and initView builds one text row per item. onStart runs after
 * the views exist and sizes the sheet and the mask from the item count. The row height x74 is used
 * both by the row builder and by the height calculation, so the two must change together.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView

import com.zaldanor.android.core.ext.setRipple
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.min

@Deprecated("")
class CmsMenuDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_CURRENT_ITEM = "arg_current_item"

        /**
         * The listener is not put into the arguments, so a dialog created here, or recreated by
         * the system, reports nothing until listener is assigned.
         */
        fun newInstance(items: List<String>, currentItem: String): CmsMenuDialog {
            val dialog = CmsMenuDialog()
            dialog.arguments = bundleOf(
                ARG_ITEMS to items,
                ARG_CURRENT_ITEM to currentItem
            )
            return dialog
        }
    }

    interface Listener {
        fun onSelect(menu: String)
        fun onDismiss()
    }

    var listener: Listener? = null

    private var rootView: View? = null
    private var items: List<String>? = null
    private var currentItem: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            // bundleOf stores the list as a Serializable value; if it comes back as anything else,
            // the safe cast leaves items null and the menu shows no rows.
            items = it.getSerializable(ARG_ITEMS) as? List<String>
            currentItem = it.getString(ARG_CURRENT_ITEM)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            // The sheet never grows taller than 70% of the screen height.
            val maxHeight = ViewUtils.getScreenHeight() * 0.7f
            val size = items?.size ?: 0
            // At most 13 rows are counted, plus one fixed x72 height: 5 items give 5×x74 + x72,
            // and 20 items give the same as 13 items, 13×x74 + x72.
            val contentHeight =
                ResUtils.getDimension(R.dimen.x74) * min(size, 13) + ResUtils.getDimension(R.dimen.x72)
            val sheetHeight = min(contentHeight, maxHeight)
            // Either test can trigger the mask: more than 13 items, or 13 or fewer rows that still
            // exceed the 70% cap on a short screen; the margin is derived from sheetHeight, so
            // both must change together.
            if (size > 13 || contentHeight > maxHeight) {
                // The list overflows the sheet: place the mask at its bottom edge and show it
                val topPadding = ResUtils.getDimension(R.dimen.x80)
                val mask = requireView().findViewById<View>(R.id.v_mask)
                (mask.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = (sheetHeight - topPadding).toInt()
                    requireView().findViewById<View>(R.id.v_mask).requestLayout()
                    requireView().findViewById<View>(R.id.v_mask)
                        .visibility = View.VISIBLE
                }
            }
            (dialog as? BottomSheetDialog)?.let { dialog ->
                dialog.window?.let { window ->
                    window.setGravity(Gravity.BOTTOM)
                    val bottomSheet =
                        window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        bottomSheet.layoutParams.height = sheetHeight.toInt()
                        it.requestLayout()
                    }
                }
                // The peek height equals the fixed sheet height, so the sheet opens at its full
                // computed size rather than at a partial peek.
                dialog.behavior
                    .setPeekHeight(sheetHeight.toInt())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_cms_menu, container, false)
        initView()
        return rootView
    }

    /**
     * Returns the inflated root before onCreateView has returned, because initView calls
     * requireView(), which goes through getView() and would otherwise throw while the fragment's
     * own view is still unset.
     */
    override fun getView(): View? {
        return rootView
    }

    /**
     * This runs however the sheet closes, including after a row tap, so a selection reaches the
     * listener as onSelect followed by onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private fun initView() {
        val padding = ResUtils.getDimension(R.dimen.x40).toInt()
        val height = ResUtils.getDimension(R.dimen.x74).toInt()
        val fontSize = ResUtils.getDimension(R.dimen.x32)
        var currentItemIndex = 0
        // Rows are added only while the fragment has a context; the index used for numbering and
        // for currentItemIndex is the position in items.
        items?.forEachIndexed { index, menu ->
            context?.let {
                val childV = AppCompatTextView(it)
                childV.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                // Only the exact language code "ar" switches the rows to right-to-left text.
                if (LocaleManager.getInstance().language == "ar") {
                    childV.textDirection = View.TEXT_DIRECTION_RTL
                }
                childV.gravity = Gravity.CENTER_VERTICAL
                childV.includeFontPadding = false
                childV.setPaddingRelative(
                    padding,
                    0,
                    padding,
                    0
                )
                childV.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fontSize
                )
                childV.setTextColor(ResUtils.getColor(if (menu == currentItem) R.color.Theme else R.color.Grey))
                // A leading zero pads the first nine labels: index 0 gives "01. name", index 9
                // gives "10. name", and index 99 gives "100. name".
                childV.text = StringBuilder().apply {
                    if (index < 9) append("0")
                    append(index + 1).append(". ").append(menu)
                }.toString()
                childV.setRipple()
                // The selection is sent before dismissing; dismissAllowingStateLoss lets this run
                // even after the fragment state has been saved.
                childV.setSingleClickListener {
                    listener?.onSelect(menu)
                    dismissAllowingStateLoss()
                }
                // If currentItem appears more than once, every match is coloured and the last
                // match's index is kept; with no match the index stays 0, so no scroll happens.
                if (menu == currentItem) {
                    currentItemIndex = index
                }
                childV.maxLines = 1
                childV.ellipsize = TextUtils.TruncateAt.END
                requireView().findViewById<LinearLayout>(R.id.ll_container)
                    .addView(childV)
            }
        }

        if (currentItemIndex >= 11) {
            // 如果当前选中是11以及之后的item,则默认滚动到底部
            requireView().findViewById<NestedScrollView>(R.id.nsv)
                .post {
                    // Posting waits until the rows are laid out, so the scroll view knows its full
                    // content height when it scrolls down.
                    requireView().findViewById<NestedScrollView>(R.id.nsv)
                        .fullScroll(View.FOCUS_DOWN)
                }
        }

        // Closing this way also triggers onDismiss, so the listener hears onDismiss without any
        // onSelect.
        requireView().findViewById<View>(R.id.v_close).setSingleClickListener {
            dismissAllowingStateLoss()
        }
    }
}
