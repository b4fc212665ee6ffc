/*
 * Shows a swipeable pager of Homepage wallpapers and lets the user like, share, download, or set
 * one as the home wallpaper. The item list lives in a shared WallpapersViewModel and is seeded
 * from the "arg_datalist" argument only when that list is empty. Page selection and every button
 * act on the item at rv.selectedPosition. For users who are not VIP, pages from index 4 on,
 * sharing, downloading and setting a wallpaper all open billing instead. The chosen wallpaper's id
 * and file path are kept in PersistData and announced with WallpaperChangedEvent, and like results
 * come back through the CollectMessage observable.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperPagerBinding
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.android.picturexx.splash.vm.gallery.WallpapersViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewer
import com.zaldanor.base.widget.PageableRecyclerView
import com.zaldanor.data.events.WallpaperChangedEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage
import java.io.File
import kotlinx.android.synthetic.main.fragment_wallpaper_pager.*
import kotlinx.android.synthetic.main.pager_item_image_viewer.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * @Description Wallpaper view fragment
 */
@Deprecated("")
class WallpaperPagerFragment : BasePageableFragment<GetHomepagesMessage, Homepage, FragmentWallpaperPagerBinding>() {
    companion object {
        /**
         * Passed to notifyItemChanged so a like change rebinds only the like icon and count,
         * without reloading the picture through Glide.
         */
        const val PAYLOAD_LIKE = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_pager
    }

    private lateinit var vm: WallpapersViewModel

    /**
     * super.doCreateView runs last, after vm is assigned and the listeners are attached, because
     * getViewModel returns the lateinit vm.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("WpDetail")
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        // The shared view model keeps its list when the fragment is created again, so the argument
        // list is used only to fill an empty one.
        if (vm.dataList.isNullOrEmpty()) {
            vm.dataList = (arguments?.getSerializable("arg_datalist") as List<Homepage>).toMutableList()
            adapter.setNewData(vm.dataList)
        }
        // The stored id, or 0L when none is stored, is compared with each page's homepageId to
        // pick the lock icon.
        wallpaperId = PersistData.get("key_home_wallpaper_id", wallpaperId)
        goneNoMoreView = true
        initListener()
        addSubscriptions()
        super.doCreateView(savedInstanceState)
    }

    override fun getRecyclerView(): RecyclerView = rv

    override fun getViewModel(): PageableViewModel<GetHomepagesMessage, Homepage> = vm

    /**
     * 0L means no wallpaper is set from this screen. Clearing the wallpaper resets it to this
     * value.
     */
    private var wallpaperId = 0L

    inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.pager_item_image_viewer) {
        /**
         * The custom target sets the drawable only on success. Failed or cleared loads leave the
         * ImageViewer unchanged.
         */
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            val itemView = helper.itemView
            Glide.with(itemView.context).load(item.picUrl)
                .into(object : CustomViewTarget<ImageViewer, Drawable>(itemView.iv) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        itemView.iv.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }
                })
            // The name comes from the item id, so id 42 gives "wallpaper_image_42", which is
            // unique per page.
            ViewCompat.setTransitionName(itemView.iv, "wallpaper_image_${item.homepageId}")
            // Registers the image for the child-click listener set in initListener, which closes
            // the screen.
            helper.addOnClickListener(R.id.iv)
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Homepage, payloads: MutableList<Any>) {
            // Only the first payload is checked. The views written here are the fragment's action
            // row, not the item's, so this refreshes the bar for the shown page. A count of 1000
            // shows "999+", while 999 shows "999".
            if (payloads[0] == PAYLOAD_LIKE) {
                iv_like.setImageResource(if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
                tv_like_count.text = if (item.collectCount > 999) "999+" else item.collectCount.toString()
            } else {
                super.convertPayloads(helper, item, payloads)
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Homepage, *> = adapter

    private val adapter = Adapter()

    private fun initListener() {
        rv.setOnPageSelectedListener(object : PageableRecyclerView.OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                // Pages 0 to 3 are free. A non-VIP swipe to index 4 opens billing and snaps back
                // to index 3, so nothing after it is shown.
                if (position >= 4 && !AppViewModel.isVip()) {
                    startBillingActivity()
                    rv.scrollToPosition(3)
                    return
                }
                // A position at or past the list size has no item to read, so the action row is
                // hidden there.
                if (position < vm.dataList.size) {
                    ll_action.visibility = View.VISIBLE
                    updateLikeState()
                    updateLockState()
                } else {
                    ll_action.visibility = View.GONE
                }
            }
        })
        // Clicks are debounced by 600 ms. The like result arrives later through the CollectMessage
        // observer.
        iv_like.setSingleClickListener(600) {
            logEvent("WpDetail_Like")
            vm.like(vm.dataList[rv.selectedPosition])
        }
        iv_share.setSingleClickListener(600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }
            logEvent("WpDetail_Share")
            context?.let {
                ShareUtil.shareWallpaper(it, vm.dataList[rv.selectedPosition].shareUrl)
            }
        }
        iv_download.setSingleClickListener(600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }
            // The save starts only after the permission is granted. The button stays disabled
            // until the result toast, which blocks repeated saves.
            PermissionUtils.checkPermission(activity as RuntimePermissionActivity,
                65281,
                object : OnGetPermissionCallback {
                    override fun onGetPermission() {
                        it.isEnabled = false
                        val picUrl = vm.dataList[rv.selectedPosition].picUrl
                        // submit().get() blocks, so the load runs off the main thread. Any
                        // exception gives a null uri and the failure toast.
                        GlobalScope.launch {
                            val uri = try {
                                val bitmap = Glide.with(this@WallpaperPagerFragment).asBitmap()
                                    .load(picUrl)
                                    .submit()
                                    .get()
                                SandboxUtils.saveImage(bitmap, ResUtils.getString(R.string.app_name))
                            } catch (e: Exception) {
                                null
                            }
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort(if (uri != null) R.string.save_album_text_saved else R.string.text_failed)
                                it.isEnabled = true
                            }
                        }
                    }
                })
        }
        iv_lock.setSingleClickListener(600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }
            it.isEnabled = false
            // The item is captured before the coroutine starts, so a later swipe can't change
            // which picture is saved.
            val currentHomepage = vm.dataList[rv.selectedPosition]
            val homepageId = currentHomepage.homepageId
            // The lock button toggles. On a page other than the current wallpaper it sets that
            // page, and on the current wallpaper page it clears it.
            if (homepageId != wallpaperId) {
                GlobalScope.launch {
                    context?.let {
                        // The file name is fixed, so each new wallpaper overwrites the previous
                        // file.
                        val file = File(it.getExternalFilesDir(".wallpaper"), "wallpaper.jpg")
                        // saved is the result of compress. Any exception while loading or writing
                        // turns into false.
                        var saved = try {
                            file.outputStream().use { fos ->
                                val bitmap = Glide.with(it).asBitmap()
                                    .load(currentHomepage.picUrl)
                                    .submit()
                                    .get()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            }
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                            false
                        }
                        // The wallpaper state is kept only on success. This runs on the main
                        // thread because updateLockState touches views, which are left alone once
                        // the screen has closed.
                        withContext(Dispatchers.Main) {
                            if (saved) {
                                wallpaperId = currentHomepage.homepageId
                                if (view != null) updateLockState()
                                PersistData.set("key_home_wallpaper_id", wallpaperId)
                                PersistData.set("key_home_wallpaper_path", file.path)
                                EventBus.getDefault().post(WallpaperChangedEvent())
                            } else {
                                ToastUtils.showShort(R.string.text_failed)
                            }
                            if (view != null) iv_lock.isEnabled = true
                        }
                    }
                }
            } else {
                // Clearing removes the stored id, deletes the saved file if it exists, and drops
                // its path. wallpaperId goes back to 0L so no page shows the lock, and the event
                // tells listeners the wallpaper changed.
                PersistData.remove("key_home_wallpaper_id")
                val fv = PersistData.get("key_home_wallpaper_path") as? String
                fv?.let {
                    val file = File(it)
                    if (file.exists()) {
                        file.delete()
                    }
                    PersistData.remove("key_home_wallpaper_path")
                }
                wallpaperId = 0L
                updateLockState()
                EventBus.getDefault().post(WallpaperChangedEvent())
                it.isEnabled = true
            }
        }
        // Tapping the picture itself leaves the screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv) navigateUp()
        }
    }

    private fun addSubscriptions() {
        // The observer is tied to the fragment's lifecycle. It refreshes the currently selected
        // position, not the position of the item that was liked.
        vm.getObservable(CollectMessage::class.java).observe(this, Observer {
            // refresh the like button and count of the current page
            adapter.notifyItemChanged(rv.selectedPosition, PAYLOAD_LIKE)
        })
    }

    override fun onDestroy() {
        logEvent("WpDetail_Close")
        super.onDestroy()
    }

    /**
     * Shows the locked icon only when the selected page's homepageId equals wallpaperId.
     */
    private fun updateLockState() {
        iv_lock.setImageResource(if (vm.dataList[rv.selectedPosition].homepageId == wallpaperId) {
            R.drawable.ic_icon_lock_white
        } else {
            R.drawable.ic_icon_unlock_white
        })
    }

    /**
     * Uses the same icon and 999+ cap as the payload path, but is called when the page changes
     * instead of after a like.
     */
    private fun updateLikeState() {
        val hp = vm.dataList[rv.selectedPosition]
        iv_like.setImageResource(if (hp.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor)
        tv_like_count.text = if (hp.collectCount > 999) "999+" else hp.collectCount.toString()
    }

    private fun startBillingActivity() {
        // The page limit and all VIP-gated buttons open billing through this one request.
        OpenBillingActivityRequest("from_wallpaper", "TurningPage_B_Wallpaper").post()
    }

}
