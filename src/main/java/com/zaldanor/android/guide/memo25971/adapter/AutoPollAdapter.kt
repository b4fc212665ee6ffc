/*
 * Binds a list of ImageBean entries into RecyclerView rows inflated from one item layout.
 * onCreateViewHolder inflates a row, and ImageViewHolder looks up its views once; onBindViewHolder
 * then copies the bean at that position into them. The bean's show flag decides whether the extra
 * label and its companion view appear, while the label's text is chosen by position alone.
 */
package com.zaldanor.android.guide.memo25971.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldanor.android.guide.memo25971.R

class AutoPollAdapter(private val mContext: Context, private val mData: List<ImageBean>) : RecyclerView.Adapter<AutoPollAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bui_memo25971_item_c_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        var imageBean = mData[position]
        holder.imageView.setBackgroundResource(imageBean.resId)
        holder.tv_title.text = imageBean.number
        holder.tv_content.text = imageBean.content
        if (imageBean.show) {  //是否显示
            holder.tv_1.visibility = View.VISIBLE
            holder.view_1.visibility = View.VISIBLE
            // Only positions 2, 3, 5 and 6 assign the label text here; other positions leave the
            // label's text as it already is.
            if (position == 2) {
                holder.tv_1.text = mContext.getString(R.string.bui_memo25971_text_022)
            } else if (position == 3) {
                holder.tv_1.text = mContext.getString(R.string.bui_memo25971_text_023)
            } else if (position == 5) {
                holder.tv_1.text = mContext.getString(R.string.bui_memo25971_text_024)
            } else if (position == 6) {
                holder.tv_1.text = mContext.getString(R.string.bui_memo25971_text_025)
            }
        } else {
            // Holders are recycled, so both views must be hidden explicitly; otherwise a row last
            // bound with show set to true would keep them visible.
            holder.tv_1.visibility = View.GONE
            holder.view_1.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * 自定义ViewHolder
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once, when the holder is created, so each bind only assigns values.
         */
        var imageView: ImageView = itemView.findViewById(R.id.iv_image)
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
        var tv_content: TextView = itemView.findViewById(R.id.tv_content)
        var tv_1: TextView = itemView.findViewById(R.id.tv_1)
        var view_1: View = itemView.findViewById(R.id.view_1)
    }
}
