/*
 * Binds a mixed search page list made of a recent-search chip section, a section of popular cards,
 * and candidate result rows with highlighted names and tags. The init block maps each item type to
 * a layout, and convert switches on each entity's itemType and casts its payload to the type that
 * branch expects; if the cast fails, the row is left unbound. Taps are sent to the optional
 * listener. The live keyword is read at bind time for highlighting, and filterType trims the tags
 * shown. Types 3 and 5 have layouts but no binding branch, so those rows show their layout as
 * inflated.
 */
package com.zaldanor.android.picturexx.search.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.IsArabicRequest
import com.zaldanor.android.picturexx.extensions.IndexModelTagField
import com.zaldanor.android.picturexx.extensions.IndexModelTagType
import com.zaldanor.android.picturexx.extensions.getTags
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.utils.SearchHistoryUtils
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

/**
 * The keyword is read only while a result row binds, so a new value shows only after rows are
 * bound again.
 */
class SearchPageAdapter(private val context: Context, private val keyword: MutableLiveData<String>)
    : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {
    /**
     * When this is null, taps still post their log events but nothing else happens.
     */
    var listener: SearchAdapterListener? = null
    /**
     * When null, all tags are kept. TumbledStones hides TumbledStone tags, and any other type
     * hides Other tags.
     */
    var filterType: OpenSearchActivityRequest.SearchType? = null

    init {
        addItemType(TYPE_SEARCH_HISTORIES, R.layout.item_search_history_section)
        addItemType(TYPE_POPULARS, R.layout.item_search_popular_items_section)
        addItemType(TYPE_INDEXED_LIST, R.layout.item_search_indexed_result)
        addItemType(TYPE_SEARCH_RESULT, R.layout.item_search_candidate)
        addItemType(TYPE_EMPTY_RESULTS, R.layout.item_search_empty_search_result)
    }

    /**
     * A null item, or an itemType with no branch, leaves the recycled view exactly as it was.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity?) {
        item ?: return
        when (item.itemType) {
            TYPE_SEARCH_HISTORIES -> {
                // The safe cast only checks that the payload is a List, so its elements are taken
                // to be strings.
                val historyList = item.item as? List<String> ?: return
                val llFlowLayout = helper.getView<AppFlowLayout>(R.id.fl_search_history)
                val ll_search_history_part = helper.getView<LinearLayout>(R.id.ll_search_history_part)
                // Views are recycled, so old chips are cleared first; without this, every bind
                // would add another copy of them.
                llFlowLayout.removeAllViews()
                historyList.forEach { history ->
                    val view = LayoutInflater.from(context).inflate(R.layout.item_common_name, null)
                    view?.findViewById<TextView>(R.id.tv_name)?.setText(history)
                    view?.setSingleClickListener(600) {
                        LogEventRequest("home_search_recent").post()
                        listener?.onHistoryClick(history)
                    }
                    llFlowLayout?.addView(view)
                }

                helper.getView<ImageView>(R.id.iv_search_history_delete)?.setSingleClickListener {
                    LogEventRequest("home_search_clear_recent").post()
                    SearchHistoryUtils.removeHistoryEntries()
                    // The row leaves the list as well, so a later bind cannot show the cleared
                    // words again.
                    ll_search_history_part.visibility = View.GONE
                    // The row is removed from the adapter's data, and every row is rebound.
                    data.remove(item)
                    notifyDataSetChanged()
                }

                // An empty history hides the section but keeps the row in the list.
                ll_search_history_part.visibility = if (historyList.isNotEmpty()) View.VISIBLE else View.GONE
            }
            TYPE_POPULARS -> {
                val recommendedList = item.item as? List<PopularItemDBEntity> ?: return
                val flowLayout: AppFlowLayout = helper.getView(R.id.fl_popular_plant)
                flowLayout.removeAllViews()
                // Two cards per line: half of the screen width less the x20 margin. For example,
                // (1080 - 40) / 2 = 520 px.
                val itemWidth = ((ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x20)) / 2).toInt()
                val inflater = LayoutInflater.from(flowLayout.context)
                val cornerRadius = ResUtils.getDimension(R.dimen.x12).toInt()
                recommendedList.forEachIndexed { index, item ->
                    val card = inflater.inflate(R.layout.item_popular_card, flowLayout, false)
                    card.layoutParams.width = itemWidth
                    val imageView = card.findViewById<ImageView>(R.id.iv)
                    // When IsArabicRequest reports true, the image is mirrored horizontally.
                    if (IsArabicRequest().toResult()) {
                        imageView.scaleX = -1f
                    }
                    Glide.with(imageView)
                            .load(item.imageUrl)
                            .placeholder(R.drawable.default_picture_rect)
                            .transform(CenterCrop(), RoundedCorners(cornerRadius))
                            .into(imageView)
                    card.findViewById<TextView>(R.id.tv).text = item.name
                    card.setSingleClickListener(600) {
                        // index is the position within recommendedList, not the adapter position.
                        listener?.onPopularClick(index, it, item)
                    }
                    flowLayout.addView(card)
                }
            }
            TYPE_SEARCH_RESULT -> {
                // This local data shadows the adapter's data list inside this branch.
                val data = item.item as? IndexModel ?: return
                // A null keyword becomes "". Because indexOf("") returns 0, any name then takes
                // the first branch and shows without highlights.
                val keyword = this.keyword.value ?: ""

                val ivCandidateIcon = helper.getView<ImageView>(R.id.iv_candidate_icon)
                ivCandidateIcon?.run {
                    // A resize query is appended to the image URL to request a smaller image.
                    val url = "${data.mainImageUrl}?x-oss-process=image/resize,s_100"
                    // An exception from loading is caught and logged only in debug mode; the rest
                    // of the row still binds.
                    try {
                        Glide.with(context)
                                .load(url)
                                .placeholder(R.drawable.default_picture_round)
                                .centerCrop()
                                .circleCrop()
                                .into(this)
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }

                val commonNamesNotEmpty = data.commonNames.filter { it.isNotEmpty() }
                // The first non-empty common name is used, falling back to latinName.
                val commonName = commonNamesNotEmpty.firstOrNull() ?: data.latinName
                // If the shown name contains the keyword, it is shown alone. Otherwise, every
                // common name that matches is added in brackets. Example: names [Aloe, Burn plant]
                // with keyword "burn" give "Aloe(Burn plant)", with "Burn" highlighted.
                if (commonName.indexOf(keyword, ignoreCase = true) != -1) {
                    helper.getView<TextView>(R.id.tv_candidate_common_name)?.visibility = View.VISIBLE
                    val nameDrawable = renderKeyword(
                            commonName,
                            emptyList(),
                            keyword
                    )
                    helper.getView<TextView>(R.id.tv_candidate_common_name)?.text = nameDrawable
                } else {
                    val otherCommonNames = commonNamesNotEmpty.filter {
                        it.indexOf(
                                keyword,
                                ignoreCase = true
                        ) != -1
                    }
                    // This is empty only when there are no non-empty common names and latinName is
                    // also empty.
                    if (commonName.isEmpty()) {
                        helper.getView<TextView>(R.id.tv_candidate_common_name)?.visibility = View.GONE
                    } else {
                        helper.getView<TextView>(R.id.tv_candidate_common_name)?.visibility = View.VISIBLE
                        val nameDrawable = renderKeyword(
                                commonName,
                                otherCommonNames,
                                keyword
                        )
                        helper.getView<TextView>(R.id.tv_candidate_common_name)?.text = nameDrawable
                    }
                }

                val llFlowLayout = helper.getView<AppFlowLayout>(R.id.tags_flow_layout)
                llFlowLayout?.run {
                    this.removeAllViews()

                    var tags = data.getTags()
                    this.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
                    // drop the tags of the type being filtered for
                    filterType?.let { type->
                        val tagType = if (type == OpenSearchActivityRequest.SearchType.TumbledStones) IndexModelTagType.TumbledStone else IndexModelTagType.Other
                        // Tags whose type equals the filtered type are dropped before the views
                        // are built.
                        tags = tags.filter { it.tagType != tagType }.toMutableList()
                    }

                    tags.forEach {
                        val tag = it.displayTagName
                        val tagView = getTagView(context, tag)
                        this.addView(tagView)
                    }
                }
                val llSearchCandidate = helper.getView<LinearLayout>(R.id.ll_search_candidate)
                // The listener is set again on every bind so that it captures this row's current
                // data.
                llSearchCandidate?.setSingleClickListener(600) {
                    listener?.onSearchResultClick(it, data)
                }
            }
        }
    }

    /**
     * Builds "name" or "name(other1, other2)". The name is bold, the bracketed part is grey, and
     * each keyword match is orange. It returns null only when scientificName is null.
     */
    private fun renderKeyword(scientificName: String?, commonNames: List<String>?, keyword: String?): SpannableStringBuilder? {
        if (scientificName == null) return null
        // With no keyword, the other names are dropped and only the main name is shown.
        val rawName = if (keyword.isNullOrEmpty()) "" else commonNames?.joinToString(", ")
        val rawText = if (rawName.isNullOrEmpty()) {
            scientificName
        } else {
            "$scientificName(${rawName})"
        }
        val renderText = SpannableStringBuilder(rawText)

        // bold name.
        renderText.setSpan(StyleSpan(Typeface.BOLD), 0, scientificName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // other names in grey, including the brackets
        if (rawName != null && rawName.isNotEmpty()) {
            // The rawName sits right after "(", so start - 1 and start + rawName.length + 1 extend
            // the grey span over both brackets.
            val start = renderText.indexOf(rawName)
            if (start != -1) {
                renderText.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), start - 1, start + rawName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // highlight every keyword occurrence
        if (!keyword.isNullOrEmpty()) {
            var lastId = 0
            val indexList = mutableListOf<Int>()
            // lastId moves forward by one after each hit, so overlapping matches are found. For
            // example, keyword "aa" in "aaa" matches at 0 and 1.
            while (lastId != -1) {
                lastId = rawText.indexOf(keyword, lastId, ignoreCase = true)
                if (lastId != -1) {
                    indexList.add(lastId)
                    lastId++
                }
            }
            // The orange spans are set after the grey one, so they cover the grey colour where the
            // two overlap.
            for (id in indexList) {
                renderText.setSpan(ForegroundColorSpan(Color.parseColor("#EFA054")), id, id + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return renderText
    }

    private fun getTagView(context: Context?, tag: String): View {
        // This is inflated with no parent; the flow layout's addView then supplies default layout
        // params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_candidate_tag, null)
        view.findViewById<TextView>(R.id.tv_candidate_tag).text = tag
        return view
    }

    companion object {
        /**
         * These values are the itemType keys, matched both in init and in convert.
         */
        const val TYPE_SEARCH_HISTORIES = 1
        const val TYPE_POPULARS = 2
        const val TYPE_INDEXED_LIST = 3
        const val TYPE_SEARCH_RESULT = 4
        const val TYPE_EMPTY_RESULTS = 5
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the taps it needs.
     */
    interface SearchAdapterListener {
        fun onHistoryClick(history: String) {}
        fun onPopularClick(index: Int, view: View, popularItemDBEntity: PopularItemDBEntity) {}
        fun onSearchResultClick(view: View, indexModel: IndexModel) {}
    }
}
