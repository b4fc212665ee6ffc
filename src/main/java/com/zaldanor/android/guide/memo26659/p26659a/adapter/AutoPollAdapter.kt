/*
 * Shows a list of ImageBean entries as RecyclerView rows, one per entry, with a background image,
 * two text lines and an optional label. Each holder inflates the same row layout and looks up its
 * child views once in ImageViewHolder's init. Later binds only rewrite those cached views. The row
 * count and each row's content come straight from mData, so the list must match what the
 * RecyclerView was last told about.
 */
package com.zaldanor.android.guide.memo26659.p26659a.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldanor.android.guide.memo26659A.R

class AutoPollAdapter(private val mContext: Context, private val mData: List<ImageBean>) : RecyclerView.Adapter<AutoPollAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The parent is passed so the row gets the right layout params, but attachToRoot is false
        // because RecyclerView adds the row itself.
        return ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bui_memo26659a_item_c_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position indexes mData directly, so it must be below mData.size.
        val mImageBean: ImageBean = mData[position]
        holder.imageView.setBackgroundResource(mImageBean.resId)
        holder.tv_title.setText(mImageBean.number)
        holder.tv_content.setText(mImageBean.content)
        // The show flag switches tv_1 and view_1 together, so a row shows both or neither.
        if (mImageBean.show) {
            holder.tv_1.setVisibility(View.VISIBLE)
            holder.view_1.setVisibility(View.VISIBLE)
            // Only positions 2, 3, 5 and 6 get a label string here; at other positions tv_1 keeps
            // whatever text the holder already had.
            if (position == 2) {
                holder.tv_1.setText(mContext.getString(R.string.bui_memo26659a_text_022))
            } else if (position == 3) {
                holder.tv_1.setText(mContext.getString(R.string.bui_memo26659a_text_023))
            } else if (position == 5) {
                holder.tv_1.setText(mContext.getString(R.string.bui_memo26659a_text_024))
            } else if (position == 6) {
                holder.tv_1.setText(mContext.getString(R.string.bui_memo26659a_text_025))
            }
        } else {
            // GONE rather than INVISIBLE, so hidden rows give up the label's space.
            holder.tv_1.setVisibility(View.GONE)
            holder.view_1.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Holds the five child views found once per inflated row, so rebinding on scroll does no
     * further view lookups.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var tv_title: TextView
        var tv_content: TextView
        var tv_1: TextView
        var view_1: View

        init {
            imageView = itemView.findViewById(R.id.iv_image)
            tv_title = itemView.findViewById(R.id.tv_title)
            tv_content = itemView.findViewById(R.id.tv_content)
            tv_1 = itemView.findViewById(R.id.tv_1)
            view_1 = itemView.findViewById(R.id.view_1)
        }
    }
}
