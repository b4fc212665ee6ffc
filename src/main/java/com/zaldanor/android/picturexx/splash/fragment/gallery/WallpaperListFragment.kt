/*
 * Shows wallpapers in a two-column staggered grid, backed by WallpapersViewModel and a
 * PageableController that uses the srl swipe layout. doCreateView builds the controller, then sets
 * up the toolbar, grid, listeners, error view and observers, and finally starts a reload with the
 * spinner showing. A tap on an item opens the pager at that position, toggles a like, or shares;
 * for users who are not VIP, sharing posts a billing request instead. Scrolling updates distance
 * and hasDragged, which openBilling uses to post one billing request at a time. onResume and
 * onActivityResult clear billingActivityOpened and jump back to the top.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperListBinding
import com.zaldanor.android.picturexx.splash.vm.gallery.WallpapersViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage

@Deprecated("")
class WallpaperListFragment : BaseFragment<FragmentWallpaperListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_list
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        // vm must be assigned first, because the controller takes it as its data source. The
        // controller also gets the same adapter instance that initView binds to the grid.
        controller = PageableController(this, vm, this.adapter, requireView().findViewById(R.id.srl))
        initToolbar()
        initView()
        initListener()
        initController()
        addSubscriptions()
        // The spinner is set by hand here because the first load goes straight to vm.reload rather
        // than through the controller.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        vm.reload()
    }

    private fun initToolbar() {
        with(requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar)) {
            setTitle(R.string.wallpaper_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { finish() }
        }
    }

    private fun initView() {
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        // openBilling casts this layout manager to StaggeredGridLayoutManager, so changing the
        // manager type here would break that cast.
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setColorSchemeColors(ResUtils.getColor(R.color.Theme))
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = vm.dataList[position] as Homepage
            when (view.id) {
                // Passes the tapped index under ARG_POSITION, the key BasePageableFragment reads
                // to scroll its list.
                R.id.iv -> navigate(
                    R.id.wallpaper_pager_fragment,
                    Bundle().apply { putSerializable(BasePageableFragment.ARG_POSITION, position) }
                )
                R.id.iv_like -> vm.like(item)
                R.id.iv_share -> {
                    // A null context means the fragment is detached, and then nothing is shared.
                    if (AppViewModel.isVip()) {
                        context?.let {
                            ShareUtil.shareWallpaper(it, item.shareUrl)
                        }
                    } else {
                        OpenBillingActivityRequest("from_wallpaper", "TurningPage_B_Wallpaper").post()
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // distance sums every dy so far, so openBilling is only checked once the list
                    // has already moved down and the current step is also downward. For example,
                    // with dy 30 and then dy 20, the first call only sets distance to 30, and the
                    // second call checks billing.
                    if (distance > 0 && dy > 0) {
                        openBilling()
                    }
                    distance += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Until the first user drag, scrolls from scrollToPosition or a data reload
                    // cannot open billing. Nothing here ever clears hasDragged once it is set.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hasDragged = true
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is treated as a return from billing: the list goes back to the top and
        // the scroll state is reset, so billing can trigger again.
        if (requestCode == 0) {
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    @SuppressLint("InflateParams")
    private fun initController() {
        val errorView =
            LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        // Retry reloads the view model directly rather than going through the controller.
        errorView.findViewById<TextView>(R.id.btn)?.setOnClickListener {
            vm.reload()
        }
        controller.setErrorView(errorView)
    }

    private fun addSubscriptions() {
        vm.getObservable(
            CollectMessage::class.java
        ).observe(
            viewLifecycleOwner,
            Observer<Any> {
                // Any CollectMessage result rebinds every row with PAYLOAD_LIKE, so only the like
                // icons and counts are redrawn, not the images.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, PAYLOAD_LIKE)
            }
        )
        // Scrolls this grid to whatever position is published on the view model's
        // selectedPosition.
        vm.selectedPosition.observe(viewLifecycleOwner, Observer<Int> { position ->
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(position)
        })
    }

    /**
     * Running sum of vertical scroll since the last reset; it is set back to 0 whenever the list
     * returns to the top.
     */
    var distance = 0

    /**
     * Set when a billing request is posted, so no further request is posted until onResume or
     * onActivityResult clears it.
     */
    var billingActivityOpened = false

    var hasDragged = false

    /**
     * Built from the item's homepageId, so each image gets its own transition name.
     */
    private fun getTransitionName(item: Homepage) = "wallpaper_image_${item.homepageId}"

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After a billing request, returning to this screen resets the list to the top, so the
        // user must scroll again before another request.
        if (billingActivityOpened) {
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    // Opens billing once a non-VIP user has dragged the list past the first few items
    private fun openBilling() {
        if (!AppViewModel.isVip() && hasDragged && !billingActivityOpened) {
            (requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as StaggeredGridLayoutManager).run {
                // Each span reports its own last visible index, and the largest is used. For
                // example, with two spans showing up to positions 4 and 5, the max is 5, which is
                // above 3, so billing opens.
                val lastItemPositions = IntArray(spanCount)
                findLastVisibleItemPositions(lastItemPositions)
                lastItemPositions.max()?.let {
                    if (it > 3) {
                        billingActivityOpened = true
                        OpenBillingActivityRequest("from_wallpaper", "TurningPage_B_Wallpaper").post()
                    }
                }
            }
        }
    }

    private lateinit var vm: WallpapersViewModel

    /**
     * Both lateinit fields are set at the start of doCreateView, and reading either one before
     * that throws.
     */
    private lateinit var controller: PageableController<GetHomepagesMessage, Homepage>

    /**
     * Created along with the fragment, so it lives longer than any one view and is bound to the
     * new RecyclerView each time initView runs.
     */
    private val adapter = Adapter()

    inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.list_item_wallpaper) {

        // Full bind: loads the thumbnail with a placeholder, sets the transition name and the like
        // state, and registers the three clickable children that initListener handles.
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            helper.itemView.apply {
                Glide
                    .with(context)
                    .load(item.smallPicUrl)
                    .placeholder(R.drawable.default_picture_rect)
                    .into(findViewById<ImageView>(R.id.iv))
                ViewCompat.setTransitionName(
                    findViewById<ImageView>(R.id.iv),
                    getTransitionName(item)
                )
                findViewById<ImageView>(R.id.iv_like).setImageResource(if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
                findViewById<TextView>(R.id.tv_like_count).text =
                    if (item.collectCount > 999) "999+" else item.collectCount.toString()
            }
            helper.addOnClickListener(R.id.iv, R.id.iv_like, R.id.iv_share)
        }

        override fun convertPayloads(
            helper: BaseViewHolder,
            item: Homepage,
            payloads: MutableList<Any>
        ) {
            // Only the first payload is checked. PAYLOAD_LIKE limits the update to the like icon
            // and count; any other payload falls back to the adapter library's default handling.
            when (payloads[0]) {
                PAYLOAD_LIKE -> {
                    helper.itemView.apply {
                        findViewById<ImageView>(R.id.iv_like).setImageResource(if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
                        findViewById<TextView>(R.id.tv_like_count).text =
                            if (item.collectCount > 999) "999+" else item.collectCount.toString()
                    }
                }
                else -> {
                    super.convertPayloads(helper, item, payloads)
                }
            }
        }

    }

    companion object {
        const val PAYLOAD_LIKE = 1
    }
}
