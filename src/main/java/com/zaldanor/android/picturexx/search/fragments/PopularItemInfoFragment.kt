/*
 * Fills a list of popular items for one group, under a header with the group's icon and title. The
 * group type and detail come from the fragment arguments. For each item uid, a coroutine on
 * Dispatchers.IO fetches a CmsName through the SearchViewModel and builds a summary from the
 * description tag that fits the type. It then moves to the main thread and adds a clickable
 * WidgetPopularItemInfo row to the container. Each fetch finishes on its own, so rows are added in
 * the order they finish, not in item order.
 */
package com.zaldanor.android.picturexx.search.fragments

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.CmsTagString
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.apis.PopularItemDetail
import com.zaldanor.android.picturexx.search.databinding.ItemPopularItemsListBinding
import com.zaldanor.android.picturexx.search.vm.SearchViewModel
import com.zaldanor.android.picturexx.search.widgets.WidgetPopularItemInfo
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenPopularItemsActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PopularItemInfoFragment() : BaseFragment<ItemPopularItemsListBinding>() {

    /**
     * Falls back to TYPE_BIRTHSTONE when the argument is absent or not that enum. It is read
     * lazily, so arguments must be set before the first access.
     */
    val type by lazy { arguments?.getSerializable("arg_type") as? OpenPopularItemsActivityRequest.PopularItemType ?: OpenPopularItemsActivityRequest.PopularItemType.TYPE_BIRTHSTONE }
    private val vm by lazy { getSharedViewModel(SearchViewModel::class.java) }
    /**
     * Null when the argument is absent. initTitle then loads a null URL and title, and loadData
     * returns without fetching.
     */
    private val popularItemDetail by lazy { arguments?.getSerializable("arg_popular_item_detail") as? PopularItemDetail }

    /**
     * Type and detail stand in its arguments, so a fragment the system rebuilds through the no-arg
     * constructor keeps them.
     */
    constructor(type: OpenPopularItemsActivityRequest.PopularItemType, popularItemDetail: PopularItemDetail?) : this() {
        arguments = bundleOf("arg_type" to type, "arg_popular_item_detail" to popularItemDetail)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_popular_items_list
    }

    /**
     * The header is set first, then loadData starts the per-item fetches.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initTitle()
        loadData()
    }

    private fun initTitle() {
        Glide.with(this).load(popularItemDetail?.imageUrl).into(binding.ivPopularItemIcon)
        binding.tvPopularItemName.text = popularItemDetail?.title
    }

    private fun loadData() {
        // Nothing is fetched when the detail or its item list is null. An empty list launches no
        // coroutines.
        val popularItemDetail = popularItemDetail ?: return
        val items = popularItemDetail.items ?: return

        for (item in items) {
            // Each coroutine is tied to lifecycleScope, so unfinished fetches are cancelled when
            // the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO){
                try {
                    // A null response returns early. A response of another type makes the cast
                    // throw, and the catch below handles it.
                    val data = vm.getCmsNameBlocking(item.uid).data as GetCmsNameMessage? ?: return@launch
                    val cmsName = data.cmsName ?: return@launch

                    // The summary is built on the IO thread, before the switch to the main thread.
                    val str = getSummaryContent(cmsName)

                    withContext(Dispatchers.Main){
                        // If the fragment has lost its context by the time this runs, no row is
                        // added.
                        val popularImemInfo = WidgetPopularItemInfo(context?:return@withContext)
                        popularImemInfo.setForeground(ResUtils.getDrawable(R.drawable.ripple_rect))
                        popularImemInfo.setName(cmsName.name.preferredName)
                        // An empty URL is passed when the item has no main image.
                        popularImemInfo.setImage(cmsName.mainImage?.imageUrl ?: "")
                        popularImemInfo.setDescription(str)
                        // 600L is the interval handed to setSingleClickListener for this row.
                        popularImemInfo.setSingleClickListener(600L) {
                            logEvent(
                                "constellations_to_detail",
                                logEventBundleOf(
                                    "type" to when (type) {
                                        OpenPopularItemsActivityRequest.PopularItemType.TYPE_ZODIAC -> 0
                                        OpenPopularItemsActivityRequest.PopularItemType.TYPE_BIRTHSTONE -> 1
                                    }
                                )
                            )
                            // Opens the detail screen for this item's uid, with SOURCE.CMSNAME as
                            // its source.
                            OpenDetailActivityRequest(null, item.uid, null, SOURCE.CMSNAME, null, false, false).post()
                        }
                        synchronized(PopularItemInfoFragment::class.java) {
                            binding.llPopularItemInfoContainer.addView(popularImemInfo)
                        }
                    }
                } catch (e: Exception) {
                    // A failure in fetching, casting or building a row drops only that item's row.
                    // The stack trace is logged in debug mode only.
                    if (AppContext.isDebugMode())
                        LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    // Joins the string values of the description tag that matches the current item type.
    private fun getSummaryContent(cmsName: CmsName): String {
        // When no tag matches, or tags are null, the summary is empty.
        val summaryCmsTag = cmsName.tags?.firstOrNull {
            // The match ignores case (the true argument), and only the first matching tag is used.
            it.tagName.equals(
                when (type) {
                    OpenPopularItemsActivityRequest.PopularItemType.TYPE_ZODIAC -> "RockDetails:ZodiacStoneDesc"
                    OpenPopularItemsActivityRequest.PopularItemType.TYPE_BIRTHSTONE -> "RockDetails:BirthstoneDesc"
                }, true
            )
        }
        // Each tag value is parsed as JSON, and values that fail to parse are dropped. Only values
        // of string type are kept, joined with newlines, so two valid string values A and B plus
        // one malformed value give "A\nB".
        val str = summaryCmsTag?.tagValues?.mapNotNull {
            try {
                CmsTagString(JSONObject(it))
            } catch (e: Exception) {
                if (AppContext.isDebugMode())
                    LogUtils.e(Log.getStackTraceString(e))
                null
            }
        }?.filter { it.type == CmsTagValueType.CmsTagValueString }?.joinToString("\n") { it.value } ?: ""
        return str
    }
}
