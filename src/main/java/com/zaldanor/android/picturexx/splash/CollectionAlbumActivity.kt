/*
 * Shows the user's saved collections as a two-column grid and can share them as stitched images.
 * An observed list from DBManager.collectionDao feeds both the adapter and the view model's
 * collectionDBEntityList. The share path reads that list, so it only sees what the latest emission
 * copied in. Sharing draws each entity into an offscreen card view, loads its first image with
 * Glide and snapshots the card to a bitmap. It then tiles up to 12 cards per page on a white
 * 3-by-4 canvas, for at most 10 pages, and hands the pages to ShareUtil as URIs.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.vm.CollectionAlbumViewModel
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.ImageUtils
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.android.material.appbar.AppBarLayout
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionAlbumActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored, so no activity is started.
            if (context == null) return
            context.startActivity(Intent(context, CollectionAlbumActivity::class.java))
        }
    }

    /**
     * Inner class so its binding code can reach the activity's markwon; it is created with the
     * activity and attached in initRecyclerView.
     */
    private val adapter = Adapter()
    private val vm by lazy {
        getViewModel(CollectionAlbumViewModel::class.java)
    }

    /**
     * Markwon with HtmlPlugin renders formula text that may hold Markdown or HTML; both grid items
     * and share cards use this single instance.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(this)
            .usePlugin(HtmlPlugin.create())
            .build()
    }
    private val llCollectionAlbumShare by lazy { findViewById<LinearLayout>(R.id.ll_collection_album_share) }
    private val naviBar by lazy { findViewById<AppBarLayout>(R.id.navi_bar) }
    private val ivAlbumAdd by lazy { findViewById<ImageView>(R.id.iv_album_add) }
    private val rvCollectionAlbum by lazy { findViewById<RecyclerView>(R.id.rv_collection_album) }
    private val icEmptyLayout by lazy { findViewById<View>(R.id.ic_empty_layout) }
    private val llRootContainer by lazy { findViewById<LinearLayout>(R.id.ll_root_container) }

    override fun getLogPageName() = "collection_album_page"
    override fun getLayoutId() = R.layout.activity_collection_album
    /**
     * The grid gets its adapter and layout manager before the subscription starts, so the first
     * emission of data fills an already configured list.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("collectionbook_show")
        initToolbar()
        initListener()
        initRecyclerView()
        addSubscription()
    }

    private fun initToolbar() {
        naviBar.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener {
                logEvent("collectionbook_close_click")
                finish()
            }
            setTitle(R.string.collectionbook_instruction_text_title)
        }
    }

    private fun initListener() {
        llCollectionAlbumShare.setSingleClickListener {
            logEvent("collectionbook_share_click")
            // The progress shown here is hidden again in both callbacks passed to
            // createShareTemplate.
            showProgress()
            createShareTemplate(onBitMapReady = { bitmapList ->
                val uriList: List<Uri> = bitmapList.map {
                    try {
                        ImageUtils.getShareUri(this, it)
                    } catch (t: Throwable) {
                        null
                    }
                }.filterNotNull()
                hideProgress()
                if (uriList.isNotEmpty()) {
                    ShareUtil.shareMultiPictures(this, ArrayList(uriList))
                }
            }, onError = {
                hideProgress()
            })
        }
        ivAlbumAdd.setSingleClickListener {
            logEvent("collectionbook_add_click")
            // Posts the request and then closes this screen.
            OpenCoreActivityRequest("collection_album_add").post()
            finish()
        }
    }

    /**
     * 创建分享模板
     */
    private fun createShareTemplate(onBitMapReady: (List<Bitmap>) -> Unit, onError: () -> Unit) {
        // Pages are collected in order, and onBitMapReady only receives them once every page has
        // been built.
        val shareBitmapList = arrayListOf<Bitmap>()
        lifecycleScope.launch {
            // Up to 12 cards per page and at most 10 pages, so at most 120 entries are shared; for
            // example, 30 entries give pages of 12, 12 and 6.
            val chunkedList = vm.collectionDBEntityList.chunked(12).take(10)
            chunkedList.forEach { list ->
                val bitmap = withContext(Dispatchers.Default) {
                    val collection = arrayListOf<Bitmap>()
                    // map is used only for its side effects: cards are drawn one after another,
                    // and any card that returns null or throws is skipped, so a page may hold
                    // fewer than 12.
                    list.map {
                        try {
                            LogUtils.e(Thread.currentThread())
                            val bitmap = drawCollectionCard(it)
                            if (bitmap != null) {
                                collection.add(bitmap)
                            }
                        } catch (t: Throwable) {
                            LogUtils.e(t)
                        }
                    }

                    // A page where no card could be drawn yields null, which stops the whole share
                    // below.
                    val success = if (collection.isNotEmpty()) {
                        try {
                            // Every cell is sized to the widest and tallest card, so smaller cards
                            // leave white space. A short page, such as 6 cards, still gets the full
                            // 3×4 canvas, and its empty cells stay white.
                            val width = collection.maxOf { it.width }
                            val height = collection.maxOf { it.height }
                            // Cells measuring 248×400 px, for example, give a 744×1600 px page.
                            val result = Bitmap.createBitmap(
                                width * 3, height * 4,
                                Bitmap.Config.ARGB_8888
                            ).apply {
                                val canvas = Canvas(this)
                                canvas.drawColor(Color.WHITE)
                                // chunked(3) turns the cards into rows, so the row and column
                                // indexes give each card's top-left corner; card index 4 lands in
                                // row 1, column 1, at (width, height).
                                collection.chunked(3)
                                    .forEachIndexed { y, list ->
                                        list.forEachIndexed { x, bitmap ->
                                            canvas.drawBitmap(
                                                bitmap,
                                                x.toFloat() * width,
                                                y.toFloat() * height,
                                                bitmapPaint
                                            )
                                        }
                                    }
                            }
                            result
                        } catch (t: Throwable) {
                            null
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError()
                        }
                        null
                    }
                    success
                }

                // A failed page ends the coroutine before onBitMapReady, and pages that were
                // already built are discarded.
                if (bitmap == null) {
                    onError()
                    return@launch
                }
                shareBitmapList.add(bitmap)
            }
            // lifecycleScope runs on the main dispatcher and withContext returns to it, so the
            // callback runs on the main thread.
            onBitMapReady(shareBitmapList)
        }
    }

    /**
     * Card width in pixels, used as the exact width when the card is measured.
     */
    private val cardWidth = ResUtils.getDimension(R.dimen.x248).toInt()

    private val bitmapPaint by lazy {
        Paint().apply { isAntiAlias = true }
    }

    /**
     * Runs inside the Default dispatcher and returns null when the activity is finishing or
     * destroyed, when the entity has no first image URL, or when the image fails to load.
     */
    private suspend fun drawCollectionCard(collectionDBEntity: CollectionDBEntity): Bitmap? {
        if (this.isFinishing || this.isDestroyed) return null;
        val cardView =
            layoutInflater.inflate(R.layout.item_draw_card_collection_album, null)

        val imageUrl = collectionDBEntity.imageUrl?.firstOrNull()
        if (imageUrl.isNullOrEmpty()) return null

        // 加载图片
        val bitmap = withContext(Dispatchers.IO) {
            try {
                Glide.with(this@CollectionAlbumActivity)
                    .asBitmap()
                    .override(imageSize)
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        } ?: return null

        cardView.findViewById<ImageView>(R.id.iv_image).setImageBitmap(bitmap)

         // A formula that fails to render is swallowed, so the card is still drawn without it.
         try {
            cardView.findViewById<TextView>(R.id.tv_album_item_formula).apply {
                collectionDBEntity.formula?.let { markwon.setMarkdown(this, it) }
            }
        }catch (t:Throwable){
        }
        cardView.findViewById<TextView>(R.id.tv_album_item_name).apply {
            text = collectionDBEntity.name
        }
        cardView.findViewById<TextView>(R.id.tv_album_item_note).apply {
            text = collectionDBEntity.note
        }
        // The width spec is EXACTLY cardWidth; a height spec of 0 means UNSPECIFIED mode, so the
        // card takes its natural height.
        cardView.measure(
            View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY),
            0
        )
        // The view must be laid out before drawToBitmap, which snapshots it at its measured size.
        cardView.layout(0, 0, cardView.measuredWidth, cardView.measuredHeight)
        return cardView.drawToBitmap()
    }

    /**
     * Property initializers run in declaration order during construction, so these values are set
     * before any card is drawn.
     */
    private val imageSize = ResUtils.getDimension(R.dimen.x208).toInt()
    private val radius = ResUtils.getDimension(R.dimen.x20).toInt()

    private fun initRecyclerView() {
        rvCollectionAlbum.adapter = adapter
        rvCollectionAlbum.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)

        // The view argument is checked against the item root, which is registered as a child click
        // target in convert.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.ll_album_item_root) {
                // getOrNull and the safe cast guard against a stale position; an entity without a
                // collectionId is ignored.
                val collectionDBEntity = adapter.data.getOrNull(i) as? CollectionDBEntity
                val collectionId = collectionDBEntity?.collectionId ?: return@setOnItemChildClickListener
                logEvent("collectionbook_detail_click", logEventBundleOf("value" to collectionId))
                val openDetailActivityRequest = OpenDetailActivityRequest(
                    collectionDBEntity.itemId,
                    collectionDBEntity.uid,
                    collectionId,
                    SOURCE.COLLECTION,
                    collectionDBEntity.createdAt,
                    false,
                    false
                )
                openDetailActivityRequest.post()
            }
        }
    }

    private fun addSubscription() {
        DBManager.collectionDao.getAll().observe(this) {
            // A null emission is treated as an empty list before it is copied.
            val data = it ?: arrayListOf()
            // The contents are replaced in place, so the view model keeps the same list instance
            // that the share path reads.
            vm.collectionDBEntityList.clear()
            vm.collectionDBEntityList.addAll(data)
            // The empty-state view and the root container toggle in opposite directions.
            icEmptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            llRootContainer.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.setNewData(data)
        }
    }

    private inner class Adapter :
        BaseQuickAdapter<CollectionDBEntity, BaseViewHolder>(R.layout.item_collection_album_sub_item) {
        override fun convert(helper: BaseViewHolder, item: CollectionDBEntity?) {
            if (item == null) return
            val ivAlbumItemImg = helper.getView<ImageView>(R.id.iv_album_item_img)

            // The default picture loads as a thumbnail and shows until the first image URL
            // resolves.
            Glide.with(ivAlbumItemImg.context)
                .load(item.imageUrl?.firstOrNull())
                .thumbnail(
                    Glide.with(ivAlbumItemImg.context)
                        .load(R.drawable.default_picture_rect)
                )
                .into(ivAlbumItemImg)

            helper.getView<TextView>(R.id.tv_album_item_name).text = item.name
            val albumItemFormula =  helper.getView<TextView>(R.id.tv_album_item_formula)
             // Visibility is set in both branches, so a recycled row never keeps a previous item's
             // formula state.
             item.formula.let {
                 if (!it.isNullOrEmpty()){
                     albumItemFormula.visibility = View.VISIBLE
                     this@CollectionAlbumActivity.markwon.setMarkdown(albumItemFormula, it)
                 }else{
                     albumItemFormula.visibility = View.GONE
                 }
             }
            helper.getView<TextView>(R.id.tv_album_item_note).let {
                it.text = item.note
                // The note is hidden when it is null or empty, and shown again otherwise for
                // recycled rows.
                it.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // This routes taps on the item root to the child click listener set in
            // initRecyclerView.
            helper.addOnClickListener(R.id.ll_album_item_root)
        }
    }
}
