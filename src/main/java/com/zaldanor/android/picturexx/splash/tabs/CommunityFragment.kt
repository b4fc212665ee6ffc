/*
 * Shows a deprecated community feed: a paged list of Item entries with pull-to-refresh, driven by
 * CommunityViewModel through a PageableController that links the view model, CommunityAdapter and
 * swipe-refresh layout. Creation wires the controller, adapter and error view first, then
 * subscribes to view-model results, then starts the first load. Taps on row children are
 * dispatched by view id to the detail, menu, comment, like and share handlers, and most of these
 * log an analytics event first. Like and suggestion results come back through observables on the
 * view model, not as return values.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.adapter.CommunityAdapter
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommunityBinding
import com.zaldanor.android.picturexx.splash.vm.main.CommunityViewModel
import com.zaldanor.base.databinding.EmptyViewBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.presenter.IComment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Comment
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage

@Deprecated("")
class CommunityFragment : BaseFragment<FragmentCommunityBinding>(), IComment {
    private lateinit var vm: CommunityViewModel
    private lateinit var adapter: CommunityAdapter
    private lateinit var controller: PageableController<GetIdentifyItemsMessage, Item>
    private lateinit var errorView: EmptyViewBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_community
    }

    /**
     * The order matters: initController assigns the lateinit vm, adapter and controller, and
     * addSubscription and the reload below read them, so calling either earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {

        initController()
        initView()
        addSubscription()

        // The refresh indicator is turned on here because no swipe gesture started this first
        // load, so nothing else would show a spinner.
        binding.srl.isRefreshing = true
        this.vm.reload()

    }

    private fun initController() {
        vm = getViewModel(CommunityViewModel::class.java)
        adapter = CommunityAdapter().also {
            it.bindToRecyclerView(binding.rv)

        }
        controller = PageableController(this, vm, adapter, binding.srl)
        // Inflated with no parent and not attached, so it stays a detached view until it is handed
        // to the controller as its error view.
        errorView = DataBindingUtil.inflate(layoutInflater, R.layout.empty_view, null, false)

        // The retry button calls vm.reload(), the same call that starts the first load.
        errorView.btn.setSingleClickListener(600L) {
            vm.reload()
        }
        controller.setErrorView(errorView.root)

        // The casts to Item below assume every adapter element is an Item, and any other element
        // type throws ClassCastException.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_image -> {
                    logEvent("Community_Detail")
                    openDetail(view, position)
                }
                R.id.more -> {
                    showPopupMenu(view, adapter.data[position] as Item)
                }
                R.id.iv_comment -> {
                    logEvent("Community_Comment")
                    // The comment target is read from vm.dataList while the other branches read
                    // adapter.data, so both lists must keep the same order for a position to mean
                    // the same item.
                    showCommentInputDialog(vm.dataList[position].itemId)
                    adapter.notifyItemChanged(position)

                }
                R.id.top_container -> {
                }
                R.id.iv_like -> {
                    logEvent("Community_Like")
                    doCollect(view, adapter.data[position] as Item)
                }
                R.id.iv_edit -> {
                }
                R.id.iv_share -> {
                    logEvent("Community_Share")
                    doShare(view, adapter.data[position] as Item)
                }
            }

        }
    }

    private fun addSubscription() {
        // Both observers use the fragment as lifecycle owner, so delivery of results follows the
        // fragment's lifecycle.
        vm.getObservable(CollectMessage::class.java).observe(this, AddSubscriptionObserver(this))
        vm.getObservable(SubmitItemSuggestionMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<SubmitItemSuggestionMessage>() {
                override fun success(data: SubmitItemSuggestionMessage) {
                    super.success(data)

                }
            })
        })
    }

    private fun showPopupMenu(anchor: View, item: Item) {
        PopupMenu(anchor.context, anchor).apply {
            menuInflater.inflate(R.menu.community_item_menu, menu)
            // The listener receives the fragment, the tapped item and its anchor view so that menu
            // actions apply to that row.
            setOnMenuItemClickListener(PopupMenuItemClickListener(this@CommunityFragment, item, anchor))
        }.show()
    }

    private fun doCollect(anchor: View, item: Item) {
        vm.collect(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openDetail(view: View, position: Int) {
        val item = adapter.data.getOrNull(position) as? Item ?: return
    }

    private fun doShare(anchor: View, item: Item) {
    }

    private fun initView() {
    }

    override fun addComment(itemId: Long?, identifyId: Long?, userId: Long?, imageUrls: List<String>?, displayName: String?) {
        super.addComment(itemId, identifyId, userId, imageUrls, displayName)
    }

    override fun showCommentInputDialog(itemId: Long?, comment: Comment?) {
        super.showCommentInputDialog(itemId, comment)
    }
}
