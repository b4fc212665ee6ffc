/*
 * Shows a two-column grid of items taken from RockRealFakeCache, each drawn as an image card with
 * a name and a coloured "real vs fake" label, and opens RockRealFakeActivity for the tapped item.
 * doCreateView sets up back handling, then the toolbar, then RecyclerView styling, then the grid
 * and its data. rv and naviBar are looked up lazily on first access, which happens inside those
 * init calls. The list is filled once from RockRealFakeCache.dataList and is not reloaded
 * afterwards. The system back key and the toolbar arrow both log the same event before finishing.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.caches.RockRealFakeCache
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.android.material.appbar.AppBarLayout

class RockRealFakeListActivity: BaseActivity() {

    /**
     * Created together with the activity and attached to rv in initRV; it renders SimpleCmsItem
     * rows with item_real_fake_list_rv_item.
     */
    private val adapter = Adapter()

    private val rv by lazy {
        findViewById<RecyclerView>(R.id.rv)
    }

    private val naviBar by lazy {
        findViewById<AppBarLayout>(R.id.navi_bar)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RockRealFakeListActivity::class.java))
        }
    }

    override fun getLogPageName() = "rock_real_fake_list_activity"
    override fun getLayoutId() = R.layout.activity_rock_real_fake

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The callback is enabled from the start, so every back press is routed here; it logs the
        // click and then finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logEvent("realvsfake_listback_click")
                finish()
            }
        })
        logEvent("realvsfake_list_show")
        initToolbar()
        initView()
        initRV()
    }

    private fun initToolbar() {
        val toolbar = naviBar.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        toolbar.setNavigationOnClickListener {
            logEvent("realvsfake_listback_click")
            finish()
        }
        toolbar.title = ResUtils.getString(R.string.home_title_realvsfake)
    }

    private fun initView() {
        rv.setBackgroundColor(Color.parseColor("#F8F6F5"))
        // Pads only the left and right sides by x20; the top and bottom gaps come from the header
        // and footer spacers added in initRV.
        ResUtils.getDimension(R.dimen.x20).toInt().let {
            rv.setPadding(it, 0, it, 0)
        }
        rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Logs on each change into dragging or settling, so a single fling can log twice:
                // once when dragging starts and again when it turns into settling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    logEvent("realvsfake_list_scroll")
                }
            }
        })
    }

    private fun initRV() {
        rv.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        // This fires only for child views registered through addOnClickListener in convert.
        // getOrNull turns an out-of-range position into a no-op instead of an exception.
        adapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.cv_real_fake_list_subitem) {
                adapter.data.getOrNull(pos)?.let { item ->
                    if (item is SimpleCmsItem) {
                        logEvent("realvsfake_listitem_click", logEventBundleOf(
                            "id" to item.uid
                        ))
                        // The item's uid is passed both to the log bundle and to the detail
                        // screen, so the two always refer to the same item.
                        RockRealFakeActivity.start(this, item.uid)
                    }
                }
            }
        }
        adapter.setNewData(RockRealFakeCache.dataList)
        // The header and footer are blank views x30 tall that add space above the first row and
        // below the last row of the grid.
        View(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.getDimension(R.dimen.x30).toInt())
            adapter.addHeaderView(this)
        }
        View(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.getDimension(R.dimen.x30).toInt())
            adapter.addFooterView(this)
        }
    }

    /**
     * Binds one SimpleCmsItem per cell: it loads the image centre-cropped with Glide, sets the
     * name, makes the card clickable and builds the spanned label.
     */
    private class Adapter : BaseQuickAdapter<SimpleCmsItem, BaseViewHolder>(R.layout.item_real_fake_list_rv_item) {
        override fun convert(helper: BaseViewHolder, item: SimpleCmsItem?) {
            // For a null item nothing is bound, and the holder keeps whatever it showed before.
            item?.let {
                val iv = helper.getView<ImageView>(R.id.iv_real_fake_card_bg)
                Glide.with(iv.context)
                    .load(item.mainImageUrl)
                    .centerCrop()
                    .into(iv)
                helper.getView<TextView>(R.id.tv_real_fake_name)?.let {
                    it.text = item.commonName
                }
                // This registration is what lets the activity's setOnItemChildClickListener
                // receive clicks on the card.
                helper.addOnClickListener(R.id.cv_real_fake_list_subitem)
                helper.getView<TextView>(R.id.tv_real_fake_vs_label)?.let {
                    val (real, vs, fake) = listOf(
                        ResUtils.getString(R.string.text_real),
                        ResUtils.getString(R.string.text_vs),
                        ResUtils.getString(R.string.text_fake)
                    )
                    // With single spaces, the vs text starts at index real.length + 1. For "Real
                    // vs Fake", real.length is 4, so 'v' is at index 5 and 's' is at index 6.
                    val builder = SpannableStringBuilder(String.format("%s %s %s", real, vs, fake))
                    try {
                        // For English, when the whole label has at least 2 characters, the first
                        // vs character gets the orange span and the second gets the red span. In
                        // "Real vs Fake" that puts orange on [5,6) and red on [6,7). Otherwise,
                        // both characters share the orange span.
                        if (AppViewModel.getInstance().languageCode == LanguageCode.English) {
                            if (builder.length >= 2) {
                                builder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F0962D")),
                                    real.length + 1,
                                    real.length + 2,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                builder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F02D2D")),
                                    real.length + 2,
                                    real.length + 3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                builder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F0962D")),
                                    real.length + 1,
                                    real.length + 3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else {
                            // Outside English, the orange span still covers exactly two characters
                            // starting after real, whatever the length of vs.
                            builder.setSpan(
                                ForegroundColorSpan(Color.parseColor("#F0962D")),
                                real.length + 1,
                                real.length + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The italic style covers the same two characters as the colour spans.
                        builder.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            real.length + 1,
                            real.length + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        // setSpan throws when a range runs past the text. The error is logged only
                        // in debug builds, and the label is still shown with any spans applied
                        // before the failure.
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                    it.text = builder
                }
            }
        }
    }
}
