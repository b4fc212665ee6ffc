/*
 * Fills a three-column grid with the items the view model fetches for one content type and marks
 * each item whose uid is in the local collection table. Two live sources feed one adapter. The
 * database observer rewrites vm.localUidList and redraws every row, and the fetch result rewrites
 * vm.simpleCmsItemList and hands the adapter a copy of it. Rows read localUidList only when they
 * bind, so a collection change shows only through the full notify. Clicks and drag starts are
 * logged with the index argument.
 */
package com.zaldanor.android.picturexx.splash.fragment.collection

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentCollectionBoardSubPageBinding
import com.zaldanor.android.picturexx.splash.vm.CollectionBoardViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.zaldanor.data.database.DBManager

/**
 * One level of the collection board: the species of that level (contentType) from the server,
 * each starred when it stands in the user's collections. Level and index stand in its arguments.
 */
class CollectionBoardSubFragment() : BaseFragment<FragmentCollectionBoardSubPageBinding>() {

    /**
     * Both values are kept as arguments rather than fields, so they are still present when the
     * system recreates the fragment through the empty constructor.
     */
    constructor(contentType: String, index: Int) : this() {
        arguments = bundleOf("arg_content_type" to contentType, "arg_index" to index)
    }

    /**
     * Without arguments or without the key, the content type is the empty string.
     */
    private val contentType by lazy { arguments?.getString("arg_content_type").orEmpty() }
    /**
     * getInt already gives 0 for a missing key; the elvis only covers absent arguments.
     */
    private val index by lazy { arguments?.getInt("arg_index") ?: 0 }

    /**
     * Resolved on first use inside doCreateView, after the fragment is attached; the adapter,
     * built with the fragment, only reaches it from convert.
     */
    private val vm by lazy { getViewModel(CollectionBoardViewModel::class.java) }

    private val adapter = object :
        BaseQuickAdapter<SimpleCmsItem, BaseViewHolder>(R.layout.item_collection_board_item) {
        override fun convert(helper: BaseViewHolder, item: SimpleCmsItem) {
            helper.getView<TextView>(R.id.iv_board_item_name).text = item.commonName
            Glide.with(helper.itemView).load(item.mainImageUrl)
                .placeholder(R.drawable.default_picture_square)
                .into(helper.getView<ImageView>(R.id.iv_board_item_img))
            // Read at bind time, so a row's star changes only when that row is bound again.
            helper.getView<ImageView>(R.id.iv_collection_board_item_star).isSelected =
                vm.localUidList.contains(item.uid)
        }
    }

    override fun getLayoutId() = R.layout.fragment_collection_board_sub_page

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Three items per row.
        binding.rvCollectionBoard.layoutManager = GridLayoutManager(context, 3)
        binding.rvCollectionBoard.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            logEvent(
                "collectionboard_item_click",
                logEventBundleOf("type" to index, "id" to item.uid)
            )
        }
        binding.rvCollectionBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag is logged. Settling and idle states are ignored, so one
                // swipe logs once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    logEvent("collectionboard_pagescroll_click", logEventBundleOf("type" to index))
                }
            }
        })
        // Each emission replaces the whole uid list: a null list counts as empty and rows without
        // a uid are dropped. Every row is rebound because any star may have flipped.
        DBManager.collectionDao.getAll().observe(viewLifecycleOwner) { collections ->
            vm.localUidList.clear()
            vm.localUidList.addAll(collections.orEmpty().mapNotNull { it.uid })
            adapter.notifyDataSetChanged()
        }
        // Observed with the view's lifecycle, so neither source outlives the view.
        vm.getSimpleItemDataList(contentType).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<ListSimpleItemsMessage>() {
                override fun success(data: ListSimpleItemsMessage?) {
                    super.success(data)
                    vm.simpleCmsItemList.clear()
                    vm.simpleCmsItemList.addAll(data?.items.orEmpty())
                    // The adapter gets its own copy, so a later clear of vm.simpleCmsItemList does
                    // not empty the list it shows. A null payload gives an empty grid.
                    adapter.setNewData(vm.simpleCmsItemList.toMutableList())
                }
            })
        }
    }
}
