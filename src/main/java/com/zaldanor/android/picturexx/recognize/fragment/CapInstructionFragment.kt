/*
 * Shows the instructions screen: a toolbar whose back icon navigates up, and a vertical list of
 * numbered instruction steps under a header view, filled once from InstructionUtils. Analytics
 * events are logged when the page is created, each time the user starts dragging the list, and
 * when the fragment is destroyed.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.instructions.InstructionItem
import com.zaldanor.android.picturexx.instructions.InstructionUtils
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInstructionBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.utils.app.ResUtils

class CapInstructionFragment : BaseFragment<FragmentInstructionBinding>() {

    private lateinit var adapter: InstructionAdapter

    override fun getLayoutId(): Int = R.layout.fragment_instruction

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("instruction_page")
        initToolBar()
        initView()
        initListener()
    }

    private fun initToolBar() {
        // The toolbar is looked up inside the navi_bar layout rather than through the binding, so
        // both ids must be present in fragment_instruction.
        val toolBarLayout = requireView().findViewById<View>(R.id.navi_bar)
        val toolBar = toolBarLayout.findViewById<Toolbar>(R.id.toolbar)
        toolBar.setTitle(R.string.text_instructions)
        toolBar.setNavigationIcon(R.drawable.arrow_back_black)
        toolBar.setNavigationOnClickListener { navigateUp() }
    }

    private fun initView() {
        adapter = InstructionAdapter()
        binding.rvInstructions.adapter = adapter
        binding.rvInstructions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Inflated with a null parent, so layout params declared on the header's root element are
        // not applied.
        val headerView = LayoutInflater.from(context).inflate(R.layout.item_instructions_top_view, null)
        adapter.addHeaderView(headerView)
        adapter.addData(InstructionUtils.getInstructionData())
    }

    private fun initListener() {
        binding.rvInstructions.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Settling after a fling and going idle are ignored, so one event is sent for each
            // drag the user starts, not for each scroll.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 用户开始拖动列表时打点
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    logEvent("instruction_scrolled")
                }
            }
        })
    }

    class InstructionAdapter : BaseQuickAdapter<InstructionItem, BaseViewHolder>(
        R.layout.item_instructions_item_layout
    ) {
        /**
         * Builds each row as "index. text", e.g. index 2 with text "Hold steady" gives "2. Hold
         * steady"; a null item returns early and leaves the recycled row showing its previous
         * content.
         */
        override fun convert(helper: BaseViewHolder, item: InstructionItem?) {
            if (item == null) return
            val textView = helper.getView<TextView>(R.id.tv_instruction_text)
            val imageView = helper.getView<ImageView>(R.id.iv_instructions_image)
            textView.text = "${item.index}. ${ResUtils.getString(item.text)}"
            // Glide is bound to the row's context, and into replaces any load still pending on a
            // recycled ImageView.
            Glide.with(helper.itemView.context).load(item.image).into(imageView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("instruction_close")
    }

    override fun onResume() {
        super.onResume()
    }
}
