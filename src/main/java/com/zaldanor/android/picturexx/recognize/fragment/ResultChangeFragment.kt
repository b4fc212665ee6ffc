/*
 * Lets the user pick a new name for an item. doCreateView wires everything once: typing into
 * etKeyword feeds vm.searchWord and vm.searchResult. Two view-model observables, keyed by
 * FensaTixMessage and ChangeItemCmsNameMessage, report to AddSubscriptionObserver and
 * ChangeNameObserver for as long as the view lives. Row clicks go to ItemChildClickListener, and
 * the suggest button opens SuggestNameDialog. The itemId, from and routerId arguments are read
 * lazily on first use.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.RouteableActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.ResultChangeActivity
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameSearchPageBinding
import com.zaldanor.android.picturexx.recognize.dialog.SuggestNameDialog
import com.zaldanor.android.picturexx.recognize.vm.ResultChangeViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.network.model.Resource

/**
 * Start page of the result change screen: the user searches the names, confirms one candidate
 * (ItemChildClickListener) or suggests a name of their own (SuggestNameListener); the answer
 * goes back to the caller through the Router under routerId.
 */
class ResultChangeFragment : BaseFragment<FragmentCorrectNameSearchPageBinding>() {

    /**
     * Created with the fragment but attached to rvResult only in doCreateView.
     */
    val adapter = CandidateAdapter()

    /**
     * Set in doCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var noResultsView: View

    val vm: ResultChangeViewModel by lazy { getViewModel(ResultChangeViewModel::class.java) }

    /**
     * Missing arguments or a missing key both give 0.
     */
    val itemId: Long by lazy { arguments?.getLong(ResultChangeActivity.PARAM_ITEMID) ?: 0L }

    val from: String by lazy { arguments?.getString(ResultChangeActivity.PARAM_FROM) ?: "" }

    /**
     * An empty string when the request id is absent.
     */
    val routerId: String by lazy { arguments?.getString(RouteableActivity.REQUEST_ID) ?: "" }

    override fun getLayoutId() = R.layout.fragment_correct_name_search_page

    @Suppress("UNCHECKED_CAST")
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("result_change_page_open")
        // The not-found view of the page stands in the list as its empty view.
        noResultsView = binding.notFoundLayout.also { (it.parent as? ViewGroup)?.removeView(it) }
        noResultsView.visibility = View.VISIBLE
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        // bindToRecyclerView both sets this adapter on rvResult and gives the adapter its list.
        // The layout manager is set just before.
        adapter.bindToRecyclerView(binding.rvResult)
        adapter.setOnItemChildClickListener(ItemChildClickListener(this))

        (vm.getObservable(FensaTixMessage::class.java) as LiveData<Resource<FensaTixMessage?>>)
            .observe(viewLifecycleOwner, AddSubscriptionObserver(this))
        (vm.getObservable(ChangeItemCmsNameMessage::class.java) as LiveData<Resource<ChangeItemCmsNameMessage?>>)
            .observe(viewLifecycleOwner, ChangeNameObserver(this))

        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Surrounding spaces are dropped, so "  rose " searches "rose". Text of only
                // spaces, or a null Editable, becomes "".
                val keyword = s?.toString()?.trim() ?: ""
                // searchWord is updated on every change, including to an empty keyword.
                vm.searchWord.value = keyword
                if (keyword.isEmpty()) {
                    // An empty keyword clears the list without calling the search, so results for
                    // the previous word do not linger.
                    adapter.setNewData(emptyList())
                } else {
                    // A search is started on every text change, so each keystroke can start a new
                    // request.
                    vm.searchResult(keyword)
                }
            }
        })
        binding.btnSuggestName.setSingleClickListener {
            logEvent("result_change_suggest_click", null)
            // Without a fragment manager the click returns without a dialog. The click event has
            // already been logged by then.
            val fragmentManager = supportFragmentManager ?: return@setSingleClickListener
            SuggestNameDialog.start(fragmentManager, SuggestNameListener(this))
        }
    }

    /** Candidate rows: the first common name, else the latin name; the row is the click target. */
    class CandidateAdapter :
        BaseQuickAdapter<IndexModel, BaseViewHolder>(R.layout.item_correct_name_candidate_layout) {
        /**
         * With commonNames ["", "Rose"], the first entry is empty, so latinName is shown. A null
         * or empty list also falls back to latinName.
         */
        override fun convert(helper: BaseViewHolder, item: IndexModel) {
            helper.getView<TextView>(R.id.tv_name).text =
                item.commonNames?.firstOrNull()?.takeIf { it.isNotEmpty() } ?: item.latinName
            // Registers the row container as the child-click target, so a tap reaches the listener
            // set in doCreateView.
            helper.addOnClickListener(R.id.ll_result_candidate)
        }
    }
}
