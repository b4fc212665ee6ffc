/*
 * Shows one RealFakeFieldInfo as a horizontal strip of rounded images plus a description text,
 * hiding either part when it is null or empty. setInfo hands the image URLs to the private adapter
 * and installs the tap handler. Each bound image registers itself as a child-click target, and a
 * tap on it reaches the listener from setOnImageClickListener with the full list and the tapped
 * position. That listener is read only when a tap happens, so it may be set before or after
 * setInfo.
 */
package com.zaldanor.android.picturexx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.caches.RealFakeFieldInfo
import com.zaldanor.android.picturexx.databinding.LayoutRealFakeItemInfoViewBinding
import com.zaldanor.utils.app.ResUtils

class RealFakeItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0
) :
    LinearLayout(context, attrs, defStyleInt) {

    private val binding =
        LayoutRealFakeItemInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = Adapter()
    private var onImageClickListener: OnImageClickListener? = null

    init {
        binding.rvRealFakeInfo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvRealFakeInfo.adapter = adapter
    }

    fun setOnImageClickListener(listener: OnImageClickListener) {
        this.onImageClickListener = listener
    }

    fun setInfo(info: RealFakeFieldInfo) {
        // Visibility follows content: a null or empty list hides the strip and a null or empty
        // desc hides the text, yet the adapter and the text view still receive the values.
        binding.rvRealFakeInfo.visibility = if (!info.imageList.isNullOrEmpty()) View.VISIBLE else View.GONE
        adapter.setNewData(info.imageList)
        binding.tvRealFakeInfo.visibility = if (!info.desc.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvRealFakeInfo.text = info.desc

        // Each call replaces the previous handler, so taps always refer to the list from the
        // latest setInfo.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.iv) {
                    // A position of -1, or one at or past the list's end, is dropped instead of
                    // reaching the listener.
                    if (position >= 0 && position < info.imageList.size) {
                        onImageClickListener?.onImageClick(info.imageList, position)
                    }
                }
            }
        })
    }

    interface OnImageClickListener {
        fun onImageClick(list: List<String>, position: Int)
    }

    /**
     * Loads each URL into the item's iv view with Glide, centre-cropped and with corners rounded
     * by the x20 dimension, and shows the default square picture as a thumbnail while the URL
     * loads.
     */
    private class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_real_fake_info_item_image) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.getView<ImageView>(R.id.iv).let { imageView ->
                Glide.with(imageView.context)
                    .load(item)
                    .centerCrop()
                    .transform(CenterCrop(), RoundedCorners(ResUtils.getDimension(R.dimen.x20).toInt()))
                    .thumbnail(Glide.with(imageView.context).load(R.drawable.default_picture_square)
                        .transform(CenterCrop(), RoundedCorners(20)))
                    .into(imageView)
            }
            // Marks iv as a child-click target; without this, the OnItemChildClickListener
            // installed by setInfo would never fire.
            helper.addOnClickListener(R.id.iv)
        }
    }

}
