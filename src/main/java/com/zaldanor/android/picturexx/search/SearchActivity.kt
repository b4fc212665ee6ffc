/*
 * Runs a search screen whose list lives in SearchViewModel and is drawn by SearchPageAdapter. On
 * create it reads a hint, a JSON url and a search type from the intent, loads popular items, then
 * either parses the top-search JSON or restores the default list. Edits to the keyword field
 * publish trimmed text to vm.searchWord, whose observer either starts a search or restores the
 * default list. The response observer refills vm.dataList with result rows or a single not-found
 * row. Back presses clear the keyword first, then any top-search view, and only then leave the
 * screen.
 */
package com.zaldanor.android.picturexx.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.adjust.SendTrackEventRequest
import com.zaldanor.android.picturexx.dialog.HealingReferralDialog
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.adapter.SearchPageAdapter
import com.zaldanor.android.picturexx.search.vm.SearchViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenPopularItemsActivityRequest
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : CommonActivity() {
    private val vm: SearchViewModel by lazy { getViewModel(SearchViewModel::class.java) }
    /**
     * The adapter takes vm.searchWord when it is built, so touching adapter first resolves vm
     * through its own lazy delegate.
     */
    private val adapter: SearchPageAdapter by lazy { SearchPageAdapter(this, vm.searchWord) }
    private val rvSearch: RecyclerView by lazy { findViewById(R.id.rv_search) }
    private val etKeyword: EditText by lazy { findViewById(R.id.et_keyword) }

    /**
     * These three values are read once from the intent; type is also copied into vm.filterType and
     * is put back onto the adapter after the top-search JSON loads.
     */
    private var type: OpenSearchActivityRequest.SearchType? = null
    private var hint: String = ""
    private var url: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("home_search_show")

        hint = intent.getStringExtra(Companion.ARG_SEARCH_HINT) ?: ""
        url = intent.getStringExtra(Companion.ARG_SEARCH_JSON) ?: ""
        // The safe cast turns a missing or wrong-typed extra into null, which means no filter.
        type = intent.getSerializableExtra(Companion.ARG_SEARCH_TYPE) as? OpenSearchActivityRequest.SearchType
        vm.filterType = type

        // The adapter is handed vm.dataList once; later code changes that list and calls
        // notifyDataSetChanged instead of passing a new one.
        adapter.bindToRecyclerView(rvSearch)
        adapter.setNewData(vm.dataList)

        // The progress shown here is hidden only inside initIndexModelFromJson, which both
        // callbacks of the popular-items load reach.
        showProgress()
        initData()
        initListener()
        addSubscriptions()

        registerEventBus()

        // While the callback is disabled, the dispatcher call falls through to the default back
        // handling instead of re-entering this callback; it is enabled again so later presses are
        // intercepted too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logEvent("home_search_result_back")
                if (!clearSearchState()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    /**
     * Returns true when the back press was used up. Example: opened from a popular tile and "qu"
     * typed, the first press clears the text, the second drops the top-search list, hint and type,
     * and the third leaves.
     */
    private fun clearSearchState(): Boolean {
        if (etKeyword.text?.isNotEmpty() == true) {
            etKeyword.setText("")
            // setText just ran the watcher, which nulled the adapter filter; this puts the
            // screen's filter back.
            adapter.filterType = vm.filterType
            return true
        } else if (vm.topSearchDataList.isNotEmpty()) {
            vm.topSearchDataList.clear()
            vm.filterType = null
            adapter.filterType = vm.filterType
            etKeyword.setHint(R.string.text_search)
            vm.restoreDataList()
            adapter.notifyDataSetChanged()
            return true
        }
        return false
    }

    private fun initListener() {
        // The back arrow goes through the dispatcher, so it gets the same staged clearing as the
        // system back.
        findViewById<View>(R.id.iv_back).setSingleClickListener {
            logEvent("home_search_back")
            onBackPressedDispatcher.onBackPressed()
        }

        etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs on every edit, programmatic ones included. Surrounding spaces are trimmed,
            // so "  " publishes an empty word and takes the restore branch of the observer.
            override fun afterTextChanged(s: Editable?) {
                adapter.filterType = null
                vm.searchWord.value = s.toString().trim()
            }
        })

        adapter.listener = object : SearchPageAdapter.SearchAdapterListener {
            override fun onHistoryClick(history: String) {
                super.onHistoryClick(history)
                // Setting the text fires the watcher, which starts the search; no direct search
                // call is needed.
                etKeyword.setText(history)
            }

            override fun onSearchResultClick(view: View, indexModel: IndexModel) {
                super.onSearchResultClick(view, indexModel)
                logEvent(
                    "home_search_result_detail", logEventBundleOf(
                        "id" to indexModel.uid,
                        "name" to indexModel.latinName,
                        "key" to vm.searchWord.value.orEmpty()
                    )
                )
                // History is stored after the detail request is posted, using the current word, or
                // an empty string if it is null.
                OpenDetailActivityRequest(null, indexModel.uid, null, SOURCE.INDEXMODEL, null, false, true).post()
                vm.addSearchHistory(vm.searchWord.value ?: "")
            }

            override fun onPopularClick(index: Int, view: View, popularItemDBEntity: PopularItemDBEntity) {
                // Indices 0 and 1 reopen this screen with the item's url as the JSON source and
                // finish this one; 2 and 3 open the popular items screen and keep this one open.
                // Any other index does nothing.
                when (index) {
                    0 -> {
                        // Kept as a lambda so it can run at once or later, when the referral
                        // dialog is closed.
                        val task: () -> Unit = {
                            logEvent(
                                "home_search_popular", logEventBundleOf(
                                    "id" to popularItemDBEntity.cmsUid,
                                    "type" to 0
                                )
                            )
                            OpenSearchActivityRequest(
                                popularItemDBEntity.name,
                                popularItemDBEntity.url,
                                OpenSearchActivityRequest.SearchType.HealingCrystals,
                                TAG
                            ).post()
                            SendTrackEventRequest("AJ_healingcrystals").post()
                            finish()
                        }
                        // The dialog appears only when the language is English, it has not been
                        // shown before and the user is not VIP; otherwise the task runs directly.
                        if (AppViewModel.getInstance().languageCode == LanguageCode.English
                            && !HealingReferralDialog.checkIfHasShown()
                            && !AppViewModel.isVip()
                        ) {
                            HealingReferralDialog.show(
                                supportFragmentManager,
                                object : HealingReferralDialog.OnHealingReferralDialogListener {
                                    override fun onShow() {
                                        logEvent("healingreferraldialog_show", logEventBundleOf("from" to "search"))
                                    }

                                    override fun onCloseDialogClick() {
                                        logEvent("healingreferraldialog_close_click")
                                        task.invoke()
                                    }

                                    // The download button only starts a view intent and never runs
                                    // the task, so this screen stays open.
                                    override fun onDownloadButtonClick() {
                                        logEvent("healingreferraldialog_download_click")
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://app.adjust.com/TRACKER_TOKEN?campaign=rock")
                                        )
                                        startActivity(intent)
                                    }
                                })
                        } else {
                            task.invoke()
                        }
                    }

                    1 -> {
                        logEvent(
                            "home_search_popular", logEventBundleOf(
                                "id" to popularItemDBEntity.cmsUid,
                                "type" to 0
                            )
                        )
                        OpenSearchActivityRequest(
                            popularItemDBEntity.name,
                            popularItemDBEntity.url,
                            OpenSearchActivityRequest.SearchType.TumbledStones,
                            TAG
                        ).post()
                        SendTrackEventRequest("AJ_tumbledstones").post()
                        finish()
                    }

                    2 -> {
                        logEvent(
                            "home_search_popular", logEventBundleOf(
                                "id" to popularItemDBEntity.cmsUid,
                                "type" to 0
                            )
                        )
                        OpenPopularItemsActivityRequest(
                            OpenPopularItemsActivityRequest.PopularItemType.TYPE_BIRTHSTONE,
                            popularItemDBEntity.url
                        ).post()
                        SendTrackEventRequest("AJ_Birthstones").post()
                    }

                    3 -> {
                        logEvent(
                            "home_search_popular", logEventBundleOf(
                                "id" to popularItemDBEntity.cmsUid,
                                "type" to 1
                            )
                        )
                        OpenPopularItemsActivityRequest(
                            OpenPopularItemsActivityRequest.PopularItemType.TYPE_ZODIAC,
                            popularItemDBEntity.url
                        ).post()
                        SendTrackEventRequest("AJ_zodiacgemstones").post()
                    }
                }
            }
        }
    }

    private fun initData() {
        // Both callbacks go on to initIndexModelFromJson, so the JSON step runs whether or not the
        // popular items loaded.
        lifecycleScope.launch {
            vm.getPopularItems(
                { initIndexModelFromJson(url) },
                { initIndexModelFromJson(url) }
            )
        }
    }

    /**
     * 格式化解析热门搜索数据json文件
     */
    private fun initIndexModelFromJson(url: String) {
        // A non-empty url means the screen was opened from a popular tile. On success the list is
        // swapped for the top-search rows and given the intent's hint and type filter. An empty
        // url restores the default list and opens the keyboard.
        if (url.isNotEmpty()) {
            vm.getIndexModelFromJson(lifecycleScope, url, adapter, {
                hideProgress()
                etKeyword.setHint(hint)
                vm.dataList.clear()
                vm.dataList.addAll(vm.topSearchDataList)
                adapter.filterType = type
                adapter.notifyDataSetChanged()
            }, {
                // On failure only the progress is hidden, and the list keeps its earlier contents.
                hideProgress()
            })
        } else {
            hideProgress()
            vm.restoreDataList()
            adapter.notifyDataSetChanged()

            ViewUtils.showSoftInput(etKeyword)
        }
    }

    private fun addSubscriptions() {
        vm.searchWord.observe(this@SearchActivity) { key ->
            if (!key.isNullOrEmpty()) {
                adapter.filterType = null
                vm.searchResult(key)
            } else {
                adapter.filterType = vm.filterType
                vm.restoreDataList()
                adapter.notifyDataSetChanged()
            }
        }
        vm.getObservable(FensaTixMessage::class.java).observe(this@SearchActivity) { apiResources ->
            ResponseUtil.handleResult(apiResources, object : DefaultResponseHandler<FensaTixMessage?>() {
                override fun success(message: FensaTixMessage?) {
                    // The old rows are cleared first so that results replace the list instead of
                    // being added to it.
                    vm.clearDataList()
                    val indexModels = message?.indexModels
                    // A null message and an empty result list are handled alike.
                    if (indexModels.isNullOrEmpty()) {
                        logEvent(
                            "home_search_result_not_found", logEventBundleOf(
                                "key" to vm.searchWord.value
                            )
                        )

                        // View type 5 marks a single placeholder row shown when nothing matched.
                        vm.dataList.add(BaseMultiEntity(5, null))
                        adapter.notifyDataSetChanged()
                        return
                    }

                    logEvent(
                        "home_search_result_found", logEventBundleOf(
                            "key" to vm.searchWord.value
                        )
                    )

                    logEvent("home_search_result_shown")

                    // Each result is wrapped as view type 4.
                    vm.dataList.addAll(indexModels.map { BaseMultiEntity(4, it) })
                    adapter.notifyDataSetChanged()
                }

                // On failure the list is left as it was; only logging happens.
                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("FensaTixMessage Requested Failed!", e?.message)
                    e?.printStackTrace()
                }
            })
        }
    }

    /**
     * Registered through registerEventBus in doCreateView; any OpenCoreActivityEvent closes this
     * screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoreActivityOpen(event: OpenCoreActivityEvent) {
        finish()
    }

    companion object {
        /**
         * Passed as the source when this screen opens a new search screen from a popular tile.
         */
        val TAG: String = SearchActivity::class.java.getSimpleName()

        /**
         * Extra keys read in doCreateView; a missing extra yields an empty string, or a null type.
         */
        const val ARG_SEARCH_JSON: String = "__arg_search_json"
        const val ARG_SEARCH_HINT: String = "__arg_search_hint"
        const val ARG_SEARCH_TYPE: String = "__arg_search_type"
    }
}
