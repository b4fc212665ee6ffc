/*
 * Binds a list of ImageBean items to RecyclerView rows. Each row shows the bean's background
 * image, title and content, and the bean's show flag toggles an extra label and divider view. The
 * label's text is chosen by adapter position rather than by bean data, so list order decides which
 * string appears.
 */
package com.zaldanor.android.guide.memo26659.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.guide.memo26659.R

class AutoPollAdapter(
    private val mContext: Context,
    private val mData: List<ImageBean>
) :
    RecyclerView.Adapter<AutoPollAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView: View = LayoutInflater.from(mContext)
            .inflate(R.layout.bui_memo26659b_item_c_layout, parent, false)
        return ImageViewHolder(itemView)
    }

    /**
     * For rows with show set, positions 2, 3, 5 and 6 map to text_022 through text_025 in that
     * order. Other positions get no label text from this method.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val bean: ImageBean = mData[position]
        holder.imageView.setBackgroundResource(bean.resId)
        // number is a String, so this uses the CharSequence overload of setText, not a resource
        // id.
        holder.tv_title.setText(bean.number)
        holder.tv_content.setText(bean.content)
        if(bean.show){
            holder.tv_1.visibility = View.VISIBLE
            holder.view_1.visibility = View.VISIBLE
            if(position == 2){
                holder.tv_1.setText(mContext.getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_022))
            }else if(position == 3){
                holder.tv_1.setText(mContext.getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_023))
            }else if(position == 5){
                holder.tv_1.setText(mContext.getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_024))
            }else if(position == 6){
                holder.tv_1.setText(mContext.getString(com.zaldanor.android.guide.memo26659.R.string.bui_memo26659b_text_025))
            }
        }else{
            // Both branches set the visibility of both views, so a recycled holder never carries
            // visibility over from its previous row.
            holder.tv_1.visibility = View.GONE
            holder.view_1.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_image)
        var tv_title: TextView = itemView.findViewById(R.id.tv_title)
        var tv_content: TextView = itemView.findViewById(R.id.tv_content)
        var tv_1: TextView = itemView.findViewById(R.id.tv_1)
        var view_1: View = itemView.findViewById(R.id.view_1)
    }
}
