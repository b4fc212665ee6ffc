/*
 * Shows homepage wallpapers in a two-column staggered grid backed by a shared WallpapersViewModel,
 * with paging and pull-to-refresh run by a PageableController bound to the swipe-refresh layout.
 * doCreateView must assign vm and controller before the init steps, because those steps use both;
 * it then shows the refresh spinner and asks the view model to reload. Tapping an image opens
 * GalleryActivity with a snapshot of the list, like goes to the view model, and share goes to
 * ShareUtil. Collect results rebind only the like icon and count, and a scroll listener raises
 * billingActivityOpened, which an activity result with request code 0 clears.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.start
import com.zaldanor.android.picturexx.splash.GalleryActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperTabBinding
import com.zaldanor.android.picturexx.splash.vm.gallery.WallpapersViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage
import java.io.Serializable

@Deprecated("")
class WallpaperTabFragment : BaseFragment<FragmentWallpaperTabBinding>() {

    /**
     * Assigned in doCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: PageableController<GetHomepagesMessage, Homepage>

    private lateinit var vm: WallpapersViewModel

    private val adapter: Adapter = Adapter()

    /**
     * Set on the user's first drag and never cleared here, so scrolls that happen before any drag
     * cannot raise billingActivityOpened.
     */
    var hasDragged = false

    var distance = 0

    /**
     * Once true, the scroll listener returns early; only onActivityResult with request code 0 sets
     * it back to false.
     */
    var billingActivityOpened = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_tab
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Obtained through getSharedViewModel, so changes to selectedPosition made from other
        // screens that share it also scroll this grid.
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        controller = PageableController(
            this@WallpaperTabFragment,
            vm,
            adapter,
            requireView().findViewById(R.id.srl)
        )
        initToolbar()
        initView()
        initListener()
        initController()
        addSubscriptions()
        // Shows the spinner by hand so the first load looks like a refresh even without a pull
        // gesture.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        vm.reload()
    }

    private fun initToolbar() {
        binding.navBar.toolbarTitle.setText(R.string.wallpaper_title)
        binding.navBar.toolbarTitle.isVisible = true
    }

    private fun initView() {
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setColorSchemeColors(
                ResUtils.getColor(R.color.Theme)
            )
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = vm.dataList[position]
            when (view.id) {
                R.id.iv -> {
                    logEvent("WallpaperList_Detail")
                    val data = Bundle().apply {
                        putSerializable("arg_position", position)
                        // toList copies the list, so later paging or like updates do not change
                        // the gallery's argument.
                        putSerializable("arg_datalist", vm.dataList.toList() as Serializable)
                    }
                    // The position and list are nested under arg_Bundle, next to arg_page set to
                    // 1.
                    start(
                        GalleryActivity::class.java, bundleOf(
                            "arg_page" to 1,
                            "arg_Bundle" to data
                        )
                    )
                }
                R.id.iv_like -> {
                    logEvent("WallpaperList_Like")
                    vm.like(item)
                }
                R.id.iv_share -> {
                    logEvent("WallpaperList_Share")
                    context?.let {
                        ShareUtil.shareWallpaper(it, item.shareUrl)
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasDragged = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasDragged || billingActivityOpened) {
                    return
                }
                // Sized to spanCount (2 here), because findLastVisibleItemPositions writes one
                // last position for each span.
                val lastVisibleItemPositions = IntArray(
                    (requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as StaggeredGridLayoutManager)
                        .spanCount
                )
                (requireView().findViewById<RecyclerView>(R.id.rv).layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                    lastVisibleItemPositions
                )
                // The isNotEmpty check lets max() be non-null before !!. For example, last
                // positions [5, 4] give 5 > 3 and raise the flag, while [2, 3] do not.
                if (lastVisibleItemPositions.isNotEmpty() && lastVisibleItemPositions.max()!! > 3) {
                    billingActivityOpened = true
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 scrolls back to the top and clears the flag, so the threshold can fire
        // again.
        if (requestCode == 0) {
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    private fun initController() {
        // Inflated without a parent, so the root's layout params in empty_view are not applied;
        // its button retries through vm.reload.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        emptyView.findViewById<TextView>(R.id.btn)?.setOnClickListener {
            vm.reload()
        }
        controller.setErrorView(emptyView)
    }

    private fun addSubscriptions() {
        // Refresh the like state of the visible items after a collect request
        vm.getObservable(CollectMessage::class.java).observe(viewLifecycleOwner, Observer {
            // Rebinds every item with PAYLOAD_LIKE, so convertPayloads updates only the like icon
            // and count and the images are not reloaded.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, PAYLOAD_LIKE)
        })
        vm.selectedPosition.observe(viewLifecycleOwner, Observer<Int> {
            requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(it)
        })
    }

    private fun getTransitionName(item: Homepage): String {
        // Built from homepageId so that each item's image gets its own transition name.
        return "wallpaper_image_${item.homepageId}"
    }

    private inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.list_item_wallpaper) {
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            helper.itemView.apply {
                Glide.with(context)
                    .load(item.smallPicUrl)
                    .placeholder(R.drawable.default_picture_rect)
                    .into(findViewById<ImageView>(R.id.iv))
                ViewCompat.setTransitionName(
                    findViewById(R.id.iv),
                    getTransitionName(item)
                )
                findViewById<ImageView>(R.id.iv_like).setImageResource(
                    if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor
                )
                findViewById<TextView>(R.id.tv_like_count)
                    .text =
                    if (item.collectCount > 999) "999+" else item.collectCount.toString()
                // Registers the child views so the handler in initListener receives their clicks.
                helper.addOnClickListener(R.id.iv, R.id.iv_like, R.id.iv_share)
            }
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Homepage, payloads: MutableList<Any>) {
            // Only the first payload is checked; any other first payload goes to the base
            // implementation.
            when (payloads[0]) {
                PAYLOAD_LIKE -> {
                    helper.itemView.apply {
                        findViewById<ImageView>(R.id.iv_like).setImageResource(
                            if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor
                        )
                        findViewById<TextView>(R.id.tv_like_count)
                            .text =
                            if (item.collectCount > 999) "999+" else item.collectCount.toString()
                    }
                }
                else -> super.convertPayloads(helper, item, payloads)
            }
        }
    }

    companion object {
        /**
         * Marker payload passed to notifyItemRangeChanged and matched in convertPayloads.
         */
        const val PAYLOAD_LIKE = 1
    }
}
