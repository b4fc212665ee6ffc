/*
 * Runs a paged welcome tour of premium privileges with a page counter. initView turns the
 * privilege list into two kinds of card: an ordinary card with a title and text, and a start card.
 * It also sizes the counter to the page count, and initListener keeps the counter in step with the
 * selected page. Skipping the tour, or tapping the start card's take-photo button, leaves the
 * tour. Both can open the core screen with the vip_benefits source, but the skip path does so only
 * when the stored billing-page count is exactly one.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBinding
import com.zaldanor.android.picturexx.premium.welcomeprivilege.WelcomePrivilegeUtils
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.utils.app.ResUtils

class PremiumFragment : BaseFragment<FragmentPremiumBinding>() {


    private val adapter = Adapter()

    override fun getLayoutId(): Int = R.layout.fragment_premium

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("equity_page_page")

        initView()
        initListener()
    }

    private fun initView() {
        adapter.bindToRecyclerView(binding.rv)
        // Start cards carry only the icon and the title id, and that title becomes the start
        // card's detail string.
        val data = WelcomePrivilegeUtils.getWelcomePrivilegesData().map {
            if (!it.isStartCard) {
                PremiumModel(it.icon, it.title, it.content)
            } else {
                PremiumStartModel(it.icon, it.title)
            }
        }
        adapter.setNewData(data)

        // No header or footer is added here, so itemCount equals the number of privilege pages;
        // the counter starts on the first page.
        binding.countView.setCountNum(adapter.itemCount)
        binding.countView.setSelectOrder(0)
    }

    private fun initListener() {
        binding.tvSkip.setOnClickListener {
            // The logged index is the page on screen when the user skips.
            logEvent("equity_page_skip", logEventBundleOf("index" to binding.rv.selectedPosition))
            val billingCount: Int = PersistData.get("key_billing_page_count", 0)
            // Only a stored count of exactly 1 opens the core screen before closing; a count of 0,
            // or of 2 and above, just closes.
            if (billingCount == 1) {
                OpenCoreActivityRequest("vip_benefits").post()
            }
            finish()
        }

        binding.rv.setOnPageSelectedListener {
            binding.countView.setSelectOrder(it)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_take_photo -> {
                    logEvent("equity_page_take_photo")
                    OpenCoreActivityRequest("vip_benefits").post()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("equity_page_page_close")
    }

    /**
     * Item type 0 is PremiumModel and type 1 is PremiumStartModel, matching the types their
     * constructors pass to BaseMultiEntity; each type gets its own page layout.
     */
    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {
        init {
            addItemType(0, R.layout.pager_item_premium)
            addItemType(1, R.layout.pager_item_premium_start)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            helper.itemView.run {
                when (item) {
                    is PremiumModel -> {
                        val iv = helper.getView<ImageView>(R.id.iv)
                        val titleTv = helper.getView<TextView>(R.id.tv_title)
                        val contentView = helper.getView<TextView>(R.id.tv_content)
                        iv.setImageResource(item.image)
                        titleTv.setText(item.title)
                        contentView.setText(item.detail)
                    }
                    is PremiumStartModel -> {
                        val iv = helper.getView<ImageView>(R.id.iv)
                        val contentView = helper.getView<TextView>(R.id.tv_detail)
                        iv.setImageResource(item.image)
                        // The detail resource is formatted with the app name as its argument, so
                        // its text needs a matching placeholder.
                        contentView.text = ResUtils.getString(item.detail, ResUtils.getString(R.string.app_name))
                        helper.addOnClickListener(R.id.ll_take_photo)
                    }
                }
            }
        }
    }

    private class PremiumStartModel(
        val image: Int,
        val detail: Int
    ) :
        BaseMultiEntity(1)

    private class PremiumModel(
        val image: Int,
        val title: Int,
        val detail: Int
    ) :
        BaseMultiEntity(0)
}
