/*
 * Builds the shared base for pages that list MeDataListAdapter items vertically inside a
 * swipe-refresh container with pull-to-refresh turned off. When the list is empty, it shows a view
 * whose add icon posts an "me_take_photo" request; subclasses fill the protected adapter.
 */
package com.zaldanor.android.picturexx.splash.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.adapter.MeDataListAdapter
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.utils.app.ResUtils

abstract class BaseMeSubPage : BaseFragment<ItemMeBaseItemLayoutBinding>() {
    /**
     * Exists from construction so subclasses can hold it early, but it only shows rows after
     * doCreateView binds it to binding.rv.
     */
    protected val adapter = MeDataListAdapter()
    /**
     * Reading this before doCreateView runs throws, because it is assigned only there.
     */
    protected lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.item_me_base_item_layout
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        //refresh
        binding.srl.isEnabled = false
        // The theme colour takes effect only if a subclass enables srl again.
        binding.srl.setColorSchemeColors(
            ResUtils.getColor(R.color.Theme)
        )
        //adapter
        adapter.bindToRecyclerView(binding.rv)
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //empty
        emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_me_empty_layout, null)
        // The ?. leaves the empty view without a click action if its layout has no view with this
        // id.
        emptyView.findViewById<ImageView>(R.id.iv_me_add_new_item)?.setSingleClickListener {
            OpenCoreActivityRequest("me_take_photo").post()
        }
        adapter.setEmptyView(emptyView)
    }

    abstract fun getPageName(): String
}
